/*
 * Copies the isDark boolean from LocalEmojiFrag's arguments into its field. The field keeps its
 * current value when the key is absent.
 */
package com.telrovex.karats.ui.emotion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting LocalEmojiFrag
class `LocalEmojiFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(
            SerializationService::class.java
        )

        val substitute = target as LocalEmojiFrag

        // arguments!! throws if the fragment was created without arguments.
        substitute.isDark =
            substitute.arguments!!.getBoolean("isDark", substitute.isDark)

    }
}
