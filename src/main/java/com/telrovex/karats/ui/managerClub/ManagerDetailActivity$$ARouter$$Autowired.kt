/*
 * Copies the "clubId" string extra from the launching intent into a ManagerDetailActivity, keeping
 * the field's current value when the intent has no extras or no such key.
 */
package com.telrovex.karats.ui.managerClub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManagerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ManagerDetailActivity
        // getString with a default hands back target.clubId when the key is missing, so an absent
        // extra leaves the field as it was.
        target.clubId =
            (if (target.intent.extras == null) target.clubId else target.intent.extras!!.getString(
                "clubId",
                target.clubId
            ))!!
    }
}
