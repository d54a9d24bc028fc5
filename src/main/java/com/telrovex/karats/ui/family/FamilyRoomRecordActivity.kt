/*
 * Shows a room's header from the injected bean and a paged list of its turnover records for a time
 * range. The default range from initTimeRange and any range picked in the filter dialog both go
 * through updateFlowTime, which stores the range, shows it as day labels and reloads from page
 * one. loadData fetches a page through the view model, then replaces or appends rows. It also sets
 * the trailing load state, so reaching the list end calls loadData(true). Injection in initView
 * must run before bean is read.
 */
package com.telrovex.karats.ui.family

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.bean.family.FamilyRoomListResBean
import com.base.bean.sys.PageInfo
import com.base.loadColor
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.family.FamilyRoomFlowAdapter
import com.telrovex.karats.databinding.ActivityFamilyRoomRecordBinding
import com.telrovex.karats.dialog.family.ShaixuanRecordDialog
import com.telrovex.karats.viewmodel.FamilyVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

//房间流水明细
class FamilyRoomRecordActivity :
    BaseActivity<FamilyVM, ActivityFamilyRoomRecordBinding>() {

    /**
     * Kept as a plain public field so the generated injector can assign it. It stays null if the
     * extra is missing, and then loadData never fetches.
     */
    @JvmField
    var bean: FamilyRoomListResBean? = null

    /**
     * Both stay empty until initTimeRange runs, and loadData returns early while either is empty.
     */
    private var startTime = ""
    private var entTime = ""

    private val adapter by lazy { FamilyRoomFlowAdapter() }
    private var pageInfo = PageInfo()
    /**
     * Wraps adapter with a trailing load-state footer, and reaching that footer calls
     * loadData(true) for the next page.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {

                }
            })
            .build()

    }

    override fun contentLayout(): Int {
        return R.layout.activity_family_room_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.run {
            include.toolbarIvBack.setOnClick { finish() }
            include.toolbarTitle.text = "厅流水明细"

            bean?.let { bean ->
                ivLogo.loadImg(bean.clubLogo.realImgUrl())
                tvName.text = bean.clubName
                tvId.text = "房间号：${bean.clubId}"

                tvNum.text = "${bean.totalTurnover}(金币)"
            }

            conShaixuan.setOnClick {
                ShaixuanRecordDialog()
                    .apply {
                        onConfirm = { start, end ->
                            updateFlowTime(start, end)
                        }

                    }
                    .show(supportFragmentManager, "shaixuan_dialog")
            }


            // The helper's adapter is set rather than the bare one, so the trailing footer and its
            // load callback are shown.
            rv.adapter = loadMoreHelper.adapter

            refresh.loadColor()
            refresh.setOnRefreshListener { loadData() }
        }

        // Runs after the views are bound, since it fills tvAllData and starts the first load.
        initTimeRange()
    }

    private fun initTimeRange() {
        val timeZone = TimeZone.getTimeZone("GMT+8")

        val nowCal =
            Calendar.getInstance(timeZone)   // 安全获取当前东八区时间
        val calStart = nowCal.clone() as Calendar
        val calEnd = nowCal.clone() as Calendar
        // Despite the names, calEnd becomes the range start and calStart its end: if today is day
        // D in GMT+8, the range runs from D minus two years at 00:00:00.000 to D at 23:59:59.999,
        // passed to updateFlowTime in that order.
        calEnd.add(Calendar.YEAR, -2)
        calEnd.set(Calendar.HOUR_OF_DAY, 0)
        calEnd.set(Calendar.MINUTE, 0)
        calEnd.set(Calendar.SECOND, 0)
        calEnd.set(Calendar.MILLISECOND, 0)

        calStart.set(Calendar.HOUR_OF_DAY, 23)
        calStart.set(Calendar.MINUTE, 59)
        calStart.set(Calendar.SECOND, 59)
        calStart.set(Calendar.MILLISECOND, 999)

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).apply {
            this.timeZone = timeZone
        }

        val endDate = format.format(calEnd.time)
        val startDate = format.format(calStart.time)
        updateFlowTime(endDate, startDate)
    }


    //时间筛选
    fun updateFlowTime(start: String, end: String) {
        startTime = start
        entTime = end
        // Shows only the first ten characters, the yyyy-MM-dd part, of each value, and shorter
        // strings are shown whole.
        binding.tvAllData.text =
            "${(if (start.length >= 10) start.substring(0, 10) else start)} 至 ${(if (end.length >= 10) end.substring(0, 10) else end)}"

        loadData()
    }


    fun loadData(isLoadMore: Boolean = false) {
        if (startTime.isEmpty() || entTime.isEmpty() || bean == null) return
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // A fresh load clears the trailing state and resets paging, so the footer cannot ask
            // for more while page one reloads.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getFamilyRoomFlow(AccountUtils.getUserInfo().clubFamilyId, bean!!.clubId.toString(), startTime, entTime, pageInfo).observe(this){
            // Stops the refresh spinner even when no data comes back.
            binding.refresh.isRefreshing = false
            it?.data?.let{ data ->
                pageInfo = data.pageInfo
                if (pageInfo.isFirstPage){
                    adapter.submitMyList(mActivity,binding.rv,data.data)
                } else {
                    adapter.addAll(data.data)
                }
                // More pages are offered only while the page is below totalPage and this batch was
                // not empty; for example page 2 of 3 enables the footer and page 3 of 3 hides it.
                if (pageInfo.page < pageInfo.totalPage && data.data.isNotEmpty()){
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                } else loadMoreHelper.trailingLoadState = LoadState.None

            }
        }
    }

    override fun initData() {

    }
}
