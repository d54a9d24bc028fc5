/*
 * Shows RolePermissionResBean roles as rows with a name, an intro and a switch, and lets the user
 * toggle each role's isOwn flag in place. The edited state lives only in the items, so the current
 * choices are found in the item list rather than in the views.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.RolePermissionResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemAnchorSeveiceConfigBinding

class AnchorConfigAdapter : BaseQuickAdapter<RolePermissionResBean, DataBindingHolder<ItemAnchorSeveiceConfigBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAnchorSeveiceConfigBinding>, position: Int, item: RolePermissionResBean?
    ) {
        val binding = holder.binding
        if (item != null) {
            binding.tvName.text = item.roleName
            binding.tvHint.text = item.roleIntro
            // Only isOwn == 1 checks the switch, and any other value leaves it off. A flip is kept in
            // the item, so it outlives the row.
            binding.switchLog.setOnCheckedChangeListener(null)
            binding.switchLog.isChecked = item.isOwn == 1
            binding.switchLog.setOnCheckedChangeListener { _, checked -> item.isOwn = if (checked) 1 else 0 }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemAnchorSeveiceConfigBinding> {
        return DataBindingHolder(R.layout.item_anchor_seveice_config, parent)
    }
}
