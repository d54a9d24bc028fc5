/*
 * Copies the "userName" and "userId" intent extras into SysMsgActivity's fields when ARouter
 * injects it. A missing extra or a missing bundle leaves each field at its current value.
 */
package com.telrovex.karats.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting SysMsgActivity
public class `SysMsgActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SysMsgActivity
    // The cast fails if the target is any other class.
    substitute.userName = substitute.intent.extras?.getString("userName", substitute.userName) ?: substitute.userName
    substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
  }
}
