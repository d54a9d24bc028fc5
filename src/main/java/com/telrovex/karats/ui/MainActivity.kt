/*
 * Runs the home screen from one TabLayout and one fragment container. The tab listener calls
 * showPage, which swaps pages tagged main_0 to main_4 and records the shown one in current.
 * Navigation events only select a tab, so they take the same path. A queue of launch dialog types
 * is filled from getLaunchDialog's result and drained one entry per call to showNextLaunchDialog.
 * The listener is added before the first select call, which is what adds the first page.
 */
package com.telrovex.karats.ui

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.sys.CrashInfo
import com.base.bean.sys.SplashPageBean
import com.base.bean.sys.SystemAppErrorLog
import com.base.enumRes.HomeNavigationEnum
import com.base.enumRes.LaunchDialogTypeEnum
import com.base.extend.isWebUrl
import com.base.global.ConstantsMy
import com.base.utils.SPUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityMainBinding
import com.telrovex.karats.dialog.BirthdayDialog
import com.telrovex.karats.dialog.LaunchDialog
import com.telrovex.karats.dialog.SignDialog
import com.telrovex.karats.viewmodel.SysVM

/**
 * 主页：底部五个栏目（首页、广场、俱乐部、消息、我的）。栏目页面按路由取得
 * （ArouterStart.getHomeFragXxx），切换时显示/隐藏，隐藏的页面保留状态。
 * 再次点击当前栏目时发出 EVENT_KEY_HOME_RESELECT_POSITION（栏目位置 0..4）；
 * 收到 EVENT_MAIN_NAVIGATION_POSITION 时切到对应栏目。
 * 启动时取启动弹窗（反诈、青少年、签到、生日），依次弹出：每个关闭后发出 EVENT_KEY_NEXT_LAUNCH_DIALOG；
 * 同时取管理权限，上传崩溃信息。
 */
@Route(path = "/home/activity/main")
class MainActivity : BaseActivity<SysVM, ActivityMainBinding>() {

    /**
     * titles, icons and newPage all index by the same position 0 to 4, so adding or moving a tab
     * means changing all three together.
     */
    private val titles = arrayOf("首页", "广场", "俱乐部", "消息", "我的")
    private val icons = arrayOf(
        R.mipmap.nav_icon_home to R.mipmap.nav_icon_home_p,
        R.mipmap.nav_icon_square to R.mipmap.nav_select_square,
        R.mipmap.nav_icon_club to R.drawable.nav_home_club_select,
        R.mipmap.nav_icon_liaotian to R.mipmap.nav_icon_liaotian_p,
        R.mipmap.nav_icon_wode to R.mipmap.nav_mine_selected,
    )
    private var current = -1
    private val launchDialogs = mutableListOf<String>()

    override fun contentLayout(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        titles.forEachIndexed { index, title ->
            val icon = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(this@MainActivity, icons[index].second))
                // Order matters: a StateListDrawable uses the first matching state, and an empty
                // state set matches anything, so the selected icon must be added first.
                addState(intArrayOf(), ContextCompat.getDrawable(this@MainActivity, icons[index].first))
            }
            // Adding with setSelected false leaves no tab selected, so the select call below is a
            // real selection and reaches onTabSelected.
            binding.mainTab.addTab(binding.mainTab.newTab().setText(title).setIcon(icon), false)
        }
        binding.mainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showPage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Selecting the tab that is already selected lands here instead of onTabSelected.
                // A navigation event for the current tab therefore also posts this event.
                LiveEventBus.get<Int>(ConstantsMy.EVENT_KEY_HOME_RESELECT_POSITION).post(tab.position)
            }
        })
        // Restores the position saved by onSaveInstanceState, or the first tab on a fresh start. A
        // position with no tab gives null and selects nothing.
        binding.mainTab.getTabAt(savedInstanceState?.getInt("position") ?: 0)?.select()

        LiveEventBus.get<HomeNavigationEnum>(ConstantsMy.EVENT_MAIN_NAVIGATION_POSITION).observe(this) {
            // Values outside these four return from the observer without changing the tab.
            val position = when (it) {
                HomeNavigationEnum.HOME -> 0
                HomeNavigationEnum.SQUARE -> 1
                HomeNavigationEnum.MESSAGE -> 3
                HomeNavigationEnum.MINE -> 4
                else -> return@observe
            }
            binding.mainTab.getTabAt(position)?.select()
        }

        // 从启动页的广告进入：打开广告指向的页面
        if (savedInstanceState == null && intent.getBooleanExtra("toOtherPage", false)) {
            // Because of the savedInstanceState check, a recreated activity does not open the
            // target again. A null bean gives an empty page, which matches neither branch and
            // opens nothing.
            val json = SPUtils.mk.decodeString("CONSTANTS_SPLASH_DATA_CACHE")
            val page = SPUtils.gson.fromJson(json, SplashPageBean::class.java)?.page.orEmpty()
            if (page.isWebUrl()) {
                ArouterStart.startWebview(page, "")
            } else if (page.startsWith("/")) {
                // Text starting with a slash is used as a route path, such as
                // "/home/activity/main"; any other text is ignored.
                ARouter.getInstance().build(page).navigation(this)
            }
        }
    }

    override fun initData() {
        viewModel.getLaunchDialog().observe(this) {
            // Only entries with is_pop equal to 1 join the queue. With none, showNextLaunchDialog
            // finds the queue empty and returns at once.
            it.data?.filter { dialog -> dialog.is_pop == 1 }?.forEach { dialog -> launchDialogs.add(dialog.type) }
            showNextLaunchDialog()
        }
        LiveEventBus.get<Boolean>(ConstantsMy.EVENT_KEY_NEXT_LAUNCH_DIALOG).observe(this) { showNextLaunchDialog() }
        viewModel.getAdminList().observe(this) { it?.data?.let { list -> AccountUtils.userAdminAuthority = list } }
        LiveEventBus.get<CrashInfo>("CONSTANTS_EVENT_CRASH_INFO").observe(this) {
            viewModel.uploadError(SystemAppErrorLog(SPUtils.gson.toJson(it))).observe(this) {}
        }
    }

    private fun showNextLaunchDialog() {
        // An empty queue ends the chain, and an unknown type is skipped by recursing to the next
        // entry.
        when (launchDialogs.removeFirstOrNull() ?: return) {
            LaunchDialogTypeEnum.ANTIHINT.msg -> LaunchDialog().safetyShow(supportFragmentManager, "launch_dialog")
            LaunchDialogTypeEnum.TEENAGE.msg -> LaunchDialog().apply { setData(true) }.safetyShow(supportFragmentManager, "launch_dialog")
            // The sign and birthday types first fetch their lists and show a dialog only when the
            // data is non-null.
            LaunchDialogTypeEnum.SINGIN.msg -> viewModel.getSignList().observe(this) {
                it.data?.let { b -> SignDialog().apply { setData(b, true) }.safetyShow(supportFragmentManager, "sign_dialog") }
            }
            LaunchDialogTypeEnum.BIRTHDAY.msg -> viewModel.birthdayList().observe(this) {
                it.data?.let { b -> BirthdayDialog().apply { setData(b, true) }.safetyShow(supportFragmentManager, "dialog_birthday") }
            }
            else -> showNextLaunchDialog()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", current)
    }

    private fun showPage(position: Int) {
        if (position == current) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.findFragmentByTag("main_$current")?.let { transaction.hide(it) }
        // Looking up by tag reuses pages that the fragment manager restored after recreation
        // instead of adding duplicates. Hidden pages keep their state.
        val fragment = manager.findFragmentByTag("main_$position")
        if (fragment == null) {
            transaction.add(R.id.mainFramelayout, newPage(position), "main_$position")
        } else {
            transaction.show(fragment)
        }
        // Lets a navigation event that arrives after the state is saved still switch pages instead
        // of throwing, though that change may not be saved.
        transaction.commitAllowingStateLoss()
        current = position
    }

    private fun newPage(position: Int): Fragment = when (position) {
        0 -> ArouterStart.getHomeFragHome()
        1 -> ArouterStart.getHomeFragSquare()
        2 -> ArouterStart.getHomeFragClub()
        3 -> ArouterStart.getHomeFragMessage()
        else -> ArouterStart.getHomeFragMine()
    }
}
