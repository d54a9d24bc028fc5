/*
 * Injects ActiveRegisterActivity for ARouter by casting the target and copying its "clubId" extra
 * into the clubId field, keeping the field's current value when the extras or the key are absent.
 */
package com.telrovex.karats.ui.managerClub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `ActiveRegisterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other type.
    val substitute = target as ActiveRegisterActivity
    substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId) ?: substitute.clubId
  }
}
