/*
 * Sets the type field of a ModifyNameOrSlogan activity from its launching intent when ARouter
 * injects it, looking up the SerializationService on every inject call.
 */
package com.telrovex.karats.ui.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.ModifyUserinfoTypeEnum

class `ModifyNameOrSlogan$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ModifyNameOrSlogan
        // The "type" extra is cast to ModifyUserinfoTypeEnum and replaces the activity's NICKNAME
        // default.
        substitute.type = substitute.intent.getSerializableExtra("type") as ModifyUserinfoTypeEnum

    }
}
