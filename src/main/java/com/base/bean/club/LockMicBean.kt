/*
 * Pairs a mic index with an integer switch status.
 */
package com.base.bean.club

data class LockMicBean(var micIndex: Int,var switchStatus: Int)
