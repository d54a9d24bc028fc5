package com.base.bean.club

/**
 * 包厢分类列表
 */
data class PlayTitleListBean(
    var classificationId: Int,
    var name: String,
    var icon: String,
    var title: String,
    var isSelect: Boolean = false) {


}
