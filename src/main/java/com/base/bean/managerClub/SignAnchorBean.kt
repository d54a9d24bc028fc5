package com.base.bean.managerClub

/**
 * 签约主播信息
 */
data class SignAnchorBean(
    /**
     * 主播姓名
     */
    var memberName: String = "",

    /**
     * 主播角色
     */
    var memberRole: String = "",

    /**
     * 主播等级
     */
    var memberLevel: Int = -1,

    /**
     * 签约时间
     */
    var contractTime: String = "",

    /**
     * 合约类型
     */
    var clubBusinessType: Int = -1,

    /**
     * 所属机构
     */
    var clubName: String = "",

    /**
     * 解约订单剩余时间
     */
    var leaveOrderRemainTime: String? = "",

    /**
     * 解约订单剩余时间戳
     */
    var leaveOrderTimestamp: Long? = 0L,

    var mcn: String = "",

    /**
     * 成员id
     */
    var memberId: Int = -1,

    /**
     * 签约等级
     */
    var anchorLevel: String = "",

    /**
     * 合约到期时间
     */
    var expiryTime: String = "",

    /**
     * 合约时长
     */
    var contractDuration: Int = -1,
)
