/*
 * Shows game categories as icon-and-name tabs, marking the selected tab with an indicator and a
 * different name color. This adapter only reads isSelect, so the caller must change that flag and
 * notify the adapter for the highlight to move.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.base.bean.club.PlayTitleListBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGoPlayTypeBinding

class GoPlayGameTitleAdapter :
    BaseQuickAdapter<PlayTitleListBean, DataBindingHolder<ItemGoPlayTypeBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGoPlayTypeBinding>,
        position: Int,
        item: PlayTitleListBean?
    ) {
        val db = holder.binding
        if (item != null) {
            db.ivIcon.loadImg(item.icon.realImgUrl())
            db.tvName.text = item.name
            // The indicator visibility and the text color are both set in each branch, so a
            // recycled row never keeps the other tab's styling.
            db.ivSelectV.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            if (item.isSelect){
                db.tvName.setTextColor(Color.parseColor("#9080FE"))
            }else{
                db.tvName.setTextColor(Color.parseColor("#55598E"))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGoPlayTypeBinding> {
        return DataBindingHolder(R.layout.item_go_play_type, parent)
    }
}
