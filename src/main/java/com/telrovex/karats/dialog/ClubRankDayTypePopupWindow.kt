/*
 * Shows a drop-down list of three ranking periods (types 1, 2 and 3) in a vertical RecyclerView
 * and passes the tapped entry to a callback from the caller. The constructor marks the entry whose
 * type equals currentType as selected before it submits the list. Clicks reach the caller only
 * after onItemClickListener has been called.
 */
package com.telrovex.karats.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.club.ClubRankDayTypeBean
import com.telrovex.karats.R
import com.telrovex.karats.adapter.RankTypeAdapter
import com.telrovex.karats.databinding.PopupRankDaytypeBinding

class ClubRankDayTypePopupWindow(context: Context, var currentType: Int) : PopupWindow() {

    var dayTypeList = arrayListOf(
        ClubRankDayTypeBean(1, "日榜", true),
        ClubRankDayTypeBean(2, "周榜"),
        ClubRankDayTypeBean(3, "月榜")
    )

    var rankTypeAdapter = RankTypeAdapter()

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val binding = DataBindingUtil.inflate<PopupRankDaytypeBinding>(
            LayoutInflater.from(context), R.layout.popup_rank_daytype, null, false
        )
        contentView = binding.root
        binding.dayTypeRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.dayTypeRv.adapter = rankTypeAdapter
        // The selection is worked out again from currentType, which replaces the default flag on
        // the first entry. With currentType 2, only the second entry is selected. A value outside
        // 1..3 leaves no entry selected.
        dayTypeList.forEach {
            it.selected = it.type == currentType
        }

        isOutsideTouchable = true
        isFocusable = true
        rankTypeAdapter.submitList(dayTypeList)
    }

    fun onItemClickListener(clickItem: (ClubRankDayTypeBean) -> Unit) {
        // The position indexes the adapter's current list, so the cast relies on the beans
        // submitted in init.
        rankTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = rankTypeAdapter.getItem(
                position
            ) as ClubRankDayTypeBean
            clickItem.invoke(item)
        }
    }
}
