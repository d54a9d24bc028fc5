/*
 * Binds a GiftBroadcastBean into the banner layout and animates it within the helper's cycle.
 * onViewReady fills the images, the styled text and the optional button, startAnimSet and
 * endAnimSet slide the row across the container's width, and a tap leads to onItemClickListener.
 * Because isSameView is always false, each broadcast gets its own banner and waits behind the one
 * showing. One cycle takes 600 ms in, 3000 ms held and 600 ms out.
 */
package com.telrovex.karats.ui.giftHelper

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.lifecycle.LifecycleOwner
import com.base.arouter.ArouterStart
import com.base.bean.club.GiftBroadcastBean
import com.base.loadImg
import com.base.realImgUrl
import com.telrovex.karats.R
import com.telrovex.karats.databinding.LayoutGiftBroadcastBinding
import com.telrovex.karats.utils.GiftAnimationUtil
import com.telrovex.karats.view.AbstractAnimationViewHelper
import com.telrovex.karats.view.BindingAnimationViewHolder

/**
 * The all-server gift broadcast banner: one at a time, it slides in from the right edge, stays
 * three seconds and slides out to the left. Its text is the broadcast's contents, each part in its
 * own colour and size; a tap opens the broadcast's room.
 */
class GiftBroadcastHolder(
    private val viewGroup: ViewGroup,
    mLifecycleOwner: LifecycleOwner
) : AbstractAnimationViewHelper<LayoutGiftBroadcastBinding, GiftBroadcastBean>(
    viewGroup,
    mLifecycleOwner,
    1,
    sameAnimTime = 3000
) {

    override fun getLayoutId(): Int = R.layout.layout_gift_broadcast

    override fun getLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun onViewReady(
        isSelf: Boolean,
        viewBinding: LayoutGiftBroadcastBinding,
        viewHolder: BindingAnimationViewHolder<LayoutGiftBroadcastBinding, GiftBroadcastBean>
    ) {
        // A holder without a value is left unbound.
        val bean = viewHolder.value ?: return
        viewBinding.ivBackground.loadImg(bean.backgroundInfo?.img.realImgUrl(), R.drawable.club_bg)
        viewBinding.ivGift.loadImg(bean.giftImg.realImgUrl())
        val text = SpannableStringBuilder()
        bean.contents?.forEach { part ->
            val start = text.length
            text.append(part.name ?: "")
            val attributes = part.attributes ?: GiftBroadcastBean.Attributes()
            // A null or unparsable colour falls back to white, because runCatching catches
            // whatever parseColor throws.
            val color = runCatching { Color.parseColor(attributes.color) }.getOrDefault(Color.WHITE)
            // EXCLUSIVE_EXCLUSIVE keeps the next part's text from extending this part's spans.
            text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // AbsoluteSizeSpan with dip set to true reads the size in dp, and toInt truncates, so
            // a font of 14.7 gives 14 dp.
            text.setSpan(
                AbsoluteSizeSpan(attributes.font.toInt(), true),
                start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.tvContent.text = text
        val button = bean.buttonInfo
        // The button shows only when buttonInfo has a non-empty name, even though its text prefers
        // the textInfo name.
        if (button?.name.isNullOrEmpty()) {
            viewBinding.tvBtn.visibility = View.GONE
        } else {
            viewBinding.tvBtn.visibility = View.VISIBLE
            viewBinding.tvBtn.text = button?.textInfo?.name ?: button?.name
            // The button's text size is in sp, and is 12 when textInfo or its font is missing.
            viewBinding.tvBtn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, button?.textInfo?.attributes?.font ?: 12f
            )
        }
        viewBinding.root.setOnClickListener { onItemClickListener(bean) }
    }

    override fun isSameView(oldObj: GiftBroadcastBean?, newObj: GiftBroadcastBean): Boolean = false

    override fun startAnimSet(vBind: LayoutGiftBroadcastBinding?, endAnim: () -> Unit) {
        // Without a binding the callback still runs, so the helper goes on with its timer.
        vBind ?: return endAnim()
        // Starting at a translationX equal to the container width puts the banner just past the
        // right edge.
        val animator = GiftAnimationUtil.createFlyFromLtoR(
            vBind.root, viewGroup.width.toFloat(), 0f, 600, DecelerateInterpolator()
        )
        animator.doOnEnd { endAnim() }
        animator.start()
    }

    override fun sameAnimSet(vBind: LayoutGiftBroadcastBinding?, endAnim: () -> Unit) {
        endAnim()
    }

    override fun endAnimSet(vBind: LayoutGiftBroadcastBinding?, endAnim: () -> Unit) {
        vBind ?: return endAnim()
        val animator = GiftAnimationUtil.createFlyFromLtoR(
            vBind.root, 0f, -viewGroup.width.toFloat(), 600, AccelerateInterpolator()
        )
        animator.doOnEnd { endAnim() }
        animator.start()
    }

    // A broadcast from a room opens that room.
    override fun onItemClickListener(value: GiftBroadcastBean) {
        // An empty clubId makes the tap do nothing.
        if (value.clubId.isNotEmpty()) {
            ArouterStart.startClub(value.clubId)
        }
    }
}
