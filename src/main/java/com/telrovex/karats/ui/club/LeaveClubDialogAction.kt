/*
 * Confirm action that dismisses the dialog, asks the view model to leave the club, then finishes
 * the activity.
 */
package com.telrovex.karats.ui.club

import com.telrovex.karats.dialog.ClubAskDialog

class LeaveClubDialogAction(
    private val closeDialog: ClubAskDialog,
    private val activity: JumpClubActivity,
) : () -> Unit {

    override fun invoke() {
        closeDialog.dismiss()
        activity.viewModel.leaveClub(activity.clubId, "dialog_confirm_exit")
            .observe(activity) {
                // Any emitted value finishes the activity, whatever the leave result.
                activity.finish()
            }

    }
}
