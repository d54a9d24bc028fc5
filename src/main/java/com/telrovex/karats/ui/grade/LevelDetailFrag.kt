/*
 * Shows the detail page for one benefit category: the injected bean gives the header image and the
 * id used to load the grid items from the view model. Scrolling the list posts a Boolean on the
 * "USER_LEVEL_BEHAVIOR_STATUS" channel, which the parent page uses to expand or collapse its
 * bottom sheet.
 */
package com.telrovex.karats.ui.grade

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.bean.grade.UserLevelBenefitsTitle
import com.base.loadImg
import com.base.realImgUrl
import com.base.submitMyList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GradeRewardAdapter
import com.telrovex.karats.databinding.FragLevelDetailBinding
import com.telrovex.karats.viewmodel.GradeVM

class LevelDetailFrag : BaseFragment<GradeVM, FragLevelDetailBinding>() {

    override fun contentLayout(): Int {
        return R.layout.frag_level_detail
    }

    private val mAdapter by lazy { GradeRewardAdapter() }

    // 由 LevelDetailFrag$$ARouter$$Autowired 注入
    @JvmField
    var bean = UserLevelBenefitsTitle()

    override fun initView() {
        // Injection has to run before bean is read below; without it, bean stays the default empty
        // instance.
        ARouter.getInstance().inject(this)
        binding.rvContent.adapter = mAdapter

        binding.ivTitle.loadImg(realImgUrl(bean.backgroundImage))

        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var totalDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalDy += dy
                // Any downward scroll posts true. Otherwise false is posted only once item 0 is
                // visible again, so scrolling back up partway keeps the sheet expanded.
                if (dy > 0) {//recyclerView滑动的距离;大于0则向上滚动，小于0则向下滚动
                    LiveEventBus.get<Boolean>("USER_LEVEL_BEHAVIOR_STATUS").post(true)
                } else if (((binding.rvContent.layoutManager) as GridLayoutManager).findFirstVisibleItemPosition() == 0) {
                    LiveEventBus.get<Boolean>("USER_LEVEL_BEHAVIOR_STATUS").post(false)
                    totalDy = 0
                }
            }

        })
        // If data is null, the adapter keeps whatever list it had.
        viewModel.userParticulars(bean.entitlementId).observe(this) {
            it.data?.let { data -> mAdapter.submitMyList(mActivity, binding.rvContent, data) }
        }
    }

    override fun initData() {


    }

}
