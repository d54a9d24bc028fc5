/*
 * When ARouter injects a ReportActivity, this copies the serialized ReportTypeEnum "sourceType"
 * and the string "sourceValue" from its launching intent into the activity.
 */
package com.telrovex.karats.ui.sys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.ReportTypeEnum

// ARouter loads this injector by its class name
class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The safe cast as? also keeps sourceType unchanged when the extra holds some other type,
        // not only when it is absent.
        val substitute = `object` as ReportActivity
        // Missing extras keep the fields' current values.
        substitute.sourceType = substitute.intent.getSerializableExtra("sourceType") as? ReportTypeEnum ?: substitute.sourceType
        substitute.sourceValue = substitute.intent.extras?.getString("sourceValue", substitute.sourceValue) ?: substitute.sourceValue
    }
}
