/*
 * Links a mentioned user inside story text: tapping the span opens that user's profile by
 * memberId, and the text is drawn in the app theme colour.
 */
package com.telrovex.karats.ui.square

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.base.R
import com.base.arouter.ArouterStart
import com.base.bean.square.AiteUserBean

class AiteUserSpan(
    private val bean: AiteUserBean,
    private val activity: StoryDetailActivity
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        ArouterStart.startProfile(bean.memberId)
    }

    /**
     * super sets the link colour and an underline, so both are overwritten after it; calling super
     * afterwards would undo the theme colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val mClr = activity.mActivity.getColor(R.color.color_app_theme)
        ds.color = mClr
        ds.isUnderlineText = false
    }
}
