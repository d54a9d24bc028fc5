package com.base.enumRes

/**
 * 首页banner枚举
 */
enum class BannerTypeEnum(var type: String) {
    /**
     * type is a var, so reassigning it changes that code app-wide.
     */
    HOME("1"),//首页列表
    CLUB("2"),//厅房列表
    PARTY_CLUB("3"),//派对房列表
    DRESS_MALL_HOME("4"),//装扮商城首页
    DRESS_MALL_LIST("5")//装扮商城列表

}
