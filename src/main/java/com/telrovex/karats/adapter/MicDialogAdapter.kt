/*
 * Binds DialogItemBean entries into item_mic_dialog views through data binding, then sets the icon
 * from the item's drawable resource id.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemMicDialogBinding
import com.telrovex.karats.ui.club.DialogItemBean

class MicDialogAdapter : BaseQuickAdapter<DialogItemBean, DataBindingHolder<ItemMicDialogBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemMicDialogBinding>, position: Int, item: DialogItemBean?) {
        // The item is assigned to the layout variable even when null; only the image call below
        // needs a non-null item.
        holder.binding.data = item
        item?.also {
            holder.binding.ivRes.setImageResource(it.imgResource)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemMicDialogBinding> {
        return DataBindingHolder(R.layout.item_mic_dialog, parent)
    }
}
