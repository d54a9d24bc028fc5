/*
 * Copies the "clubId" string extra from a ScheduleManagerActivity's launch intent into its clubId
 * field, and keeps the field's current value when the intent has no extras or lacks the key.
 */
package com.telrovex.karats.ui.managerClub.schedule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ScheduleManagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScheduleManagerActivity
    // The default argument of getString covers a Bundle that exists but has no "clubId" entry.
    substitute.clubId = if (substitute.getIntent().getExtras() == null) substitute.clubId else
        substitute.getIntent().getExtras()!!.getString("clubId", substitute.clubId)
  }
}
