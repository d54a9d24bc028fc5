/*
 * Function object that returns a mic bean's index as a non-null Int.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMicBean

object MicIndexSelector : (ClubMicBean) -> Int {
    override fun invoke(it: ClubMicBean) = it.index
}
