/*
 * Copies the userName and userId strings from the launching intent's extras into a ChatActivity
 * when ARouter injects it. Each field keeps its current value unless the extras carry a value for
 * that key.
 */
package com.telrovex.karats.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Resolved by ARouter through its class name; fills route extras into ChatActivity.
class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any object other than a
        // ChatActivity.
        val substitute = target as ChatActivity
        // If there are no extras, the field stays as it is. If the key is missing,
        // Bundle.getString returns the given default, which is the current value, so the field is
        // again unchanged.
        substitute.userName =
            if (substitute.intent.extras == null) substitute.userName else substitute.intent.extras!!
                .getString("userName", substitute.userName)
        substitute.userId = if (substitute.intent.extras == null) substitute.userId
        else substitute.intent.extras!!.getString("userId", substitute.userId)
    }
}
