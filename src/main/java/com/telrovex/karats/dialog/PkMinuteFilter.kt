package com.telrovex.karats.dialog

import android.text.InputFilter
import android.text.Spanned

class PkMinuteFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        var resultNumber: Int
        try {
            // The text as it will be after the edit, for example "18" and "1" typed at the end give
            // 181, which is rejected.
            resultNumber = Integer.parseInt("" + (dest?.subSequence(0, dstart) ?: "") + (source?.subSequence(start, end) ?: "") + (dest?.subSequence(dend, dest.length) ?: ""))
        } catch (e: NumberFormatException) {
            // Non-digit or unparseable input is refused.
            return ""
        }

        return if (resultNumber in 1..180) {
            // 范围内返回 null，接受本次输入
            null
        } else {
            // 范围外返回空字符串，拒绝本次输入
            ""
        }
    }
}
