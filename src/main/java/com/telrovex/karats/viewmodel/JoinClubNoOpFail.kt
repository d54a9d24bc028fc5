/*
 * Stateless singleton function object; any string passed in is ignored.
 */
package com.telrovex.karats.viewmodel

// joinClubTim 的默认失败回调，不做任何处理。
internal object JoinClubNoOpFail : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
