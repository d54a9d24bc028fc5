/*
 * Lists hot topics by their text alone, one HotTopicResBean per row inflated from
 * item_send_rv_topic.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.square.HotTopicResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSendRvTopicBinding

class SendTopicAdapter : BaseQuickAdapter<HotTopicResBean, DataBindingHolder<ItemSendRvTopicBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSendRvTopicBinding>,
        position: Int,
        item: HotTopicResBean?
    ) {
        val binding = holder.binding
        // A null item skips binding, and since topicText is the only value written, a recycled row
        // given a null item keeps its previous text.
        item?.let {
            binding.tvContent.text = it.topicText
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSendRvTopicBinding> {
        return DataBindingHolder(R.layout.item_send_rv_topic,parent)
    }
}
