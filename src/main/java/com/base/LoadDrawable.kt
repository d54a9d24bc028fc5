/*
 * Loads an image URL through Coil's shared image loader into a software-backed Drawable.
 */
package com.base

import android.content.Context
import android.graphics.drawable.Drawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

internal suspend fun loadDrawable(context: Context, url: String): Drawable? {
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .build()

    val loader = Coil.imageLoader(context)
    val result = loader.execute(request)
    // Any result other than success, such as an error, yields null.
    return (result as? SuccessResult)?.drawable
}
