/*
 * No-op consumer for go-to-club results; the response is dropped.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy

internal object GoToClubResultIgnorer : Function1<ResultMy<out String>, Unit> {
  override fun invoke(result: ResultMy<out String>) {}
}
