package com.base.bean.mall

//装扮系列：MallSeriousResBean
data class MallSeriousResBean (
    var seriesId : String = "",
    var seriesName : String= "",
    var productVoList : MutableList<MallDressDetailResBean> = mutableListOf()
)
