/*
 * Lists credit tasks, each as an icon, a title and a second title, in rows inflated from
 * item_invite_task through data binding and filled in onBindViewHolder.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.credit.CreditTaskBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemInviteTaskBinding

class CreditTaskAdapter :
    BaseQuickAdapter<CreditTaskBean, DataBindingHolder<ItemInviteTaskBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInviteTaskBinding>,
        position: Int,
        item: CreditTaskBean?
    ) {
        // A null entry binds nothing, so a recycled row keeps its earlier icon and texts.
        item?.apply {
            holder.binding.apply {
                // The icon value is turned into a loadable address by realImgUrl before loadImg
                // fetches it.
                ivTask.loadImg(realImgUrl(icon))
                tvTask.text = title
                tvSubTitle.text = secondTitle
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemInviteTaskBinding> {
        return DataBindingHolder(R.layout.item_invite_task, parent)
    }
}
