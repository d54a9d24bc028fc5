/*
 * Binds HomeClubResBean rows into item_manager_club_list views, showing the club logo and name. A
 * null item leaves the row unbound.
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
import com.telrovex.karats.databinding.ItemManagerClubListBinding

class ManagerClubAdapter : BaseQuickAdapter<HomeClubResBean, DataBindingHolder<ItemManagerClubListBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemManagerClubListBinding>, position: Int, item: HomeClubResBean?) {
        val mBinding = holder.binding
        item?.also {
            // Unlike MineRecentClubAdapter, which shows the same bean, this passes
            // R.drawable.empty_image to loadImg alongside the converted logo URL.
            mBinding.ivIcon.loadImg(it.clubLogo.realImgUrl(), R.drawable.empty_image)
            mBinding.tvName.text = it.clubName
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemManagerClubListBinding> {
        return DataBindingHolder(R.layout.item_manager_club_list, parent)
    }
}
