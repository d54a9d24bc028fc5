package com.base.extend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.base.base.application

/**
 * 复制文本到剪贴板
 */
fun CharSequence.copyToClipboard(label: CharSequence? = null) {
    (application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText(label, this))
}
