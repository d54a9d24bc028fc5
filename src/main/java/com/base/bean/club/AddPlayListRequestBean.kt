/*
 * Holds three required values with no defaults, so each must be passed.
 */
package com.base.bean.club

data class AddPlayListRequestBean(
    var clubId: String,
    var classificationId: Int,
    var remark: String
)
