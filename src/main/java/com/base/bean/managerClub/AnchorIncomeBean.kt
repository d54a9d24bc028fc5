package com.base.bean.managerClub

//会长收益中的主播收益列表
data class AnchorIncomeBean(
    var memberName : String = "",
    var memberId : String = "",
    var income : String = "",
    var rmbIncome : String = ""
)
