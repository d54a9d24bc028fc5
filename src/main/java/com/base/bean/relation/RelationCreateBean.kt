/*
 * Groups relation detail entries with user entries listed as unbound partners; neither list has a
 * default, so both must be given.
 */
package com.base.bean.relation

data class RelationCreateBean(
    var partnerMetaList: List<RelationDetailBean>,
    var unbindPartnerList: List<RelationUserBean>
)
