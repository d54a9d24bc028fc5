package com.telrovex.karats.ui.club

import com.base.base.ResultMy
import com.base.bean.club.ClubMicBean

// Result of the mic request is intentionally ignored.
object UpOrDownMicNoopCallback : (ResultMy<out List<ClubMicBean>>) -> Unit {
    /**
     * A single shared instance serves every mic request caller.
     */
    override fun invoke(p1: ResultMy<out List<ClubMicBean>>) {}
}
