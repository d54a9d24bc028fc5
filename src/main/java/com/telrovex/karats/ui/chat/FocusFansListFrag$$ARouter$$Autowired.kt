/*
 * Copies the "type" argument from the target fragment's arguments into its type field when ARouter
 * injects dependencies.
 */
package com.telrovex.karats.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.FriendRelationTypeEnum

class `FocusFansListFrag$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FocusFansListFrag
        // Arguments must be set and must hold "type", or this throws.
        val args = substitute.arguments!!
        substitute.type = args.getSerializable("type") as FriendRelationTypeEnum
    }
}
