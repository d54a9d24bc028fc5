/*
 * Holds one comment entry as a mutable data class. Every field has a default, so it can be built
 * with no arguments. Only comment and imgList may hold null, and imgList is a single String rather
 * than a list.
 */
package com.base.bean.square

data class CommentListResItemBean(
    var id: String = "",
    var layerCommentId: String = "",
    var nicknameBy: String = "",
    var avatar: String = "",
    var comment: String? = "",
    var commentParentId: String = "",
    var createTime: String = "",
    var layer: String = "",
    var sex: String = "",
    var showDeleteButton: Boolean = false,
    var layerMemberId: String = "",
    var memberCommentId: String = "",
    var memberCommentParentId: String = "",
    var memberDynamicId: String = "",
    var nickname: String = "",
    var imgList: String? = null,
    var total: Int = 0
)
