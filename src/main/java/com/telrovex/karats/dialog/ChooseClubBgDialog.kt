/*
 * Bottom sheet of club theme backgrounds. Tapping one hands its image value to the callback and
 * closes the sheet at once, with no separate confirm step. setData must run before initView and
 * before any tap, because both the list and the callback are lateinit.
 */
package com.telrovex.karats.dialog

import android.view.WindowManager
import com.base.base.BaseDialog
import com.base.bean.managerClub.ClubThemeBean
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ItemChooseClubBgAdapter
import com.telrovex.karats.databinding.DialogChooseClubBgBinding
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

class ChooseClubBgDialog : BaseDialog<ManagerClubVM, DialogChooseClubBgBinding>() {

    private val mAdapter: ItemChooseClubBgAdapter by lazy {
        ItemChooseClubBgAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val image = adapter.getItem(position)?.image ?: ""
                mOnItemClick.onItemClick(image)
                dismiss()
            }

        }
    }
    private lateinit var mOnItemClick: On1ItemClick
    private lateinit var mList: MutableList<ClubThemeBean>
    override fun contentLayout() = R.layout.dialog_choose_club_bg
    override fun initView() {
        binding.apply {
            rv.adapter = mAdapter
            mAdapter.submitList(mList)
        }

    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent() = WindowManager.LayoutParams.WRAP_CONTENT

    fun setData(list: MutableList<ClubThemeBean>, on1ItemClick: On1ItemClick) {
        this.mList = list
        this.mOnItemClick = on1ItemClick
    }

}
