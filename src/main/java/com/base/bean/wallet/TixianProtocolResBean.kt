/*
 * Pairs a url with a title, both defaulting to empty strings.
 */
package com.base.bean.wallet

data class TixianProtocolResBean(
    var url  : String = "",
    var title: String = ""
)
