/*
 * Puts a fetched club mic list into AppMemory.clubMicList, keyed by each entry's index through
 * ClubMicIndexSelector; a result with no data leaves the list unchanged.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy
import com.base.bean.club.ClubMicBean
import com.telrovex.karats.AppMemory

internal object ClubMicListUpdater : Function1<ResultMy<out ArrayList<ClubMicBean>>, Unit> {
  override fun invoke(result: ResultMy<out ArrayList<ClubMicBean>>) {
    val list = result.data
    if (list != null) {
      AppMemory.clubMicList.putNotifyAll(list, ClubMicIndexSelector)
    }
  }
}
