/*
 * Region node with a name and a numeric code; cityList nests the same type for child cities.
 */
package com.base.bean

data class ProvinceBean(
        /**
         * 名称
         */
        var name: String = "",
        /**
         * 代码
         */
        var code: Int = 0,
        /**
         * 城市列表
         */
        var cityList: MutableList<ProvinceBean> = mutableListOf()
)
