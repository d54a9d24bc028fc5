/*
 * Copies the "clubId" intent extra into PersonManagerActivity.clubId when ARouter injects the
 * activity.
 */
package com.telrovex.karats.ui.managerClub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PersonManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PersonManagerActivity
        // Keeps the current clubId when there are no extras or the key is absent.
        substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId) ?: substitute.clubId
    }
}
