/*
 * Renders selectable text options with the item_report_type layout, copying each ChooseTvBean's
 * isSelect flag onto the text view's selected state so the layout can style chosen entries.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.club.ChooseTvBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemReportTypeBinding

class OptionTypeAdapter : BaseQuickAdapter<ChooseTvBean, DataBindingHolder<ItemReportTypeBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemReportTypeBinding>, position: Int, item: ChooseTvBean?) {
        holder.binding.run {
            // The adapter never changes isSelect itself, so selection changes must be made on the
            // beans and the rows rebound.
            item?.run {
                tvItem.isSelected = isSelect
                tvItem.text = name
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemReportTypeBinding>(R.layout.item_report_type, parent)

}
