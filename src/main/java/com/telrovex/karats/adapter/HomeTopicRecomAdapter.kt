/*
 * Binds hot topics to item_home_topic_recom rows, loading the topic image through realImgUrl() and
 * showing the topic text.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.square.HotTopicResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemHomeTopicRecomBinding

class HomeTopicRecomAdapter : BaseQuickAdapter<HotTopicResBean, DataBindingHolder<ItemHomeTopicRecomBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHomeTopicRecomBinding> {
        return DataBindingHolder(R.layout.item_home_topic_recom, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeTopicRecomBinding>,
        position: Int,
        item: HotTopicResBean?
    ) {
        holder.binding.apply {
            // A null item skips both assignments, and the row keeps whatever it showed before.
            item?.let {
                ivIcon.loadImg(it.topicImg.realImgUrl())
                tvName.text=it.topicText
            }
        }
    }
}
