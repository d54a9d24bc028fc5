/*
 * Copies the "familyId" intent extra into FamilyAuditActivity.familyId when ARouter.inject runs,
 * and keeps the field's current value when the extras or that key are missing.
 */
package com.telrovex.karats.ui.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyAuditActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as FamilyAuditActivity
        target.familyId = target.intent.extras?.getString("familyId", target.familyId) ?: target.familyId
    }
}
