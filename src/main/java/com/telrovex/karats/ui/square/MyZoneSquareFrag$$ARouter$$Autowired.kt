/*
 * Fills MyZoneSquareFrag's squareType and memberId from its fragment arguments when ARouter
 * injects it, and keeps each field's current value when its key is absent.
 */
package com.telrovex.karats.ui.square

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyZoneSquareFrag$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyZoneSquareFrag
        // If the fragment was created without an arguments Bundle, arguments!! throws here.
        substitute.squareType =
            substitute.arguments!!.getString("squareType", substitute.squareType)
        substitute.memberId =
            substitute.arguments!!.getString("memberId", substitute.memberId)
    }
}
