/*
 * Fills FiveCheeseActivity's gameBean from the launching Intent's "gameBean" serializable extra
 * when ARouter's inject runs; the cast throws if that extra is missing or is not a GameResBean.
 */
package com.telrovex.karats.ui.game

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.game.GameResBean

class `FiveCheeseActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = target as FiveCheeseActivity
        substitute.gameBean = substitute.intent.getSerializableExtra("gameBean") as GameResBean
    }
}
