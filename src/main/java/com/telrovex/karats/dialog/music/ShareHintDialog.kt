/*
 * Shows a two-button hint dialog. Cancel or confirm first runs its optional callback and then
 * dismisses. During setup, part of the hint text is recoloured purple.
 */
package com.telrovex.karats.dialog.music

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogShareMusicHintBinding
import com.telrovex.karats.viewmodel.CommonVM

class ShareHintDialog(
    private val onAgree: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null
) : BaseDialog<CommonVM, DialogShareMusicHintBinding>() {
    override fun contentLayout() = R.layout.dialog_share_music_hint
    override fun isShowBottom() = false
    override fun initView() {
        binding.run {
            btnCancel.setOnClick {
                onCancel?.invoke()
                dismiss()
            }
            btnConfirm.setOnClick {
                onAgree?.invoke()
                dismiss()
            }
            //分段改色
            val spannableString = SpannableString(tvHint.text)
            // The span covers characters at indexes 4 through 9, because the end index 10 is
            // exclusive. A hint shorter than 10 characters makes setSpan throw.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#9080FE")),
                4,
                10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvHint.text = spannableString
            // A transparent highlight removes the tap tint that LinkMovementMethod draws when a
            // clickable span is pressed.
            tvHint.highlightColor = Color.TRANSPARENT
            tvHint.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
