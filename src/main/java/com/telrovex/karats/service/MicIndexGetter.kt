/*
 * Shared function object returning a ClubMicBean's nullable index, for any (ClubMicBean) -> Int?
 * parameter.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMicBean

internal object MicIndexGetter : (ClubMicBean) -> Int? {
    override fun invoke(it: ClubMicBean): Int? {
        return it.index
    }
}
