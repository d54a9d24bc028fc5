/*
 * Stateless singleton function object whose invoke returns Unit immediately, doing nothing.
 */
package com.telrovex.karats.viewmodel

// joinClubTim 的默认成功回调，不做任何处理。
internal object JoinClubNoOpSuccess : () -> Unit {

    override fun invoke() = Unit
}
