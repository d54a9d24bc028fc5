/*
 * Copies the "clubId" intent extra into a ManagerClubTemplateActivity when ARouter injection runs
 * on it.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/*
 * Injects the "clubId" extra into ManagerClubTemplateActivity; ARouter finds this class by name.
 **/
class `ManagerClubTemplateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target
    substitute = substitute as ManagerClubTemplateActivity
    // A missing extras bundle or key keeps the field's current value.
    substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId) ?: substitute.clubId
  }
}
