/*
 * Copies the "userId" and "hostId" intent extras into a RelationDetailActivity's matching fields.
 */
package com.telrovex.karats.ui.relation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `RelationDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: RelationDetailActivity = target as RelationDetailActivity
    // If there is no extras Bundle, the safe call yields null and the elvis operator keeps the
    // field. If the Bundle lacks the key, the default argument keeps it.
    substitute.userId = substitute.getIntent().getExtras()?.getString("userId", substitute.userId) ?:
        substitute.userId
    substitute.hostId = substitute.getIntent().getExtras()?.getString("hostId", substitute.hostId) ?:
        substitute.hostId
  }
}
