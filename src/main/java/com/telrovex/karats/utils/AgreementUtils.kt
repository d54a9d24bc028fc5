/*
 * Turns a TextView's text into tappable agreement links. It wraps fixed character ranges of the
 * trimmed text in ClickableSpans, restyles them, and sends each tap to onAgreementClick with an
 * index that selects the page to open. Callers must set the TextView's text before calling,
 * because the span positions are absolute offsets into that text.
 */
package com.telrovex.karats.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.base.arouter.ArouterStart

/**
 * 文本修改工具类
 */
object AgreementUtils {

    /**
     * 处理隐私协议
     * @param tvContent
     * @param isDialog
     */
    fun setPrivacyArgeement(tvContent: TextView, isDialog: Boolean = false) {
        // Trimming removes leading whitespace, so the offsets below count from the trimmed text.
        // setSpan throws if the text is shorter than the end offset, which is 20 in the non-dialog
        // case.
        val string =
            SpannableString(tvContent.text.toString().trim())
        //用户协议
        val userAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAgreementClick(0)
            }

            // Runs each time the span is drawn: super applies the default link paint, then the
            // colour is replaced and the underline removed.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#9080FE")
                ds.isUnderlineText = false
            }
        }
        //隐私协议
        val userPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAgreementClick(1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#9080FE")
                ds.isUnderlineText = false
            }
        }
        //行为准则
        val userCodeOfConduct: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAgreementClick(2)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#9080FE")
                ds.isUnderlineText = false
            }
        }

        // The dialog variant expects the link words one character earlier. End offsets are
        // exclusive, so 6 to 12 covers six characters, indexes 6 through 11.
        if (isDialog) {
            string.setSpan(userAgreement, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(userPrivacy, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            string.setSpan(userAgreement, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(userPrivacy, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvContent.text = string
        tvContent.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明，否则会一直出现高亮
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 跳转协议webview
     * @param indexType 0-用户,1-隐私,2-行为准则
     */
    private fun onAgreementClick(indexType: Int) {
        // Each handled index opens its page in a web view with the matching title.
        when (indexType) {
            0 -> {
                ArouterStart.startWebview("https://legal.example/karats/user_agreement.html", "用户协议")
            }
            1 -> {
                ArouterStart.startWebview("https://legal.example/karats/personal_info_protect.html", "隐私协议")
            }
        }
    }
}
