/*
 * Renders home-page club cards from HomeClubResBean. Each card shows the club logo, name, member
 * number, hot value from getHotValRes() and a type icon, plus a fixed animated status drawable.
 * Rows whose item is null are left as they were.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.home.HomeClubResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemHomeClubNewBinding

class HomeClubItemAdapter : BaseQuickAdapter<HomeClubResBean, DataBindingHolder<ItemHomeClubNewBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHomeClubNewBinding> {
        return DataBindingHolder(R.layout.item_home_club_new, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeClubNewBinding>,
        position: Int,
        item: HomeClubResBean?
    ) {
        item?.let {
            holder.binding.apply {
                ivLogo.loadImg(it.clubLogo.realImgUrl())
                tvName.text=it.clubName
                // Wrapping num in a string template keeps an integer from reaching
                // TextView.setText(int), which would treat it as a string resource id.
                tvUser.text="${it.num}"
                tvHot.text=it.getHotValRes()
                // Loads a local drawable resource through the same loadImg helper used for remote
                // URLs, so every row shows the same status animation.
                ivSingal.loadImg(R.drawable.anim_record_status)
                ivTag.loadImg(it.typeIcon.realImgUrl())
            }
        }
    }
}
