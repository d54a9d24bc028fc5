/*
 * Copies the "userId" and "hostId" route extras into the matching fields of a RelationHomeActivity
 * when ARouter calls inject on it, and looks up the SerializationService first.
 */
package com.telrovex.karats.ui.relation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the route extras
class `RelationHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RelationHomeActivity

        // If there are no extras, or the key is absent, the field keeps the value it already had,
        // so the empty-string defaults remain.
        substitute.userId =
            substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
        substitute.hostId =
            substitute.intent.extras?.getString("hostId", substitute.hostId) ?: substitute.hostId
    }
}
