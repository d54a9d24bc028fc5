/*
 * Order response bundling the order number and trade number with the recharged commodity's
 * details.
 */
package com.base.bean.wallet

data class OrderNoBean(
	var order_sn:String,//订单号
	var rechargeCommodityVo:RechargeCommodityVoBean,
	var result:String,
	var trade_no:String
)
