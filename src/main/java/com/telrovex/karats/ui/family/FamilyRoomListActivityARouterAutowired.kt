/*
 * Copies the "familyId" string extra from the activity's intent into familyId, and keeps the
 * current value when there are no extras or no such key.
 */
package com.telrovex.karats.ui.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the class name "<target>$$ARouter$$Autowired".
class `FamilyRoomListActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // This cast throws if inject gets any other target type.
    target as FamilyRoomListActivity
    target.familyId = if (null == target.intent.extras) target.familyId else target.intent.extras!!.getString("familyId", target.familyId)
  }
}
