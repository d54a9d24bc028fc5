/*
 * Binds invite reward entries into rows that show the award text and its icon, inflated from
 * item_invite_bind_reward.
 */
package com.telrovex.karats.adapter.invite

import android.content.Context
import android.view.ViewGroup
import com.base.bean.invite.InviteRewardList
import com.base.loadImg
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemInviteBindRewardBinding

class InviteBindAdapter :
    BaseQuickAdapter<InviteRewardList, DataBindingHolder<ItemInviteBindRewardBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInviteBindRewardBinding>,
        position: Int,
        item: InviteRewardList?
    ) {
        with(holder.binding) {
            item?.let {
                tvName.text = it.award
                // The icon value goes to loadImg as is, without the realImgUrl step that the other
                // adapters here apply to image paths.
                ivIcon.loadImg(it.icon)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemInviteBindRewardBinding> {
        return DataBindingHolder(R.layout.item_invite_bind_reward, parent)
    }
}
