/*
 * Handles the activity's more-menu choices. Exit and close both leave the club and finish the
 * activity, minimize asks for the small-window permission, and every other item does nothing.
 */
package com.telrovex.karats.ui.club

import androidx.lifecycle.Observer

import com.telrovex.karats.viewmodel.ClubVM

internal class MoreDialogItemAction(private val activity: JumpClubActivity) : Function1<DialogItemBean, Unit> {
  override fun invoke(it: DialogItemBean) {
    when (it) {
      DialogItemBean.MANAGER_EXIT_ROOM, DialogItemBean.MANAGER_CLOSE_ROOM -> {
        val clubVM = activity.getViewModel()
        val liveData = clubVM.leaveClub(activity.clubId, "manager_exit_room")
        // The leave result is observed only to be dropped by MoreDialogResultIgnorer.
        liveData.observe(activity, Observer { it?.let(MoreDialogResultIgnorer) })
        // Finishes right away, without waiting for the leave request's result.
        activity.finish()
      }
      DialogItemBean.MANAGER_MINIMIZE -> {
        activity.requestSmallPermission()
      }
      else -> {}
    }
  }
}
