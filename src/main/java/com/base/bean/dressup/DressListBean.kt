package com.base.bean.dressup

/**
 * 装饰当前item
 */
data class DressListBean(
    var expireTime: String="",//装饰过期时间
    var name: String="",//装饰名称
    var pic: String="" ,//装饰图片
    var animation: String?="" ,//可空 动效文件
    var propId: Int=0,//装饰id
    var status: Int=0,//0:未装备;1:已装备
    var subType: Int =0,//子类型 1:气泡流动; 2:气泡静态
    var type: Int =0//类型 1:气泡; 2:聊天秀
)
