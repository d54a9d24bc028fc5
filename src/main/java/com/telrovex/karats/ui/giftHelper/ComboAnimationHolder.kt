/*
 * Shows gift combo banners in the given ViewGroup, one item_animator_gift view per
 * AnimatorGiftBean. onViewReady fills the receiver and count texts, and isSameView folds a repeat
 * of the same gift, sender and receiver into the bean it replaces. The start, same and end
 * anim-set methods play the fly-in, the count pulse and the fly-out. Each reports completion
 * through its endAnim callback, which it calls at once if the binding is null.
 */
package com.telrovex.karats.ui.giftHelper

import android.text.Html
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.animation.doOnEnd
import androidx.lifecycle.LifecycleOwner
import com.base.bean.club.AnimatorGiftBean
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemAnimatorGiftBinding
import com.telrovex.karats.utils.GiftAnimationUtil
import com.telrovex.karats.view.AbstractAnimationViewHelper
import com.telrovex.karats.view.BindingAnimationViewHolder

class ComboAnimationHolder(
    viewGroup: ViewGroup,
    mLifecycleOwner: LifecycleOwner
) : AbstractAnimationViewHelper<ItemAnimatorGiftBinding, AnimatorGiftBean>(
    viewGroup,
    mLifecycleOwner,
    2,
    sameAnimTime = 3000
) {

    override fun getLayoutId(): Int = R.layout.item_animator_gift

    override fun onViewReady(
        isSelf: Boolean,
        viewBinding: ItemAnimatorGiftBinding,
        viewHolder: BindingAnimationViewHolder<ItemAnimatorGiftBinding, AnimatorGiftBean>
    ) {
        val reciverName = viewHolder.value?.reciverName ?: ""
        // The receiver name is inserted into HTML for Html.fromHtml, so angle brackets and quotes
        // in it are turned into entities and show as text rather than markup.
        val content =
            "<font color=\"#FFFFFF\">送  </font><font color=\"#9080FE\">" + reciverName
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("'", "&#039;")
                .replace("\"", "&quot;") + "</font>"
        viewBinding.receiveMsg.text = Html.fromHtml(content)
        viewBinding.animationNum.text = "x " + viewHolder.value?.giftCount
    }

    override fun isSameView(
        oldObj: AnimatorGiftBean?,
        newObj: AnimatorGiftBean
    ): Boolean {
        // A match on gift, sender and receiver adds the old count into the new bean, so an old
        // count of 3 and a new count of 2 leave newObj.giftCount at 5 and the label reads x 5.
        if (oldObj != null && oldObj.giftId == newObj.giftId && oldObj.sendUserId == newObj.sendUserId && oldObj.reciverId == newObj.reciverId) {
            newObj.giftCount = newObj.giftCount + oldObj.giftCount
            return true
        }
        return false
    }

    override fun startAnimSet(vBind: ItemAnimatorGiftBinding?, endAnim: () -> Unit) {
        vBind?.let {
            // Slides the root from minus its measured width to 0 over 400 ms with overshoot, so
            // the banner enters from the left edge.
            val animator =
                GiftAnimationUtil.createFlyFromLtoR(
                    vBind.root,
                    -it.root.measuredWidth.toFloat(),
                    0f,
                    400,
                    OvershootInterpolator()
                )
            // Completion is reported as soon as the fly-in ends, while the gift image scale and
            // the count pulse keep running, the pulse with a no-op callback.
            animator.doOnEnd {
                endAnim()
                GiftAnimationUtil.scaleGiftImg(vBind.giftIv).start()
                sameAnimSet(vBind) {

                }
            }
            animator.start()
        } ?: endAnim()
    }


    override fun endAnimSet(
        vBind: ItemAnimatorGiftBinding?,
        endAnim: () -> Unit
    ) {
        vBind?.let {
            val animator =
                GiftAnimationUtil.createFadeAnimator(
                    vBind.root,
                    0f,
                    -vBind.root.height.toFloat(),
                    500,
                    0
                )
            // After the 500 ms move from 0 to minus the view height, endAnimator runs over the
            // reverse range back to 0 before endAnim is called.
            animator.doOnEnd {
                val animator1 = GiftAnimationUtil.endAnimator(
                    vBind.root,
                    -vBind.root.height.toFloat(),
                    0f,
                    0,
                    0
                )
                animator1.start()
                endAnim()
            }
            animator.start()
        } ?: endAnim()
    }


    override fun sameAnimSet(vBind: ItemAnimatorGiftBinding?, endAnim: () -> Unit) {
        vBind?.let {
            val animator = GiftAnimationUtil.scaleGiftNum(it.animationNum)
            animator.doOnEnd {
                endAnim()
            }
            animator.start()
        } ?: endAnim()
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun onItemClickListener(value: AnimatorGiftBean) {
    }
}
