/*
 * Fills item_assets_record rows from AssetsRecordListResBean wallet records, showing the operation
 * icon, the target name, an optional gift count, a description, the time and the amount.
 * createTime and opCount are shown as received, with no formatting here.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.wallet.AssetsRecordListResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemAssetsRecordBinding

class AssetsRecordAdapter : BaseQuickAdapter<AssetsRecordListResBean, DataBindingHolder<ItemAssetsRecordBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAssetsRecordBinding>, position: Int, item: AssetsRecordListResBean?
    ) {
        val binding = holder.binding
        if (item != null) {
            binding.ivIcon.loadImg(item.opTypeIcon.realImgUrl())
            // A null opTarget becomes empty text. Every branch sets the text, so a recycled row
            // never keeps an old name.
            if (item.opTarget.isNullOrEmpty()) {
                binding.tvName.text = ""
            } else {
                binding.tvName.text = item.opTarget
            }

            // The count view is hidden when giftCount is null or empty. Otherwise it shows with an
            // X prefix, so a count of "3" reads "X3".
            if (item.giftCount.isNullOrEmpty()) {
                binding.tvNum.text = ""
                binding.tvNum.visibility = View.GONE
            } else {
                binding.tvNum.visibility = View.VISIBLE
                binding.tvNum.text = "X${item.giftCount}"
            }

            binding.tvHint.text = item.opDesc
            binding.tvTime.text = item.createTime
            binding.tvAccount.text = item.opCount
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemAssetsRecordBinding> {
        return DataBindingHolder(R.layout.item_assets_record, parent)
    }
}
