/*
 * When ARouter injects a GiftRoomFrag, this copies the "memberId" string from the fragment's
 * arguments into memberId; any other target makes the cast throw.
 */
package com.telrovex.karats.ui.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its class name
class `GiftRoomFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // With no arguments bundle at all, the Elvis branch likewise leaves memberId as it was.
        val substitute = `object` as GiftRoomFrag
        // A fragment gets the route's extras as its arguments; a missing key keeps the current value.
        substitute.memberId = substitute.arguments?.getString("memberId", substitute.memberId) ?: substitute.memberId
    }
}
