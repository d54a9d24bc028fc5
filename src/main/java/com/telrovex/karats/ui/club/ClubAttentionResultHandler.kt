/*
 * Handles the response to a request to follow the club. On success it sets the cached club info to
 * followed and shows a toast; on failure it toasts the server's description.
 */
package com.telrovex.karats.ui.club

import com.base.base.ERROR
import com.base.base.ResultMy
import com.base.extend.toast
import com.telrovex.karats.AppMemory

internal class ClubAttentionResultHandler(private val activity: JumpClubActivity) : Function1<ResultMy<out Any>, Unit> {
  override fun invoke(response: ResultMy<out Any>) {
    if (response.code == ERROR.SUCCESS.key) {
      val clubInfo = AppMemory.clubInfoMutable.value
      clubInfo?.let {
        it.clubMemberInfo.isAttention = 1
        // Writes the changed object back so that clubInfoMutable puts out the update as a new
        // value; with no cached info, only the toast appears.
        AppMemory.clubInfoMutable.value = it
      }
      activity.toast("关注成功")
    } else {
      activity.toast(response.desc)
    }
  }
}
