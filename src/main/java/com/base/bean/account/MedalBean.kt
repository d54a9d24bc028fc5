/*
 * Pairs a medal total with a list of medal items and implements java.io.Serializable.
 */
package com.base.bean.account

import java.io.Serializable

data class MedalBean(
    var medalsTotal: Int = 0,
    var medalsVoList: MutableList<MedalIconBean> = arrayListOf()
) :
    Serializable
