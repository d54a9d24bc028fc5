/*
 * Binds ItemFollowClubBean rows into item_manager_focus views, loading the logo through realImgUrl
 * and setting the name. Binding is skipped for a null item, so the holder's views are left as they
 * were.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ItemFollowClubBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemManagerFocusBinding

class ManagerFocusAdapter : BaseQuickAdapter<ItemFollowClubBean, DataBindingHolder<ItemManagerFocusBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemManagerFocusBinding>, position: Int, item: ItemFollowClubBean?) {
        val mBinding = holder.binding
        item?.also {
            // Only logo and name are read from the item; no other field affects the row.
            mBinding.ivIcon.loadImg(it.logo.realImgUrl())
            mBinding.tvName.text =it.name
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemManagerFocusBinding> {
        return DataBindingHolder(R.layout.item_manager_focus, parent)
    }
}
