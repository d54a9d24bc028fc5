/*
 * Binds invited friends into rows with the friend's avatar and nickname, the reward coin amount
 * with a coin icon, and an arrival status. The status text and its color are chosen from the
 * status code. Rows are inflated from item_invite_fri_list.
 */
package com.telrovex.karats.adapter.invite

import android.content.Context
import android.view.ViewGroup
import com.base.bean.invite.InviteListResBean
import com.base.extend.getColorRes
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemInviteFriListBinding

class InviteListAdapter :
    BaseQuickAdapter<InviteListResBean, DataBindingHolder<ItemInviteFriListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInviteFriListBinding>,
        position: Int,
        item: InviteListResBean?
    ) {
        with(holder.binding) {
            item?.let {
                // The avatar and nickname are read through the nested memberInfo object.
                ivIcon.loadImg(realImgUrl(it.memberInfo.avatar))
                tvName.text = it.memberInfo.nickname
                tvReward.text = it.rewardCoin
                // The coin icon is placed on the left of the reward text. The three zeros leave
                // the top, right and bottom drawables empty.
                tvReward.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_kela_jinbi, 0, 0, 0)
                // Only the exact string "1" counts as credited. Any other value, including null,
                // shows the not-credited text. Both branches set the text color, so recycled rows
                // never carry over the wrong color.
                if (it.status == "1") {
                    tvStatus.text = "已到账"
                    tvStatus.setTextColor(getColorRes(context, R.color.color_green))
                } else {
                    tvStatus.text = "未到账"
                    tvStatus.setTextColor(getColorRes(context, R.color.color_invite))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemInviteFriListBinding> {
        return DataBindingHolder(R.layout.item_invite_fri_list, parent)
    }
}
