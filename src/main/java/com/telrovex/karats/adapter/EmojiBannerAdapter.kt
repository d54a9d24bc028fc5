/*
 * Shows one emoji per row: each item string is turned into a bitmap with asAssetBitmap and loaded
 * into ivIcon.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.loadImg
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.asAssetBitmap
import com.telrovex.karats.databinding.ItemEmojiBannerAdapterBinding

class EmojiBannerAdapter : BaseQuickAdapter<String, DataBindingHolder<ItemEmojiBannerAdapterBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemEmojiBannerAdapterBinding>,
        position: Int,
        item: String?
    ) {
        holder.binding.apply {
            item?.apply {
                // this@apply resolves to the innermost apply, which is the item string rather than
                // the binding; a null item loads nothing.
                ivIcon.loadImg(this@apply.asAssetBitmap(context))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemEmojiBannerAdapterBinding>(R.layout.item_emoji_banner_adapter, parent)
}
