/*
 * Copies the "familyId" string extra from the activity's intent into its familyId field, keeping
 * the field's current value when the extras or the key are missing.
 */
package com.telrovex.karats.ui.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `FamilyInfoActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than FamilyInfoActivity.
        val substitute = target as FamilyInfoActivity
        // The default argument covers a missing key, and the elvis covers a null extras bundle.
        substitute.familyId =
            substitute.intent.extras?.getString("familyId", substitute.familyId) ?:
            substitute.familyId
    }
}
