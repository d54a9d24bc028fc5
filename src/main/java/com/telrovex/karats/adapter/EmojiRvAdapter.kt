/*
 * Lays out pages of emoji, where each item is a list of emoji strings bound into the nested
 * RecyclerView rv through its own EmojiBannerAdapter. Taps on a single emoji are passed up through
 * on1ItemClick.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemEmojiRvBinding
import com.telrovex.karats.utils.On1ItemClick

class EmojiRvAdapter(private val on1ItemClick: On1ItemClick) :
    BaseQuickAdapter<List<String>, DataBindingHolder<ItemEmojiRvBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemEmojiRvBinding>,
        position: Int,
        item: List<String>?
    ) {
        holder.binding.apply {
            // A new inner adapter is built on every bind; a click sends the tapped string, or an
            // empty string when getItem finds nothing at that position.
            val adapter = EmojiBannerAdapter().apply {
                setOnItemClickListener { adapter1, view, position ->
                    on1ItemClick.onItemClick(getItem(position) ?: "")
                }
            }
            rv.adapter = adapter
            adapter.submitList(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemEmojiRvBinding>(R.layout.item_emoji_rv, parent)
}
