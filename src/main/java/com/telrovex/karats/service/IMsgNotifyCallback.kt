/*
 * Callback contract for passing on a message made of an integer code and text.
 */
package com.telrovex.karats.service

interface IMsgNotifyCallback {
    fun sendMsg(msgCode: Int, content: String)
}
