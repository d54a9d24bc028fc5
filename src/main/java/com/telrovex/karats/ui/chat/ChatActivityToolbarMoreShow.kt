/*
 * Opens the activity's more popup directly below the toolbar's right text view. It uses absolute
 * screen coordinates read from that view.
 */
package com.telrovex.karats.ui.chat

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import com.base.databinding.IncludeToolbarNoPadingtopBinding

internal class ChatActivityToolbarMoreShow(
    private val binding: IncludeToolbarNoPadingtopBinding,
    private val activity: ChatActivity
) : () -> Unit {
    override fun invoke() {
        val location = IntArray(2)
        binding.toolbarRightTv.getLocationOnScreen(location)
        activity.morePopupWindow.showAtLocation(
            binding.toolbarRightTv,
            Gravity.NO_GRAVITY,
            location[0] - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            location[1] + binding.toolbarRightTv.height
        )
    }
}
