/*
 * Holds one dress-up prop's shop details: coin and diamond prices for unit and permanent purchase,
 * each with a discount counterpart, plus a minimum duke level and its tip message.
 */
package com.base.bean.mall

/**
 * Every field has a default, and currencyPropVo starts as an empty MallDressInfoBean rather than
 * null.
 */
data class MallDressDetailResBean (
    var id: String = "",
    var propId: String = "",
    var propType: String = "",
    var coinUnitPriceDiscount: Int = 0,
    var coinPermanentPriceDiscount: Int = 0,
    var diamondUnitPriceDiscount: Int = 0,
    var diamondPermanentPriceDiscount: Int = 0,
    var description: String? = "",
    var coinUnitPrice: Int = 0,
    var coinPermanentPrice: Int = 0,
    var diamondUnitPrice: Int = 0,
    var diamondPermanentPrice: Int = 0,
    var minDukeLevel: Int = 0,
    var minDukeTipMsg: String? = "",

    var discount: String? = "",
    var currencyPropVo: MallDressInfoBean? = MallDressInfoBean()
)
