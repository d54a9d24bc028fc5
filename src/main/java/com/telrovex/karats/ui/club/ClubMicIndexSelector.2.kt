/*
 * Function object that returns a mic bean's index, typed as a nullable Int.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMicBean

object ClubMicIndexSelector : (ClubMicBean) -> Int? {
    override fun invoke(it: ClubMicBean) = it.index
}
