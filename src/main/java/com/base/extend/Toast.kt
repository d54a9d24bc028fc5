/*
 * Toast helpers for Kotlin and Java callers; each one passes the text straight to Toaster.show.
 */
package com.base.extend

import android.content.Context
import androidx.fragment.app.Fragment
import com.hjq.toast.Toaster

/**
 * 吐司，走 Toaster（Init 里已初始化并设好样式和位置）
 */
fun Context.toast(text: CharSequence?) {
    Toaster.show(text)
}

fun Fragment.toast(text: CharSequence?) {
    Toaster.show(text)
}

@JvmName("toastWithContext")
fun toast(context: Context?, text: CharSequence?) {
    Toaster.show(text)
}

@JvmName("toastWithFragment")
fun toast(fragment: Fragment, text: CharSequence?) {
    Toaster.show(text)
}
