package com.base.bean.account

/**
 * description:生日特权
 */
data class BirthdayResBean(
	var isReceived: Boolean = false,
	var awardList: MutableList<BirthdayItemResBean> = arrayListOf()
)
