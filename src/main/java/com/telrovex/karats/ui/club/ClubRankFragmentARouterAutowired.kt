/*
 * Copies the rankType and dayType arguments into a ClubRankFragment during ARouter injection, and
 * each field keeps its current value when its key is absent.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClubRankFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        `object` as ClubRankFragment
        // The fragment must have arguments, or this throws.
        `object`.rankType = `object`.getArguments()!!.getInt(
            "rankType",
            `object`.rankType
        )
        `object`.dayType = `object`.getArguments()!!.getInt(
            "dayType",
            `object`.dayType
        )
    }
}
