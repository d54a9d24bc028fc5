/*
 * Copies the activity's route arguments into its fields. The parcelable bean extra replaces bean
 * only when it is present, and clubId keeps its current value when the extras or the key are
 * missing.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.managerClub.ClubActiveBean

// ARouter looks this class up by name when injecting AddOrModifyActiveActivity
class `AddOrModifyActiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes the target is this activity; any other type throws ClassCastException.
        val substitute = target as AddOrModifyActiveActivity

        substitute.intent.getParcelableExtra<ClubActiveBean>("bean")?.let { substitute.bean = it }
        val bundle = substitute.intent.extras
        substitute.clubId = bundle?.getString("clubId", substitute.clubId) ?: substitute.clubId
    }
}
