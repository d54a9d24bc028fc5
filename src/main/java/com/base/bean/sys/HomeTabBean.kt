/*
 * Holds a tab name and selected and unselected icon resource ids, both defaulting to the same
 * mipmap.
 */
package com.base.bean.sys

import com.base.R

data class HomeTabBean(
    var name: String = "",
    var selectIv: Int = R.mipmap.ic_sex_boy,
    var unSelectIv: Int = R.mipmap.ic_sex_boy
)
