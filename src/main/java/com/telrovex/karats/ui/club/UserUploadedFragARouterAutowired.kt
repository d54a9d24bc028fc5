/*
 * Copies the isLocal and isShowShare booleans from the fragment's arguments into its fields, using
 * the current values as defaults; UserUploadedFrag.initView triggers it through ARouter.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserUploadedFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserUploadedFrag
        // Throws if the fragment has no arguments bundle.
        substitute.isLocal = substitute.arguments!!.getBoolean("isLocal", substitute.isLocal)
        substitute.isShowShare = substitute.arguments!!.getBoolean("isShowShare", substitute.isShowShare)
    }
}
