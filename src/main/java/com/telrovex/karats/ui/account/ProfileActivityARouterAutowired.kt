/*
 * Copies the memberId extra from the launching intent into ProfileActivity.memberId when
 * ProfileActivity calls inject. With no extras, or no such key, the current value is kept.
 */
package com.telrovex.karats.ui.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileActivity
        substitute.memberId = if (null == substitute.intent.extras) substitute.memberId else substitute.intent.extras!!.getString("memberId", substitute.memberId)
    }
}
