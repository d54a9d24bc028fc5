/*
 * Lists a club's activities under three tabs: not started, ongoing and done, sent as type 0, 1 and
 * 2. The list reloads through ManagerClubVM whenever the tab changes or the user pulls to refresh.
 * ARouter injects clubId at the start of initView. The activity passes it to every list request
 * and to both routes into the activity editor. The toolbar's add button opens the editor with only
 * the club id, and each row's status button also passes that row's data.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.managerClub.ClubActiveBean
import com.base.setOnClick
import com.base.loadColor
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ManagerClubActiveAdapter
import com.telrovex.karats.databinding.ActivityManagerClubActiveBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerClubActiveActivity: BaseActivity<ManagerClubVM, ActivityManagerClubActiveBinding>() {

    @JvmField
    var clubId = ""

    /**
     * Holds the tab filter sent to getClubActiveList. It starts at 0 to match the tab marked
     * selected in initView.
     */
    var type = 0

    private val mAdapter: ManagerClubActiveAdapter by lazy {
        ManagerClubActiveAdapter().apply {
            // A missing item falls back to a default ClubActiveBean, so the editor still opens.
            addOnItemChildClickListener(R.id.btnStatus) { _, _, pos ->
                val itemData = getItem(pos) ?: ClubActiveBean()
                ArouterStart.startManagerClubActive(itemData,clubId)
            }
        }
    }

    override fun contentLayout(): Int {
        return R.layout.activity_manager_club_active
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.included.run {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "活动管理"
            toolbarRightTvWithbg.text = "添加"
            toolbarRightTvWithbg.visibility = View.VISIBLE
            toolbarRightTvWithbg.isEnabled = true
            toolbarRightTvWithbg.setOnClick {
                ArouterStart.startManagerClubActive(clubId = clubId)
            }
        }
        // Each tab handler selects exactly one of the three tabs and sets type before fetching, so
        // the request carries the tab the user sees.
        binding.tvNoStart.setOnClick {
            binding.tvNoStart.isSelected = true
            binding.tvOngoing.isSelected = false
            binding.tvDone.isSelected = false
            type = 0
            getData()
        }
        binding.tvOngoing.setOnClick {
            binding.tvNoStart.isSelected = false
            binding.tvOngoing.isSelected = true
            binding.tvDone.isSelected = false
            type = 1
            getData()
        }
        binding.tvDone.setOnClick {
            binding.tvNoStart.isSelected = false
            binding.tvOngoing.isSelected = false
            binding.tvDone.isSelected = true
            type = 2
            getData()
        }
        binding.refresh.run {
            loadColor()
            setOnRefreshListener {
                getData()
            }
        }
        binding.rv.adapter = mAdapter
        // Only the not-started tab is marked selected at first, matching type = 0 for the first
        // load.
        binding.tvNoStart.isSelected = true
        getData()
    }

    fun getData() {
        // Each call observes a new result for the current clubId and type. Every response clears
        // the refresh spinner, and null data leaves the list as it was.
        viewModel.getClubActiveList(clubId,type).observe(this) {
            binding.refresh.isRefreshing = false
            it.data?.let { it1 ->
                mAdapter.submitMyList(mActivity, binding.rv,it1)
            }
        }
    }

    override fun initData() {

    }
}
