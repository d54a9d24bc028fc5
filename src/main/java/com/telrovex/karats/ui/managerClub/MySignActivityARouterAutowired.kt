/*
 * Reads the activity's route extras and writes them into MySignActivity's clubId and anchorId. It
 * runs when ARouter.inject is called on that activity.
 */
package com.telrovex.karats.ui.managerClub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields; ARouter finds this class by its name.
class `MySignActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MySignActivity
        // If there are no extras or the key is missing, the field keeps its current value, so it
        // stays empty by default.
        substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId)?: substitute.clubId
        substitute.anchorId = substitute.intent.extras?.getString("anchorId", substitute.anchorId)?: substitute.anchorId
    }
}
