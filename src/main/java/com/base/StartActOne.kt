/*
 * Function object that takes an Intent and whose invoke does nothing.
 */
package com.base

import android.content.Intent

object StartActOne : (Intent) -> Unit {
    override fun invoke(p1: Intent) {}
}
