/*
 * Fills GamePrepareActivity's public fields from its launch intent when ARouter injection is
 * requested.
 */
package com.telrovex.karats.ui.game

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.game.GameResBean

// ARouter looks this class up by name when injecting into GamePrepareActivity
class `GamePrepareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if any other target is passed.
        val substitute = target as GamePrepareActivity
        // A missing gameResBean extra leaves the field null.
        substitute.gameResBean = substitute.intent.getSerializableExtra("gameResBean") as GameResBean?
        substitute.gameId = substitute.intent.extras?.getString("gameId", substitute.gameId) ?: substitute.gameId
    }
}
