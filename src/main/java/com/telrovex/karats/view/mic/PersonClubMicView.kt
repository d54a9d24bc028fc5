/*
 * Ten-seat club mic layout. Unlike the nine-seat view, its setData rebuilds micViewList on every
 * call. It also sets two binding flags and the visibility of seat 9 from the incoming list before
 * handing the data to the base class.
 */
package com.telrovex.karats.view.mic

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.base.bean.club.ClubMicBean
import com.base.enumRes.MicTypeEnum
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubMicBinding
import com.telrovex.karats.databinding.LayoutPersonClubMicBinding

/**
 * @Description: 俱乐部普通麦位（展示10个）
 */
class PersonClubMicView : BaseMicClubLayout<LayoutPersonClubMicBinding> {

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context) : super(context)

    override fun getLayout(): Int {
        return R.layout.layout_person_club_mic
    }

    override fun initView() {

        micViewList.clear()
        micViewList.addAll(getAllMicView())
    }

    /**
     * Returns a new list on each call with clubMic0 to clubMic9 in seat order, so index n matches
     * seat n.
     */
    private fun getAllMicView(): ArrayList<ItemClubMicBinding> {
        return arrayListOf(
            //0号麦位
            clubMicBinding.clubMic0,
            //1号麦位
            clubMicBinding.clubMic1,
            //2号麦位
            clubMicBinding.clubMic2,
            //3号麦位
            clubMicBinding.clubMic3,
            //4号麦位
            clubMicBinding.clubMic4,
            //5号麦位
            clubMicBinding.clubMic5,
            //6号麦位
            clubMicBinding.clubMic6,
            //7号麦位
            clubMicBinding.clubMic7,
            //8号麦位
            clubMicBinding.clubMic8,
            //9号麦位
            clubMicBinding.clubMic9
        )
    }

    /**
     * @Description: 设置麦位列表数据
     */
    override fun setData(
        datas: List<ClubMicBean>,
        clickItem: (item: ClubMicBean) -> Unit,
        longClick: (item: ClubMicBean) -> Boolean
    ) {
        // The list is rebuilt from the binding before super.setData runs, so the base class works
        // on all ten seats in order.
        micViewList.clear()
        micViewList.addAll(getAllMicView())
        // The flag is 0 whenever there are more than 4 entries, otherwise 8. For example, 5
        // entries give 0 and 4 entries give 8.
        clubMicBinding.mic4Type = if (datas.size > 8 || datas.size > 4) 0 else 8
        // Here the threshold is 8 entries: 9 entries give 0 and 8 entries give 8.
        clubMicBinding.mic8Type = if (datas.size > 8) 0 else 8
        // Seat 9 is shown only when at least one item has micType MIC_COMPANION; an empty list
        // hides it.
        clubMicBinding.clubMic9.root.visibility =
            if (datas.firstOrNull { it.micType == MicTypeEnum.MIC_COMPANION } == null) View.GONE else View.VISIBLE
        super.setData(datas, clickItem, longClick)
    }
}
