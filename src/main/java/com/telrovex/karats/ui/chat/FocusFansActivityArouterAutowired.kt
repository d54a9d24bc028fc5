/*
 * Copies the int extra "index" from the activity's launch intent into its index field, and keeps
 * the field's current value when the extra is absent.
 */
package com.telrovex.karats.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "<target>$$ARouter$$Autowired" class name
class `FocusFansActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is called with anything other than a FocusFansActivity.
        val substitute = target as FocusFansActivity
        substitute.index = substitute.intent.getIntExtra(
            "index",
            substitute.index
        )
    }
}
