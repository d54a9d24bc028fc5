/*
 * Shows a member's gift list: the member id is injected from the route arguments, the view model
 * loads that member's gifts, and each result is submitted to the list adapter.
 */
package com.telrovex.karats.ui.account

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GiftRoomAdapter
import com.telrovex.karats.databinding.FragGiftRoomBinding
import com.telrovex.karats.viewmodel.GiftVM

class GiftRoomFrag : BaseFragment<GiftVM, FragGiftRoomBinding>() {
    private val mAdapter by lazy {
        GiftRoomAdapter()
    }

    @JvmField
    @Autowired
    var memberId: String = ""

    override fun contentLayout(): Int = R.layout.frag_gift_room

    override fun initView() {
        // Must run before memberId is read below, otherwise the request goes out with its empty
        // default.
        ARouter.getInstance().inject(this)
        binding.tvGift.isSelected = true
        binding.rvGift.adapter = mAdapter
        viewModel.getUserGiftList(memberId).observe(this) {
            // Every result emitted replaces the adapter's list with its data.
            mAdapter.submitMyList(mActivity, binding.rvGift, it.data)
        }
    }

    override fun initData() {
    }
}
