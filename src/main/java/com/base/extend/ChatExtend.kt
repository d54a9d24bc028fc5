package com.base.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.base.base.application
import java.io.File
import kotlin.reflect.KClass

/**
 * 弹出软键盘：控件先获得焦点
 */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun showKeyboard(view: View) = view.showKeyboard()

/**
 * 收起软键盘（控件所在的窗口）
 */
@JvmName("hideViewKeyboard")
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * 收起软键盘（Fragment 的页面，没有页面时用所在的 Activity）
 */
@JvmName("hideFragmentKeyboard")
fun Fragment.hideKeyboard() {
    view?.hideKeyboard() ?: activity?.hideKeyboard()
}

/**
 * 复制到剪贴板
 */
fun CharSequence.copyToClipboard(label: CharSequence? = null) {
    val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, this))
}

fun copyToClipboard(text: CharSequence?) = (text ?: "").copyToClipboard()

fun Context.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Fragment.getDrawableRes(id: Int): Drawable? = requireContext().getDrawableRes(id)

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
