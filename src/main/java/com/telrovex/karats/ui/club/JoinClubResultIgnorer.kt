/*
 * No-op consumer for join-club results; nothing is done with them.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy

internal object JoinClubResultIgnorer : Function1<ResultMy<out String>, Unit> {
  override fun invoke(result: ResultMy<out String>) {}
}
