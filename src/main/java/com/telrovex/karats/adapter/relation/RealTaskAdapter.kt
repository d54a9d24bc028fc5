/*
 * Binds each task row with its name, description, a "done/total" counter, a percentage progress
 * bar, the score reward, and a status label whose text and enabled state show whether the task is
 * finished.
 */
package com.telrovex.karats.adapter.relation

import android.content.Context
import android.view.ViewGroup
import com.base.bean.relation.RealHomeTaskBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemRealTaskBinding

class RealTaskAdapter :
    BaseQuickAdapter<RealHomeTaskBean, DataBindingHolder<ItemRealTaskBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRealTaskBinding>,
        position: Int,
        item: RealHomeTaskBean?
    ) {
        holder.binding.apply {
            item?.let {
                tvName.text = it.missionName
                tvHint.text = it.description
                tvProcess.text = "${it.completeNum}/${it.total}"
                // The float division keeps the fraction: 3 of 4 gives 0.75 × 100 = 75. A total of
                // 0 yields Infinity, or NaN when the count is also 0, which toInt turns into
                // Int.MAX_VALUE or 0.
                pbProgress.progress = (it.completeNum * 1f / it.total * 100).toInt()
                tvValue.text = "+${it.singleScore}"
                // Using >= keeps rows whose count overshoots the total in the finished state.
                if (it.completeNum >= it.total) {
                    tvStatus.text = "已完成"
                    tvStatus.isEnabled = false
                } else {
                    tvStatus.text = "去完成"
                    tvStatus.isEnabled = true
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemRealTaskBinding> {
        return DataBindingHolder(R.layout.item_real_task, parent)
    }
}
