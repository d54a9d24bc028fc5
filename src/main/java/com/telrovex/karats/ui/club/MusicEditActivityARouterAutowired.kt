/*
 * Injects MusicEditActivity's autowired field for ARouter: inject casts the target to that
 * activity and assigns the "musicBean" serializable intent extra to it. A target of any other type
 * fails the cast.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.club.MusicItemBean

public class `MusicEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {

    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as MusicEditActivity
    // A missing extra yields null.
    substitute.musicBean = substitute.getIntent().getSerializableExtra("musicBean") as MusicItemBean?

  }
}
