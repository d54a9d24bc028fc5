/*
 * Pairs integer activity, id and receive values with a list of ActiveClaimResBean entries.
 */
package com.base.bean.task

data class GetActiveValueItemBean(
    var activity: Int = 0,
    var id: Int = 0,
    var receive: Int = 0,
    var rewardInfoVoList: MutableList<ActiveClaimResBean> = mutableListOf()
)
