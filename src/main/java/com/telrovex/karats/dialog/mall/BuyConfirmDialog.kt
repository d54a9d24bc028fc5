/*
 * Shows a purchase confirmation for a mall dress item. setData stores the item, the duration and
 * the coin type, and initView then previews the item and builds a summary text. setData must run
 * before initView, because mData is lateinit and initView reads it. Pressing OK calls
 * MallVM.mallDressBuy. When its LiveData emits, the summary is posted on the
 * EVENT_KEY_DRESS_MALL_BUY_RESULT bus and the dialog closes.
 */
package com.telrovex.karats.dialog.mall

import android.view.View
import androidx.lifecycle.Observer
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.bean.mall.MallDressDetailResBean
import com.base.bean.mall.MallDressInfoBean
import com.base.enumRes.DressTypeEnum
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogBuyConfirmBinding
import com.telrovex.karats.viewmodel.MallVM

/**
 *
 * 确认购买弹窗
 */
class BuyConfirmDialog : BaseDialog<MallVM, DialogBuyConfirmBinding>() {
    /**
     * Filled by initView from name, type name and duration, then reused by doBuy as the event
     * payload.
     */
    private var buyInfo = ""
    private lateinit var mData: MallDressDetailResBean
    /**
     * The value -1 selects the permanent case, both for the shown label and for the forever flag
     * that doBuy passes to mallDressBuy.
     */
    private var buyDays = 0 //-1表示永久
    private var buyType = 0

    override fun contentLayout() = R.layout.dialog_buy_confirm

    override fun initView() {
        // Falls back to an empty MallDressInfoBean when the item has no currencyPropVo, so the
        // text still builds; decorateData then matches no type and leaves every preview hidden.
        val propBean = mData.currencyPropVo ?: MallDressInfoBean()
        decorateData(propBean.pic, propBean.animation)
        var deadline = "永久"
        // For example, buyDays 30 gives "30 天", while -1 keeps the permanent label.
        if (buyDays != -1) {
            deadline = "$buyDays 天"
        }
        buyInfo = "“${propBean.name}”，“${DressTypeEnum.getName(propBean.type)}”，“${deadline}”"
        binding.tvHint.text = "确认购买${buyInfo}"
        binding.btnOk.setOnClick { doBuy() }
    }

    private fun doBuy() {
        val vo = mData.currencyPropVo
        // The third argument is true only when buyDays is -1. Whatever value the LiveData emits,
        // buyInfo is posted and the dialog dismisses; observing with the dialog as owner binds the
        // observer to its lifecycle.
        viewModel.mallDressBuy(mData.id, buyDays, buyDays == -1, buyType).observe(this, Observer {
            LiveEventBus.get<String>("EVENT_KEY_DRESS_MALL_BUY_RESULT").post(buyInfo)
            dismiss()
        })
    }

    private fun decorateData(pic: String?, anima: String?) {
        binding.apply {
            // Hide all four containers first, so that only the one matching the item type becomes
            // visible; bubble items and unknown types leave all of them hidden.
            conAvatarBg.visibility = View.GONE
            conCard.visibility = View.GONE
            conStory.visibility = View.GONE
            conEnter.visibility = View.GONE
            when (mData.currencyPropVo?.type) {
                DressTypeEnum.HEAD_EFFECT.type -> { //头像挂件
                    conAvatarBg.visibility = View.VISIBLE
                    ivAvatar.loadAvator(
                        realImgUrl(AccountUtils.getUserInfo().avatar),
                        AccountUtils.getUserInfo().sex.toString()
                    )
                    // A non-empty animation takes priority over the static picture; otherwise pic
                    // is loaded into the frame.
                    if (anima != null && anima.isNotEmpty()) {
                        anima.loadAvatarBg(ivAvatarBg)
                    } else {
                        pic.loadAvatarBg(ivAvatarBg)
                    }
                }
                // Same avatar preview as the pendant case, but the frame is loaded into
                // ivAvatarWheatgrain instead of ivAvatarBg, inside the same conAvatarBg container.
                DressTypeEnum.WHEAT_GRAIN.type -> { //麦穗
                    conAvatarBg.visibility = View.VISIBLE
                    ivAvatar.loadAvator(
                        realImgUrl(AccountUtils.getUserInfo().avatar),
                        AccountUtils.getUserInfo().sex.toString()
                    )
                    if (anima != null && anima.isNotEmpty()) {
                        anima.loadAvatarBg(ivAvatarWheatgrain)
                    } else {
                        pic.loadAvatarBg(ivAvatarWheatgrain)
                    }
                }
                DressTypeEnum.ENTER_EFFECT.type -> { //进场特效
                    conEnter.visibility = View.VISIBLE
                    // The entry-effect preview uses only pic and ignores any animation.
                    tvEnterName.text = "欢迎 ${AccountUtils.getUserInfo().nickname} 进入房间~"
                    ivEnterBg.loadImg(realImgUrl(pic))
                }
                DressTypeEnum.BUBBLE_EFFECT.type -> { //气泡框
                    //暂无
                }
                DressTypeEnum.STORY_EFFECT.type -> {//弹幕
                    conStory.visibility = View.VISIBLE
                    ivStoryAvatar.loadAvator(
                        realImgUrl(AccountUtils.getUserInfo().avatar),
                        AccountUtils.getUserInfo().sex.toString()
                    )
                    tvStoryName.text = AccountUtils.getUserInfo().nickname
                    ivStory.loadImg(realImgUrl(pic))
                }
                DressTypeEnum.USERINFO_EFFECT.type -> {//个人信息框
                    conCard.visibility = View.VISIBLE
                    ivCardAvatar.loadAvator(
                        realImgUrl(AccountUtils.getUserInfo().avatar),
                        AccountUtils.getUserInfo().sex.toString()
                    )
                    ivCard.loadImg(realImgUrl(pic))
                }
            }
        }
    }

    override fun isShowBottom() = false

    override fun showSizePercent() = 9

    /**
     * Must run before the dialog is shown. days follows the -1 permanent rule, and coinType is
     * forwarded unchanged to mallDressBuy as buyType.
     */
    fun setData(data: MallDressDetailResBean, days: Int, coinType: Int) {
        this.mData = data
        this.buyDays = days
        this.buyType = coinType
    }

}
