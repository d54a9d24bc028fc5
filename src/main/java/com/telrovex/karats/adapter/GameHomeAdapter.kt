/*
 * Binds a game list row from GameListResBean: the icon is loaded through realImgUrl(gameIcon),
 * followed by the name, level, experience text and level title. The adapter keeps no state beyond
 * its list.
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
import com.telrovex.karats.databinding.ItemGameListBinding

class GameHomeAdapter : BaseQuickAdapter<GameListResBean, DataBindingHolder<ItemGameListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGameListBinding>,
        position: Int,
        item: GameListResBean?
    ) {
        holder.binding.apply {
            item?.apply {
                ivIcon.loadImg(realImgUrl(gameIcon))
                tvName.text = gameName
                // Prefixes the level with "LV", e.g. gameLevel 5 shows "LV5".
                tvLevel.text = "LV$gameLevel"
                tvGrade.text = empiricalValueStr
                tvLevelName.text = gameLevelName
                // gameName is written to both tvName and tvGameName, so both views always show the
                // same text.
                tvGameName.text = gameName
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemGameListBinding>(R.layout.item_game_list, parent)
}
