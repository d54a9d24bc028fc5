/*
 * Runs when FamilyUserListActivity calls ARouter.getInstance().inject(this) in initView, reading
 * the launching intent's extras and writing one field on that activity.
 */
package com.telrovex.karats.ui.family

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills FamilyUserListActivity.familyId from the "familyId" intent extra.
 */
class `FamilyUserListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any other object. With no extras or no such key, the current value,
        // empty by default, is kept.
        val instance = o as FamilyUserListActivity
        instance.familyId =
            if (instance.getIntent().getExtras() == null) instance.familyId else instance.getIntent()
                .getExtras().getString("familyId", instance.familyId)
    }
}
