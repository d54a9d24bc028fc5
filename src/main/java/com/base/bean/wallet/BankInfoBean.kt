/*
 * Holds bank account holder details; every field defaults to empty, so it can be built without
 * arguments.
 */
package com.base.bean.wallet

data class BankInfoBean(
	var realName:String="",
	var bankCard:String="",
	var phone:String="",
	var bankName:String="",
	var bankInfo:String=""
)
