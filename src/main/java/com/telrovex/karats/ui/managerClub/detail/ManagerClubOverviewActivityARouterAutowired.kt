/*
 * When ARouter injects a ManagerClubOverviewActivity, this copies the "clubId" string extra of its
 * launching intent into clubId; any other target makes the cast throw.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields; ARouter finds this class by its name.
class `ManagerClubOverviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // getString with the field as its default handles a missing key, and the Elvis operator
        // handles a null extras bundle.
        val substitute = target as ManagerClubOverviewActivity
        // Keeps "" when there is no extras bundle or no clubId key.
        substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId) ?: substitute.clubId
    }
}
