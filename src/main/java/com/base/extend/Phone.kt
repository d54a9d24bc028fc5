package com.base.extend

/**
 * 是否为中国大陆手机号：11 位，1 开头，第二位 3-9
 */
fun String?.isPhone(): Boolean = this != null && Regex("^1[3-9]\\d{9}$").matches(this)
