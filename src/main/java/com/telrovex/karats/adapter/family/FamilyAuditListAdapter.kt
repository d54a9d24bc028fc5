/*
 * Binds the family members awaiting audit into list rows, each showing an avatar, nickname,
 * application ID, creation time and a time text derived from that creation time. A full bind fills
 * every field. A partial bind tagged with PAYLOAD_TIME rewrites only the derived time text, so a
 * caller can refresh that text periodically without reloading avatars.
 */
package com.telrovex.karats.adapter.family

import android.content.Context
import android.view.ViewGroup
import com.base.bean.family.FamilyUserListResBean
import com.base.loadAvator
import com.base.realImgUrl
import com.base.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemFamilyInviteListBinding

class FamilyAuditListAdapter :
    BaseQuickAdapter<FamilyUserListResBean, DataBindingHolder<ItemFamilyInviteListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFamilyInviteListBinding>,
        position: Int,
        item: FamilyUserListResBean?
    ) {
        with(holder.binding) {
            item?.let {
                loadAvator(ivLogo, realImgUrl(it.avatar),it.sex)
                tvName.text = it.nickname
                // The ID shown here is applyId, not memberId as in FamilyUserListAdapter, although
                // both adapters bind the same bean type.
                tvId.text = "ID:${it.applyId}"
                tvTime.text = it.createTime
                // The text is recomputed from createTime on every bind, so any refresh brings it
                // up to date.
                tvEndTime.text = TimeUtils.getCountdownText(it.createTime)
            }
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFamilyInviteListBinding>,
        position: Int,
        item: FamilyUserListResBean?,
        payloads: List<Any>
    ) {
        // Only the first payload is inspected, and it must equal the Int 100 exactly. Anything
        // else, including an empty payload list, is passed to the base adapter.
        if (payloads.isNotEmpty() && payloads[0] == PAYLOAD_TIME) {
            // 只更新时间部分
            item?.let {
                holder.binding.tvEndTime.text = TimeUtils.getCountdownText(it.createTime)
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFamilyInviteListBinding> {
        return DataBindingHolder(R.layout.item_family_invite_list, parent)
    }

    companion object {
        /**
         * A caller passes this as the payload to a notify call to trigger the time-only branch
         * above.
         */
        const val PAYLOAD_TIME = 100
    }
}
