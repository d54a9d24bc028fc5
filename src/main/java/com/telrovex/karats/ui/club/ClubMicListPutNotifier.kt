/*
 * Handles a mic-list result. When it carries data, it passes the list to
 * AppMemory.clubMicList.putNotifyAll together with ClubMicIndexSelector. Null data does nothing.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy
import com.base.bean.club.ClubMicBean
import com.telrovex.karats.AppMemory

object ClubMicListPutNotifier : (ResultMy<out ArrayList<ClubMicBean>>) -> Unit {
    override fun invoke(my: ResultMy<out ArrayList<ClubMicBean>>) {
        my.data?.let { list ->
            AppMemory.clubMicList.putNotifyAll(list, ClubMicIndexSelector)
        }
    }
}
