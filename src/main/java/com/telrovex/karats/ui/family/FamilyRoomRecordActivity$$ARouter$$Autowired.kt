/*
 * Fills the activity's bean field from its "bean" intent extra when ARouter's inject is called on
 * that activity, which happens at the start of initView.
 */
package com.telrovex.karats.ui.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.family.FamilyRoomListResBean

// Injects the intent extras into FamilyRoomRecordActivity.
class `FamilyRoomRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FamilyRoomRecordActivity
    // A missing extra gives null, while an extra of another type throws ClassCastException, as
    // does a target that is not this activity.
    substitute.bean = substitute.intent.getSerializableExtra("bean") as FamilyRoomListResBean?
  }
}
