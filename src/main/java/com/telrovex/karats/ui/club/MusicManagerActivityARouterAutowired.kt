/*
 * Copies the boolean intent extra "isShowShare" into MusicManagerActivity.isShowShare. When the
 * extra is absent, the field keeps its current value, which is false by default.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `MusicManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MusicManagerActivity
        substitute.isShowShare = substitute.intent.getBooleanExtra("isShowShare", substitute.isShowShare)
    }
}
