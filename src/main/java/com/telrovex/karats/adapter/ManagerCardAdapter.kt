/*
 * Binds ClubCardBean rows into item_manager_card views: club image, name, remaining days from
 * expireTime, and a level badge whose background depends on cardLevel. A null item leaves the row
 * unbound.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubCardBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemManagerCardBinding

class ManagerCardAdapter : BaseQuickAdapter<ClubCardBean, DataBindingHolder<ItemManagerCardBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemManagerCardBinding>, position: Int, item: ClubCardBean?) {
        val mBinding = holder.binding
        item?.also {
            mBinding.ivIcon.loadImg(it.clubImage.realImgUrl())
            mBinding.tvName.text = it.clubName
            // expireTime is inserted as-is between a fixed prefix and suffix; no unit conversion
            // happens here.
            mBinding.tvTime.text = "剩余"+it.expireTime+"天"
            // Levels 2, 3 and 4 each map to their own badge background. Any other value, such as
            // 1, 0 or an unexpected 5, falls back to the v1 background, so a recycled badge always
            // gets a background reset.
            when(it.cardLevel){
                2 ->{
                    mBinding.tvCardLevel
                        .setBackgroundResource(R.drawable.bg_club_card_v2)
                }
                3 ->{
                    mBinding.tvCardLevel
                        .setBackgroundResource(R.drawable.bg_club_card_v3)
                }
                4 ->{
                    mBinding.tvCardLevel
                        .setBackgroundResource(R.drawable.bg_club_card_v4)
                }
                else ->{
                    mBinding.tvCardLevel
                        .setBackgroundResource(R.drawable.bg_club_card_v1)
                }

            }
            // The badge text comes from clubCardName, independent of which background cardLevel
            // picked.
            mBinding.tvCardLevel.text = it.clubCardName
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemManagerCardBinding> {
        return DataBindingHolder(R.layout.item_manager_card, parent)
    }
}
