/*
 * Renders ranking rows for three ranking kinds chosen by mRankType, with avatar, name, a
 * gap-to-previous value line and a rank badge. The club ranking gives the first three rows special
 * backgrounds and white text. The other kinds show a duke image and tint the signed-in member's
 * row. The gap line compares the value strings of adjacent items in list order.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.base.account.AccountUtils
import com.base.bean.rank.HomeRankBean
import com.base.enumRes.RankNameTypeEnum
import com.base.loadAvator
import com.base.loadAvatarBg
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemRankUserBinding
import com.telrovex.karats.duckResId

class RankListAdapter : BaseQuickAdapter<HomeRankBean, DataBindingHolder<ItemRankUserBinding>>() {

    /**
     * Read on every bind, so a change only shows on rows bound after it unless the adapter is
     * notified.
     */
    var mRankType = RankNameTypeEnum.POPULAR

    override fun onBindViewHolder(holder: DataBindingHolder<ItemRankUserBinding>, position: Int, item: HomeRankBean?) {
        // The when has no else branch and covers every enum constant, so adding a constant to
        // RankNameTypeEnum needs a new branch here.
        val gapStr = when (mRankType) {
            RankNameTypeEnum.CLUB -> "距离上一名声望值 "
            RankNameTypeEnum.POPULAR -> "距离上一名魅力值 "
            RankNameTypeEnum.HONOR -> "距离上一名荣誉值 "
        }

        holder.binding.run {
            item?.let {
                ivAvatar.loadAvator(it.avatar.realImgUrl(), it.sex)
                tvName.text = it.nickname
                it.avatarUrl.loadAvatarBg(ivHeader)
                if (mRankType == RankNameTypeEnum.CLUB) {
                    val rankResId = getBackgroundDrawableRes(position)
                    // Both text colors are set in each branch because rows are recycled; otherwise
                    // a row that once had a top-three background would keep white text at position
                    // 3 or later.
                    conRoot.background = rankResId.run {
                        if (rankResId == 0) {
                            tvName.setTextColor(Color.parseColor("#FF404680"))
                            tvValue.setTextColor(Color.parseColor("#FFA3A4C5"))
                            null
                        } else {
                            tvName.setTextColor(Color.parseColor("#FFFFFFFF"))
                            tvValue.setTextColor(Color.parseColor("#FFFFFFFF"))
                            ContextCompat.getDrawable(context, rankResId)
                        }
                    }
                } else {
                    ivDuke.loadImg(it.duke.duckResId())
                    if (AccountUtils.memberId == it.memberId) {
                        conRoot.setBackgroundColor(Color.parseColor("#FFE1DDFD"))
                    } else {
                        conRoot.setBackgroundColor(0)
                    }
                }

                // The first row has no predecessor, so its gap line is hidden.
                if (position == 0) {
                    tvValue.visibility = View.GONE
                } else {
                    // Values are strings, and null or non-numeric ones count as 0. For example, a
                    // previous value of "120" and a current value of "100" give the prefix
                    // followed by 20.
                    val frontValue = (getItem(position - 1)?.value ?: "").toIntOrNull() ?: 0
                    val curValue = getItem(position)?.value?.toIntOrNull() ?: 0
                    val showStr = "$gapStr${frontValue - curValue}"
                    val builder = SpannableStringBuilder(showStr)
                    // The span starts right after the prefix, so only the numeric difference gets
                    // the highlight color.
                    builder.setSpan(ForegroundColorSpan(Color.parseColor("#9080FE")), gapStr.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvValue.visibility = View.VISIBLE
                    tvValue.text = builder
                }

                // Positions 0 to 2 get a badge drawable with empty text. Any later position shows
                // its one-based number, so position 4 shows 5.
                val rankResId = getRankDrawableRes(position)
                rankResId.run {
                    if (this == 0) {
                        tvRank.background = null
                        tvRank.text = "${position + 1}"
                    } else {
                        tvRank.background = ContextCompat.getDrawable(context, this)
                        tvRank.text = ""
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemRankUserBinding>(R.layout.item_rank_user, parent)

    /**
     * Returns 0 for position 3 and later, which the bind treats as no background.
     */
    private fun getBackgroundDrawableRes(index: Int) = when (index) {
        0 -> R.mipmap.bg_top_rank1
        1 -> R.mipmap.bg_top_rank2
        2 -> R.mipmap.bg_top_rank3
        else -> 0
    }

    private fun getRankDrawableRes(index: Int) = when (index) {
        0 -> R.mipmap.icon_rank_p_1
        1 -> R.mipmap.icon_rank_p_2
        2 -> R.mipmap.icon_rank_p_3
        else -> 0
    }

}
