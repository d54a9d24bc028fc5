/*
 * Fills each settlement record row with a payout-type icon, the last characters of the account
 * number, the creation time, a whole-number amount and a status whose text and color come from the
 * record itself.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.base.bean.wallet.SettlementBean
import com.base.loadImg
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSettlementListBinding

class SettleRecordAdapter :
    BaseQuickAdapter<SettlementBean, DataBindingHolder<ItemSettlementListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSettlementListBinding>,
        position: Int,
        item: SettlementBean?
    ) {
        val binding = holder.binding
        item?.let {
            //"1"-支付宝，其余为银行卡
            if (it.salaryType == "1")
                binding.ivIcon.loadImg(com.telrovex.karats.R.mipmap.icon_jiesuan_alipay)
            else binding.ivIcon.loadImg(com.telrovex.karats.R.mipmap.icon_jiesuan_bank)

            // takeLast keeps at most four characters, so "6222021234" shows "1234" and a shorter
            // account number shows in full.
            val endStr = it.accNum.takeLast(4)
            binding.tvType.text = endStr
            binding.tvTime.text = item.createTime
            // The amount is parsed as a double and truncated to an int, so "1500.75" shows "1500
            // 蓝钻", and text that doesn't parse shows 0.
            binding.tvCoin.text = "${it.money.toDoubleOrNull()?.toInt() ?: 0} 蓝钻"
            binding.tvStatus.text = item.cashSatusStr
            // Color.parseColor throws IllegalArgumentException when cashSatusColor isn't a color
            // string such as "#FF8800".
            binding.tvStatus.setTextColor(Color.parseColor(item.cashSatusColor))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSettlementListBinding> {
        return DataBindingHolder(R.layout.item_settlement_list, parent)
    }
}
