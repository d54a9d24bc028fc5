/*
 * When ARouter injects a CommonManagerActivity, this copies the serialized "clubInfo" list and the
 * Int "index" from the launching intent into the activity's fields; any other target makes the
 * cast throw.
 */
package com.telrovex.karats.ui.managerClub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.home.HomeClubResBean

// Copies the route extras into the activity's fields; ARouter finds this class by its name.
class `CommonManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonManagerActivity
        // Keeps the current list when the extra is absent.
        @Suppress("UNCHECKED_CAST")
        substitute.clubInfo = substitute.intent.getSerializableExtra("clubInfo") as ArrayList<HomeClubResBean>? ?: substitute.clubInfo
        // getIntExtra falls back to the current index, so a launch without "index" keeps the
        // activity's own default.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
