/*
 * Copies the "type" and "isDark" route arguments into an EmotionListFrag when ARouter injects it;
 * a missing "isDark" keeps the field's current value.
 */
package com.telrovex.karats.ui.emotion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.EmotionTypeEnum

class `EmotionListFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmotionListFrag

        // A missing arguments bundle or "type" entry throws here instead of falling back to EMOJI.
        substitute.type = (substitute.getArguments()!!.getSerializable("type") as EmotionTypeEnum?)!!
        substitute.isDark = substitute.getArguments()!!.getBoolean("isDark", substitute.isDark)
    }
}
