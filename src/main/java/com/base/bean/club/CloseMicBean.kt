/*
 * Carries micIndex and switchStatus as required Ints, with no defaults.
 */
package com.base.bean.club

data class CloseMicBean(var micIndex: Int,var switchStatus:Int)
