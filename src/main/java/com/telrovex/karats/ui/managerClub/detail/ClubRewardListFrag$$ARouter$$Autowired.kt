/*
 * Copies the "clubId" and "type" strings from a ClubRewardListFrag's arguments bundle into its
 * fields when ARouter injects it. If a key is missing, the field keeps its current value.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClubRewardListFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ClubRewardListFrag
        // The fragment must already have an arguments bundle, because the !! throws when arguments
        // is null.
        substitute.clubId = substitute.arguments!!.getString("clubId", substitute.clubId)
        substitute.type = substitute.arguments!!.getString("type", substitute.type)
    }
}
