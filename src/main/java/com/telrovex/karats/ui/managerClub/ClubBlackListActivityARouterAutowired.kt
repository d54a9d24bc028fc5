/*
 * Implements ARouter's ISyringe for ClubBlackListActivity: inject casts the target and copies the
 * "clubId" and "type" extras into its fields. clubId keeps its current value when the bundle or
 * key is missing, while type is assigned even when absent and becomes null.
 */
package com.telrovex.karats.ui.managerClub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.ManagerUserTypeEnum

/*
* Looked up by class name from ARouter.inject; fills the activity's fields from the intent extras.
* */
class `ClubBlackListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute: ClubBlackListActivity = target as ClubBlackListActivity
    substitute.clubId = substitute.intent.getExtras()?.getString("clubId", substitute.clubId) ?: substitute.clubId
    substitute.type = substitute.intent.getSerializableExtra("type") as ManagerUserTypeEnum?
  }
}
