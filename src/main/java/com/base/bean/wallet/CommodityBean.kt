package com.base.bean.wallet

/**
 * No parameter has a default, so every field, including isCheck, must be supplied.
 */
data class CommodityBean(
	var id:Int,//商品id
	var name:String,//商品名称
	var type:Int,//商品类型
	var price:String,//商品价格
	var priceUnit:String,//商品价格单位
	var priceType:Int,//价格类型
	var pic:String,//图片url
	var showLocation:Int,//商品展示顺序
	var platform:Int,//商品存在的平台
	var tdesc:String,//商品描述
	var textend:Int,//扩展属性
	var isCheck:Boolean
)
