/*
 * Holds a user's avatar, avatarBox, id and nickname, each defaulting to an empty string.
 */
package com.base.bean.relation

data class RelationUserBean(
    var avatar: String = "",
    var avatarBox: String = "",
    var id: String = "",
    var nickname: String = ""
)
