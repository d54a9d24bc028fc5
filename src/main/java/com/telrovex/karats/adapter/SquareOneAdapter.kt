/*
 * Shows a row whose item is a list of hot topics by handing that list to one shared
 * HomeTopicRecomAdapter set on the row's topicRv. Clicking a topic there opens the story classify
 * screen with "#" plus the topic text and the topic image.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.arouter.ArouterStart
import com.base.bean.square.HotTopicResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSquareHotTopicBinding

/**
 * 广场热梗适配器
 */
class SquareOneAdapter : BaseQuickAdapter<List<HotTopicResBean>, DataBindingHolder<ItemSquareHotTopicBinding>>() {
    /**
     * One instance serves every row this adapter binds, so it holds whichever list was submitted
     * last.
     */
    private val mAdapter: HomeTopicRecomAdapter by lazy {
        HomeTopicRecomAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = items[position]
                ArouterStart.startStoryClassify("#" + item.topicText ,item.topicImg)
            }
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSquareHotTopicBinding>,
        position: Int,
        item: List<HotTopicResBean>?
    ) {
        // The holder is kept out of RecyclerView's recycling pool, so its view is not reused for
        // another position.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        item?.let {

            binding.topicRv.adapter = mAdapter
            mAdapter.submitList(it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSquareHotTopicBinding> {
        return DataBindingHolder(R.layout.item_square_hot_topic,parent)
    }

}
