/*
 * Reports a back-key release that reaches the focused field before the input method does, through
 * one replaceable callback. The event is never consumed, so the keyboard still closes after the
 * listener runs.
 */
package com.telrovex.karats.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that tells its listener when the back key closes the soft keyboard while it has the
 * focus (the key reaches the view before the input method hides).
 */
class KeyBoardEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onKeyBoardHide: ((keyCode: Int, event: KeyEvent) -> Unit)? = null

    fun setOnKeyBoardHideListener(listener: (keyCode: Int, event: KeyEvent) -> Unit) {
        onKeyBoardHide = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release is reported, so one back press gives one call, not two.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onKeyBoardHide?.invoke(keyCode, event)
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
