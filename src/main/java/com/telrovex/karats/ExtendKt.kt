/*
 * Kotlin extensions for chat text. Numeric level strings map to icon resources, bracketed emoji
 * codes in a TextView or EditText become image spans loaded from assets, and avatar URLs are
 * checked against a default path. emojiText calls asAssetBitmap once for each match, and that call
 * loads synchronously on the calling thread.
 */
@file:JvmName("ExtendKt")

package com.telrovex.karats

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView

import com.base.view.MarginImageSpan

import java.util.regex.Pattern

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Maps "0" through "9" to the ten level icons, so "3" gives value4; any other string returns 0,
 * meaning no resource.
 */
fun String.duckResId(): Int {
    return when(this) {
        "0" -> R.mipmap.icon_duke_value1
        "1" -> R.mipmap.icon_duke_value2
        "2" -> R.mipmap.icon_duke_value3
        "3" -> R.mipmap.icon_duke_value4
        "4" -> R.mipmap.icon_duke_value5
        "5" -> R.mipmap.icon_duke_value6
        "6" -> R.mipmap.icon_duke_value7
        "7" -> R.mipmap.icon_duke_value8
        "8" -> R.mipmap.icon_duke_value9
        "9" -> R.mipmap.icon_duke_value10
        else -> 0
    }
}

fun TextView.emojiText(content: CharSequence?, typing: Boolean = false) {
    if (content == null) {
        this.text = null
        return
    }
    // An Editable inside an EditText is changed in place; its old ImageSpans are removed first so
    // that repeated calls do not stack images.
    val spannable = if (this is EditText && content is Editable) {
        // 移除前一个
        val images = content.getSpans(0, content.length, ImageSpan::class.java)
        for (image in images) {
            content.removeSpan(image)
        }
        content
    }
    else {
        // 后面添加一个空格，让表情能被打完
        val new = if (content is String) content + " " else content
        SpannableStringBuilder(new)
    }

    // Matches the shortest non-space run inside brackets; the whole match, brackets included,
    // names the asset, so "[smile]" loads emoji/[smile]@2x.png.
    val pattern = Pattern.compile("\\[(\\S+?)\\]")
    val m = pattern.matcher(content)
    var has = false
    while (m.find()) {
        val group = m.group()
        group.asAssetBitmap(this.context)?.let {
            spannable.setSpan(MarginImageSpan(BitmapDrawable(resources, it), this.lineHeight), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            has = true
        }
    }
    // 都没有变成表情，就不显示
    if (!has && typing) {
        return
    }
    // An EditText's own Editable is not set again; the cursor is then moved to the end of the
    // selection.
    if (this !is EditText || spannable !== this.text) {
        this.text = spannable
    }
    if (this is EditText) {
        setSelection(selectionEnd)
    }
}

fun String.asAssetBitmap(context: Context): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // runBlocking waits for the decode, so the caller's thread is blocked; any failure, such
        // as a missing asset, is caught and leaves the result null.
        runBlocking {
            bitmap = async {
                val inputStream = context.assets.open("emoji/${this@asAssetBitmap}@2x.png")
                val decode = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                decode
            }.await()
        }
    }
    catch (throwable: Throwable) {

    }
    return bitmap
}

fun String.isDefaultAvatar(): Boolean {
    // An empty URL counts as the default avatar.
    if (this.isEmpty()) return true
    return this.contains("member/avatar/acquiesce_avatar/")
}
