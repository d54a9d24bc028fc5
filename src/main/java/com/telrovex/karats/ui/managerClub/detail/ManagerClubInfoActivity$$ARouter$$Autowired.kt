/*
 * Copies the clubId and isPersonRoom intent extras into the target, which must be a
 * ManagerClubInfoActivity. Each field keeps its current value when its extra is absent.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the activity's route extras.
class `ManagerClubInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ManagerClubInfoActivity
    // If the intent has no extras bundle, the elvis falls back to the existing clubId, so the
    // field never becomes null.
    substitute.clubId = substitute.getIntent().getExtras()?.getString("clubId",substitute.clubId) ?: substitute.clubId
    substitute.isPersonRoom = substitute.getIntent().getBooleanExtra("isPersonRoom",substitute.isPersonRoom)
  }
}
