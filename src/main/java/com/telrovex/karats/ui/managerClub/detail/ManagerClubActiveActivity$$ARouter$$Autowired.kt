/*
 * Fills ManagerClubActiveActivity.clubId from the launching intent's "clubId" extra when ARouter
 * injects it. The current value is kept when the intent has no extras or lacks that key.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManagerClubActiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ManagerClubActiveActivity
        substitute.clubId = substitute.let {
            if (it.intent.extras == null) it.clubId else it.intent.extras!!.getString("clubId", it.clubId)
        }
    }
}
