/*
 * Bottom sheet that shows a titled grid of ChooseTvBean options, lets the user select one, and
 * reports its position to a callback on submit. Callers must call setListData and setOnItemClick
 * before the dialog builds its view, because initView and the submit button read the lateinit
 * title, list and listener. A tap sets the beans' isSelect flags, checkStatus turns those flags
 * into chooseIndex, and the submit button passes that index as a string.
 */
package com.telrovex.karats.dialog

import android.view.WindowManager
import com.base.base.BaseDialog
import com.base.bean.club.ChooseTvBean
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChooseTvAdapter
import com.telrovex.karats.databinding.DialogBottomListBinding
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class BottomListDialog : BaseDialog<CommonVM, DialogBottomListBinding>() {
    private lateinit var mList: MutableList<ChooseTvBean>

    private var mSpanCount: Int = 4
    private lateinit var mTitle: String
    fun setListData(title: String, list: MutableList<ChooseTvBean>, spanCount: Int = 4) {
        mTitle = title
        mList = list
        mSpanCount = spanCount
    }

    /**
     * Position of the selected item, or -1 until the first tap, so submitting without a tap sends
     * "-1".
     */
    private var chooseIndex = -1

    private val mAdapter: ChooseTvAdapter by lazy {
        ChooseTvAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                adapter.items.forEach {
                    it.isSelect = false
                }
                adapter.getItem(position)?.apply {
                    this.isSelect = !this.isSelect
                }
                notifyDataSetChanged()
                checkStatus()

            }
        }
    }

    private fun checkStatus() {
        mAdapter.items.forEachIndexed { index, chooseTvBean ->
            if (chooseTvBean.isSelect) chooseIndex = index
        }
        binding.btnSubmit.isEnabled = true
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_bottom_list
    }

    override fun initView() {
        binding.apply {
            tvTitle.text = mTitle
            // The grid uses mSpanCount columns, which is 4 unless setListData was given another
            // count.
            rv.layoutManager = QuickGridLayoutManager(mActivity, mSpanCount)
            rv.adapter = mAdapter
            mAdapter.submitMyList(mActivity, binding.rv, mList)
            btnSubmit.setOnClick {
                mOn1ItemClick.onItemClick(chooseIndex.toString())
                dismiss()
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }


    private lateinit var mOn1ItemClick: On1ItemClick
    fun setOnItemClick(on1ItemClick: On1ItemClick) {
        mOn1ItemClick = on1ItemClick
    }
}
