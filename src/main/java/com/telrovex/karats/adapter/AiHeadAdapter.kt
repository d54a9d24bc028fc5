/*
 * Binds AiStyleListBean items into item_aihead_list rows, where each row shows exactly one of two
 * image views depending on whether the item has a remote small image. The base adapter inflates a
 * row through onCreateViewHolder and fills it through onBindViewHolder.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.sys.AiStyleListBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemAiheadListBinding

class AiHeadAdapter : BaseQuickAdapter<AiStyleListBean, DataBindingHolder<ItemAiheadListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAiheadListBinding>, position: Int, item: AiStyleListBean?
    ) {
        val binding = holder.binding
        if (item != null) {
            // An empty smallerImgUrl means there is no remote image, so the row falls back to
            // ivAdd loaded from localUri. Both branches set both visibilities so that a recycled
            // row never keeps the other view showing.
            if (item.smallerImgUrl.isEmpty()) {
                binding.ivAdd.visibility = View.VISIBLE
                binding.ivHead.visibility = View.GONE
                binding.ivAdd.loadImg(item.localUri)
            } else {
                binding.ivAdd.visibility = View.GONE
                binding.ivHead.visibility = View.VISIBLE
                // The stored URL is passed through realImgUrl before it is loaded.
                binding.ivHead.loadImg(item.smallerImgUrl.realImgUrl())
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemAiheadListBinding> {
        return DataBindingHolder(R.layout.item_aihead_list, parent)
    }
}
