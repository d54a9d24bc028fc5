/*
 * Shows a club member's profile card as a dialog and turns taps on it into follow-up actions.
 * initView fills the card from the bound UserInfoBean, then wires each button. Most actions open
 * another dialog or screen and then dismiss this one. The buttons shown depend on whether the card
 * belongs to the signed-in account: the own card shows only the mic toggle, and other cards show
 * gift, message and more.
 */
package com.telrovex.karats.dialog

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.base.svgaSource
import com.base.bean.account.UserInfoBean
import com.base.extend.toast
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.showMyLevel
import com.base.utils.AppUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.badge.BadgeProfileAdapter
import com.telrovex.karats.databinding.DialogClubUserBinding
import com.telrovex.karats.duckResId
import com.telrovex.karats.viewmodel.AccountVM

/**
 * isOnMic only picks the mic button's label. unDownMic is the caller's callback, run when that
 * button is tapped.
 */
class ClubUserDialog(
    private val isOnMic: Boolean,
    private var cardBean: UserInfoBean,
    private val unDownMic: () -> Unit,
) : BaseDialog<AccountVM, DialogClubUserBinding>() {

    override fun contentLayout(): Int {
        return R.layout.dialog_club_user
    }

    override fun initView() {
        // Binding data before wiring the listeners means every view is populated before any tap
        // can be handled.
        setUserData(cardBean)
        binding.userCardUpDownMic.setOnClickListener {
            unDownMic()
            dismiss()
        }
        binding.userCardSendGift.setOnClickListener {
            // showNow commits the gift dialog at once, before this dialog dismisses itself.
            GiftDialog("1", cardBean).showNow(parentFragmentManager, "gift")
            dismiss()
        }
        binding.userCardSendMsg.setOnClickListener {
            // The conversation ID is the member ID with a "c2c_" prefix. For member 42 it is
            // "c2c_42".
            V2TIMManager.getConversationManager()
                .getConversation("c2c_${cardBean.memberId}",
                    object : V2TIMValueCallback<V2TIMConversation?> {
                        override fun onSuccess(conversation: V2TIMConversation?) {
                            // This dialog is dismissed only after the chat opens. On error it
                            // stays open and a toast is shown instead.
                            FriendChatDialog().show(
                                parentFragmentManager,
                                conversation
                            )
                            dismiss()
                        }

                        override fun onError(code: Int, desc: String?) {
                            toast("获取用户会话列表失败")
                        }
                    })
        }
        binding.userCardMore.setOnClickListener {
            ClubUserManagerDialog(cardBean).show(parentFragmentManager, "ClubUserManagerDialog")
            dismiss()
        }
        // The avatar and the top banner lead to the same profile screen.
        binding.userHeader.setOnClickListener {
            ArouterStart.startProfile(cardBean.memberId)
            dismiss()
        }
        binding.userCardTop.setOnClickListener {
            ArouterStart.startProfile(cardBean.memberId)
            dismiss()
        }
    }

    /**
     * Fills the views from the given bean, which is the same object held in cardBean.
     */
    private fun setUserData(cardBean: UserInfoBean) {
        binding.userCardTop.loadAvatarBg(
            realImgUrl(cardBean.avatar),
            cardBean.sex.toString()
        )
        binding.ivUserSkin.loadImg(realImgUrl(cardBean.cardBackground))
        binding.ivUserSkin.loadImg(realImgUrl(cardBean.cardBackground))
        binding.userHeader.loadAvator(
            realImgUrl(cardBean.avatar),
            cardBean.sex.toString()
        )
        binding.userName.text = cardBean.nickname
        svgaSource(binding.userHeaderBg, cardBean.avatarUrl)
        // An empty city hides the label, so no blank row takes up space.
        binding.userCardCity.visibility = if (cardBean.city.isEmpty()) View.GONE else View.VISIBLE
        binding.userCardCity.text = cardBean.city
        binding.userDesc.text = cardBean.intro
        // Sex value 2 selects the girl icon. Any other value, including 0, selects the boy icon.
        binding.ivSex.setImageResource(if (cardBean.sex == 2) com.base.R.mipmap.ic_sex_girl else com.base.R.mipmap.ic_sex_boy)
        binding.ivDuke.setImageResource(cardBean.duke.duckResId())
        binding.llUserLevel.showMyLevel(cardBean.level)
        // A non-empty medal list is shown in the badge RecyclerView. A null or empty list falls
        // back to a text line with the total. Either one opens the badge home screen when tapped.
        // Only the chosen view is set visible here; the other keeps its layout default.
        cardBean.memberMedalsInfo.apply {
            if (!medalsVoList.isNullOrEmpty()) {
                val badgeAdapter = BadgeProfileAdapter()
                badgeAdapter.setOnItemClickListener { _, _, _ ->
                    ArouterStart.startBadgeHome(cardBean)
                }
                binding.rvBadge.adapter = badgeAdapter
                badgeAdapter.submitList(medalsVoList)
                binding.rvBadge.visibility = View.VISIBLE
            } else {
                // The total count is passed on with the text, so a total of 3 gives "3 勋章" built
                // around the number 3.
                val spannable = "${medalsTotal} 勋章"
                binding.tvBadge.text = AppUtils.setHighLightText(spannable, medalsTotal)
                binding.tvBadge.setOnClick { ArouterStart.startBadgeHome(cardBean) }
                binding.tvBadge.visibility = View.VISIBLE
            }
        }
        // Comparing with the signed-in memberId decides which action set the card shows.
        if (cardBean.memberId == AccountUtils.memberId) {
            binding.userCardSendGift.visibility = View.GONE
            binding.userCardSendMsg.visibility = View.GONE
            binding.userCardUpDownMic.visibility = View.VISIBLE
            // The label reflects the current state, so an on-mic user sees the leave label.
            if (isOnMic) binding.userCardUpDownMic.text = "下麦" else binding.userCardUpDownMic.text = "上麦"
            binding.userCardMore.visibility = View.GONE
        } else {
            binding.userCardSendGift.visibility = View.VISIBLE
            binding.userCardSendMsg.visibility = View.VISIBLE
            binding.userCardUpDownMic.visibility = View.GONE
            binding.userCardMore.visibility = View.VISIBLE
        }
    }

    /**
     * Tells BaseDialog to place this dialog at the bottom.
     */
    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent(): Int {
        return WRAP_CONTENT
    }
}
