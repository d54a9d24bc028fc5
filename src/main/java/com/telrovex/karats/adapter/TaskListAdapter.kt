/*
 * Lists tasks with a reward summary and a status button, whose label, enabled state and selected
 * state follow the receive and complete flags.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.task.TaskListResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemTaskListBinding

class TaskListAdapter : BaseQuickAdapter<TaskListResBean, DataBindingHolder<ItemTaskListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTaskListBinding>,
        position: Int,
        item: TaskListResBean?,
    ) {
        val binding = holder.binding
        item?.let {
            // With rewardBean 10, rewardExp 50 and rewardActivity 5 the joined text reads "银币*10
            // 经验值*50 活跃值*5", where the leading spaces in the later parts keep them apart.
            val buleStr = "银币*"+it.rewardBean
            val jyStr = " 经验值*" + it.rewardExp
            val hyStr = " 活跃值*" + it.rewardActivity

            binding.tvReward.text = "$buleStr$jyStr$hyStr"

            binding.ivIcon.loadImg(it.logo.realImgUrl())
            binding.tvName.text = it.name
            binding.tvHint.text = it.desc
            // The button is enabled only while receive is 0 and selected when complete is 1, so
            // receive 0 with complete 1 gives an enabled, selected button labelled 领取.
            binding.tvStatus.isEnabled = it.receive==0//是否可以领取
            binding.tvStatus.isSelected = it.complete ==1
            // receive equal to 1 takes priority over complete, and the label falls back to 去完成
            // when neither flag is 1.
            if(it.receive==1){
                //已领取
                binding.tvStatus.text = "已完成"
            }else if(it.complete==1){
                binding.tvStatus.text = "领取"
            }else{
                binding.tvStatus.text = "去完成"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemTaskListBinding> {
        return DataBindingHolder(R.layout.item_task_list, parent)
    }
}
