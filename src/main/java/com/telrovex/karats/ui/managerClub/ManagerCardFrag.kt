/*
 * Shows the member's club cards in one list, and when that list comes back empty it loads a
 * top-ten club list into a two-column grid inside a bottom sheet; otherwise it hides that sheet.
 * Data flows from ManagerClubVM LiveData into the two adapters: loadData fills the card list first
 * and only then calls loadRecommendData, which checks the card adapter's items. Tapping an item in
 * either adapter opens the club page. Scrolling the grid up expands the sheet, and scrolling back
 * to the first row collapses it.
 */
package com.telrovex.karats.ui.managerClub

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.bean.managerClub.ClubCardBean
import com.base.submitMyList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubListAdapter
import com.telrovex.karats.adapter.ManagerCardAdapter
import com.telrovex.karats.databinding.FragManagerCardBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerCardFrag :
    BaseFragment<ManagerClubVM, FragManagerCardBinding>() {

    /**
     * Built lazily on first use in initView. A null item falls back to an empty ClubCardBean, so
     * startClub gets that bean's default fields instead of throwing.
     */
    private val mAdapter by lazy {
        ManagerCardAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) ?: ClubCardBean()
                ArouterStart.startClub(
                    item.clubId,
                    item.clubName,
                    item.clubImage
                )
            }
        }

    }

    override fun contentLayout(): Int {
        return R.layout.frag_manager_card
    }

    override fun initView() {
        binding.rv.adapter = mAdapter

        loadData()

        binding.recommendRv.adapter = mBottomAdapter
        // Two columns per row. The same manager is read in the scroll listener to find the first
        // visible position.
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.recommendRv.layoutManager = gridLayoutManager
        binding.recommendRv.adapter = mBottomAdapter

        binding.recommendRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var totalDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalDy += dy
                // A positive dy means the grid content moved up, so the sheet is pulled fully
                // open.
                if (dy > 0) {
                    // 向上滑动
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.linearRecommend)
                    // The state is written only when it differs, so repeated scroll events do not
                    // keep setting it.
                    if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    // When dy is zero or negative, the sheet collapses only once row 0 is visible
                    // again. Scrolling down while still mid-list leaves it expanded.
                    if (gridLayoutManager.findFirstVisibleItemPosition() == 0) {
                        // 向下滑动
                        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.linearRecommend)
                        if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        totalDy = 0
                    }
                }
            }
        })
    }

    private fun loadData() {
        // Each emission with non-null data refreshes the card list and then re-checks
        // recommendations. A null data field changes nothing.
        viewModel.getClubCardListByMemberId().observe(this) {
            it.data?.let {
                mAdapter.submitMyList(mActivity, binding.rv, it)
                loadRecommendData()
            }
        }
    }

    private fun loadRecommendData() {
        // Reads the items just submitted, so the sheet stays visible only for a member with no
        // cards. An empty or null top-ten result leaves its visibility unchanged.
        if (mAdapter.items.isEmpty()) {
            viewModel.getTop10Club().observe(this) {
                it.data?.let {
                    if (it.isNotEmpty()) {
                        mBottomAdapter.submitMyList(
                            mActivity,
                            binding.recommendRv,
                            it
                        )
                        binding.linearRecommend.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.linearRecommend.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    /**
     * Mirrors mAdapter's click handling, but it passes clubLogo where the card adapter passes
     * clubImage.
     */
    private val mBottomAdapter by lazy {
        ClubListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) ?: HomeClubResBean()
                ArouterStart.startClub(item.clubId, item.clubName, item.clubLogo)
            }
        }
    }

}
