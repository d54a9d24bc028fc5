/*
 * Small bridges for chat screens: hiding the keyboard from a fragment, copying nullable text, and
 * turning a File into a file Uri.
 */
package com.base.extend

import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

/**
 * 收起软键盘（Fragment 的页面，没有页面时用所在的 Activity）
 */
fun Fragment.hideKeyboard() {
    // View.hideKeyboard returns Unit, so the activity fallback runs only when the fragment has no
    // view.
    view?.hideKeyboard() ?: activity?.hideKeyboard()
}

/**
 * 复制到剪贴板（null 时复制空文字）
 */
@JvmName("copyTextToClipboard")
fun copyToClipboard(text: CharSequence?) = (text ?: "").copyToClipboard()

/**
 * 文件的 Uri（file://）
 */
fun File.toUri(): Uri = Uri.fromFile(this)
