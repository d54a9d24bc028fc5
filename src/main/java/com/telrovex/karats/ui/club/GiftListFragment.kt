/*
 * Shows one gift panel as a four-column grid, built from the GiftPageTitleBean passed in the
 * arguments under "giftList". initView wires the adapter, the optional tag filter, and an observer
 * on the view model's gift list that swaps in fresh data for this panel and refilters it. Taps and
 * long presses go to giftListener, so nothing is reported until setGiftSelectedListener or the
 * property has been set. The claim button asks the view model for the gift and marks that row as
 * got on success.
 */
package com.telrovex.karats.ui.club

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.base.base.BaseFragment
import com.base.bean.club.GiftInfo
import com.base.bean.club.GiftPageTitleBean
import com.base.extend.toast
import com.base.submitMyList
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GiftInfoAdapter
import com.telrovex.karats.databinding.FragmentGiftListBinding
import com.telrovex.karats.dialog.GiftSelectedListener
import com.telrovex.karats.viewmodel.ClubVM

class GiftListFragment : BaseFragment<ClubVM, FragmentGiftListBinding>(){
    private var data: GiftPageTitleBean? = null
    lateinit var giftAdapter: GiftInfoAdapter
    /**
     * Row of the latest claim tap, read later by the claim result observer to know which row to
     * update.
     */
    internal var currentPosition = 0
    override fun contentLayout(): Int {
        return R.layout.fragment_gift_list
    }

    override fun initView() {
        // If the argument is absent, data stays null, so the adapter gets a null panel type and a
        // null list.
        data = arguments?.getParcelable("giftList")
        val layoutManager: QuickGridLayoutManager = QuickGridLayoutManager(getMActivity(), 4, GridLayoutManager.VERTICAL, false)
        binding.giftRv.layoutManager = layoutManager
        // "fType" falls back to false when the argument is missing.
        giftAdapter = GiftInfoAdapter(difCallBack, data?.panelType,arguments?.getBoolean("fType",false)?:false)
        binding.giftRv.adapter = giftAdapter
        giftAdapter.submitMyList(getMActivity(),binding.giftRv, data?.giftInfoList)
        
        // panelType 3 shows the 金/银 filter tags
        if (data?.panelType?.toInt() == 3) {
            // Only panels of type 3 wire up the tags; other panels never change currentFilterType,
            // so refreshFilteredList always gives them the full list.
            binding.llTags.visibility = View.VISIBLE
            binding.tagAll.setOnClickListener {
                currentFilterType = 1
                updateTagStyle(1)
                refreshFilteredList()
            }
            binding.tagGold.setOnClickListener {
                currentFilterType = 2
                updateTagStyle(2)
                refreshFilteredList()
            }
            binding.tagSilver.setOnClickListener {
                currentFilterType = 3
                updateTagStyle(3)
                refreshFilteredList()
            }
        }
        
        // Takes the first entry with the same panelType and panelName, e.g. with panels (3, "A")
        // and (3, "B") a fragment holding "B" picks the second. With no match the old data is
        // kept; with a match the current tag filter is applied again to the new list.
        viewModel.giftListLiveData.observe(this) { data ->
            var dot: GiftPageTitleBean? = null
            for (item in data) {
                if (item.panelType != this.data?.panelType) continue
                if (item.panelName == this.data?.panelName) {
                    dot = item
                    break
                }
            }
            if (dot != null) {
                this.data = dot
                refreshFilteredList()
            }
        }
        
        giftAdapter.setOnItemClickListener { _, _, position ->
            val item=giftAdapter.getItem(position) as GiftInfo
            giftListener?.onGiftSelected(item)
        }
        giftAdapter.onLongClickListener = { item ->
            giftListener?.onGiftLongClick(item)
        }
        giftAdapter.addOnItemChildClickListener(R.id.gift_get){
            _, _, position ->
            currentPosition=position
            // Each tap starts its own request, whose observer lives as long as this fragment.
            viewModel.getCardGift((giftAdapter.getItem(position) as GiftInfo).giftId).observe(this){
                if(it.isSuccess){
                    giftListener?.refreshGift()
                    // Changes the item in place rather than submitting a new list, so
                    // notifyItemChanged is what makes the row redraw.
                    giftAdapter.getItem(currentPosition)?.isGet=1
                    giftAdapter.notifyItemChanged(currentPosition)
                }else{
                    toast(it.desc)
                }
            }

        }
    }
    var giftListener: GiftSelectedListener?=null
    /** Currently selected gift tag (1 = all, 2 = 金, 3 = 银) */private var currentFilterType = 1
    override fun initData() {
    }
    /**
     * Same effect as assigning giftListener directly.
     */
    fun setGiftSelectedListener(listener: GiftSelectedListener) {
        this.giftListener = listener
    }
    /** Refresh gift list by filter type */
    private fun refreshFilteredList() {
        // Always filters from the stored full list, so switching tags never narrows an already
        // filtered list.
        val filteredList = when (currentFilterType) {
            // priceType 1 maps to tag 2 and priceType 2 to tag 3; gifts with any other priceType
            // appear only under tag 1.
            2 -> data?.giftInfoList?.filter { it.priceType == 1 } // 金
            3 -> data?.giftInfoList?.filter { it.priceType == 2 } // 银
            else -> data?.giftInfoList
        }
        giftAdapter.submitList(filteredList)
    }
    private fun updateTagStyle(type: Int) {
        fun getDrawable(id: Int) = ContextCompat.getDrawable(binding.tagAll.context, id)
        binding.tagAll.background = getDrawable(if (type == 1) R.drawable.shape_gift_tag_selected else R.drawable.shape_gift_tag_unselected)
        // The chosen tag gets white text and the selected shape, and the other two are grayed, so
        // exactly one tag looks active.
        binding.tagAll.setTextColor(if (type == 1) Color.WHITE else Color.parseColor("#A3A4C5"))
        binding.tagGold.background = getDrawable(if (type == 2) R.drawable.shape_gift_tag_selected else R.drawable.shape_gift_tag_unselected)
        binding.tagGold.setTextColor(if (type == 2) Color.WHITE else Color.parseColor("#A3A4C5"))
        binding.tagSilver.background = getDrawable(if (type == 3) R.drawable.shape_gift_tag_selected else R.drawable.shape_gift_tag_unselected)
        binding.tagSilver.setTextColor(if (type == 3) Color.WHITE else Color.parseColor("#A3A4C5"))
    }
    private val difCallBack = object : DiffUtil.ItemCallback<GiftInfo>() {
        //same gift id means the same item
        override fun areItemsTheSame(oldItem: GiftInfo, newItem: GiftInfo): Boolean {
            return oldItem.giftId == newItem.giftId
        }
        //compare the fields shown in the item
        override fun areContentsTheSame(oldItem: GiftInfo, newItem: GiftInfo): Boolean {
            // Only these fields are compared, so a change in any other GiftInfo field does not
            // cause a row to be redrawn.
            return oldItem.image == newItem.image &&
                    oldItem.is3d == newItem.is3d &&
                    oldItem.isGet == newItem.isGet &&
                    oldItem.price == newItem.price &&
                    oldItem.animation == newItem.animation &&
                    oldItem.isLocked == newItem.isLocked &&
                    oldItem.selected == newItem.selected
        }
    }
    override fun activityModel(): Boolean = true
}
