/*
 * Two-action callback, each action receiving a message string.
 */
package com.telrovex.karats.utils

interface On2ItemClick {
    fun onFirstClick(msg: String)
    fun onSecondClick(msg: String)
}
