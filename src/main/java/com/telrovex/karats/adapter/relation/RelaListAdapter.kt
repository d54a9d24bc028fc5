/*
 * Binds relation slots where the days string also names the row kind: "add" shows the add
 * container, "lock" shows the lock icon, and any other value is a day count that fills the detail
 * container from partnerMeta and memberAndEquip. Exactly one container becomes visible per bound
 * item, and none when the item is null.
 */
package com.telrovex.karats.adapter.relation

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.base.bean.relation.RelationTabListBean
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemRelaListBinding

class RelaListAdapter :
    BaseQuickAdapter<RelationTabListBean, DataBindingHolder<ItemRelaListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRelaListBinding>,
        position: Int,
        item: RelationTabListBean?
    ) {
        holder.binding.apply {
            // All three containers are hidden before the branch, so a recycled holder never keeps
            // the previous row's container visible beside the new one.
            ivUnlock.visibility = View.GONE
            conShow.visibility = View.GONE
            conAdd.visibility = View.GONE
            item?.let {
                when (it.days) {
                    "add" -> {
                        conAdd.visibility = View.VISIBLE
                    }

                    "lock" -> {
                        ivUnlock.visibility = View.VISIBLE
                    }

                    else -> {
                        conShow.visibility = View.VISIBLE
                        tvDay.text = it.days
                        val partnerMeta = it.partnerMeta
                        tvShowName.text = partnerMeta.relationName
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so themeColor must be a valid color string such as "#RRGGBB".
                        val fontColor = Color.parseColor(partnerMeta.themeColor)
                        tvDay.setTextColor(fontColor)
                        tvDays.setTextColor(fontColor)
                        viewShowTitleBg.setBackgroundColor(fontColor)
                        ivBg.loadImg(realImgUrl(partnerMeta.previewImage))
                        // Inside this apply, avatar, nickname and avatarBox are read from
                        // memberAndEquip, while the view names still resolve to the outer binding.
                        it.memberAndEquip.apply {
                            ivAvatarShow.loadAvator(realImgUrl(avatar),"")
                            tvName.text = nickname
                            avatarBox.loadAvatarBg(ivAvatarDecorate)
                        }
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemRelaListBinding> {
        return DataBindingHolder(R.layout.item_rela_list, parent)
    }
}
