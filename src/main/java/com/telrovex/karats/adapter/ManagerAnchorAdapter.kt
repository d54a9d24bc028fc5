/*
 * Binds AnchorUnderBean rows into item_manager_anchor views in one of two modes, chosen by the
 * adapter-wide typeIndex. Mode 0 shows a fixed action label and the anchor level as a hint. Any
 * other value picks the label from orderType and builds the hint from a formatted orderTime. A
 * null item leaves the row unbound.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.managerClub.AnchorUnderBean
import com.base.loadAvator
import com.base.realImgUrl
import com.base.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemManagerAnchorBinding

class ManagerAnchorAdapter : BaseQuickAdapter<AnchorUnderBean, DataBindingHolder<ItemManagerAnchorBinding>>() {

    /**
     * Read on every bind and shared by all rows; changing it affects only rows bound afterwards,
     * so visible rows need rebinding.
     */
    var typeIndex:Int = 0

    override fun onBindViewHolder(holder: DataBindingHolder<ItemManagerAnchorBinding>, position: Int, item: AnchorUnderBean?) {
        val mBinding = holder.binding
        item?.also {
            mBinding.ivIcon.loadAvator(it.avatar.realImgUrl(),"1")
            mBinding.tvName.text = it.nickname
            if (typeIndex == 0){
                mBinding.btnOk.text = "管理"
                // Hidden when the level is null or empty, so no blank hint is shown.
                mBinding.tvHint.visibility = if (it.anchorLevel.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBinding.tvHint.text = it.anchorLevel
            }else{
                // Only orderType 2 and 3 set the button text; any other value leaves the text
                // untouched in this branch.
                when(it.orderType){
                    2 -> mBinding.btnOk.text = "签约审核"
                    3 -> mBinding.btnOk.text = "解约审核"
                }

                val data = TimeUtils.formatTime(item.orderTime,"HH:mm:ss")
                mBinding.tvHint.text = "剩余"+data+"后自动拒绝签约"
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemManagerAnchorBinding> {
        return DataBindingHolder(R.layout.item_manager_anchor, parent)
    }
}
