package com.base.extend

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import kotlin.reflect.KClass

/**
 * 让 View 获得焦点并弹出软键盘
 */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()

/**
 * 收起该 View 所在窗口的软键盘
 */
fun View.hideKeyboard() = hideKeyboard(this)

/**
 * 收起软键盘（当前有焦点的控件，没有时用窗口的根布局）
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: window.decorView)

@JvmName("hideActivityKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * 收起软键盘（Fragment 的页面，没有页面时用所在的 Activity）
 */
fun Fragment.hideKeyboard() {
    view?.hideKeyboard() ?: activity?.hideKeyboard()
}

/**
 * 复制到剪贴板（null 时复制空文字）
 */
@JvmName("copyTextToClipboard")
fun copyToClipboard(text: CharSequence?) = (text ?: "").copyToClipboard()

fun Fragment.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)

/**
 * 文件的 Uri（file://）
 */
fun File.toUri(): Uri = Uri.fromFile(this)

/**
 * 关闭这个类的所有 Activity，有被关闭的返回 true
 */
fun finishActivity(clazz: KClass<out Activity>): Boolean {
    val found = activityCache.filter { it.javaClass == clazz.java }
    found.forEach { it.finish() }
    return found.isNotEmpty()
}
