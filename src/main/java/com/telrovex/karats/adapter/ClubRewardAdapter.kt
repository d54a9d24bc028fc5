/*
 * Lists club dress props that can be handed out. Each ClubDressResBean fills an item_dress_list
 * row with image, name, validity days and remaining count, plus a fixed monthly-reset note and an
 * action button.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.managerClub.ClubDressResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemDressListBinding

class ClubRewardAdapter : BaseQuickAdapter<ClubDressResBean, DataBindingHolder<ItemDressListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDressListBinding>, position: Int, item: ClubDressResBean?
    ) {
        with(holder.binding) {
            item?.apply {
                ivIcon.loadImg(realImgUrl(propImage))
                tvName.text = propName
                // For example, expireTime 7 and count 3 give a hint of 7 days' validity and 3
                // issues left.
                tvHint.text = "有效期${expireTime}天,剩余发放次数${count}次"
                // Intro visibility, button selection and button text are set on every bind, so
                // they are the same for all rows.
                tvIntro.visibility = View.VISIBLE
                tvIntro.text = "每月重置发放次数"
                tvAction.isSelected = true
                tvAction.text = "发放"
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemDressListBinding> {
        return DataBindingHolder(R.layout.item_dress_list, parent)
    }
}
