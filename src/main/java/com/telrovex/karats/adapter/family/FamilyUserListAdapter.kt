/*
 * Binds family members into list rows with an avatar, nickname and member ID, inflated from
 * item_family_user_list.
 */
package com.telrovex.karats.adapter.family

import android.content.Context
import android.view.ViewGroup
import com.base.bean.family.FamilyUserListResBean
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemFamilyUserListBinding

class FamilyUserListAdapter :
    BaseQuickAdapter<FamilyUserListResBean, DataBindingHolder<ItemFamilyUserListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFamilyUserListBinding>,
        position: Int,
        item: FamilyUserListResBean?
    ) {
        with(holder.binding) {
            // A null item skips all assignments, so the row keeps whatever a previous bind left in
            // it.
            item?.let {
                // The user's sex is forwarded along with the avatar URL, and the URL is first
                // passed through realImgUrl.
                loadAvator(ivAvatar, realImgUrl(it.avatar),it.sex)
                tvName.text = it.nickname
                // This shows memberId, whereas the audit list shows applyId from the same bean
                // type.
                tvId.text = "ID:${it.memberId}"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFamilyUserListBinding> {
        return DataBindingHolder(R.layout.item_family_user_list, parent)
    }
}
