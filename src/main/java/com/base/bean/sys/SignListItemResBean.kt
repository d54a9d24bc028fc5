/*
 * Holds one sign-in day entry; every field has a default value.
 */
package com.base.bean.sys

data class SignListItemResBean(
    var award :String="",//奖励文字
    var icon:String="",
    var isInSign:Boolean=false,
    var week:Int=0,
    )
