/*
 * Lists activities for clubId and lets the user register for one. initView runs ARouter injection
 * first so that clubId is set before loadData queries ManagerClubVM. Tapping an item's btnStatus
 * calls doReg, which signs up through signActivity and then reloads the list. The club and
 * platform toggles only switch their selected state and reload.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.managerClub.ClubActiveBean
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ItemActiveRegAdapter
import com.telrovex.karats.databinding.ActivityActiveRegisterBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ActiveRegisterActivity : BaseActivity<ManagerClubVM, ActivityActiveRegisterBinding>() {
    override fun contentLayout(): Int = R.layout.activity_active_register

    /**
     * A missing item falls back to a default ClubActiveBean, whose id is passed on as is.
     */
    private val mAdapter: ItemActiveRegAdapter by lazy { ItemActiveRegAdapter().apply {
            addOnItemChildClickListener(R.id.btnStatus) { adapter, _, position ->
                this@ActiveRegisterActivity.doReg((adapter.getItem(position) ?: ClubActiveBean()).id)
            }
    } }

    @JvmField
    var clubId = ""

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before loadData below, which reads clubId.
        ARouter.getInstance().inject(this)
        binding.run {
            include.toolbarIvBack.setOnClick { finish() }
            include.toolbarTitle.text = "活动报名"
            rv.adapter = mAdapter
            tvClub.setOnClick {
                tvClub.setSelected(true)
                tvPlatform.setSelected(false)
                loadData()
            }
            tvPlatform.setOnClick {
                tvClub.setSelected(false)
                tvPlatform.setSelected(true)
                loadData()
            }
            tvClub.setSelected(true)
            loadData()
        }
    }

    private fun doReg(id: String) {
        // The list reloads on any emission, whatever the sign-up result holds.
        viewModel.signActivity(id).observe(this) {
            loadData()
        }
    }

    private fun loadData() {
        // Each call observes a new LiveData tied to this activity's lifecycle, and a null data
        // payload leaves the current list unchanged.
        viewModel.getClubHeraList(clubId, 0).observe(this) {
            it.data?.let { data ->
                mAdapter.submitMyList(mActivity, binding.rv, data)
            }
        }
    }

}
