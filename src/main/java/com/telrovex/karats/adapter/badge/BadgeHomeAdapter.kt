/*
 * Binds each badge domain as a titled section that holds its own nested list. Every bind builds a
 * fresh BadgeHomeItemAdapter and fills it from medalsListVoList. Taps in that nested list open
 * badge detail through ArouterStart, using the userInfo field as it stands at tap time.
 */
package com.telrovex.karats.adapter.badge

import android.content.Context
import android.view.ViewGroup
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.bean.account.UserInfoBean
import com.base.bean.badge.BadgeHomeItemBean
import com.base.bean.badge.BadgeHomeResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemBadgeHomeBinding

class BadgeHomeAdapter :
    BaseQuickAdapter<BadgeHomeResBean, DataBindingHolder<ItemBadgeHomeBinding>>() {
    /**
     * Defaults to an empty UserInfoBean. The click handler reads it when a badge is tapped, not
     * when the row is bound.
     */
    var userInfo: UserInfoBean = UserInfoBean()

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBadgeHomeBinding>,
        position: Int,
        item: BadgeHomeResBean?
    ) {
        // Each bind creates a new inner adapter, and marking the holder not recyclable keeps its
        // view out of the shared pool, so it is not rebound for another row.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        item?.let {
            val adapter = BadgeHomeItemAdapter()
            // The index is a position in the nested adapter's items, so the bean is read from that
            // adapter and not from the outer item.
            adapter.setOnItemClickListener { _, _, index ->
                val bean: BadgeHomeItemBean = adapter.items[index]
                // Badge details open only when viewing the logged-in user's own badges
                if (userInfo.memberId == AccountUtils.getMemberId()) {
                    ArouterStart.startBadgeDetail(bean, userInfo)
                }
            }
            binding.tvTitle.text = it.domainName
            binding.rv.adapter = adapter
            adapter.submitList(it.medalsListVoList)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBadgeHomeBinding> {
        return DataBindingHolder(R.layout.item_badge_home, parent)
    }
}
