/*
 * Color and drawable lookups by resource id through ContextCompat, with Fragment and Java-named
 * variants that all call the Context version.
 */
package com.base.extend

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * 取颜色、图片资源
 */
fun Context.getColorRes(id: Int): Int = ContextCompat.getColor(this, id)

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.getColorRes(id: Int): Int = requireContext().getColorRes(id)

@JvmName("getColorResWithContext")
fun getColorRes(context: Context, id: Int): Int = context.getColorRes(id)

fun Context.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
