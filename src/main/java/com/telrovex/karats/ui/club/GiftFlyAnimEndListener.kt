/*
 * When the attached animation ends, detaches the given image views from the activity's club
 * layout, then runs the supplied callback.
 */
package com.telrovex.karats.ui.club

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

class GiftFlyAnimEndListener(
    private val imageViews: List<ImageView>,
    private val onAnimEnd: () -> Unit,
    private val activity: JumpClubActivity,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        imageViews.forEach {
            activity.binding.layoutClub.removeView(it)
        }
        // Runs only after every view is removed, so the callback sees a cleared layout.
        onAnimEnd.invoke()
    }
}
