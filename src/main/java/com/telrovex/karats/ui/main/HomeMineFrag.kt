/*
 * Renders the signed-in user's "mine" tab: a profile header, level bar, coin count and a
 * recent-club list, with taps on most tiles routing to other screens through ArouterStart.
 * initView wires the click handlers and a tab-reselect listener. initData observes the view
 * model's userinfo and, on each emission, redraws the header from AccountUtils.userInfo rather
 * than from the emitted value. isVisibleFrag is set true in onResume and false in onStop, and it
 * gates scrolling back to the top. The birthday icon, when tapped, fetches a list and shows it in
 * a dialog.
 */
package com.telrovex.karats.ui.main

import android.view.View

import com.base.setOnClick
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.showMyLevel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MineRecentClubAdapter
import com.telrovex.karats.databinding.FragHomeMineBinding
import com.telrovex.karats.dialog.BirthdayDialog
import com.telrovex.karats.duckResId
import com.telrovex.karats.isDefaultAvatar
import com.telrovex.karats.viewmodel.HomeVM

class HomeMineFrag : BaseFragment<HomeVM, FragHomeMineBinding>() {

    /**
     * Read only by the reselect listener, so a stopped instance ignores reselect events for
     * position 4.
     */
    private var isVisibleFrag: Boolean = false
    private val recentAdapter by lazy {
        MineRecentClubAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) ?: HomeClubResBean()
                ArouterStart.startClub(item.clubId, item.clubName, item.clubLogo)
            }
        }
    }

    override fun contentLayout() = R.layout.frag_home_mine

    override fun initView() {
        binding.apply {
            rvFocusClub.adapter = recentAdapter

            ivHead.setOnClick { ArouterStart.startProfile(AccountUtils.userInfo.memberId) }
            tvEditProfile.setOnClick { ArouterStart.startEditProfile() }

            ivSettingBg.setOnClick { ArouterStart.startSettingHome() }
            ivPropBg.setOnClick { ArouterStart.startMallHome() }
            ivHomeBg.setOnClick { ArouterStart.startCreatePersonRoom() }
            ivBirthday.visibility = View.GONE
            ivBirthday.setOnClick { getBirthdayData() }
            ivRoomBg.setOnClick { ArouterStart.startManagerClub() }
            ivTopBg.setOnClick { ArouterStart.startUpdateAvatar() }
            ivInviteBg.setOnClick { ArouterStart.startInviteHome() }
            conAsset.setOnClick { ArouterStart.startMyAssets() }
            conGrade.setOnClick { ArouterStart.startGradeHome() }

            tvFocus.setOnClick { ArouterStart.startFollowFans() }
            tvFocusNum.setOnClick { ArouterStart.startFollowFans() }
            // Passing 1 distinguishes the fans entry from the follow entry, which calls the
            // no-argument form.
            tvFans.setOnClick { ArouterStart.startFollowFans(1) }
            tvFansNum.setOnClick { ArouterStart.startFollowFans(1) }

            ivClubBg.setOnClick {
                // Only the exact string "0" routes to family search; any other value, including an
                // empty string, opens the family home.
                if (AccountUtils.userInfo.clubFamilyId != "0") {
                    ArouterStart.startFamilyHome()
                } else {
                    ArouterStart.startFamilySearch()
                }
            }

            // Scroll back to top when this tab (position 4) is reselected while visible
            LiveEventBus.get<Int>("EVENT_KEY_HOME_RESELECT_POSITION").observe(this@HomeMineFrag) {
                if (it == 4 && isVisibleFrag) {
                    nestedScroll.smoothScrollTo(0, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isVisibleFrag = true
    }

    override fun onStop() {
        super.onStop()
        isVisibleFrag = false
    }

    private fun getBirthdayData() {
        // Each tap calls birthdayList() again; a response whose data is null shows no dialog.
        viewModel.birthdayList().observe(this) {
            it.data?.let {
                BirthdayDialog().apply {
                    setData(it)
                }.safetyShow(parentFragmentManager, "dialog_birthday")
            }
        }
    }

    override fun initData() {
        // The emitted value is not used; updateUserInfo reads AccountUtils.userInfo, so that store
        // must already hold the new data when userinfo emits.
        viewModel.userinfo.observe(this) {
            updateUserInfo()
        }
    }

    private fun updateUserInfo() {
        val bean = AccountUtils.userInfo
        binding.apply {
            setBean(bean)
            ivTopBg.loadAvatarBg(bean.avatar.realImgUrl(), bean.sex.toString())
            ivHead.loadAvator(bean.avatar.realImgUrl(), bean.sex.toString())
            ivSex.loadImg(bean.sexIcon)
            tvMemberId.text = "ID " + bean.prettyId
            // For example, memberId "1001" with prettyId "8888" shows ivLiang, while equal IDs
            // hide it.
            ivLiang.visibility = if (bean.memberId != bean.prettyId) View.VISIBLE else View.GONE
            ivToChangeAvator.visibility = if (bean.avatar.isDefaultAvatar()) View.VISIBLE else View.GONE
            // The maximum is set before the progress. For example, currentMaxExp 500 and
            // currentExp 120 fill the bar to 24%.
            bar.setMax(bean.currentMaxExp)
            bar.setProgress(bean.currentExp)
            mineLevel.showMyLevel(bean.level)
            mineGradeIcon.loadImg(bean.duke.duckResId())
            tvDiamonNum.text = bean.coin
        }
    }
}
