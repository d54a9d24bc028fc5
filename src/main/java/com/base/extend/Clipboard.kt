/*
 * Puts text into the system clipboard through the global application context, replacing the
 * current primary clip; label may be null.
 */
package com.base.extend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.base.base.application

/**
 * 把文字放进剪贴板
 */
fun CharSequence.copyToClipboard(label: CharSequence? = null) {
    val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, this))
}
