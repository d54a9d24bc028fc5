/*
 * Holds tax, fee and estimated arrival amounts as text, each defaulting to empty.
 */
package com.base.bean.wallet

data class TixianTaxResBean(

    var totalTax: String = "",

    var personalTax: String = "",

    var fee: String = "",

    var vat: String = "",

    var additionalTax: String = "",

    var estimatedArrivalAmount: String = ""


)
