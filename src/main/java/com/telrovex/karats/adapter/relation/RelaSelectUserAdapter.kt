/*
 * Binds a selectable user row with the avatar image and nickname.
 */
package com.telrovex.karats.adapter.relation

import android.content.Context
import android.view.ViewGroup
import com.base.bean.relation.RelationUserBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemRelaUserSelectBinding

class RelaSelectUserAdapter :
    BaseQuickAdapter<RelationUserBean, DataBindingHolder<ItemRelaUserSelectBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRelaUserSelectBinding>,
        position: Int,
        item: RelationUserBean?
    ) {
        // A null item passes a null avatar to realImgUrl and sets a null nickname, which TextView
        // shows as empty text. The row is then drawn blank instead of being skipped.
        holder.binding.ivUserAvatar.loadImg(realImgUrl(item?.avatar))
        holder.binding.tvName.text = item?.nickname
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemRelaUserSelectBinding> {
        return DataBindingHolder(R.layout.item_rela_user_select, parent)
    }
}
