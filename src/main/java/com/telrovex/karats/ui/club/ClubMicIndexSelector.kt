/*
 * Maps a club mic entry to its index, the key ClubMicListUpdater uses.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMicBean

internal object ClubMicIndexSelector : Function1<ClubMicBean, Int> {
  override fun invoke(bean: ClubMicBean): Int = bean.index
}
