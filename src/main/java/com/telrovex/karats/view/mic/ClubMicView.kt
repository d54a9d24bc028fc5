/*
 * Puts the nine seat bindings of layout_club_mic into micViewList in seat order, so index n of the
 * list holds the binding clubMic<n>.
 */
package com.telrovex.karats.view.mic

import android.content.Context
import android.util.AttributeSet

import com.telrovex.karats.R
import com.telrovex.karats.databinding.LayoutClubMicBinding

/**
 * @Description: 俱乐部普通麦位（展示9个）
 */
class ClubMicView : BaseMicClubLayout<LayoutClubMicBinding> {

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context) : super(context)

    override fun getLayout(): Int {
        return R.layout.layout_club_mic
    }

    override fun initView() {

        // The list is emptied first, so running initView again does not add the nine seats twice.
        micViewList.clear()
        with(clubMicBinding) {
            //0号麦位
            micViewList.add(clubMic0)
            //1号麦位
            micViewList.add(clubMic1)
            //2号麦位
            micViewList.add(clubMic2)

            micViewList.add(clubMic3)

            micViewList.add(clubMic4)

            micViewList.add(clubMic5)

            micViewList.add(clubMic6)

            micViewList.add(clubMic7)

            micViewList.add(clubMic8)
        }

    }
}
