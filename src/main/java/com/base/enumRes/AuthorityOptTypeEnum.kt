package com.base.enumRes

/**
 * 用户权限操作枚举
 */
enum class AuthorityOptTypeEnum(
    val type: Int = 0,// 操作类型 1-禁言 2-封禁 3-警告 4-罚款
    val title: String = "", // 页面对应标题
    val typeTitle: String = "", // 处罚类型
    val optTypeTitle: String = "", // 操作类型
    val remark: String = ""// 备注
) {
    FORBIDDEN(1, "禁言", "禁言类型", "时长", "请输入禁言原因"),
    BAN(2, "封禁", "封禁类型", "时长", "请输入封禁原因"),
    /**
     * WARNING alone leaves optTypeTitle empty. The other entries name a duration or a value.
     */
    WARNING(3, "警告", "警告类型", "", "请输入警告原因"),
    FINE(4, "罚款", "罚款类型", "蓝钻价值", "请输入罚款原因"),
}
