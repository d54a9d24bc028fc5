/*
 * Renders a row whose item is a whole list of hot topics, laid out in pages by a PageRecyclerView
 * that has an indicator. The paging view gets a CallBack that inflates each cell from
 * item_home_topic_recom into a MyHolder and fills it with the topic image and text. Clicking a
 * cell opens the story classify screen with "#" plus the topic text and the topic image. The same
 * list is also submitted to a lazily built HomeTopicRecomAdapter, whose own click listener opens
 * that screen the same way.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.arouter.ArouterStart
import com.base.bean.square.HotTopicResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSquareHotBinding
import com.telrovex.karats.view.hottopic.PageRecyclerView

/**
 * 广场热梗适配器
 */
class SquareHotAdapter : BaseQuickAdapter<List<HotTopicResBean>, DataBindingHolder<ItemSquareHotBinding>>() {

    /**
     * Built on first use, and its listener indexes its own items, so position refers to the list
     * last submitted to it.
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
        holder: DataBindingHolder<ItemSquareHotBinding>,
        position: Int,
        item: List<HotTopicResBean>?
    ) {
        val binding = holder.binding
        item?.let {
            // Paging settings are reapplied on every bind, before the page adapter is set.
            binding.rvv.setPageSize(2,2)
            // 30dp is converted to pixels with the system display metrics, so a density of 3.0
            // gives 90 pixels, and toInt drops any fraction.
            binding.rvv.setPageMargin(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        30f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            binding.rvv.setIndicator(binding.indicator)
            binding.rvv.adapter = binding.rvv.PageAdapter(it,
                object :PageRecyclerView.CallBack{
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                        return MyHolder(LayoutInflater.from(context).inflate(R.layout.item_home_topic_recom, parent ,false))
                    }

                    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
                        // index points into this row's topic list, not into the outer adapter's
                        // positions.
                        val item = it[index]
                        val holder =  viewHolder as MyHolder
                        holder.ivIcon.loadImg(item.topicImg.realImgUrl())
                        holder.tvName.text = item.topicText
                    }

                    override fun onItemClickListener(view: View, index: Int) {
                        val item = it[index]
                        ArouterStart.startStoryClassify("#" + item.topicText ,item.topicImg)
                    }

                    // Long clicks are ignored.
                    override fun onItemLongClickListener(view: View, position: Int) {

                    }

                })

            mAdapter.submitList(it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSquareHotBinding> {
        return  DataBindingHolder(R.layout.item_square_hot,parent)
    }

    /**
     * Looks up both views once at construction, so binding a cell never repeats findViewById.
     */
    class MyHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        lateinit var ivIcon: ImageView
        lateinit var tvName: TextView

        init {
            ivIcon = view.findViewById(R.id.ivIcon)
            tvName = view.findViewById(R.id.tvName)
        }
    }
}
