/*
 * Hides the soft keyboard for an activity, with a Java-named wrapper.
 */
package com.base.extend

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 收起软键盘（当前有焦点的控件，没有时用窗口的根布局）
 */
fun Activity.hideKeyboard() {
    // decorView is used when nothing has focus, so there is always a window token to pass.
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
