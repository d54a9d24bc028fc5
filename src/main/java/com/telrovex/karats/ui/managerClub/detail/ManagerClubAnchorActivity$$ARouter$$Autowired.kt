/*
 * Fills ManagerClubAnchorActivity.clubId from the launching intent's extras when ARouter injects
 * the activity.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name: "<activity class name>$$ARouter$$Autowired"
class `ManagerClubAnchorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ManagerClubAnchorActivity
    // If there are no extras, or no "clubId" key, the field keeps the value it already held.
    substitute.clubId = if (substitute.intent.extras == null)
        substitute.clubId else substitute.intent.extras!!.getString("clubId", substitute.clubId)
  }
}
