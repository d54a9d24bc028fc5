/*
 * Sets ClubItemFrag.categoryId from the fragment's arguments when they hold a "categoryId" key,
 * and keeps the current value otherwise.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name when ClubItemFrag calls inject(this)
class `ClubItemFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val frag = target as ClubItemFrag
        // Needs an arguments bundle: a fragment created without one throws here.
        frag.categoryId = if (frag.arguments!!.containsKey("categoryId")) frag.arguments!!.getInt("categoryId") else frag.categoryId
    }
}
