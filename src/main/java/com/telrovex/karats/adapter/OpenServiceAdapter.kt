/*
 * Binds role permission entries into rows that show the role name as the title and the role
 * introduction as the hint, inflating item_open_service through DataBindingHolder. Binding does
 * nothing for a null item, so a reused row keeps its earlier text.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.RolePermissionResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemOpenServiceBinding

class OpenServiceAdapter : BaseQuickAdapter<RolePermissionResBean, DataBindingHolder<ItemOpenServiceBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemOpenServiceBinding>, position: Int, item: RolePermissionResBean?) {
        holder.binding.run {
            item?.let {
                tvTitle.text = it.roleName
                tvHint.text = it.roleIntro
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemOpenServiceBinding>(R.layout.item_open_service, parent)

}
