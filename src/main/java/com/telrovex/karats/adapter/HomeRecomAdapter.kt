/*
 * Binds recommended clubs to item_home_tuijian rows, showing the logo and name. The tag label is
 * shown only when the tags string has text, and is hidden otherwise.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.home.HomeClubResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemHomeTuijianBinding

class HomeRecomAdapter : BaseQuickAdapter<HomeClubResBean, DataBindingHolder<ItemHomeTuijianBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHomeTuijianBinding> {
        return DataBindingHolder(R.layout.item_home_tuijian, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeTuijianBinding>,
        position: Int,
        item: HomeClubResBean?
    ) {
        item?.let {
            holder.binding.apply {
                ivIcon.loadImg(it.clubLogo.realImgUrl())
                tvName.text=it.clubName

                // INVISIBLE, not GONE, keeps the tag's space in the layout, so rows with and
                // without tags line up alike. The old tag text is only hidden, not cleared.
                if(it.tags.isNotEmpty()){
                    tvTag.visibility=View.VISIBLE
                    tvTag.text=it.tags
                }else{
                    tvTag.visibility=View.INVISIBLE
                }
            }
        }
    }
}
