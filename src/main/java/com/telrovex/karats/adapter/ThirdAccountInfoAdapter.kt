/*
 * Binds each third-party account row. The title comes from matching the item's type against the
 * WECHAT and APPLE enum types, and the single isHasInfo flag sets which name, avatar, hint and
 * button text are shown. Rows are inflated from item_third_account_item. A null item leaves the
 * holder's views as they are.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.account.ThirdAccountInfoBean
import com.base.enumRes.ThirdAccountTypeEnum
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemThirdAccountItemBinding

class ThirdAccountInfoAdapter :
    BaseQuickAdapter<ThirdAccountInfoBean, DataBindingHolder<ItemThirdAccountItemBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemThirdAccountItemBinding>,
        position: Int,
        item: ThirdAccountInfoBean?
    ) {
        val binding = holder.binding
        item?.let {
            // A type that matches neither enum value leaves tvName with whatever text the holder
            // already had.
            when (it.type) {
                ThirdAccountTypeEnum.WECHAT.type -> {
                    binding.tvName.text = "绑定微信"
                }

                ThirdAccountTypeEnum.APPLE.type -> {
                    binding.tvName.text = "绑定苹果"
                }
            }
            // These three lines are driven by the one flag: true shows the name and icon and hides
            // the hint, and false does the reverse.
            binding.tvShowName.visibility = if (it.isHasInfo) View.VISIBLE else View.GONE
            binding.ivIcon.visibility = if (it.isHasInfo) View.VISIBLE else View.GONE
            binding.tvHint.visibility = if (it.isHasInfo) View.GONE else View.VISIBLE
            binding.btnAction.apply {
                // The button is selected only while no account is bound, so its selected state
                // goes with the bind label.
                isSelected = !it.isHasInfo
            }
            if (it.isHasInfo) {
                binding.tvShowName.text = it.nickName
                // The avatar path is passed through realImgUrl before it is loaded.
                binding.ivIcon.loadImg(it.headImgurl.realImgUrl())
                binding.btnAction.text = "解绑"
            } else {
                binding.btnAction.text = "绑定"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemThirdAccountItemBinding> {
        return DataBindingHolder(R.layout.item_third_account_item, parent)
    }
}
