/*
 * Shows the rewards of a one-tap claim as a list: each ActiveClaimResBean row is inflated from
 * item_claim_dialog through data binding, then filled with the award text and its icon.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.task.ActiveClaimResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClaimDialogBinding

/**
 * 一键领奖
 */
class ClaimTaskAdapter : BaseQuickAdapter<ActiveClaimResBean, DataBindingHolder<ItemClaimDialogBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClaimDialogBinding>, position: Int, item: ActiveClaimResBean?
    ) {
        with(holder.binding) {
            // A null item skips this block, so a recycled row keeps whatever its views already
            // show.
            item?.apply {
                tvName.text = award
                ivIcon.loadImg(realImgUrl(icon))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemClaimDialogBinding> {
        return DataBindingHolder(R.layout.item_claim_dialog, parent)
    }
}
