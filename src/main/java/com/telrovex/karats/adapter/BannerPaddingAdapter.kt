/*
 * Loads each BannerResBean image into ivBg of an item_padding_banner row. The binding is the same
 * as BannerAdapter's, and only the inflated layout differs.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.sys.BannerResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemPaddingBannerBinding

class BannerPaddingAdapter : BaseQuickAdapter<BannerResBean, DataBindingHolder<ItemPaddingBannerBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPaddingBannerBinding>, position: Int, item: BannerResBean?
    ) {
        if (item != null) {
            // The image path goes through realImgUrl before loading, and nothing else on the row
            // is set.
            holder.binding.ivBg.loadImg(item.image.realImgUrl())
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemPaddingBannerBinding> {
        return DataBindingHolder(R.layout.item_padding_banner, parent)
    }
}
