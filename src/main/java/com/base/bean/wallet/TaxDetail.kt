/*
 * Holds a tax breakdown as strings: overall personal, value-added and additional tax values, each
 * split again into user, dealer and broker parts, plus a rate, a deduction and three additional
 * sub-levies.
 */
package com.base.bean.wallet

/**
 * Every field defaults to an empty string, so constructing it without arguments yields all-empty
 * values.
 */
data class TaxDetail(
    var personalTax              : String = "", // 个人
    var valueAddedTax            : String = "", // 增值
    var additionalTax            : String = "", // 附加税费
    var userPersonalTax          : String = "", // 个人
    var dealerPersonalTax        : String = "", // 交易商
    var brokerPersonalTax        : String = "", // 经纪人分佣
    var userValueAddedTax        : String = "", // 个人
    var dealerValueAddedTax      : String = "", // 交易商
    var brokerValueAddedTax      : String = "", // 经纪人分佣
    var userAdditionalTax        : String = "", // 个人
    var dealerAdditionalTax      : String = "", // 交易商
    var brokerAdditionalTax      : String = "", // 经纪人分佣
    var personalTaxRate          : String = "",
    var deductTax                : String = "",
    var additionalUrbanTax       : String = "",
    var additionalTuitionTax     : String = "",
    var additionalLocalTuitionTax: String = ""
)
