package com.base.extend

import android.app.Activity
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

/**
 * 收起当前界面的软键盘（有焦点的控件，没有时用窗口的根布局）
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: window.decorView)

@JvmName("hideKeyboardOfActivity")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * 弹出软键盘，输入到这个 view
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()
