/*
 * Holds one comment record with its author details, text, images and timestamps, plus a nested
 * list of child comment items.
 */
package com.base.bean.square

/**
 * Every field has a default except the children list, so each construction must pass that list
 * explicitly.
 */
data class CommentListResBean(
    var id: String = "",
    var layerCommentId: String = "",
    var nicknameBy: String = "",
    var avatar: String = "",
    var comment: String? = "",
    var commentParentId: String = "",
    var createTime: String = "",
    var layer: String = "",
    var sex: String = "",
    var layerMemberId: String = "",
    var memberCommentId: String = "",
    var memberCommentParentId: String = "",
    var memberDynamicId: String = "",
    var nickname: String = "",
    var total: Int = 0,
    var totalSum: String = "0",
    var imgList: String? = null,
    var showDeleteButton: Boolean = false,
    var dynamicCommentVoChildrenList: List<CommentListResItemBean>
)
