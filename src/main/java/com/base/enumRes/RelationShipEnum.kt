package com.base.enumRes

/**
 * @desc 关系变更
 * type：1取关，2拉黑
 */
enum class RelationShipEnum(val type: Int) {
    /**
     * Codes start at 1: UNFOLLOW is 1 and UNBLACK is 2.
     */
    UNFOLLOW(1), UNBLACK(2)
}
