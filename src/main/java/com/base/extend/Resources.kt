package com.base.extend

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.getColorRes(id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)
