/*
 * Groups a days string with a RelationUserBean and a RelationDetailBean, all defaulting to
 * non-null empty values.
 */
package com.base.bean.relation

data class RelationTabListBean(
    var days: String = "",
    var memberAndEquip: RelationUserBean = RelationUserBean(),
    var partnerMeta: RelationDetailBean = RelationDetailBean()
)
