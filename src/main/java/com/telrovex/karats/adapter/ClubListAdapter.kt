/*
 * Shows home-page club entries: each HomeClubResBean fills an item_home_club_detail row with the
 * club logo, host nickname, club name and a heat label.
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
import com.telrovex.karats.databinding.ItemHomeClubDetailBinding

class ClubListAdapter : BaseQuickAdapter<HomeClubResBean, DataBindingHolder<ItemHomeClubDetailBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHomeClubDetailBinding>, position: Int, item: HomeClubResBean?
    ) {
        item?.apply {
            with(holder.binding) {
                ivIcon.loadImg(realImgUrl(clubLogo))
                // hostInfo is read without a null check, so a bound item needs its host info
                // present.
                tvAuthor.text = hostInfo.nickname
                tvName.text = clubName
                // The heat text comes from the bean's own getHotValRes rather than from a raw
                // field.
                tvHot.text = getHotValRes()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemHomeClubDetailBinding> {
        return DataBindingHolder(R.layout.item_home_club_detail, parent)
    }
}
