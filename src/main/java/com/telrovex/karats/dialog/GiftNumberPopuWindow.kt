/*
 * A wrap-content popup that shows a fixed list of gift quantities in a vertical list and reports
 * which one the user picks. The constructor inflates the binding, attaches the adapter, submits
 * the preset list and tints the background by the isClub flag. Callers then register callbacks
 * through onItemClickListener: a row tap passes that row's quantity, and a tap on tvNum fires a
 * separate no-argument callback. Each showAsDropDown call rebinds the list after the popup is
 * shown.
 */
package com.telrovex.karats.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.club.GiftNumberBean
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GiftNumberAdapter
import com.telrovex.karats.databinding.PopupGiftNumberBinding

class GiftNumberPopuWindow(val context: Context, isClub: Boolean = true) : PopupWindow() {

    /**
     * Presets in display order; each pairs a numeric count, which is what item clicks report, with
     * a text label.
     */
    private val giftNumberList = arrayListOf(
        GiftNumberBean(1, "一心一意"),
        GiftNumberBean(10, "十全十美"),
        GiftNumberBean(38, "想你爱你"),
        GiftNumberBean(66, "一切顺利"),
        GiftNumberBean(188, "要抱抱"),
        GiftNumberBean(520, "我爱你"),
        GiftNumberBean(1314, "一生一世")
    )

    private val giftNumberAdapter = GiftNumberAdapter()

    /**
     * Nullable, so every view access below goes through safe calls and quietly does nothing if
     * inflation gave null.
     */
    private var rootView: PopupGiftNumberBinding? = null

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        rootView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_gift_number, null, false
        )
        contentView = rootView?.root
        // Set up here so the list is already filled on first display.
        rootView?.giftNumRv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rootView?.giftNumRv?.adapter = giftNumberAdapter
        giftNumberAdapter.submitList(giftNumberList)
        // Club mode uses the club_def_clor resource as the background tint; otherwise a fixed
        // light hex color is parsed.
        if (isClub) {
            rootView?.root?.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.club_def_clor))
        } else {
            rootView?.root?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F0EFFE"))
        }
    }

    /**
     * Call after construction and before use; a row tap looks up the bean by position and passes
     * its num, or 0 when getItem returns null, while tvNum only calls inputNumber.
     */
    fun onItemClickListener(clickItem: (num: Int) -> Unit, inputNumber: () -> Unit) {
        giftNumberAdapter.setOnItemClickListener { adapter, view, position ->
            val item = giftNumberAdapter.getItem(position)
            clickItem.invoke(item?.num ?: 0)
        }
        rootView?.tvNum?.setOnClickListener {
            inputNumber.invoke()
        }
    }

    /**
     * After the super call, each show creates a new LinearLayoutManager and resubmits the same
     * preset list to the same adapter.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        rootView?.giftNumRv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rootView?.giftNumRv?.adapter = giftNumberAdapter
        giftNumberAdapter.submitList(giftNumberList)
    }
}
