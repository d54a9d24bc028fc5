/*
 * Binds BannerResBean entries into item_banner rows, each showing only the banner image in ivBg.
 * One layout serves every viewType.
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
import com.telrovex.karats.databinding.ItemBannerBinding

class BannerAdapter : BaseQuickAdapter<BannerResBean, DataBindingHolder<ItemBannerBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBannerBinding>, position: Int, item: BannerResBean?
    ) {
        if (item != null) {
            // A null item leaves the row untouched, so a recycled row keeps whatever image it last
            // loaded.
            holder.binding.ivBg.loadImg(item.image.realImgUrl())
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemBannerBinding> {
        return DataBindingHolder(R.layout.item_banner, parent)
    }
}
