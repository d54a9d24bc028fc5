/*
 * When ARouter injection runs, copies the intent extras named clubId, index and list into the
 * matching fields of a ScheduleMangerListActivity.
 */
package com.telrovex.karats.ui.managerClub.schedule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.managerClub.schedule.ManagerWeekResBean

class `ScheduleMangerListActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

      val substitute = target as ScheduleMangerListActivity

      // If the extras or this key are missing, the field keeps its current value.
      substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId)?:substitute.clubId

      substitute.index = substitute.intent.getIntExtra("index", substitute.index)

      // There is no fallback here: the intent must carry a "list" extra, or the cast fails.
      substitute.list = substitute.intent.getSerializableExtra("list") as ArrayList<ManagerWeekResBean>
      
  }
}
