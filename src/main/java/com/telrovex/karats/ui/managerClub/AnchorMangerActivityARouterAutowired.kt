/*
 * Copies the "clubId" and "anchorId" string extras from the launching intent into an
 * AnchorMangerActivity when ARouter injects it.
 */
package com.telrovex.karats.ui.managerClub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injector that ARouter finds by its name "AnchorMangerActivity$$ARouter$$Autowired".
 */
class `AnchorMangerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AnchorMangerActivity
    // With no extras bundle or no such key, the field keeps its current value, so a launch without
    // extras leaves it empty.
    substitute.clubId = substitute.intent.extras?.getString("clubId", substitute.clubId) ?:
        substitute.clubId
    substitute.anchorId = substitute.intent.extras?.getString("anchorId", substitute.anchorId) ?:
        substitute.anchorId
  }
}
