package com.base.extend

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

/**
 * 收起软键盘（Fragment 的页面，没有页面时用所在的 Activity）
 */
@JvmName("hideFragmentKeyboard")
fun Fragment.hideKeyboard() {
    view?.hideKeyboard() ?: activity?.hideKeyboard()
}

/**
 * 复制到剪贴板（null 时复制空文字）
 */
fun copyToClipboard(text: CharSequence?) = (text ?: "").copyToClipboard()

fun Context.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * 文件的 Uri（file://）
 */
fun File.toUri(): Uri = Uri.fromFile(this)
