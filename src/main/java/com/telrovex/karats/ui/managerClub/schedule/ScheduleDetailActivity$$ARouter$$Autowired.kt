/*
 * Copies the startTime, clubId and date string extras from a ScheduleDetailActivity's launch
 * intent into its fields. Each field keeps its current value when the extras bundle is missing or
 * the key is absent.
 */
package com.telrovex.karats.ui.managerClub.schedule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("WARNINGS")
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if this is used to inject any other type.
        val object_ = o as ScheduleDetailActivity
        object_.startTime = object_.intent.extras?.getString("startTime", object_.startTime)?:object_.startTime
        object_.clubId = object_.intent.extras?.getString("clubId", object_.clubId)?:object_.clubId
        object_.date = object_.intent.extras?.getString("date", object_.date)?:object_.date
    }
}
