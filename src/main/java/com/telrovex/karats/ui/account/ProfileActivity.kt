/*
 * Shows a member's profile screen. It takes memberId from the launching intent and loads the
 * profile through AccountVM. It then binds the profile into the header, the badges, the club link
 * and the follow and message buttons. A ViewPager2 with three tabs holds the gift, story and
 * relation fragments for that member. Follow, unfollow, block and unblock each call the view
 * model, and each observer reloads the profile through getUserData, so the screen is rebound from
 * fresh data after every action.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.account.UserInfoBean
import com.base.bean.club.ClubMsgBean
import com.base.enumRes.ReportTypeEnum
import com.base.enumRes.SquareTypeEnum
import com.base.enumRes.SystemManagerEnum
import com.base.extend.toast
import com.base.global.ConstantsMy
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.showMyLevel
import com.base.utils.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.badge.BadgeProfileAdapter
import com.telrovex.karats.databinding.ActivityProfileBinding
import com.telrovex.karats.databinding.PopupUserProfileMoreBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.dialog.gm.SystemAdminDialog
import com.telrovex.karats.duckResId
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.AccountVM

class ProfileActivity : BaseActivity<AccountVM, ActivityProfileBinding>() {
    /**
     * Holds the more-actions popup that is showing now. Each popup action dismisses it and sets
     * the field to null, so the next showFunc starts with nothing held.
     */
    private var morePopupWindow: PopupWindow? = null
    /**
     * Tab labels in pager order. Their count also sets the pager's item count, so any label added
     * here needs a matching branch in createFragment.
     */
    private val tabList by lazy { mutableListOf("礼物阁", "动态", "关系") }

    @JvmField
    var memberId: String = ""

    override fun contentLayout(): Int = R.layout.activity_profile

    override fun initData() {
    }

    /**
     * inject has to run before getUserData and initTab, because both of them read memberId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        getUserData()
        initTab()
    }

    /**
     * Each call registers another observer on what getUserProfile returns. Only a response with
     * non-null data rebinds the screen, so a response without data leaves the current content in
     * place.
     */
    fun getUserData() = viewModel.getUserProfile(memberId).observe(this) { it.data?.let { updateUserInfo(it) } }

    private fun initTab() {
        binding.apply {
            vp2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> ArouterStart.getGiftRoom(memberId)
                        1 -> {
                            // The story tab uses the MINE type when the viewed member is the
                            // logged-in account, and OTHER for anyone else.
                            if (AccountUtils.memberId == memberId) ArouterStart.getStoryItemFrag(SquareTypeEnum.MINE, memberId)
                            else ArouterStart.getStoryItemFrag(SquareTypeEnum.OTHER, memberId)
                        }
                        else -> ArouterStart.getRelationShowFrag(memberId)
                    }

                }

                override fun getItemCount(): Int {
                    return tabList.size
                }

            }
            // The selection state is set on each tab's custom TextView, so its look can follow the
            // tab that is selected now.
            profileTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                        this.isSelected = true
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.apply {
                        this.isSelected = false
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            // Runs after the adapter is set. Each tab gets an inflated custom view, and the
            // selection listener above looks up that view's TextView by id. Every label starts
            // unselected.
            TabLayoutMediator(profileTab, vp2, false, true) { tab, position ->
                val custom = LayoutInflater.from(mActivity)
                    .inflate(R.layout.tab_profile, profileTab, false).apply {
                        findViewById<TextView>(R.id.follow_club_tab).apply {
                            text = tabList[position]
                            textSize = 16F
                            isSelected = false
                        }
                    }
                tab.customView = custom
            }.attach()
        }

    }

    /**
     * Runs on every successful load, including reloads after follow or block actions. Click
     * listeners are replaced on each call. Views that are only ever made visible here (buttons,
     * club row, badge views) stay visible after later binds.
     */
    private fun updateUserInfo(userProfileBean: UserInfoBean) {
        binding.apply {
            bean = userProfileBean
            ivTopBg.loadAvatarBg(userProfileBean.avatar.realImgUrl(), userProfileBean.sex.toString())
            ivHead.loadAvator(userProfileBean.avatar.realImgUrl(), userProfileBean.sex.toString())
            ivSex.loadImg(userProfileBean.sexIcon)
            userProfileBean.avatarUrl.loadAvatarBg(ivAvatarBg)
            tvMemberId.text = "ID ${userProfileBean.prettyId}"
            // The pretty-ID marker shows only when prettyId differs from memberId. For example,
            // memberId 1001 with prettyId 8888 shows it, and equal values hide it.
            ivLiang.isVisible =
                userProfileBean.memberId != userProfileBean.prettyId
            ivSkin.loadImg(userProfileBean.cardBackground.realImgUrl())
            // The more-actions icon is hidden on one's own profile.
            ivFunc.isVisible = userProfileBean.memberId != AccountUtils.memberId
            ivFunc.setOnClick {
                showFunc(userProfileBean.blockRel, userProfileBean.memberId)
            }
            mineLevel.showMyLevel(userProfileBean.level)
            ivUserGrade.loadImg(userProfileBean.duke.duckResId())
            llLocation.isVisible = userProfileBean.city.isNotEmpty()
            tvCity.text = userProfileBean.city

            // Each tag is posted to danmu after a random delay of 1 to 5 milliseconds. A null tags
            // list adds nothing.
            userProfileBean.tags?.forEach {
                danmu.postDelayed(
                    {
                        danmu.addMessage(it)
                    }, (1..5).random().toLong()
                )
            }

            // The follow and message buttons are only made visible here, for another member's
            // profile.
            if (AccountUtils.memberId != userProfileBean.memberId) {
                btnAction.isVisible = true
                btnMsg.isVisible = true
            }

            // A followRel of 0 makes isFollow true. The button is then selected, shows the
            // unfollow label, and a click goes through the confirm dialog. Any other value shows
            // the follow label, and a click follows at once.
            val isFollow = userProfileBean.followRel == 0
            btnAction.isSelected = !isFollow
            btnAction.text = if (isFollow) "取关" else "关注"
            btnAction.setOnClick {
                doAction(
                    userProfileBean.memberId,
                    isFollow
                )
            }

            btnMsg.setOnClick {
                ArouterStart.startChat(
                    userProfileBean.memberId,
                    userProfileBean.nickname
                )
            }





            // The club row is shown only when the user has a current club. A null club leaves the
            // row as it was.
            userProfileBean.userCurrentClub?.let { cc ->
                llCurrentClub.isVisible = true
                llCurrentClub.setOnClick {
                    ArouterStart.startClub(
                        cc.clubId,
                        cc.clubName,
                        cc.clubLogo
                    )
                }
                tvClubname.text = cc.clubName
            }

            val tvBadgeList = userProfileBean.memberMedalsInfo.medalsVoList

            // With no medal list, only the total is shown; for example, medalsTotal 3 gives "3 勋章"
            // with the count highlighted. Otherwise the list goes into a BadgeProfileAdapter. Both
            // paths open the badge home for this profile.
            if (tvBadgeList.isNullOrEmpty()) {
                val t =
                    userProfileBean.memberMedalsInfo.medalsTotal.toString() + " 勋章"
                tvBadge.text = AppUtils.setHighLightText(t, userProfileBean.memberMedalsInfo.medalsTotal)
                tvBadge.setOnClick { ArouterStart.startBadgeHome(userProfileBean) }
                tvBadge.isVisible = true
            } else {
                val adapter = BadgeProfileAdapter()
                adapter.setOnItemClickListener { data, view, position ->
                    ArouterStart.startBadgeHome(userProfileBean)
                }
                rvBadge.adapter = adapter
                adapter.submitList(userProfileBean.memberMedalsInfo.medalsVoList)
                rvBadge.isVisible = true
            }








        }
    }

    /**
     * When isFollow is true, an AskDialog asks first. Only its second button unfollows; the first
     * one just dismisses the dialog.
     */
    private fun doAction(memberId: String, isFollow: Boolean) {
        if (isFollow) {
            AskDialog().apply {
                this.setData(
                    "取消关注",
                    "您确定取消关注TA吗？",
                    object : On2ItemClick {
                        override fun onFirstClick(msg: String) {
                            this@apply.dismiss()
                        }

                        override fun onSecondClick(msg: String) {
                            this@apply.dismiss()
                            doUnfollow(memberId)
                        }
                    }
                )
            }.safetyShow(supportFragmentManager, "ask_dialog")
        } else {
            doFollow(memberId)
        }
    }

    private fun doFollow(memberId: String) {
        viewModel.followUser(memberId).observe(this) {
            // custom IM message (type 1304) carrying the new relation to the followed user
            val messageNotice =
                ClubMsgBean(
                    "",
                    ConstantsMy.CHAT_USER_RELATIONSHIP,
                    it.data,
                    ""
                )
            // The JSON bytes are sent to memberId as a one-to-one message, with an empty group ID,
            // priority 0 and no offline push info. The callbacks are empty, so a failed send shows
            // nothing, and the reload below runs anyway.
            V2TIMManager.getMessageManager()
                .sendMessage(
                    V2TIMManager.getMessageManager()
                        .createCustomMessage(Gson().toJson(messageNotice).toByteArray()),
                    memberId,
                    "",
                    0,
                    false,
                    null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onProgress(progress: Int) {

                        }

                        override fun onError(code: Int, desc: String?) {

                        }

                        override fun onSuccess(t: V2TIMMessage?) {

                        }

                    })
            // Reloading rebinds btnAction, so its label and its isFollow value match the new
            // relation.
            getUserData()
        }
    }

    fun doUnfollow(memberId: String) {
        viewModel.unfollow(memberId).observe(this) { getUserData() }
    }

    /**
     * blockRel and memberId come from the bind that set the click listener, so the popup reflects
     * the relation as of the last profile load.
     */
    private fun showFunc(blockRel: Int, memberId: String) {
        if (morePopupWindow != null) {
            morePopupWindow?.dismiss()
            morePopupWindow = null
        }
        val popupFuncView = DataBindingUtil.inflate<PopupUserProfileMoreBinding>(
            LayoutInflater.from(mActivity),
            R.layout.popup_user_profile_more,
            null,
            false
        ).apply {
            tvReport.setOnClickListener {
                if (morePopupWindow != null) {
                    morePopupWindow?.dismiss()
                    morePopupWindow = null
                }
                ArouterStart.startReport(
                    ReportTypeEnum.PROFILE,
                    memberId
                )
            }

            // A blockRel of 0 labels this item as unblock, and any other value labels it as block.
            tvBlack.text =
                if (blockRel == 0) "取消拉黑" else "拉黑"
            tvBlack.setOnClickListener {

                if (morePopupWindow != null) {
                    morePopupWindow?.dismiss()
                    morePopupWindow = null
                }

                opUser(blockRel, memberId)
            }
            // admin entry is shown when the user holds any authority other than dynamic management
            val ownAuth =
                AccountUtils.userAdminAuthority.firstOrNull {
                    it.authorityType != SystemManagerEnum.DYNAMIC_MANAGE
                }
            if (ownAuth != null) {
                tvAdmin.isVisible = true
            }
            // The listener is set even when tvAdmin stays hidden. The dialog uses the bean from
            // the last updateUserInfo, and nothing opens if no bean is bound.
            tvAdmin.setOnClick {
                if (morePopupWindow != null) {
                    morePopupWindow?.dismiss()
                    morePopupWindow = null
                }
                binding.bean?.let {
                    SystemAdminDialog(it).show(mActivity.supportFragmentManager, "SystemAdminDialog")
                }
            }

        }

        // popupWindow shows the popup at once, below ivFunc.
        morePopupWindow = popupWindow(popupFuncView.root, binding.ivFunc, 0)
    }

    private fun opUser(blockRel: Int, memberId: String) {
        // A blockRel of 1 adds a block, and any other value removes one. Both paths show a toast
        // and then reload the profile.
        if (blockRel == 1) {
            viewModel.addBlockUser(memberId).observe(this) {
                toast("拉黑成功")
                getUserData()
            }
        } else {
            viewModel.removeBlockUser(memberId).observe(this) {
                toast("已取消拉黑")
                getUserData()
            }
        }
    }


    /**
     * Builds the popup and shows it right away. x is the anchor's screen x minus 180 pixels, and y
     * is the anchor's screen y plus its height. For example, an anchor at (900, 120) with height
     * 48 gives (720, 168). A null anchor keeps the location at (0, 0), which gives (-180, 0).
     */
    private fun popupWindow(
        view: View,
        anchor: View?,
        gravity: Int
    ): PopupWindow {
        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {

            isOutsideTouchable = true


            this.isFocusable = true
            this.setBackgroundDrawable(null)
            val location = intArrayOf(0, 0)
            anchor?.getLocationOnScreen(location)
            this.showAtLocation(
                view,
                gravity,
                location[0] - 180,
                location[1] + (anchor?.height ?: 0)
            )

        }
        return popupWindow
    }
}
