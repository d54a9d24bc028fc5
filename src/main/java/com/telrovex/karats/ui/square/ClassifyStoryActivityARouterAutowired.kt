/*
 * Copies the "currentTag" and "iconUrl" intent extras into a ClassifyStoryActivity and keeps each
 * field's current value when the extras or the key are absent.
 */
package com.telrovex.karats.ui.square

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClassifyStoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looked up on every inject but not used for these two String fields.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ClassifyStoryActivity
        substitute.currentTag = substitute.intent.extras?.getString("currentTag", substitute.currentTag) ?: substitute.currentTag
        substitute.iconUrl = substitute.intent.extras?.getString("iconUrl", substitute.iconUrl) ?: substitute.iconUrl
    }
}
