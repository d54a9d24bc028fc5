/*
 * Copies the "backgroundImage" entry from a RelationCreateBgFrag's arguments Bundle into the
 * fragment's matching field.
 */
package com.telrovex.karats.ui.relation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `RelationCreateBgFrag$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: RelationCreateBgFrag = target as RelationCreateBgFrag
    // getString gets the field's current value as its default, so the field stays unchanged when
    // the key is absent.
    substitute.backgroundImage = substitute.getArguments()!!.getString("backgroundImage",
        substitute.backgroundImage)
  }
}
