/*
 * Copies the "rankType" and "dateType" fragment arguments into RankDetailFrag's fields when
 * ARouter's inject is called on it, which RankDetailFrag does at the start of initView.
 */
package com.telrovex.karats.ui.rank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.RankNameTypeEnum
import com.base.enumRes.RankTimeTypeEnum

class `RankDetailFrag$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
  serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
  val substitute = target as RankDetailFrag
  // A missing argument makes the non-null cast throw, so both keys must be present.
  substitute.rankType = substitute.arguments?.getSerializable("rankType") as RankNameTypeEnum
  substitute.dateType = substitute.arguments?.getSerializable("dateType") as RankTimeTypeEnum
  } 
}
