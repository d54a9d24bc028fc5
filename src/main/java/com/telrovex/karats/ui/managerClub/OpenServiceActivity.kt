/*
 * Lists the club services available to the logged-in member, split into two tabs: owned and not
 * owned. The full list is fetched once when the view is set up and kept in mList. Each tab click
 * runs loadData, which marks the chosen tab as selected and passes a filtered copy of that list to
 * the adapter.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.bean.managerClub.RolePermissionResBean
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.OpenServiceAdapter
import com.telrovex.karats.databinding.ActivityOpenServiceBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class OpenServiceActivity : BaseActivity<ManagerClubVM, ActivityOpenServiceBinding>() {
    @JvmField
    var clubId: String = ""

    private val mAdapter: OpenServiceAdapter by lazy { OpenServiceAdapter() }
    /**
     * Holds the whole fetched list. Filtering in loadData builds new lists and never changes this
     * one.
     */
    private val mList: MutableList<RolePermissionResBean> = mutableListOf()

    override fun contentLayout(): Int {
        return R.layout.activity_open_service
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.include.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "开通服务"
        }
        binding.tvOpen.setOnClick {
            loadData()
        }
        binding.tvClose.setOnClick {
            loadData(false)
        }
        binding.rv.adapter = mAdapter
        viewModel.getOpenedService(clubId, AccountUtils.getMemberId()).observe(this) {
            it.data?.apply {
                // Appends to mList rather than replacing it, then shows the owned tab as the
                // default view.
                mList.addAll(this)
                loadData()
            }
        }


    }


    /**
     * The default of true selects the owned tab. Items with isOwn == 1 are owned; any other value,
     * such as 0 or 2, lands in the other tab.
     */
    fun loadData(isOpen: Boolean = true) {
        if (isOpen) {
            binding.tvOpen.isSelected = true
            binding.tvClose.isSelected = false
        } else {
            binding.tvOpen.isSelected = false
            binding.tvClose.isSelected = true
        }
        mAdapter.submitMyList(mActivity, binding.rv, mList.filter {
            if (isOpen) it.isOwn == 1 else it.isOwn != 1
        })
    }

    override fun initData() {
    }
}
