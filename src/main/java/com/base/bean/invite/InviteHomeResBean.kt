/*
 * Holds the invite home screen data as mutable fields, including two lists of reward entries.
 */
package com.base.bean.invite

/**
 * A missing value defaults to 0, an empty string or an empty list, and only rewardMsg may also
 * hold null.
 */
data class InviteHomeResBean(
    //可用金币数
    var availableCoin: Int = 0,
    //绑定状态
    var bindStatus: String = "",
    // 邀请码
    var inviteCode: String = "",
    //累计收到金币数
    var receivedCoin: String = "",
    //微信邀请文案
    var weChatInviteMsg: String = "",
    // 奖励说明
    var rewardMsg: String? = "",
    //是否展示绑定按钮
    var isShowBindCard: String = "",

    //奖励状态
    var rewardStatus: String = "",
    //邀请进度
    var progressNum: String = "",

    //奖励配置信息
    var rewardInfoVoList: MutableList<InviteRewardList> = arrayListOf(),
    //累计奖励配置信息
    var accumulateRewardVoList: MutableList<InviteTotalList> = arrayListOf()
)
