/*
 * Describes one task by type, name, target and completed counts, description and a score string.
 */
package com.base.bean.relation

data class RealHomeTaskBean(
    var missionType: Int = 0, //任务类型
    var missionName: String = "", //任务名称
    var total: Int = 0, //应完成指标
    var completeNum: Int = 0, //已完成指标
    var description: String = "", //任务描述
    var singleScore: String = "",
)
