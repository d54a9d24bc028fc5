/*
 * Sets ClubIncomeActivity.clubId from its intent extras when inject runs.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClubIncomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ClubIncomeActivity
        // If there are no extras or no "clubId" key, the current value is kept.
        target.clubId = target.intent.extras?.getString("clubId", target.clubId) ?: target.clubId
    }

}
