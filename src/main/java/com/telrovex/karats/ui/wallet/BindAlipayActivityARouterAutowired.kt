/*
 * Copies the "alipay" string extra from the activity's intent into BindAlipayActivity.alipay, and
 * keeps the field's current value when the intent has no extras or no such key; ARouter's inject
 * call in the activity resolves to this injector.
 */
package com.telrovex.karats.ui.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindAlipayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? =
      null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as BindAlipayActivity
    substitute.alipay = if (substitute.intent.extras == null) substitute.alipay else substitute.intent.extras!!.getString("alipay", substitute.alipay)
  }
}
