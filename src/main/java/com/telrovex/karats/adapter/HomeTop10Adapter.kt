/*
 * Fills the top-club list rows from HomeClubResBean with logo, name, tag, intro slogan, hot value
 * and host nickname. It uses the same show-or-hide tag rule as HomeRecomAdapter: text when tags is
 * non-empty, INVISIBLE otherwise.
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
import com.telrovex.karats.databinding.ItemHomeJulebuBinding

class HomeTop10Adapter : BaseQuickAdapter<HomeClubResBean, DataBindingHolder<ItemHomeJulebuBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHomeJulebuBinding> {
        return DataBindingHolder(R.layout.item_home_julebu, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeJulebuBinding>,
        position: Int,
        item: HomeClubResBean?
    ) {
        item?.let {
            holder.binding.apply {
                ivIcon.loadImg(it.clubLogo.realImgUrl())
                tvName.text=it.clubName

                // An empty tags string hides the label but keeps its space, so the slogan, hot
                // value and author fields stay in place.
                if(it.tags.isNotEmpty()){
                    tvTag.visibility=View.VISIBLE
                    tvTag.text=it.tags
                }else{
                    tvTag.visibility=View.INVISIBLE
                }
                tvSologan.text=it.intro
                tvRedu.text=it.getHotValRes()
                // hostInfo is read without a null check, so this bean must always carry host info.
                tvAuthor.text=it.hostInfo.nickname
            }
        }
    }
}
