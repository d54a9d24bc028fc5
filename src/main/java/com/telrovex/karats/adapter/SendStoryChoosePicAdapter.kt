/*
 * Shows the story images picked so far, where an empty Uri entry stands for the add-picture tile
 * rather than a real image.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.base.loadImg
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.databinding.ItemSendChoosePicBinding

class SendStoryChoosePicAdapter : BaseQuickAdapter<Uri, DataBindingHolder<ItemSendChoosePicBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSendChoosePicBinding>,
        position: Int,
        item: Uri?
    ) {
        val binding = holder.binding

       // A null item binds nothing, so a recycled holder keeps whatever it showed before.
       item?.let {
           //添加图
           if(it== Uri.EMPTY || it.toString() == ""){
               binding.ivItem.loadImg(com.base.R.drawable.ic_add_pic)
               binding.ivDelete.visibility = View.GONE
           }else {
               binding.ivItem.loadImg(it!!)
               binding.ivDelete.visibility = View.VISIBLE
           }
       }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSendChoosePicBinding> {
        return DataBindingHolder(com.telrovex.karats.R.layout.item_send_choose_pic, parent)
    }
}
