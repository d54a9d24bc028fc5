/*
 * No-op consumer for the leave-club result observed by MoreDialogItemAction.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy

internal object MoreDialogResultIgnorer : Function1<ResultMy<out String>, Unit> {
  override fun invoke(result: ResultMy<out String>) {}
}
