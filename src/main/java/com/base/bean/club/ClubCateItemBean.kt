/*
 * Pairs a category name with a nullable id, so an entry may lack an id.
 */
package com.base.bean.club

data class ClubCateItemBean(var categoryId: Int?, var name: String)
