/*
 * Binds mall dress products to item_mall_dress rows. It shows name, coin and diamond discount
 * prices, dress type name, an optional minimum-level tip and an optional time-limited discount
 * badge. The preview image comes from the animation when one is present, and from the static
 * picture otherwise. Product details are read from currencyPropVo, with an empty MallDressInfoBean
 * standing in when it is null.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.mall.MallDressDetailResBean
import com.base.bean.mall.MallDressInfoBean
import com.base.enumRes.DressTypeEnum
import com.base.loadAvatarBg
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemMallDressBinding

class MallProductAdapter : BaseQuickAdapter<MallDressDetailResBean, DataBindingHolder<ItemMallDressBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemMallDressBinding> {
        return DataBindingHolder(R.layout.item_mall_dress, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMallDressBinding>,
        position: Int,
        item: MallDressDetailResBean?
    ) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse its views for other
        // positions. Each bound row keeps its own views, at extra memory cost.
        holder.setIsRecyclable(false)
        holder.binding.apply {
            item?.let {
                // The default bean lets the later name, type, pic and animation reads go ahead
                // without null checks when currencyPropVo is null.
                val currencyPropVo = it.currencyPropVo?: MallDressInfoBean()
                tvName.text = "${currencyPropVo.name}"
                tvCoin.text = "${it.coinUnitPriceDiscount}"
                tvBean.text = "${it.diamondUnitPriceDiscount}"
                // DressTypeEnum.getName maps the numeric type to its display name.
                tvType.text = DressTypeEnum.getName(currencyPropVo.type)
                if (it.minDukeTipMsg.isNullOrEmpty()) {
                    tvMinLevel.visibility = View.GONE
                } else {
                    tvMinLevel.text = it.minDukeTipMsg
                    tvMinLevel.visibility = View.VISIBLE
                }
                if (it.discount.isNullOrEmpty()) {
                    tvDiscount.visibility = View.GONE
                } else {
                    // discount is parsed as a fraction and scaled by 10 for the label. For
                    // example, "0.8" becomes 8.0 and shows "限时8.0折". A value of 0 or below hides
                    // the badge. A string that does not parse leaves both text and visibility as
                    // they were.
                    val data = it.discount!!.toFloatOrNull()
                    if (data != null) {
                        val tmp = data * 10
                        if (tmp > 0) {
                            tvDiscount.text = "限时${tmp}折"
                            tvDiscount.visibility = View.VISIBLE
                        } else {
                            tvDiscount.visibility = View.GONE
                        }
                    }
                }
                // The animation is preferred over pic. The static pic is loaded only when
                // animation is null or empty.
                if (currencyPropVo.animation.isNullOrEmpty()) {
                    currencyPropVo.pic.loadAvatarBg(ivIcon)
                } else {
                    currencyPropVo.animation.loadAvatarBg(ivIcon)
                }
            }
        }
    }
}
