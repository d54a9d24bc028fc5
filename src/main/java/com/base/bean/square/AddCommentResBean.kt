/*
 * Holds a single comment count, which defaults to zero until assigned.
 */
package com.base.bean.square

data class AddCommentResBean(
    var count: Int = 0
)
