/*
 * Shows level rewards as rows with an icon, colored title, subtitle and an optional corner badge.
 * The badge's background image and text both come from topLeftCorner, and the badge views are
 * hidden whenever it is null.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.base.bean.grade.SystemLevelDukeBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSystemUserLevelBinding

class GradeRewardAdapter :
    BaseQuickAdapter<SystemLevelDukeBean.LevelReward, DataBindingHolder<ItemSystemUserLevelBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSystemUserLevelBinding>,
        position: Int,
        item: SystemLevelDukeBean.LevelReward?
    ) {
        val dataBinding = holder.binding
        if (item != null) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // which stops the bind, so titleColor must use a form such as "#FF8800".
            dataBinding.tvName.setTextColor(Color.parseColor(item.lvText.titleColor))
            dataBinding.tvTopLeft.visibility =
                if (item.topLeftCorner != null) View.VISIBLE else View.GONE
            dataBinding.ivMark.visibility = if (item.topLeftCorner == null) View.GONE else View.VISIBLE
            dataBinding.ivIcon.loadImg(item.iconUrl.realImgUrl())
            dataBinding.tvName.text = item.lvText.title
            dataBinding.tvHint.text = item.subTitle
            // With no corner data, realImgUrl receives null and the badge text becomes null, but
            // both views were already hidden above.
            dataBinding.ivMark.loadImg(item.topLeftCorner?.topLeftBg.realImgUrl())
            dataBinding.tvTopLeft.text = item.topLeftCorner?.topLeftText
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSystemUserLevelBinding> {
        return DataBindingHolder(R.layout.item_system_user_level, parent)
    }
}
