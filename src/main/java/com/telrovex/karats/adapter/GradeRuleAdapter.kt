/*
 * Shows grade rules as list rows: each bound Rule supplies an icon, a name and an intro string
 * that is split on a single space into a hint label and a value label. A null item binds nothing.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.grade.SystemLevelDukeRuleBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGradeRuleBinding

class GradeRuleAdapter : BaseQuickAdapter<SystemLevelDukeRuleBean.Rule, DataBindingHolder<ItemGradeRuleBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGradeRuleBinding> {
        return DataBindingHolder(R.layout.item_grade_rule, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGradeRuleBinding>,
        position: Int,
        item: SystemLevelDukeRuleBean.Rule?
    ) {
        holder.binding.apply {
            item?.let {
                ivIcon.loadImg(it.logo.realImgUrl(), R.mipmap.ic_launcher)
                tvName.text = item.name
                // split(" ") always returns at least one piece, so index 0 cannot throw. For
                // example, intro "Level 5" gives hint "Level" and value "5". "a  b" (two spaces)
                // gives an empty value, because the second piece is empty.
                tvHint.text = item.intro.split(" ").get(0)
                // The intro may have no second part; ignore it then
                runCatching {
                    tvValue.text = item.intro.split(" ").get(1)
                }
            }
        }
    }
}
