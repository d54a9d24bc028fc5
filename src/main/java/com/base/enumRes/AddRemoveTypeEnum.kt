/*
 * Codes an add action as 1 and a remove action as 0.
 */
package com.base.enumRes

/**
 * 添加或删除枚举
 */
enum class AddRemoveTypeEnum(val type: Int) {
    ADD(1),
    REMOVE(0)
}
