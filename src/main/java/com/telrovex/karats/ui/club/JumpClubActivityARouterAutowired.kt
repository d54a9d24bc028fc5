/*
 * Copies routing arguments from the intent into JumpClubActivity's fields: three string extras and
 * one boolean. Each field keeps its current value as the default when the extras bundle is absent,
 * the key is missing, or the stored string is null. For example, with extras holding only clubId,
 * clubName and clubLogo stay as they were and hasPwd keeps its prior value.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JumpClubActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a JumpClubActivity.
    val substitute = target as JumpClubActivity
    substitute.clubId =
      (if (substitute.intent.extras == null) substitute.clubId else substitute.intent.extras!!.getString(
        "clubId",
        substitute.clubId
      ) ?: substitute.clubId)
    substitute.clubName =
      (if (substitute.intent.extras == null) substitute.clubName else substitute.intent.extras!!.getString(
        "clubName",
        substitute.clubName
      ) ?: substitute.clubName)
    substitute.clubLogo =
      (if (substitute.intent.extras == null) substitute.clubLogo else substitute.intent.extras!!.getString(
        "clubLogo",
        substitute.clubLogo
      ) ?: substitute.clubLogo)
    // getBooleanExtra needs no null check on extras because it returns the given default when the
    // extra is absent.
    substitute.hasPwd = substitute.intent.getBooleanExtra("hasPwd", substitute.hasPwd)
  }
}
