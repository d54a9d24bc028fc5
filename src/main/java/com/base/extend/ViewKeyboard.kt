/*
 * Shows and hides the soft keyboard for a single view, with Java-named wrappers.
 */
package com.base.extend

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 让 View 获得焦点并弹出软键盘
 */
fun View.showKeyboard() {
    // The view takes focus first because the input method shows for the focused view;
    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 收起该 View 所在窗口的软键盘
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()
