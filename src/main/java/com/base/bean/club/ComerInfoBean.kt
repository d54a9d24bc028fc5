/*
 * Four integer fields, each -1 unless passed to the constructor.
 */
package com.base.bean.club

data class ComerInfoBean(var realNameAuth: Int = -1,
                         var isAnchor: Int = -1,
                         var hasBankCard: Int = -1,
                         var joinClub: Int = -1)
