/*
 * When ARouter injection runs, this copies the "isGetUser" boolean extra into a
 * SearchFriendActivity, keeping the field's current value if the extra is missing.
 */
package com.telrovex.karats.ui.sys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this syringe by its class name
class `SearchFriendActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target passes this cast but then fails at the !! on the next line.
        val t = target as SearchFriendActivity?
        t!!.isGetUser = t.intent.getBooleanExtra("isGetUser", t.isGetUser)
    }
}
