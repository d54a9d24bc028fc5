/*
 * Lists purchasable coin packages, with one row marked selected by index. Each row shows the name
 * with the literal 金币 removed, so "100金币" shows as "100", and the price prefixed with the ¥ sign.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.wallet.CommodityBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemRechargeListBinding

class RechargeCoinAdapter : BaseQuickAdapter<CommodityBean, DataBindingHolder<ItemRechargeListBinding>>() {

    /**
     * -1 means no row is selected. The adapter never sets this itself, so callers change it and
     * notify the old and new rows.
     */
    var selectorIndex = -1

    override fun onBindViewHolder(holder: DataBindingHolder<ItemRechargeListBinding>, position: Int, item: CommodityBean?) {
        holder.binding.run {
            item?.let {
                tvCount.text = it.name.replace("金币", "")
                tvPrice.text = "\u00A5${it.price}"
                conRoot.isSelected = selectorIndex == position
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemRechargeListBinding>(R.layout.item_recharge_list, parent)

}
