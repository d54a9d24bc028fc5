/*
 * Shows post images as a nine-grid, one image URL string per cell.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSquareNineImageviewBinding

/**
 * 九宫格adapter
 */
class SquareNineIvAdapter : BaseQuickAdapter<String,DataBindingHolder<ItemSquareNineImageviewBinding>>(){
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSquareNineImageviewBinding>,
        position: Int,
        item: String?
    ) {
        // A null entry leaves the cell untouched, while any other string goes through realImgUrl
        // and is passed to loadImg with bg_placeholder_pic_default.
        item?.let {
            holder.binding.ivIcon.loadImg(item.realImgUrl(), R.drawable.bg_placeholder_pic_default)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSquareNineImageviewBinding> {
        return DataBindingHolder(R.layout.item_square_nine_imageview,parent)
    }
}
