/*
 * Lists BirthdayItemResBean rewards through BaseQuickAdapter with data binding. Each row shows an
 * award image and the award's text.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.account.BirthdayItemResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClaimListrvBinding

class ClaimRewardAdapter :
    BaseQuickAdapter<BirthdayItemResBean, DataBindingHolder<ItemClaimListrvBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClaimListrvBinding>,
        position: Int,
        item: BirthdayItemResBean?
    ) {
        holder.binding.let {
            // Null items leave the row untouched, so a recycled view may keep its earlier content.
            item?.run {
                // The image path goes through realImgUrl before loadImg draws it into ivIcon.
                it.ivIcon.loadImg(awardImage.realImgUrl())
                it.tvName.text = awardText
            }
        }
    }

    /**
     * All view types inflate item_claim_listrv, and viewType is not consulted.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemClaimListrvBinding> =
        DataBindingHolder(
            R.layout.item_claim_listrv,
            parent
        )

}
