/*
 * Generated injector that, when ARouter injects a UserRelationFrag, copies the "userId" string
 * from the fragment's arguments bundle into its userId field.
 */
package com.telrovex.karats.ui.relation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name of the target
class `UserRelationFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =
        null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target: UserRelationFrag =
            `object` as UserRelationFrag
        // The current field value is the default, so a missing key keeps it unchanged; arguments!!
        // throws if the fragment has no arguments bundle.
        target.userId = target.arguments!!.getString("userId", target.userId)
    }
}
