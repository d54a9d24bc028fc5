/*
 * Binds per-user turnover records for a family room into list rows, showing avatar, nickname, user
 * ID, total turnover and a role tag. The tag's text and background are chosen from the string
 * identity code. Rows are inflated from item_family_room_record_list.
 */
package com.telrovex.karats.adapter.family

import android.content.Context
import android.view.ViewGroup
import com.base.bean.family.FamilyRoomFlowResBean
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemFamilyRoomRecordListBinding

class FamilyRoomFlowAdapter :
    BaseQuickAdapter<FamilyRoomFlowResBean, DataBindingHolder<ItemFamilyRoomRecordListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFamilyRoomRecordListBinding>,
        position: Int,
        item: FamilyRoomFlowResBean?
    ) {
        with(holder.binding) {
            item?.let {
                // The third argument is always the literal "1" here, while the other family
                // adapters forward the user's sex.
                loadAvator(ivLogo, realImgUrl(it.avatar), "1")
                tvName.text = it.nickname
                tvId.text = "ID:${it.userId}"
                // totalTurnover is shown as it arrives from the bean, after a fixed label prefix,
                // with no number formatting.
                tvNum.text = "流水:${it.totalTurnover}"
                // Both the text and the background are set in every branch, so a recycled row
                // never keeps a tag from its previous item. Codes "1", "2" and "3" get their own
                // labels. "0" and any other value, including null, share the member label and
                // background.
                when (it.identity) {
                    "0" -> {
                        tvTag.text = "成员"
                        tvTag.setBackgroundResource(R.drawable.shape_family_tag_chengyuan)
                    }

                    "2" -> {
                        tvTag.text = "厅主"
                        tvTag.setBackgroundResource(R.drawable.shape_family_tag_chaoguan)
                    }

                    "3" -> {
                        tvTag.text = "厅管"
                        tvTag.setBackgroundResource(R.drawable.shape_family_tag_jingji)
                    }

                    "1" -> {
                        tvTag.text = "家族长"
                        tvTag.setBackgroundResource(R.drawable.shape_family_tag_guanli)
                    }

                    else -> {
                        tvTag.text = "成员"
                        tvTag.setBackgroundResource(R.drawable.shape_family_tag_chengyuan)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFamilyRoomRecordListBinding> {
        return DataBindingHolder(R.layout.item_family_room_record_list, parent)
    }
}
