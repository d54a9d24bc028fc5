/*
 * UI and storage helpers: coloring matched words with the app theme color, saving a bitmap to the
 * shared Pictures collection, and reading an asset file as text.
 */
package com.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.base.R
import com.base.base.application

object AppUtils {

    /**
     * 把 text 中每个 highLights（按 toString 匹配）的所有出现处标成主题色
     */
    fun setHighLightText(text: String, vararg highLights: Any): CharSequence {
        val spannable = SpannableString(text)
        val color = ContextCompat.getColor(application, R.color.color_app_theme)
        highLights.forEach { highLight ->
            val word = highLight.toString()
            // An empty word is skipped, because indexOf with an empty word would never move the
            // loop forward.
            if (word.isEmpty()) return@forEach
            var start = text.indexOf(word)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching again from the end of the previous match finds non-overlapping
                // matches, so in "aaaa" the word "aa" is colored at 0 and at 2.
                start = text.indexOf(word, start + word.length)
            }
        }
        return spannable
    }

    /**
     * 保存图片到系统相册（Pictures 目录），JPEG 格式
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH is only available from Android 10 (Q), so older versions skip it.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        // A failed insert returns null, and the method returns without saving anything or
        // reporting it.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // Quality 100 is the highest JPEG setting.
        resolver.openOutputStream(uri)?.use { out ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }

    /**
     * 读取 assets 下的文本文件
     */
    fun readFromAssets(context: Context, fileName: String): String {
        // Reads the whole asset into memory as UTF-8 text; a missing file throws an IOException.
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
