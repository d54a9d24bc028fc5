/*
 * Puts the join layout into a loading state and then sends the join request with whatever the
 * password input currently holds.
 */
package com.telrovex.karats.ui.club

import android.view.View
import android.view.animation.AnimationUtils

import com.telrovex.karats.R
import com.telrovex.karats.databinding.LayoutClubJoinBinding

internal class ShowJoinLoadingAction(
  private val binding: LayoutClubJoinBinding,
  private val activity: JumpClubActivity
): Function0<Unit> {
  override fun invoke() {
    // Turns off the password-entry state so the overlay shows the loading view.
    binding.showPwd = false
    val animation = AnimationUtils.loadAnimation(activity, R.anim.join_club_loading)
    binding.ivLoadAnim.startAnimation(animation)
    binding.tvLoadMsg.text = "正在加载房间场景中"
    binding.root.visibility = View.VISIBLE
    // The request goes last, after the overlay is visible, and passes the password view's current
    // content as it stands.
    activity.joinRoomRequest(binding.vcvClubPwd.inputContent)
  }
}
