/*
 * Binds ClubActiveBean rows into the item_active_reg layout, filling image, name, start time and a
 * registration-count line. A null item leaves the row unbound.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubActiveBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemActiveRegBinding

class ManagerClubActiveAdapter : BaseQuickAdapter<ClubActiveBean, DataBindingHolder<ItemActiveRegBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemActiveRegBinding>, position: Int, item: ClubActiveBean?) {
        val mBinding = holder.binding
        item?.also {
            // The status button gets the same fixed label on every row, whatever the item's state.
            mBinding.btnStatus.text = "修改"
            // image may be null; the safe call then passes null to loadImg instead of calling
            // realImgUrl.
            mBinding.ivIcon.loadImg(it.image?.realImgUrl())
            mBinding.tvName.text = it.name
            mBinding.tvTime.text = it.startTime
            mBinding.tvContent.text = "报名人数："+it.num
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemActiveRegBinding> {
        return DataBindingHolder(R.layout.item_active_reg, parent)
    }
}
