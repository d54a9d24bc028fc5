package com.base.extend

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 收起 view 所在窗口的软键盘
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
