package com.base.bean.account

/**
 * description: 接口返回的参数集合
 */
data class FaceVerifyParamsResBean(
	var bizSeqNo: String = "",
	var transactionTime: String = "",
	var oriCode: String = "",
	var orderNo: String = "",
	var faceId: String = "",
	var optimalDomain: String = "",
	var nonceTicket: String = "",
	var openApiNonce: String = "",
	var openApiSign: String = "",
	var HfaceID: String = "",
	var success: Boolean = false
)
