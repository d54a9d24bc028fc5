/*
 * When ARouter injects a MusicListFrag, this reads the Boolean "isLocal" from the fragment's
 * arguments into isLocal; any other target makes the cast throw.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Sets MusicListFrag's isLocal from the fragment's arguments ("/club/musicList").
 */
class `MusicListFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Bundle.getBoolean with the current value as default covers a missing key, and the Elvis
        // operator covers a fragment with no arguments.
        val substitute = target as MusicListFrag
        // Without arguments or the key, the field keeps its current value.
        substitute.isLocal = substitute.arguments?.getBoolean("isLocal", substitute.isLocal) ?: substitute.isLocal
    }
}
