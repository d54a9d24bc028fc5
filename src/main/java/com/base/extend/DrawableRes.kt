/*
 * Loads a drawable by id from an attached fragment's context; requireContext throws if the
 * fragment is detached.
 */
package com.base.extend

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)
