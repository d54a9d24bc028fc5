/*
 * When ARouter injects a GradeDetailActivity, this copies the Int "type" extra of its launching
 * intent into type.
 */
package com.telrovex.karats.ui.grade

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector for GradeDetailActivity (as arouter-compiler writes it): the route's "type"
 * extra; without it the field keeps its value.
 */
public class `GradeDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: GradeDetailActivity = target as GradeDetailActivity
    // getIntExtra returns the field's own value when the extra is absent, so a default set in the
    // activity survives a launch without it.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
  }
}
