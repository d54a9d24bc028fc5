/*
 * Lists followed users or fans with an avatar, nickname, optional club hint and a relation button.
 * relationTypeEnum decides how relationship codes 0 to 2 read, while code 3 always reads as mutual
 * follow.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.chat.FollowAndFansItemBean
import com.base.enumRes.FriendRelationTypeEnum
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemFocusFansBinding

class FocusFansAdapter : BaseQuickAdapter<FollowAndFansItemBean, DataBindingHolder<ItemFocusFansBinding>>() {
    /**
     * Defaults to FOLLOW; set it before the list binds, because each bind reads it and existing
     * rows are not refreshed when it changes.
     */
    var relationTypeEnum = FriendRelationTypeEnum.FOLLOW
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFocusFansBinding>,
        position: Int,
        item: FollowAndFansItemBean?
    ) {
        val bind = holder.binding
        item?.apply {
            // The avatar URL goes through realImgUrl and is loaded together with sex.
            bind.ivIcon.loadAvator(realImgUrl(avatar), sex)
            bind.tvName.text = nickname
            // The hint is hidden for a null or empty clubName and shown otherwise, so a recycled
            // row never keeps an old club name.
            if (clubName.isNullOrEmpty()) {
                bind.tvHint.visibility = View.GONE
            } else {
                bind.tvHint.visibility = View.VISIBLE
                bind.tvHint.text = clubName
            }
            when (relationship) {
                0,
                1, 2 -> {
                    // On the FOLLOW list the button reads "已关注" (following) unselected; on any
                    // other list it reads "回关" (follow back) selected.
                    if (relationTypeEnum==FriendRelationTypeEnum.FOLLOW){
                        bind.btnAction.text = "已关注"
                        bind.btnAction.isSelected = false
                    }else{
                        bind.btnAction.text = "回关"
                        bind.btnAction.isSelected = true
                    }

                }

                // Only the text changes here, and relationship values outside 0 to 3 leave the
                // button exactly as it was last bound.
                3 -> {
                    bind.btnAction.text = "互关"
                }
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemFocusFansBinding>(R.layout.item_focus_fans, parent)
}
