/*
 * Carries three mutable strings, each of which may be null.
 */
package com.base.bean.club

data class ClubHotMsgBean(var hotVal: String?, var hotValStr: String?, var num: String?)
