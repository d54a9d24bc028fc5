/*
 * Shows one hourly schedule slot of a club, chosen by the routed date, startTime and clubId, and
 * lets it be edited while TimeUtils.scheduleCanEdit accepts the slot time. initView injects those
 * fields and then observes getSchedulesForHour. The result sets the salary line and the anchor
 * limit, then takes either the editable path (loadEditUi) or the read-only path (loadData). In
 * edit mode the moderator lives in edHostBean and the anchors in edAnchorList, whose last entry is
 * usually an empty bean that acts as the add button. The chooser dialog and the delete callbacks
 * change those two, resubmit the list and refresh the titles, and doSave sends the chosen member
 * ids and then closes the screen.
 */
package com.telrovex.karats.ui.managerClub.schedule

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.managerClub.schedule.ManagerDaysUserInfoBean
import com.base.bean.managerClub.schedule.ManagerHoursResBean
import com.base.bean.managerClub.schedule.ScheduleReqBean
import com.base.extend.getColorRes
import com.base.extend.toast
import com.base.setOnClick
import com.base.submitMyList
import com.base.utils.TimeUtils
import com.base.view.MarginImageSpan
import com.telrovex.karats.R
import com.telrovex.karats.adapter.schedule.ScheduleDetailAdapter
import com.telrovex.karats.databinding.ActivityScheduleDetailBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

/**
 *Description: 排档详情 - 编辑
 */
class ScheduleDetailActivity : BaseActivity<ManagerClubVM,ActivityScheduleDetailBinding>() {

    /**
     * An item with an empty nickName is the trailing placeholder, so tapping its action opens the
     * anchor chooser. Tapping the action on any other item removes that position from
     * edAnchorList.
     */
    private val mAdapter: ScheduleDetailAdapter by lazy {
        ScheduleDetailAdapter().apply {
            addOnItemChildClickListener(R.id.ivAction) { _, _, position ->
                //是否添加按钮
                if (items[position].nickName.isNullOrEmpty()) {
                    showAnchorListDialog()
                } else {
                    //删除
                    loadDeleteAnchor(position)
                }
            }
        }
    }

    /**
     * initView combines this with date into showTime as "<date> <startTime>:00", so a startTime of
     * 14 gives a slot time ending in 14:00.
     */
    @Autowired
    @JvmField
    var startTime: String= "0" //固定的 时段标识

    @Autowired
    @JvmField
    var clubId: String=""

    @Autowired
    @JvmField
    var date: String=""

    /**
     * An empty nickName here means no moderator is chosen.
     */
    private var edHostBean: ManagerDaysUserInfoBean = ManagerDaysUserInfoBean() //用来修改的bean
    private val edAnchorList = mutableListOf<ManagerDaysUserInfoBean>()//用来修改的list(归一化数据)

    /**
     * Stays at 4 until the server's maxAnchorNum replaces it. Both the placeholder rule and the
     * anchor title read it.
     */
    private var totalAnchor = 4 //主播最大数量
    private var showTime = "" //页面时间 非上述的时段标识

    override fun contentLayout()= R.layout.activity_schedule_detail

    override fun initData() {
    }

    /**
     * 删除主播
     */
    private fun loadDeleteAnchor(index: Int) {
        edAnchorList.removeAt(index)
        //是否添加一个按钮
        val size = edAnchorList.size
        // If the list is now empty, or its last entry is a real member, a placeholder is appended
        // so the add button comes back. For example, removing one member from a full list of 4
        // leaves 3 members plus a placeholder.
        if (size == 0 || edAnchorList[size - 1].nickName.isNullOrEmpty().not()) {
            //最后一个人不是添加按钮 ，添加按钮
            edAnchorList.add(ManagerDaysUserInfoBean())
        }
        mAdapter.submitList(edAnchorList)
        loadAnchorTitle()
    }

    /**
     * 重新计算可操作的主播数量显示
     */
    private fun loadAnchorTitle() {
        //赋值更新 ui
        //减去添加按钮
        val tmp = edAnchorList.size
        // The placeholder is not counted. For example, 2 members plus a placeholder gives size 3
        // with an empty last entry, so the title shows 2/4. This needs a non-empty list, which
        // both callers ensure before calling.
        binding.tvTitleAnchor.text =
            "接档主播 ${if (edAnchorList[tmp - 1].nickName.isNullOrEmpty()) tmp - 1 else tmp}/$totalAnchor"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before date, startTime and clubId are read below; otherwise they keep
        // their defaults.
        ARouter.getInstance().inject(this)
        binding.apply {
            include.toolbarIvBack.setOnClick { finish() }
            include.toolbarTitle.text = "排档"
            rv.adapter = mAdapter
            tvTitleHost.text = "接档主持 0/1"
            tvTitleAnchor.text = "接档主播 0/$totalAnchor"
            showTime = "$date $startTime:00"
            binding.tvTime.text = "时间：$showTime"
            viewModel.getSchedulesForHour(date = date, startHour = startTime, clubId = clubId)
                .observe(this@ScheduleDetailActivity) {
                    // A null data leaves the default titles set above on screen.
                    it.data?.apply {
                        //加载数据
                        loadSalaryTitle(moderatorSalary, anchorSalary)
                        // This is assigned before loadEditUi runs, so its placeholder check uses
                        // the server limit rather than the default.
                        totalAnchor = maxAnchorNum
                        //加载可编辑的ui或者只显示的ui
                        val canEdit = TimeUtils.scheduleCanEdit(showTime)
                        // The adapter gets the edit flag before either path submits a list.
                        mAdapter.isEdit = canEdit

                        if (canEdit) {
                            //可编辑
                            loadEditUi(this)
                        } else {
                            //不可编辑
                            loadData(moderator, anchorList)
                        }
                    }
                }
        }
    }

    /**
     * 加载可编辑的ui
     */
    private fun loadEditUi(data: ManagerHoursResBean) {
        binding.apply {
            btnSave.visibility = View.VISIBLE
            btnSave.setOnClick { doSave() }

            tvStatus.visibility = View.GONE
            ivStatus.visibility = View.GONE

            // tvAdd toggles the moderator: with none chosen it opens the chooser in moderator mode
            // (type 1), otherwise it resets edHostBean to an empty bean.
            tvAdd.setOnClick {
                if (edHostBean.nickName.isNullOrEmpty()) {
                    showAnchorListDialog(1)
                } else {
                    //删除
                    edHostBean = ManagerDaysUserInfoBean()
                    doUpdateHost()
                }
            }
            edHostBean = data.moderator ?: ManagerDaysUserInfoBean()
            doUpdateHost()

            // An anchor list already at totalAnchor gets no placeholder, so no add button is
            // shown.
            edAnchorList.addAll(data.anchorList ?: mutableListOf())
            if (edAnchorList.size < totalAnchor) {
                //长度不够示例添加一个添加按钮
                edAnchorList.add(ManagerDaysUserInfoBean())
            }
            mAdapter.submitList(edAnchorList)
        }
    }

    private fun doSave() {
        // The filter drops null or empty member ids, so list entries without an id are not sent as
        // anchors.
        val saveBean = ScheduleReqBean(clubId,date,
            moderatorId = edHostBean.memberId,
            timeStart = startTime,
            anchorIdList = edAnchorList.map { it.memberId}.filter { !it.isNullOrEmpty() }.toMutableList()
        )
        viewModel.saveSchedule(saveBean)
            .observe(this){
                // The response desc is shown and the screen closes without checking the outcome.
                toast(it.desc)
                finish()
            }
    }

    private fun doUpdateHost() {
        binding.apply {
            //主持
            if (edHostBean.nickName.isNullOrEmpty().not()) {
                tvTitleHost.text = "接档主持 1/1"
                tvAdd.isSelected = true
                tvHostName.setTextColor(getColorRes(R.color.text_color))
                tvHostName.text = edHostBean.nickName
            } else {
                tvTitleHost.text = "接档主持 0/1"
                tvAdd.isSelected = false
                tvHostName.setTextColor(getColorRes(R.color.hint_color))
                tvHostName.text = "点击加号选择主持"
            }
        }
    }

    private fun showAnchorListDialog(type: Int = 0) {
        // A member who is already the moderator, or is already among the anchors, is rejected with
        // a toast in both modes, so nobody can hold two roles in the slot.
        val dialog = ScheduleChooseAnchorDialog(clubId) { anchor ->
            val same = edAnchorList.find { it.memberId == anchor.memberId }

            if (anchor.memberId == edHostBean.memberId) {
                toast("当前时段 ${anchor.nickName} 已被排档~")
                return@ScheduleChooseAnchorDialog
            }

            if (same != null) {
                toast("当前时段 ${anchor.nickName} 已被排档~")
                return@ScheduleChooseAnchorDialog
            }
            if (type == 1) {
                //主持人
                edHostBean = anchor
                doUpdateHost()
            } else {
                //主播
                edAnchorList.removeAt(edAnchorList.size - 1)
                edAnchorList.add(anchor)
                if (edAnchorList.size < totalAnchor) {
                    //长度不够示例添加一个添加按钮
                    edAnchorList.add(ManagerDaysUserInfoBean())
                }
                mAdapter.submitList(edAnchorList)
                //赋值更新 ui
                //减去添加按钮
                loadAnchorTitle()
            }
        }
        dialog.safetyShow(supportFragmentManager, "choose_dialog")
    }

    /**
     * 加载目前排档的主持和主播
     */
    @SuppressLint("SetTextI18n")
    private fun loadData(moderator: ManagerDaysUserInfoBean?, anchorList: List<ManagerDaysUserInfoBean>?) {
        binding.apply {
            moderator?.let {
                tvAdd.visibility = View.GONE
                tvHostName.setTextColor(getColorRes(R.color.text_color))
                tvHostName.text = it.nickName
                tvTitleHost.text = "接档主持 1/1"

                // Any status other than "1" or "2", including null, falls through to the grey 未统计
                // state.
                when(it.scheduleStatus){
                    "1" -> {
                        tvStatus.text = "正常"
                        ivStatus.colorFilter = PorterDuffColorFilter(
                            Color.GREEN
                            , PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    "2" -> {
                        tvStatus.text = "时长不足"
                        ivStatus.colorFilter = PorterDuffColorFilter(
                            Color.RED
                            , PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    else -> {
                        tvStatus.text = "未统计"
                        ivStatus.colorFilter = PorterDuffColorFilter(
                            mActivity.getColorRes(R.color.hint_color)
                            , PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }

            }

            // In this read-only path the add button stays hidden even when there is no moderator.
            if (moderator == null) {
                tvHostName.setTextColor(getColorRes(R.color.hint_color))
                tvHostName.text = "无接档主持"
                tvAdd.visibility = View.GONE

                tvStatus.text = "未统计"
                ivStatus.colorFilter = PorterDuffColorFilter(
                    mActivity.getColorRes(R.color.hint_color)
                    , PorterDuff.Mode.SRC_ATOP
                )
            }

            // The server list is counted directly because the read-only path adds no placeholder.
            tvTitleAnchor.text = "接档主播 ${anchorList?.size ?: 0}/$totalAnchor"

            mAdapter.submitMyList(mActivity,rv,anchorList,false,"暂无排档")
        }
    }

    /**
     * 显示排档时段工资
     */
    private fun loadSalaryTitle(moderatorSalary: String?,anchorSalary: String?) {
        val spannableBuilder = SpannableStringBuilder()
        // If the drawable cannot be loaded, neither salary view is set.
        val imgDrawable =
            ContextCompat.getDrawable(mActivity, com.base.R.mipmap.ic_schedule_diamond)
        imgDrawable?.let {
            val imageSpan = MarginImageSpan(
                it, binding.tvHostSalary.lineHeight
            )
            spannableBuilder.append("主持工资-$moderatorSalary/h")
            // Characters 4 to 5 are the hyphen after the four-character label, which the image
            // replaces. 33 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            spannableBuilder.setSpan(imageSpan, 4, 5, 33)
            binding.tvHostSalary.text = spannableBuilder
            // Clearing removes the text and its span, so the same builder and image span can be
            // reused for the anchor line.
            spannableBuilder.clear()
            spannableBuilder.append("主播工资-$anchorSalary/h")
            spannableBuilder.setSpan(imageSpan, 4, 5, 33)
            binding.tvAnchorSalary.text = spannableBuilder
        }
    }

}
