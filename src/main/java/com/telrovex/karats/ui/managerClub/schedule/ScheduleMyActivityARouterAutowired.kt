/*
 * Fills ScheduleMyActivity.clubId from the launching intent when ARouter.inject is called on that
 * activity.
 */
package com.telrovex.karats.ui.managerClub.schedule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into [ScheduleMyActivity]; ARouter finds this class by its name.
 */
class `ScheduleMyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScheduleMyActivity = target as ScheduleMyActivity
        // Keeps the field's current value when there are no extras or when the clubId extra is
        // absent or null.
        substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId)?:substitute.clubId
    }
}
