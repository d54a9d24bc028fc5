/*
 * Groups a relation's count strings, each defaulting to "0", with its relation metadata and the
 * host and partner users into one response object.
 */
package com.base.bean.relation

data class RelationDetailResBean(
    var chatNum: String = "0",
    var days: String = "0",
    var gameNum: String = "0",
    var likeNum: String = "0",
    var sendGiftNum: String = "0",
    var partnerMeta: RelationDetailBean = RelationDetailBean(),
    var hostUser: RelationUserBean = RelationUserBean(),
    var partnerUser: RelationUserBean = RelationUserBean()
)
