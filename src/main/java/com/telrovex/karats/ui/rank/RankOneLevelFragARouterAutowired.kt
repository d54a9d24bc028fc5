/*
 * Reads the "rankType" argument into RankOneLevelFrag when ARouter's inject runs on it from
 * initView; a missing argument makes the non-null cast throw.
 */
package com.telrovex.karats.ui.rank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.enumRes.RankNameTypeEnum

class `RankOneLevelFrag$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
  serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
  val substitute = target as RankOneLevelFrag
  substitute.rankType = substitute.arguments?.getSerializable("rankType") as RankNameTypeEnum
  } 
}
