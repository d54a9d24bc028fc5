package com.telrovex.karats.ui.sys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.ReportTypeEnum

/**
 * Sets ReportActivity's sourceType and sourceValue from its launch extras ("/setting/report").
 */
class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportActivity
        // Missing extras keep the fields' current values.
        substitute.sourceType = substitute.intent.getSerializableExtra("sourceType") as ReportTypeEnum? ?: substitute.sourceType
        substitute.sourceValue = substitute.intent.getStringExtra("sourceValue") ?: substitute.sourceValue
    }
}
