/*
 * Shows HomeClubResBean clubs in item_mine_focus_club rows with logo and name, using the same bean
 * as ManagerClubAdapter but a different row layout and no placeholder argument to loadImg.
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
import com.telrovex.karats.databinding.ItemMineFocusClubBinding

class MineRecentClubAdapter : BaseQuickAdapter<HomeClubResBean, DataBindingHolder<ItemMineFocusClubBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemMineFocusClubBinding>, position: Int, item: HomeClubResBean?) {
        // The binding is fetched inside the null check, so a null item touches no views.
        item?.also {
            val mBinding = holder.binding
            mBinding.ivIcon.loadImg(it.clubLogo.realImgUrl())
            mBinding.tvName.text = it.clubName
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemMineFocusClubBinding> {
        return DataBindingHolder(R.layout.item_mine_focus_club, parent)
    }
}
