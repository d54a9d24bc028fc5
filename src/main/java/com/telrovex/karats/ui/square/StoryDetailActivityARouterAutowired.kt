/*
 * Injects the dynamicId intent extra into StoryDetailActivity when ARouter runs injection for that
 * activity.
 */
package com.telrovex.karats.ui.square

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the autowired fields.
class `StoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a StoryDetailActivity, and any other type throws ClassCastException.
        val substitute = target as StoryDetailActivity
        // If extras are missing or lack the key, dynamicId keeps its current value.
        substitute.dynamicId = substitute.intent.extras?.getString(
            "dynamicId", substitute.dynamicId
        ) ?: substitute.dynamicId
    }
}
