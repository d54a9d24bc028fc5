/*
 * Binds reward rows for a level's duke list. Each reward's illumine value picks which of two
 * status icons is shown, and its logo, name and optional intro fill the rest of the row.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.grade.SystemLevelDukeBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSystemUserDuckBinding

class UserDukeAdapter :
    BaseQuickAdapter<SystemLevelDukeBean.Reward, DataBindingHolder<ItemSystemUserDuckBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSystemUserDuckBinding>,
        position: Int,
        item: SystemLevelDukeBean.Reward?
    ) {
        val binding = holder.binding
        item?.let {
            // With illumine 1 only ivIcon1 shows, with 0 only ivIcon2 shows, and any other value
            // hides both icons.
            binding.ivIcon1.visibility = if (it.illumine == 1) View.VISIBLE else View.GONE
            binding.ivLogo.loadImg(it.logo.realImgUrl())
            binding.ivIcon2.visibility = if (it.illumine == 0) View.VISIBLE else View.GONE
            binding.tvName.text = it.name
            // A null or empty intro collapses tvIntro so it takes no space, but the text is still
            // assigned on the next line.
            binding.tvIntro.visibility =
                if (it.intro.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvIntro.text = it.intro
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSystemUserDuckBinding> {
        return DataBindingHolder(R.layout.item_system_user_duck, parent)
    }
}
