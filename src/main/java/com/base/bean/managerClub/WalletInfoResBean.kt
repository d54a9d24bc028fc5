package com.base.bean.managerClub

/**
 * 钱包账户信息
 */
data class WalletInfoResBean(
    /**
     * 支付宝账号
     */
    var alipay: String? = "",

    /**
     * 银行卡号
     */
    var bankCard: String? = "",

    /**
     * 身份证号
     */
    var idCard: String? = "",

    /**
     * 真实姓名
     */
    var realName: String? = ""
)
