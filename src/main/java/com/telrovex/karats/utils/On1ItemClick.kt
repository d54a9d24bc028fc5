/*
 * Single-method click callback receiving the item's text; usable as a lambda.
 */
package com.telrovex.karats.utils

fun interface On1ItemClick {
    fun onItemClick(content: String)
}
