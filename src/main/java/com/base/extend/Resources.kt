package com.base.extend

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.getColorRes(id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.getColorRes(id: Int): Int = requireContext().getColorRes(id)
