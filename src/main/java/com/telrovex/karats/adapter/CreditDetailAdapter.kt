/*
 * Binds credit score change records into data-bound item_credit_detail rows, one record per row,
 * showing its reason, time, resulting score and a signed change amount whose color marks gain or
 * loss.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.base.bean.account.UserCreditScoreDetailBean
import com.base.extend.getColorRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemCreditDetailBinding

class CreditDetailAdapter :
    BaseQuickAdapter<UserCreditScoreDetailBean, DataBindingHolder<ItemCreditDetailBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCreditDetailBinding>,
        position: Int,
        item: UserCreditScoreDetailBean?
    ) {
        item?.apply {
            holder.binding.apply {
                tvName.text = describe
                tvDate.text = times
                tvTotal.text = "信用分：$creditScore"
                // Only type 1 counts as a gain, shown green with a plus; every other type, 0
                // included, uses the red color resource and a minus, so value 5 reads "+5" for
                // type 1 and "-5" for type 2.
                if(increaseOrDecreaseType == 1){
                    tvNum.setTextColor(Color.GREEN)
                    tvNum.text = "+$increaseOrDecreaseValue"
                }else{
                    tvNum.setTextColor(context.getColorRes(R.color.red_color))
                    tvNum.text = "-$increaseOrDecreaseValue"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCreditDetailBinding> {
        return DataBindingHolder(R.layout.item_credit_detail, parent)
    }
}
