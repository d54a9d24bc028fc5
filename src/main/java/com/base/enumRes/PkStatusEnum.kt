/*
 * Lists four PK stages, each with an integer status and label.
 */
package com.base.enumRes

/**PK 状态**/
enum class PkStatusEnum(var status: Int, var detail: String) {
    PK_STATUS_FINISH(0, "PK完成或者未开启"),
    PK_STATUS_READY(1, "PK准备阶段"),
    PK_STATUS_START(2, "PK开始阶段"),
    PK_STATUS_STOP(3, "PK结束显示")
}
