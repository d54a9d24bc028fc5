/*
 * Holds the result of a tax calculation as one mutable data class: money amounts split by party
 * (user, dealer, broker), status codes with their messages, repayment and tax-recovery figures,
 * and a nested TaxDetail.
 */
package com.base.bean.wallet

/**
 * Every amount is a String that defaults to "", so callers must parse it before doing arithmetic
 * and treat "" as no value. Because every field has a default, the class can be built with no
 * arguments, and taxDetail then starts as a new TaxDetail instead of null.
 */
data class CalTaxResBean (
    // 金额
    var pay:String = "",
    var tax: String = "",
    // 税后金额
    var afterTaxAmount:String = "",
    // 税前金额
    var beforeTaxAmount:String = "",
    var userTax: String = "",
    var dealerTax: String = "",
    var brokerTax: String = "",
    var userFee: String = "",

    var status: String = "",

    var statusDetail: String = "",

    var statusMessage: String = "",

    var statusDetailMessage: String = "",
    var userRealExcludingVatAmount: String = "",
    // 用户剩余可还款的金额
    var userRemainingRepaymentAmount: String = "",
    // 用户本次可退金额
    var userRecoverTaxAmount: String = "",
    // 用户累计已退金额
    var userTotalRecoverTaxAmount: String = "",
    var userRemainingRepaymentPersonalAmount: String = "",
    var userRecoverPersonalTaxAmount: String = "",
    var userTotalRecoverPersonalTaxAmount: String = "",
    var userRefundTaxAmount: String = "",
    var userRefundPersonalTaxAmount: String = "",
    var taxDetail: TaxDetail = TaxDetail()
)
