/*
 * Shows the daily task list and an activity-value bar with three reward milestones, and lets the
 * user claim finished tasks or milestone boxes or jump to where a task is done. loadData runs on
 * every resume, on pull-to-refresh and after each successful claim. It fires three independent
 * requests: the daily task list, the top club list and the activity value. Each returns LiveData
 * observed with the fragment as owner. The first club from the club list is kept in clubInfo so
 * the club task can open that club later.
 */
package com.telrovex.karats.ui.task

import androidx.core.view.isInvisible
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.bean.task.GetActiveValueBean
import com.base.bean.task.TaskListResBean
import com.base.enumRes.HomeNavigationEnum
import com.base.enumRes.TaskDialogTitleEnum
import com.base.enumRes.TaskTypeEnum
import com.base.extend.toast
import com.base.loadColor
import com.base.submitMyList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.TaskListAdapter
import com.telrovex.karats.databinding.FragTaskDailyBinding
import com.telrovex.karats.dialog.ClaimTaskDialog
import com.telrovex.karats.viewmodel.TaskVM

class TaskDailyFrag : BaseFragment<TaskVM, FragTaskDailyBinding>() {

    /**
     * Set only from the first entry of the top club list in loadData; while it is still null, the
     * club action in goDone does nothing.
     */
    private var clubInfo: HomeClubResBean? = null

    /**
     * Built lazily on first access in initView. Tapping a row's status view claims when complete
     * is 1 and receive is not 1, and calls goDone when complete is not 1. A task that is both
     * complete and received does nothing.
     */
    private val mAdapter: TaskListAdapter by lazy {
        TaskListAdapter().apply {
            this.addOnItemChildClickListener(R.id.tvStatus) { adapter, _, position ->
                val bean = adapter.getItem(position) ?: TaskListResBean()
                if (bean.complete == 1 && bean.receive != 1) {//这里可以领取
                    claimTask(bean.id)
                } else if (bean.complete != 1) {//还未完成，去完成
                    goDone(bean.action)
                }
            }
        }
    }

    private fun claimTask(id: Int) {
        // Only a non-null result shows the result dialog. The list is then reloaded so the claimed
        // row shows its new status.
        viewModel.taskClaim(id).observe(this) { bean ->
            bean.data?.let {
                val claimDialog = ClaimTaskDialog()
                claimDialog.setData(TaskDialogTitleEnum.RESULT, it)
                claimDialog.safetyShow(parentFragmentManager, "claim_dialog")
                loadData()//刷新一下里面的数据
            }
        }
    }

    override fun contentLayout(): Int = R.layout.frag_task_daily

    override fun initView() {
        binding.rv.adapter = mAdapter
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener { loadData() }
    }

    override fun initData() {
    }

    private fun loadData() {
        // The spinner is cleared at once, not when the responses arrive.
        binding.refresh.isRefreshing = false

        // The three requests are independent, so their results may arrive in any order.
        viewModel.taskList(TaskTypeEnum.DAILY.type).observe(this) {//每日任务
            it.data?.let { list ->
                mAdapter.submitMyList(mActivity, binding.rv, list)
            }
        }
        viewModel.getTop10Club().observe(this) { bean ->//获取前10个工会，取第一个工会的信息
            bean.data?.let {
                if (it.size > 0) {
                    clubInfo = it[0]
                }
            }
        }
        viewModel.getActiveValue().observe(this) {//获取活跃值
            it.data?.let {
                loadActiveValue(it)
            }
        }
    }

    private fun loadActiveValue(res: GetActiveValueBean) {
        binding.tvHuoyuezhi.text = res.currentActivity.toString()
        // Integer percentage, multiplied before dividing: currentActivity 45 and maxActivity 120
        // give 4500 / 120 = 37.
        binding.pbProgress.progress = (res.currentActivity * 100) / res.maxActivity
        // Milestones map by position to the 60, 100 and 200 views, so entries after the third are
        // ignored. A shorter list leaves the later views untouched.
        res.dailyRewardInfoList.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    binding.tvHuoyue60.text = bean.activity.toString()
                    // Once the milestone is reached, its label is highlighted. If it is already
                    // received, the number is replaced by the done icon. The choose marker stays
                    // visible only while receive is 0, meaning a reward is waiting.
                    if (res.currentActivity >= bean.activity) {
                        binding.tvHuoyue60.isSelected = true//账号活跃值大于等于这个值
                        if (bean.receive == 1) {
                            binding.tvHuoyue60.text = ""
                            binding.tvHuoyue60.setBackgroundResource(R.mipmap.ic_task_active_done)
                        }
                        binding.ivChoose60.isInvisible = bean.receive != 0
                    }
                    // Claims when the milestone is reached and unclaimed. Otherwise it shows the
                    // milestone's reward list under the NODE1 title.
                    binding.ivHuoyue60.setOnClickListener {
                        //根据条件，是领取还是展示信息
                        if (res.currentActivity >= bean.activity && bean.receive == 0) {
                            claimBox(bean.id)
                        } else {
                            val claimDialog = ClaimTaskDialog()
                            claimDialog.setData(TaskDialogTitleEnum.NODE1, bean.rewardInfoVoList)
                            claimDialog.showNow(parentFragmentManager, "huoyue60_dialog")
                        }
                    }
                }
                // Same handling as the first milestone, with NODE2 as the dialog title.
                1 -> {
                    binding.tvHuoyue100.text = bean.activity.toString()
                    if (res.currentActivity >= bean.activity) {
                        binding.tvHuoyue100.isSelected = true//账号活跃值大于等于这个值
                        if (bean.receive == 1) {
                            binding.tvHuoyue100.text = ""
                            binding.tvHuoyue100.setBackgroundResource(R.mipmap.ic_task_active_done)
                        }
                        binding.ivChoose100.isInvisible = bean.receive != 0
                    }
                    binding.ivHuoyue100.setOnClickListener {
                        //根据条件，是领取还是展示信息
                        if (res.currentActivity >= bean.activity && bean.receive == 0) {
                            claimBox(bean.id)
                        } else {
                            val claimDialog = ClaimTaskDialog()
                            claimDialog.setData(TaskDialogTitleEnum.NODE2, bean.rewardInfoVoList)
                            claimDialog.showNow(parentFragmentManager, "huoyue100_dialog")
                        }
                    }
                }
                // Same handling again, with NODE3 as the dialog title.
                2 -> {
                    binding.tvHuoyue200.text = bean.activity.toString()
                    if (res.currentActivity >= bean.activity) {
                        binding.tvHuoyue200.isSelected = true//账号活跃值大于等于这个值
                        if (bean.receive == 1) {
                            binding.tvHuoyue200.text = ""
                            binding.tvHuoyue200.setBackgroundResource(R.mipmap.ic_task_active_done)
                        }
                        binding.ivChoose200.isInvisible = bean.receive != 0
                    }
                    binding.ivHuoyue200.setOnClickListener {
                        //根据条件，是领取还是展示信息
                        if (res.currentActivity >= bean.activity && bean.receive == 0) {
                            claimBox(bean.id)
                        } else {
                            val claimDialog = ClaimTaskDialog()
                            claimDialog.setData(TaskDialogTitleEnum.NODE3, bean.rewardInfoVoList)
                            claimDialog.showNow(parentFragmentManager, "huoyue200_dialog")
                        }
                    }
                }
            }

        }
    }

    //领取活跃值奖励
    private fun claimBox(id: Int) {
        // Works like claimTask, but for milestone boxes. On a non-null result it shows the reward
        // dialog and then reloads everything, so the box flips to its done state.
        viewModel.activeClaim(id).observe(this) { bean ->
            bean.data?.let {
                val claimDialog = ClaimTaskDialog()
                claimDialog.setData(TaskDialogTitleEnum.RESULT, it)
                claimDialog.showNow(parentFragmentManager, "res_dialog")
                loadData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes tasks that were finished on the screens goDone opens.
        loadData()//重新加载一下数据，保证数据是最新的
    }

    //去完成任务，根据action值跳转到不同的页面
    private fun goDone(action: Int) {
        // Action codes from the task row pick the destination screen.
        when (action) {
            1 -> {//游戏
                ArouterStart.startGameHome()
            }
            2 -> {//工会
                // Skipped silently when no club has been loaded yet.
                clubInfo?.let { info ->
                    ArouterStart.startClub(info.clubId, info.clubName, info.clubLogo)
                }
            }
            3 -> {//认证
                ArouterStart.startRealnameAuth()
            }
            4 -> {//充值
                ArouterStart.startRecharge()
            }
            5 -> {//广场
                // Asks the main screen to switch to the square tab, posted with a 100 ms delay,
                // and then opens the home main screen.
                LiveEventBus.get<HomeNavigationEnum>("EVENT_MAIN_NAVIGATION_POSITION")
                    .postDelay(HomeNavigationEnum.SQUARE, 100)
                ArouterStart.startHomeMain()
            }
            else -> {
                // Unknown action codes only toast the code.
                toast("行为ID：${action}")
            }
        }
    }
}
