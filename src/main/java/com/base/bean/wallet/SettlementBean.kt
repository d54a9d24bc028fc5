/*
 * Settlement record whose cashSatus code maps to a display label and a hex text color; both
 * getters recompute on every read, so changing cashSatus changes them at once.
 */
package com.base.bean.wallet

/**
 * 结算（提现）记录。cashSatus 同 TixianResBean：-1 审核失败，2 打款失败，3 已打款，其余审核中。
 */
data class SettlementBean(
    var salaryType: String = "",//"1" 支付宝，其余银行卡
    var accNum: String = "",//收款账号
    var money: String = "",
    var createTime: String = "",
    var cashSatus: Int = -1
) {
    val cashSatusStr: String
        get() = when (cashSatus) {
            -1 -> "审核失败"
            2 -> "打款失败"
            3 -> "已打款"
            else -> "审核中"
        }

    /**
     * Both failure codes share the same red; a code such as 0 falls to else and gets the same
     * color as 审核中.
     */
    val cashSatusColor: String
        get() = when (cashSatus) {
            -1, 2 -> "#F24747"
            3 -> "#333333"
            else -> "#9098A8"
        }
}
