package com.telrovex.karats.ui.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills TixianActivity's fields from its intent extras.
 */
class `TixianActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Called from initView through ARouter's inject.
   */
  override fun inject(target: Any) {
    serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws if the target is not a TixianActivity.
    val substitute = target as TixianActivity

    // Keep the current value when there are no extras.
    substitute.diamond = substitute.intent.extras?.getString("diamond",substitute.diamond) ?: substitute.diamond
  }
}
