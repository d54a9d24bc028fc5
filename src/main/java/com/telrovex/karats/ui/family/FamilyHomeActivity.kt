/*
 * Builds a family management home screen for the logged-in user, keyed by
 * `AccountUtils.userInfo.clubFamilyId`. It takes data along two paths. `loadFamilyData` fetches
 * the family record through `FamilyVM` and `updateUI` fills the header, the detail card and the
 * role-dependent controls. `updateFlowTime` stores a date range, shows it and calls
 * `loadFamilyFlow` for the coin total. The default range comes from `initTimeRange` during
 * `initView`, and the filter dialog feeds the same method later. A `family_update` event on
 * `LiveEventBus` reloads the family record.
 */
package com.telrovex.karats.ui.family

import android.os.Bundle
import androidx.core.view.isVisible
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.family.SearchFamilyResBean
import com.base.extend.immerseStatusBar
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.showMyLevel
import com.base.utils.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityFamilyHomeBinding
import com.telrovex.karats.dialog.family.ShaixuanRecordDialog
import com.telrovex.karats.duckResId
import com.telrovex.karats.viewmodel.FamilyVM

/**
 * 家族管理首页
 */
class FamilyHomeActivity : BaseActivity<FamilyVM, ActivityFamilyHomeBinding>() {

    /** 标识数据是否已经初始化 */
    private var isDataInited = false
    /**
     * Both bounds stay empty until `updateFlowTime` first runs, and `loadFamilyFlow` makes no
     * request while either is empty.
     */
    private var startTime: String = ""
    private var entTime: String = ""

    override fun contentLayout() = R.layout.activity_family_home

    override fun initView(savedInstanceState: Bundle?) {
        immerseStatusBar(false)
        val include = binding.include
        include.toolbarIvBack.setOnClickListener { finish() }
        include.toolbarTitle.text = "家族管理后台"
        binding.tvManagerUser.setOnClick {
            ArouterStart.startFamilyUserList(AccountUtils.userInfo.clubFamilyId)
        }
        binding.ivManagerInvite.setOnClick {
            ArouterStart.startFamilyAudit(AccountUtils.userInfo.clubFamilyId)
        }

        binding.conShaixuan.setOnClick {
            val dialog = ShaixuanRecordDialog()
            // A confirmed dialog range takes the same path as the default range, so the label and
            // the total refresh together.
            dialog.onConfirm = { s, e -> updateFlowTime(s, e) }
            dialog.show(supportFragmentManager, "shaixuan_dialog")
        }
        // 初始化默认时间范围：两年前00:00:00 至 当天23:59:59
        initTimeRange()
        // The event payload is ignored, and any post while the activity is active refetches the
        // family record.
        LiveEventBus.get<Any>("family_update").observe(this) {
            loadFamilyData()
        }
    }

    override fun initData() {
        // `isDataInited` becomes true only after a non-null family record has arrived, so a later
        // `initData` call repeats the request only while earlier loads returned nothing.
        if (isDataInited) return
        loadFamilyData()
    }

    private fun loadFamilyFlow(){
        // 时间未初始化时不调用接口
        if (startTime.isEmpty() || entTime.isEmpty()) {
            return
        }
        // Each call observes the LiveData returned for the current range, with the activity as
        // lifecycle owner.
        val flowOverview =
            viewModel.getFamilyFlowOverview(AccountUtils.userInfo.clubFamilyId, startTime, entTime)
        flowOverview.observe(this) {
            // A null result leaves the previously shown total in place.
            if (it?.data != null) {
                binding.tvAllNum.text = it?.data + " （金币）"
            }
        }
    }

    private fun initTimeRange() {
        // 使用北京时间
        val tz = java.util.TimeZone.getTimeZone("GMT+8")
        val nowCalendar = java.util.Calendar.getInstance(tz)
        
        // 创建结束时间（当前时间，设置为当天23:59:59.999）
        val endCalendar = nowCalendar.clone() as java.util.Calendar
        
        // 创建开始时间（两年前00:00:00.000）
        val startCalendar = nowCalendar.clone() as java.util.Calendar
        // Calendar.add moves back two whole years on the same day-of-year, then the time fields
        // are zeroed so the start falls at midnight.
        startCalendar.add(java.util.Calendar.YEAR, -2)
        startCalendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
        startCalendar.set(java.util.Calendar.MINUTE, 0)
        startCalendar.set(java.util.Calendar.SECOND, 0)
        startCalendar.set(java.util.Calendar.MILLISECOND, 0)
        
        // 设置结束时间为当天23:59:59.999
        endCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(java.util.Calendar.MINUTE, 59)
        endCalendar.set(java.util.Calendar.SECOND, 59)
        endCalendar.set(java.util.Calendar.MILLISECOND, 999)
        
        // The formatter gets the same GMT+8 zone as the calendars, so the printed hours match the
        // fields set above, for example 00:00:00 and 23:59:59.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINESE)
        sdf.timeZone = tz
        val start = sdf.format(startCalendar.time)
        val end = sdf.format(endCalendar.time)
        
        updateFlowTime(start, end)
    }

    internal fun updateFlowTime(start: String, end: String) {
        this.startTime = start
        this.entTime = end
        // A full 19-character value in "yyyy-MM-dd HH:mm:ss" form is cut to its 10-character date
        // part for the label, while shorter strings are shown whole.
        val s = if (start.length >= 10) start.substring(0, 10) else start
        val e = if (end.length >= 10) end.substring(0, 10) else end
        binding.tvAllData.text = "$s 至 $e"
        loadFamilyFlow()
    }

    private fun loadFamilyData() {
        val userInfo = AccountUtils.userInfo
        val familyInfo = viewModel.getFamilyInfo(userInfo.clubFamilyId)
        familyInfo.observe(this) {
            val data = it?.data
            if (data != null) {
                // This flag is set before `updateUI` so that only a delivered record marks the
                // data as loaded.
                isDataInited = true
                updateUI(data)
            }
        }
    }

    private fun updateUI(family: SearchFamilyResBean) {
        val userInfo = AccountUtils.userInfo
        binding.run {
            loadAvator(ivAvatar, userInfo.avatarUrl.realImgUrl(), userInfo.sex.toString())
            tvUsername.text = "你好，${userInfo.nickname}"
            ivManagerRoom.setOnClick {
                ArouterStart.startFamilyRoomList(family.familyNum)
            }
            // Only identity 1 shows the management entries and the three counters. For other
            // identities the counters keep their previous text.
            val isJiazuzhang = userInfo.identity == 1
            tvManagerUser.isVisible = isJiazuzhang
            ivManagerRoom.isVisible = isJiazuzhang
            ivManagerInvite.isVisible = isJiazuzhang
            tvDetailManager.isVisible = isJiazuzhang
            conJiazuzhang.isVisible = isJiazuzhang
            if (isJiazuzhang) {
                tvNum1.text = family.clubCount
                tvNum2.text = family.flowCount
                tvNum3.text = family.memberCount
            }
            val rongyaoId = userInfo.duke.duckResId()
            // A resource id of 0 from `duckResId` means there is no badge, so the view is hidden
            // and no image is loaded.
            ivRongyao.isVisible = rongyaoId != 0
            if (rongyaoId != 0) ivRongyao.loadImg(rongyaoId)
            ivRongyao.setOnClick { ArouterStart.startGradeHome() }
            tvUserLevel.isVisible = userInfo.level > 0
            if (userInfo.level > 0) tvUserLevel.showMyLevel(userInfo.level)
            tvUserLevel.setOnClick { ArouterStart.startGradeHome() }
            // This view is always hidden here, although its click handler is still set.
            ivMeili.isVisible = false
            ivMeili.setOnClick { ArouterStart.startGradeHome() }
            ivDetailIcon.loadImg(family.familyImage.realImgUrl())
            tvDetailName.text = family.name
            tvDetailId.text = family.familyNum
            tvDetailTime.text =
                "家族时长：${TimeUtils.formatTime(family.familyDuration.toLongOrNull() ?: 0L, "yyyy-MM-dd")}"
            tvDetailNum.text = "家族人数：${family.memberCount}人"
            tvDetailManager.setOnClick { ArouterStart.startFamilyInfo(family.id) }
            // The tag text and background follow identity. For identity 2, the room entry that the
            // `isJiazuzhang` check hid above is shown again.
            when (userInfo.identity) {
                1 -> {
                    tvFamilyTag.text = "家族长"
                    tvFamilyTag.setBackgroundResource(R.drawable.shape_family_tag_guanli)
                }

                2 -> {
                    tvFamilyTag.text = "厅主"
                    tvFamilyTag.setBackgroundResource(R.drawable.shape_family_tag_chaoguan)
                    ivManagerRoom.isVisible = true
                }

                3 -> {
                    tvFamilyTag.text = "厅管"
                    tvFamilyTag.setBackgroundResource(R.drawable.shape_family_tag_jingji)
                }

                else -> {
                    tvFamilyTag.text = "成员"
                    tvFamilyTag.setBackgroundResource(R.drawable.shape_family_tag_chengyuan)
                }
            }
        }
    }

}
