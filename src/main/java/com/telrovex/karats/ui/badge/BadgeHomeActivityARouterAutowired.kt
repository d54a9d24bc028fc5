/*
 * Fills BadgeHomeActivity.userInfo from the launching intent's "userInfo" serializable extra when
 * ARouter injects the activity.
 */
package com.telrovex.karats.ui.badge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.account.UserInfoBean

// 类名需与 ARouter 按名称查找的注入类一致
class `BadgeHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BadgeHomeActivity
        // The caller must put a UserInfoBean under "userInfo", or these casts throw.
        substitute.userInfo = substitute.intent.getSerializableExtra("userInfo") as UserInfoBean
    }
}
