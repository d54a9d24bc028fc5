/*
 * Lists purchasable items as selectable rows showing name, price and image, with one row marked as
 * chosen according to chooseIndex.
 */
package com.telrovex.karats.adapter.wallet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.loadImg
import com.base.realImgUrl
import com.base.bean.wallet.CommodityBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemChargeListBinding

class RechargeAdapter : BaseQuickAdapter<CommodityBean, DataBindingHolder<ItemChargeListBinding>>() {
    /**
     * Position of the highlighted row, 0 by default, so the first item starts selected. Changing
     * it does not refresh any rows by itself, so the affected rows must be rebound before the
     * change shows.
     */
    var chooseIndex= 0
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemChargeListBinding>,
        position: Int,
        item: CommodityBean?
    ) {
        holder.binding.run {
            if(item != null) {
                // Both choose indicators follow the same test. For example, with chooseIndex 2
                // only the row at position 2 shows them.
                ivChoose1.setVisibility(if(chooseIndex == position)View.VISIBLE else View.GONE)
                ivChoose2.setVisibility(if(chooseIndex == position)View.VISIBLE else View.GONE)
                tvCoin.text = item.name
                tvNum.text = "￥${item.price}"
                ivCoin.loadImg(item.pic.realImgUrl())
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemChargeListBinding> {
        return DataBindingHolder(R.layout.item_charge_list, parent)
    }

}
