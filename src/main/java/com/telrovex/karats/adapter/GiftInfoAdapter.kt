/*
 * Renders a gift grid whose look and click rules depend on panelType, and keeps one gift selected.
 * Binding picks the cell background by the chat flag, shows the lock, stock count and long press
 * only on panel 3, picks the coin icon by panel and price type, and turns panel-1 type-2 gifts
 * into a claim label. Clicks go through onItemClick, which moves the selected flag from the cell
 * at lastIndex to the tapped cell and rebinds both. List updates are diffed with the supplied
 * callback.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.base.bean.club.GiftInfo
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemGiftInfoBinding

class GiftInfoAdapter(
    differCallBack: DiffUtil.ItemCallback<GiftInfo>,
    private val panelType: Int? = 0,
    private val isChat:Boolean = false
) :
    BaseDifferAdapter<GiftInfo, DataBindingHolder<ItemGiftInfoBinding>>(differCallBack) {

    /**
     * Position of the selected gift. It starts at 0 and is only checked against the list bounds,
     * so after the list changes it can point at a different gift.
     */
    var lastIndex = 0

    /**
     * Called with the long-pressed gift; the handler is attached only on panel 3.
     */
    var onLongClickListener: ((GiftInfo) -> Unit)? = null

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGiftInfoBinding>,
        position: Int,
        item: GiftInfo?
    ) {
        val db = holder.binding
        item?.also {
            db.giftContent.background = if(isChat){
                ContextCompat.getDrawable(context, R.drawable.selector_chat_gift)
            }else{
                ContextCompat.getDrawable(context, R.drawable.selector_gift)
            }
            db.data = it
            db.giftContent.isSelected = it.selected

            db.gift3dImg.visibility = if(it.is3d == 1) View.VISIBLE else View.GONE
            db.ivLock.visibility = if (panelType == 3 && it.isLocked == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (panelType == 3 && it.count > 0) {
                db.tvGiftCount.visibility = View.VISIBLE
                db.tvGiftCount.text = "x${it.count}"
            } else {
                db.tvGiftCount.visibility = View.GONE
            }

            if (panelType == 3) {
                holder.itemView.setOnLongClickListener { _ ->
                    onLongClickListener?.invoke(it)
                    true
                }
            }else{
                // Clearing the listener stops a recycled holder from keeping a long press set by
                // an earlier binding.
                holder.itemView.setOnLongClickListener(null)
            }

            // These resets run on every bind, so a recycled holder never keeps the claim-label
            // layout of a previous gift.
            db.linearPrice.visibility = View.VISIBLE
            db.giftGet.visibility = View.GONE
            db.llPack.visibility = View.GONE

            db.ivCoin.setImageResource(
                when (panelType) {
                    1 -> R.mipmap.ic_kela_jinbi
                    2 -> R.mipmap.ic_kela_yinbi
                    3 -> {
                        // On panel 3 the coin follows the gift: priceType 1 gives the first icon,
                        // and any other value gives the second.
                        if (it.priceType == 1) R.mipmap.ic_kela_jinbi else R.mipmap.ic_kela_yinbi
                    }

                    else -> R.mipmap.ic_kela_jinbi
                }
            )
            db.ivCoin.visibility = View.VISIBLE
            db.giftPrice.text = it.price

            if (panelType == 1 && it.type == 2) {
                db.linearPrice.visibility = View.GONE
                db.giftGet.visibility = View.VISIBLE

                if (it.isGet == 1) {
                    // The claim label shows "claimed" in its selected state, or "claim all" when
                    // not yet claimed.
                    db.giftGet.text = "已领取"
                    db.giftGet.isSelected = true
                } else {
                    db.giftGet.text = "一键领取"
                    db.giftGet.isSelected = false
                }
            }
        }
    }

    override fun onItemClick(v: View, position: Int) {
        val item = items[position]
        // Locked panel-3 gifts return before super, so neither the base click handling nor the
        // selection change runs.
        if (panelType == 3 && item.isLocked == "1") return
        super.onItemClick(v, position)
        // Panel-1 type-2 gifts still reach the base click handling but leave the selection
        // unchanged.
        if (panelType == 1 && item.type == 2) {
            return
        }

        // For example, with gift 2 selected, a tap on gift 5 clears and rebinds 2, marks and
        // rebinds 5, and sets lastIndex to 5. Tapping the selected gift again clears it and then
        // marks it again.
        if (lastIndex >= 0 && lastIndex < items.size) {
            items[lastIndex].selected = false
            notifyItemChanged(lastIndex)
        }
        item.selected = true
        notifyItemChanged(position)
        lastIndex = position
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGiftInfoBinding> {
        return DataBindingHolder(R.layout.item_gift_info, parent)
    }
}
