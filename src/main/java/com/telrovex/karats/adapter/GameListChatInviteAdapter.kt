/*
 * Binds a list of games into invite rows for a chat, showing each game's icon and name. The base
 * adapter builds one data-binding holder per row from the item_game_invite layout, then calls the
 * bind step with that row's item.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.game.GameListResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGameInviteBinding

class GameListChatInviteAdapter :
    BaseQuickAdapter<GameListResBean, DataBindingHolder<ItemGameInviteBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGameInviteBinding>,
        position: Int,
        item: GameListResBean?
    ) {
        holder.binding.ivIcon.loadImg(item?.gameIcon.realImgUrl())
        // A null item does not skip the row; the name text is simply set to null.
        holder.binding.tvName.text = item?.gameName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGameInviteBinding> {
        return DataBindingHolder(R.layout.item_game_invite, parent)
    }
}
