/*
 * Renders club membership cards, one per ItemClubCardBean. Background, level art and text colour
 * come from three parallel arrays indexed by adapter position. Each bind also fills the name,
 * price and original price, enables the buy button from the shared club state in AppMemory, and
 * attaches a nested ClubCardEqAdapter for the card's rewards.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.base.bean.club.ItemClubCardBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemBannerClubCardBinding

class ClubCardAdapter : BaseQuickAdapter<ItemClubCardBean, DataBindingHolder<ItemBannerClubCardBinding>>() {
    /**
     * bgList, imgList and textColor line up by index. Position 0 always gets level-1 art, and the
     * list is expected to hold at most four cards.
     */
    val bgList = arrayOf(
        R.mipmap.club_card_bg_level1,
        R.mipmap.club_card_bg_level2,
        R.mipmap.club_card_bg_level3,
        R.mipmap.club_card_bg_level4,
    )

    val imgList = arrayOf(
        R.mipmap.club_card_img_level1,
        R.mipmap.club_card_img_level2,
        R.mipmap.club_card_img_level3,
        R.mipmap.club_card_img_level4
    )
    val textColor = arrayOf(
        Color.parseColor("#244C82"),
        Color.parseColor("#B1754A"),
        Color.parseColor("#244C82"),
        Color.parseColor("#CDB88B")

    )

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemBannerClubCardBinding> {
        return DataBindingHolder(R.layout.item_banner_club_card, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBannerClubCardBinding>, position: Int, item: ItemClubCardBean?
    ) {
        holder.binding.cardInfo.setBackgroundResource(bgList[position])
        holder.binding.cardLevelImg.setImageResource(imgList[position])
        holder.binding.clubTitle.setTextColor(textColor[position])
        holder.binding.cardName.setTextColor(textColor[position])
        holder.binding.clubTitle.text = String.format("%s ",item?.clubName)
        holder.binding.cardName.text = item?.cardName
        holder.binding.makeCard.text = String.format("%s金币/30天",item?.price)
        // Enabled only while the current member's cardLevel is missing or at most 0. For example,
        // a cardLevel of 2 disables the button on every card.
        holder.binding.makeCard.isEnabled = (AppMemory.clubInfoMutable.value?.clubMemberInfo?.cardLevel ?: 0) <= 0
        // INVISIBLE hides the old price but keeps its space in the layout.
        if (item?.originalPrice == 0) holder.binding.originalPrice.visibility = View.INVISIBLE
        else {
            holder.binding.originalPrice.visibility = View.VISIBLE
            holder.binding.originalPrice.text = String.format("原价：%s金币",item?.originalPrice)
            holder.binding.originalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // A new nested adapter is built on every bind. A null rewardList sets the adapter to null,
        // which clears rewards left over from a recycled card.
        holder.binding.cardEqRv.adapter = item?.rewardList?.let { ClubCardEqAdapter(it) }

    }
}
