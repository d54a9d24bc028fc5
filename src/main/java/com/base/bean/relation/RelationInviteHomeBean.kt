/*
 * Mutable invite fields with defaults; here relationProgress is an Int, and both Int fields
 * default to -1.
 */
package com.base.bean.relation

data class RelationInviteHomeBean (
    var inviteeProgressDesc: String = "",
    var inviterProgressDesc: String = "",
    var relationId: String = "",
    var relationName: String = "",
    var relationProgress: Int = -1,
    var relationType: Int = -1,
)
