/*
 * Lists restriction entries, each as an icon and a title, in rows inflated from item_invite_limit
 * through data binding and filled in onBindViewHolder.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.credit.CreditRestrictBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemInviteLimitBinding

class CreditRestrictAdapter :
    BaseQuickAdapter<CreditRestrictBean, DataBindingHolder<ItemInviteLimitBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInviteLimitBinding>,
        position: Int,
        item: CreditRestrictBean?
    ) {
        // A null entry binds nothing, so a recycled row keeps its earlier icon and title.
        item?.apply {
            holder.binding.apply {
                // The stored icon value is passed through realImgUrl first, and its result is what
                // loadImg fetches into the image view.
                ivLimitView.loadImg(realImgUrl(icon))
                tvLimitView.text = title
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemInviteLimitBinding> {
        return DataBindingHolder(R.layout.item_invite_limit, parent)
    }
}
