/*
 * Carries one relationship code as an immutable value with data-class equality.
 */
package com.base.bean.account

data class UserRelationshipBean(
    val relationship: Int,
)
