/*
 * Runs user-entry banners through the helper's cycle: a 500 ms decelerating slide in from the
 * container's right edge, a 2000 ms hold, then a 500 ms accelerating slide out to the left. The
 * row wraps its content. An entry that shares a memberId with the row on screen merges into that
 * row.
 */
package com.telrovex.karats.ui.giftHelper

import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.lifecycle.LifecycleOwner
import com.base.bean.club.ClubMessageUserBean
import com.telrovex.karats.R
import com.telrovex.karats.databinding.LayoutUserJoinRoomBinding
import com.telrovex.karats.utils.GiftAnimationUtil
import com.telrovex.karats.view.AbstractAnimationViewHelper
import com.telrovex.karats.view.BindingAnimationViewHolder
import android.view.animation.DecelerateInterpolator
import android.view.animation.AccelerateInterpolator

/**
 * The entry banner of users with an entry effect: one at a time, it slides in from the right edge,
 * stays two seconds and slides out to the left. The binding shows the avatar, effect and name.
 */
class UserEnterClubHolder(
    private val viewGroup: ViewGroup,
    mLifecycleOwner: LifecycleOwner
) : AbstractAnimationViewHelper<LayoutUserJoinRoomBinding, ClubMessageUserBean>(
    viewGroup,
    mLifecycleOwner,
    1,
    sameAnimTime = 2000
) {

    override fun getLayoutId(): Int = R.layout.layout_user_join_room

    /**
     * WRAP_CONTENT in both directions makes the row only as wide as its contents, and that width
     * is the distance the exit uses.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun onViewReady(
        isSelf: Boolean,
        viewBinding: LayoutUserJoinRoomBinding,
        viewHolder: BindingAnimationViewHolder<LayoutUserJoinRoomBinding, ClubMessageUserBean>
    ) {
    }

    // The same user entering again while the banner shows just keeps it up longer.
    override fun isSameView(oldObj: ClubMessageUserBean?, newObj: ClubMessageUserBean): Boolean =
        oldObj != null && oldObj.memberId == newObj.memberId

    override fun startAnimSet(vBind: LayoutUserJoinRoomBinding?, endAnim: () -> Unit) {
        // A missing binding reports done at once, so the hold timer is still scheduled.
        vBind ?: return endAnim()
        val animator = GiftAnimationUtil.createFlyFromLtoR(
            vBind.root, viewGroup.width.toFloat(), 0f, 500, DecelerateInterpolator()
        )
        animator.doOnEnd { endAnim() }
        animator.start()
    }

    /**
     * Updates need no animation; the helper's rescheduled timer is what lengthens the stay.
     */
    override fun sameAnimSet(vBind: LayoutUserJoinRoomBinding?, endAnim: () -> Unit) {
        endAnim()
    }

    override fun endAnimSet(vBind: LayoutUserJoinRoomBinding?, endAnim: () -> Unit) {
        vBind ?: return endAnim()
        // The exit distance is the row's own width, not the container's, so the row moves left by
        // exactly its width.
        val animator = GiftAnimationUtil.createFlyFromLtoR(
            vBind.root, 0f, -vBind.root.width.toFloat(), 500, AccelerateInterpolator()
        )
        animator.doOnEnd { endAnim() }
        animator.start()
    }

    override fun onItemClickListener(value: ClubMessageUserBean) {
    }
}
