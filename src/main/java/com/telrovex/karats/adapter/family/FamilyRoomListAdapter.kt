/*
 * Binds family room statistics into list rows, showing the room logo, name and room number, three
 * turnover figures, and a ratio rendered as a whole percentage. Rows are inflated from
 * item_family_room_list.
 */
package com.telrovex.karats.adapter.family

import android.content.Context
import android.view.ViewGroup
import com.base.bean.family.FamilyRoomListResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemFamilyRoomListBinding

class FamilyRoomListAdapter :
    BaseQuickAdapter<FamilyRoomListResBean, DataBindingHolder<ItemFamilyRoomListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFamilyRoomListBinding>,
        position: Int,
        item: FamilyRoomListResBean?
    ) {
        with(holder.binding) {
            item?.let {
                ivLogo.loadImg(realImgUrl(it.clubLogo))
                tvName.text = it.clubName
                tvId.text = "房间号: ${it.clubId}"
                // The three turnover values are shown with plain toString, with no grouping or
                // rounding applied.
                tvNum1.text = it.panelTurnover.toString()
                tvNum2.text = it.nonPanelTurnover.toString()
                tvNum3.text = it.totalTurnover.toString()
                // The ratio is scaled by 100 and then truncated toward zero by toInt. For example,
                // 0.256 becomes 25.6, then 25, which is shown as "25%". A ratio of 0.999 shows
                // "99%".
                tvNum4.text = "${((it.nonPanelTurnoverRatio * 100).toInt()).toString()}%"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFamilyRoomListBinding> {
        return DataBindingHolder(R.layout.item_family_room_list, parent)
    }
}
