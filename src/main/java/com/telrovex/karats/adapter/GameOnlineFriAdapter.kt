/*
 * Shows players as rows with an avatar, nickname, level label and action label. One exact player
 * id is handled as a system robot, which gets a different action text and level format. Rows are
 * inflated from item_game_online_friend and bound by position.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.game.GamePlayerBean
import com.base.loadAvator
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGameOnlineFriendBinding

class GameOnlineFriAdapter : BaseQuickAdapter<GamePlayerBean, DataBindingHolder<ItemGameOnlineFriendBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGameOnlineFriendBinding>,
        position: Int,
        item: GamePlayerBean?
    ) {
        val db = holder.binding
        // With a null item nothing is set, so a recycled row keeps whatever its views showed for
        // an earlier item.
        if (item != null) {
            // This is an exact string comparison on playerId, so only that one id takes the robot
            // branch.
            val isSystemRobot = item.playerId == "80001"

            db.ivIcon.loadAvator(item.avatar.realImgUrl(), item.sex)
            db.tvName.text = item.nickname

            if (isSystemRobot) {
                db.tvAdd.text = "添加"
                db.tvLevel.text = item.gameLevelName
            } else {
                db.tvAdd.text = "邀请"
                // Other players show their numeric level with a prefix; for example, level 7
                // becomes "LV.7".
                db.tvLevel.text = "LV.${item.gameLevel}"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGameOnlineFriendBinding> {
        return DataBindingHolder(R.layout.item_game_online_friend, parent)
    }
}
