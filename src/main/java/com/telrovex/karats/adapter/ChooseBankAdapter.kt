/*
 * Binds BankBean rows for picking a bank through BaseQuickAdapter with data binding. Each row
 * shows the bank name and icon, and is highlighted when isSelect is set.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.loadImg
import com.base.bean.sys.BankBean
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemChooseBankBinding

class ChooseBankAdapter :
    BaseQuickAdapter<BankBean, DataBindingHolder<ItemChooseBankBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemChooseBankBinding>,
        position: Int,
        item: BankBean?
    ) {
        holder.binding.let {
            // A null item skips every write, so a recycled row keeps its earlier contents.
            item?.run {
                it.tvRes.text = name
                // Selection is held in each bean, so moving it means changing isSelect on the
                // beans and rebinding their rows.
                it.conRoot.isSelected = isSelect
                it.ivIcon.loadImg(icon.realImgUrl())
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemChooseBankBinding> =
        DataBindingHolder(R.layout.item_choose_bank, parent)
}
