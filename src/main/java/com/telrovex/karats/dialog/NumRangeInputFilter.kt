package com.telrovex.karats.dialog

import android.text.InputFilter
import android.text.Spanned

class NumRangeInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Puts the new input into the current text in place of the edited range. For example,
            // "99" plus "9" gives 999, which is kept.
            val sum = Integer.parseInt("" + (dest?.subSequence(0, dstart) ?: "") + (source?.subSequence(start, end) ?: "") + (dest?.subSequence(dend, dest.length) ?: ""))
            // For example, "9999" plus "1" gives 99991, which is dropped. A lone "0" is also
            // dropped.
            return if (sum in 1..9999) {
                null
            } else {
                ""
            }
        } catch (nfe: NumberFormatException) {
        }
        // Input that is not a number, such as letters or an overflow, is rejected.
        return ""
    }
}
