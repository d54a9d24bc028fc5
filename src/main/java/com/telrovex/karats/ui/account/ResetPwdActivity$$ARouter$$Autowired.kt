/*
 * Fills a ResetPwdActivity's type, phone and code from its launch intent extras, keeping each
 * field's current value when the extra or the extras bundle is missing.
 */
package com.telrovex.karats.ui.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its class name
class `ResetPwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object makes this cast throw.
        val substitute = `object` as ResetPwdActivity
        substitute.type = substitute.intent.getIntExtra("type",substitute.type)
        // When the key is absent, getString returns the field's current value.
        substitute.phone = if (substitute.intent.extras == null) substitute.phone else substitute.intent.extras!!.getString("phone",substitute.phone)
        substitute.code = if (substitute.intent.extras == null) substitute.code else substitute.intent.extras!!.getString("code",substitute.code)

    }
}
