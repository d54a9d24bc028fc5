/*
 * Wraps a single string value, empty by default.
 */
package com.base.bean.relation

data class RelationCloseValueResBean(
    var value: String = ""
)
