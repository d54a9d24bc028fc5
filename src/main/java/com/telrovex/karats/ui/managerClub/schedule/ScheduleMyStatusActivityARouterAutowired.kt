/*
 * Fills clubId, index and list of ScheduleMyStatusActivity from the launching intent when
 * ARouter.inject runs on it.
 */
package com.telrovex.karats.ui.managerClub.schedule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.managerClub.schedule.ScheduleMyDaysResBean

/**
 * Copies the route extras into [ScheduleMyStatusActivity]; ARouter finds this class by its name.
 */
class `ScheduleMyStatusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScheduleMyStatusActivity = target as ScheduleMyStatusActivity
        substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId)?:substitute.clubId
        // Falls back to the current index, which is 0 by default, when the extra is missing.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // The list extra is required. There is no fallback, so a missing extra makes the cast to a
        // non-null ArrayList fail.
        substitute.list = substitute.intent.getSerializableExtra("list") as ArrayList<ScheduleMyDaysResBean>
    }
}
