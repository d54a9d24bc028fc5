/*
 * Shows club background themes to choose from, each with a name and an image. The root layout's
 * selected state mirrors the bean's checked flag.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubThemeBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemChooseClubBgBinding

class ItemChooseClubBgAdapter : BaseQuickAdapter<ClubThemeBean, DataBindingHolder<ItemChooseClubBgBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemChooseClubBgBinding> {
        return DataBindingHolder(R.layout.item_choose_club_bg, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemChooseClubBgBinding>,
        position: Int,
        item: ClubThemeBean?
    ) {
        holder.binding.apply {
            item?.let {
                tvName.text=it.name
                ivIcon.loadImg(it.image.realImgUrl())
                // Selection is read only from checked. To change which theme appears chosen,
                // update checked on the beans and rebind the rows; the view state is never written
                // back.
                llRoot.isSelected=it.checked
            }

        }
    }
}
