/*
 * Reads a local image's size from the Options that BitmapFactory fills, ignoring the bitmap the
 * decode call returns.
 */
package com.base.utils

import android.graphics.BitmapFactory

object ImageUtil {

    /**
     * 读取本地图片宽高，只解码边界不加载像素：[0] 为宽，[1] 为高；读不出时为 -1
     */
    fun getImageSize(path: String?): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }
}
