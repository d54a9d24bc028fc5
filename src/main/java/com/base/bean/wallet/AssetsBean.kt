package com.base.bean.wallet

/**
 * Amounts and rates are strings and must be parsed before any arithmetic.
 */
data class AssetsBean(
    var coin: String = "",//金币余额
    var collection: String = "",//可提现余额
    var diamond: String = "",//可提现钻石
    var consumeDiamond: String = "",//可兑换钻石
    var memberId: String = "",//会员id
    var chargeRate: String = "",//提现手续费比例
    var bean  : String = "",//充值送的余额
)
