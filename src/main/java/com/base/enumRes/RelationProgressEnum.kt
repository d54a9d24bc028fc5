/*
 * Enumerates relation binding progress states, each with an integer progress and a label, and
 * parses a progress given as a string.
 */
package com.base.enumRes

/**
 * @desc 绑定状态
 */
enum class RelationProgressEnum(val progress: Int, val des: String) {
    APPLICATION_PENDING(0, "申请中"),   //申请中
    BOUND(1, "已绑定"),            //已绑定
    UNBOUND(2, "已解绑"),        //已解绑
    REJECTED(3, "已拒绝"),             //已拒绝
    EXPIRED(4, "已过期");         //已过期

    companion object {
        /**
         * Matches the exact text "0" to "4"; anything else, such as "5", yields
         * APPLICATION_PENDING.
         */
        fun getType(type: String): RelationProgressEnum {
            return when (type) {
                "0" -> APPLICATION_PENDING
                "1" -> BOUND
                "2" -> UNBOUND
                "3" -> REJECTED
                "4" -> EXPIRED
                else -> APPLICATION_PENDING
            }
        }
    }
}
