/*
 * Renders search results that can be clubs or people. The same logo is loaded into two image
 * views, and only the one matching the result kind is shown. The ID line gets a trailing marker
 * icon when isLiang is set, with a different drawable for clubs and for people.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.sys.SearchResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSearchFriendBinding

class SearchFriendAdapter : BaseQuickAdapter<SearchResBean, DataBindingHolder<ItemSearchFriendBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemSearchFriendBinding>, position: Int, item: SearchResBean?) {
        holder.binding.run {
            item?.let {
                ivIconClub.loadImg(it.logo.realImgUrl())
                ivIconPerson.loadImg(it.logo.realImgUrl())
                tvName.text = it.name
                tvId.text = "ID:${it.uid}"

                if (it.isClub) {
                    ivIconClub.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the hidden icon's space, so both kinds of
                    // row keep the same layout.
                    ivIconPerson.visibility = View.INVISIBLE
                    // Passing 0 clears the end drawable, which a recycled row may still carry from
                    // an earlier result.
                    tvId.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (it.isLiang) R.drawable.icon_club_liang else 0, 0)
                } else {
                    ivIconClub.visibility = View.INVISIBLE
                    ivIconPerson.visibility = View.VISIBLE
                    tvId.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (it.isLiang) R.mipmap.icon_memberid_liang else 0, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)
            = DataBindingHolder<ItemSearchFriendBinding>(R.layout.item_search_friend, parent)

}
