package com.base.bean.wallet

/**
 * payType stores PayTypeEnum.type as a raw Int rather than the enum itself.
 */
data class RechargeCommodityVoBean(
	var count:Int,//充值数量
	var id:String,//充值订单号
	var payType:Int,//付款类型=1是支付宝,2是微信
	var platForm:Int//充值平台
)
