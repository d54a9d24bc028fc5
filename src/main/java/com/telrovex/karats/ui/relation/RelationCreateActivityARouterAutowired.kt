/*
 * Copies the optional "userId" string extra from the launching intent into
 * RelationCreateActivity.userId. The current value is kept when the intent has no extras or lacks
 * that key.
 */
package com.telrovex.karats.ui.relation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RelationCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RelationCreateActivity
        target.userId = if (target.intent.getExtras() == null) target.userId else target.intent.extras!!.getString("userId", target.userId)
    }
}
