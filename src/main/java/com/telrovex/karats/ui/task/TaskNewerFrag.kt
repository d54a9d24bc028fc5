/*
 * Lists newcomer tasks with pull-to-refresh and turns a tap on a task's status view into either a
 * reward claim or a jump to where the task is done. loadData fetches the NEWER task list into the
 * adapter and caches the first of the top-10 clubs, which goDone needs for the join-club action. A
 * claimed reward is shown in a ClaimTaskDialog. loadData runs from initView, on each swipe refresh
 * and in onResume.
 */
package com.telrovex.karats.ui.task

import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.bean.task.TaskListResBean
import com.base.arouter.ArouterStart
import com.base.enumRes.HomeNavigationEnum
import com.base.enumRes.TaskDialogTitleEnum
import com.base.enumRes.TaskTypeEnum
import com.base.extend.toast
import com.base.loadColor
import com.base.submitMyList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.TaskListAdapter
import com.telrovex.karats.databinding.FragTaskNewerBinding
import com.telrovex.karats.dialog.ClaimTaskDialog
import com.telrovex.karats.viewmodel.TaskVM

/**
 * 新手任务
 * */
class TaskNewerFrag :BaseFragment<TaskVM, FragTaskNewerBinding>(){

    private val mAdapter by lazy{TaskListAdapter().apply {
        addOnItemChildClickListener(R.id.tvStatus){adapter,_,position->
            (adapter.getItem(position) ?: TaskListResBean()).run {
                // A task that is complete and already received falls through both branches, so
                // tapping it does nothing.
                if (complete==1&&receive!=1) {//完成了但是未领取
                    //领取
                    claimTask(id)
                }else if (complete!=1){//未完成
                    goDone(action)
                }
            }
        }
    } }

    override fun contentLayout(): Int {
        return R.layout.frag_task_newer
    }

    private var clubInfo:HomeClubResBean?=null
    private fun claimTask(taskId:Int){
        viewModel.taskClaim(taskId).observe(this){myReturn->
            myReturn.data?.let {
                ClaimTaskDialog().apply {
                    setData(TaskDialogTitleEnum.RESULT,it)
                }.safetyShow(parentFragmentManager,"claim_dialog")
            }
        }
    }
    override fun initView() {
        binding.rv.adapter=mAdapter;
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        loadData()
    }

    private fun loadData(){
        // The spinner is cleared at once, not when the requests finish, so a swipe starts the
        // reload without waiting for it.
        binding.refresh.isRefreshing=false
        viewModel.taskList(TaskTypeEnum.NEWER.type).observe(this){myReturn->
            myReturn.data?.let {
                mAdapter.submitMyList(mActivity,binding.rv,it)
            }
        }
        viewModel.getTop10Club().observe(this){myReturn->
            myReturn.data?.let {
                // An empty club list leaves clubInfo at its earlier value, which is null until a
                // list with entries arrives.
                if (it.size>0){
                    clubInfo=it.get(0)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun goDone(action:Int){//去完成对应任务
        when(action){
            1->{//体验游戏

                ArouterStart.startGameHome()
            }
            2->{//加入公会
                // If the club list has not loaded yet or came back empty, action 2 does nothing.
                clubInfo?.let {
                    ArouterStart.startClub(it.clubId,it.clubName,it.clubLogo)
                }
            }
            3->{//完成实名认证
                ArouterStart.startRealnameAuth()
            }
            4->{//充值
                ArouterStart.startRecharge()
            }
            5->{//前往广场
                LiveEventBus.get<HomeNavigationEnum>("EVENT_MAIN_NAVIGATION_POSITION").post(HomeNavigationEnum.SQUARE)
                ArouterStart.startHomeMain()

            }
            else->{
                // Unrecognised action ids only show a toast with the raw id.
                toast("行为ID："+action)
            }
        }

    }
}
