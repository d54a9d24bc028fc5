/*
 * Task dialog title stages: three nodes, then result as 4.
 */
package com.base.enumRes

enum class TaskDialogTitleEnum(val type: Int) {
    NODE1(1),NODE2(2),NODE3(3),RESULT(4)
}
