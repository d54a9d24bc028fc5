/*
 * When ARouter injects a RelationItemInfoFrag, this reads the Parcelable "relationDetailBean" from
 * the fragment's arguments into the field.
 */
package com.telrovex.karats.ui.relation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.relation.RelationDetailBean

/**
 * ARouter's injector for RelationItemInfoFrag (as arouter-compiler writes it): the route's
 * "relationDetailBean" argument.
 */
public class `RelationItemInfoFrag$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: RelationItemInfoFrag = target as RelationItemInfoFrag
    // Unlike the other injectors, this one has no fallback: a missing argument or bundle sets
    // relationDetailBean to null.
    substitute.relationDetailBean = substitute.getArguments()?.getParcelable<RelationDetailBean>("relationDetailBean")
  }
}
