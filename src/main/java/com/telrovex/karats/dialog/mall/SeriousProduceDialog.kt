/*
 * Shows one mall series as tabs of dress items, with a preview, prices and buttons to buy the
 * selected item with coins or beans. setData and setCoin must be called before the dialog is
 * shown, because initView reads mData at once and the balance check reads userCoin and userBean.
 * Selecting a tab runs loadBeanUi, which sets chooseBean and the price fields and then calls
 * refreshCount to write totals into tvCoin and tvBean. showByDialog reads those displayed totals
 * back to check the balance before it opens BuyConfirmDialog. Any post on the buy-result event bus
 * key closes the dialog.
 */
package com.telrovex.karats.dialog.mall

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.bean.mall.MallDressDetailResBean
import com.base.bean.mall.MallDressInfoBean
import com.base.bean.mall.MallSeriousResBean
import com.base.enumRes.DressTypeEnum
import com.base.extend.toast
import com.base.layoutFinish
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.view.MarginImageSpan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogSeriousProductBinding
import com.telrovex.karats.viewmodel.MallVM

class SeriousProduceDialog : BaseDialog<MallVM, DialogSeriousProductBinding>() {

    /**
     * Index of the product tab to preselect. It is used both for the delayed tab selection and for
     * the first loadBeanUi call.
     */
    var chooseIndex: Int = 0
    /**
     * Set only by setData; reading it before that throws, so initView depends on setData being
     * called first.
     */
    private lateinit var mData: MallSeriousResBean

    /**
     * Quantity for per-unit buying. calculateNum keeps it at 1 or more, and it is not reset when
     * another tab is chosen.
     */
    private var buyNum = 1

    private lateinit var chooseBean: MallDressDetailResBean

    /**
     * Discounted prices copied from chooseBean. refreshCount multiplies the unit prices by buyNum
     * and shows the permanent prices as they are.
     */
    private var unitCoin = 0
    private var permanentCoin = 0
    private var unitBean = 0
    private var permanentBean = 0
    private var discount = 0f
    /**
     * Balances supplied by setCoin. If setCoin is never called they stay 0, so every purchase with
     * a positive total fails the balance check.
     */
    private var userCoin = 0
    private var userBean = 0

    /**
     * 1 means buying by quantity and 2 means a permanent purchase. refreshCount forces it back to
     * 1 when the item has no permanent price.
     */
    var buyType = 1

    override fun contentLayout(): Int {
        return R.layout.dialog_serious_product
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent(): Int {
        return 9
    }

    override fun initView() {
        binding.conCoin.setOnClick {
            showByDialog(true)
        }

        binding.conBean.setOnClick { showByDialog(false) }

        binding.ivReduce.setOnClick {
            calculateNum(true)
        }
        binding.ivAdd.setOnClick {
            calculateNum(false)
        }

        binding.tvTitle.text = mData.seriesName
        mData.productVoList.forEach {
            val newTab = binding.tabName.newTab()
            newTab.text = it.currencyPropVo?.name
            binding.tabName.addTab(newTab)
        }
        // The listener is added after the tabs, so adding the first tab, which TabLayout selects
        // automatically, does not trigger loadBeanUi.
        binding.tabName.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                loadBeanUi(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Selection waits for layout. When chooseIndex is 0 the tab is already selected and no
        // callback fires, which is why loadBeanUi is also called directly below.
        binding.tabName.layoutFinish {
            binding.tabName.selectTab(binding.tabName.getTabAt(chooseIndex))
        }
        loadBeanUi(chooseIndex)

        // Observed with this dialog as lifecycle owner; the posted string is ignored and any value
        // dismisses the dialog.
        LiveEventBus.get<String>("EVENT_KEY_DRESS_MALL_BUY_RESULT").observe(this){
            dismiss()
        }
    }

    private fun showByDialog(isCoin: Boolean) {

        //判断消费等级
        val level = AccountUtils.getUserInfo().level
        // The level check runs before the balance check, so a user below minDukeLevel only ever
        // sees the level toast.
        if (level < chooseBean.minDukeLevel) {
            toast("当前等级不够，无法购买~")
            return
        }
        if(isCoin) {
            // The required amount is parsed from the displayed total and falls back to 1 if the
            // text is not a number. For example, with tvCoin showing 300 and userCoin at 250, the
            // toast appears and no confirm dialog opens.
            if(userCoin < binding.tvCoin.text.toString().trim().toIntOrNull()?:1) {
                toast("金币不足，请充值~")
                return
            }
        }else{
            if(userBean < binding.tvBean.text.toString().trim().toIntOrNull()?:1) {
                toast("银币不足，请充值~")
                return
            }
        }

        // The quantity is passed as -1 for a permanent purchase, and the currency as 1 for coins
        // or 2 for beans.
        val dalog = BuyConfirmDialog()
        dalog.setData(
            chooseBean,
            if (buyType == 2) -1 else buyNum,
            if (isCoin) 1 else 2
        )
        dalog.safetyShow(parentFragmentManager, "confirm_dialog")
    }

    private fun loadBeanUi(position: Int) {
        chooseBean = mData.productVoList[position]
        // A missing currencyPropVo falls back to an empty info bean, so the name, type and picture
        // reads below do not fail on null.
        val dressinfo = chooseBean.currencyPropVo ?: MallDressInfoBean()
        binding.tvName.text = dressinfo.name
        binding.tvIntro.text = chooseBean.description
        binding.tvType.text = DressTypeEnum.getName(dressinfo.type)

        //装饰补充具体数据
        decorateData(dressinfo.pic, dressinfo.animation)

        //金币和银币价格
        unitCoin = chooseBean.coinUnitPriceDiscount
        permanentCoin = chooseBean.coinPermanentPriceDiscount
        unitBean = chooseBean.diamondUnitPriceDiscount
        permanentBean = chooseBean.diamondPermanentPriceDiscount
        // A null or non-numeric discount becomes 0, and then refreshCount does not draw the
        // struck-through original price.
        discount = chooseBean.discount?.toFloatOrNull() ?: 0f

        refreshCount()

        // These click handlers are set again on every tab load. Each one switches buyType, toggles
        // which option is enabled, shows or hides the quantity stepper, and recomputes the totals.
        binding.tvNum1.setOnClick {
            binding.tvNum1.isEnabled = false
            binding.tvNum2.isEnabled = true
            buyType = 1

            binding.ivReduce.visibility = View.VISIBLE
            binding.tvNumRes.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.VISIBLE
            refreshCount()
        }
        binding.tvNum2.setOnClick {
            binding.tvNum1.isEnabled = true
            binding.tvNum2.isEnabled = false
            buyType = 2

            binding.ivReduce.visibility = View.INVISIBLE
            binding.tvNumRes.visibility = View.INVISIBLE
            binding.ivAdd.visibility = View.INVISIBLE
            refreshCount()
        }

    }

    /**
     * Builds the string "原价:#coin#bean" and covers each '#' with an icon. The first '#' is always
     * at index 3. The second sits at coinPrice.length + 4: for coinPrice "120", the digits fill
     * indices 4 to 6, so the bean icon covers index 7.
     */
    private fun loadOriginPrice(coinPrice: String, beanPrice: String) {
        binding.tvOriginPrice.visibility = View.VISIBLE
        val origin = "原价:#${coinPrice}#${beanPrice}"
        val sStr = SpannableString(origin)   //设置图片信息
        val imgCoin: Drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_kela_jinbi)!!
        sStr!!.setSpan(
            MarginImageSpan(
                imgCoin,
                binding.tvOriginPrice.lineHeight
            ), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val imgBean: Drawable =
            ContextCompat.getDrawable(mActivity, R.mipmap.ic_kela_yinbi)!!
        sStr!!.setSpan(
            MarginImageSpan(
                imgBean,
                binding.tvOriginPrice.lineHeight
            ), coinPrice.length + 4, coinPrice.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The strikethrough covers the whole string, icons included, to mark it as the
        // pre-discount price.
        sStr!!.setSpan(
            StrikethroughSpan(),
            0,
            sStr!!.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );  //设置中间线
        binding.tvOriginPrice.text = sStr
        binding.tvOriginPrice.highlightColor = Color.TRANSPARENT
        binding.tvOriginPrice.movementMethod = LinkMovementMethod.getInstance()
    }

    fun refreshCount() {
        // The permanent option is shown only if the item has a permanent price in either currency.
        // Otherwise a selected permanent mode is reset to quantity mode, together with its button
        // and stepper state.
        if (permanentCoin != 0 || permanentBean != 0) {
            binding.tvNum2.visibility = View.VISIBLE
        } else {
            binding.tvNum2.visibility = View.GONE
            if (buyType == 2) {
                buyType = 1
                binding.tvNum1.isEnabled = false
                binding.tvNum2.isEnabled = true
                binding.ivReduce.visibility = View.VISIBLE
                binding.tvNumRes.visibility = View.VISIBLE
                binding.ivAdd.visibility = View.VISIBLE
            }
        }

        // In quantity mode the totals scale with buyNum. For example, unitCoin 50 and buyNum 3
        // display 150 in tvCoin.
        if (buyType == 1) {
            if (discount > 0) loadOriginPrice(
                "${chooseBean.coinUnitPrice}",
                "${chooseBean.diamondUnitPrice}"
            )
            binding.tvCoin.text = "${unitCoin * buyNum}"
            binding.tvBean.text = "${unitBean * buyNum}"
        } else {
            if (discount > 0) loadOriginPrice(
                "${chooseBean.coinPermanentPrice}",
                "${chooseBean.diamondPermanentPrice}"
            )
            binding.tvCoin.text = "${permanentCoin}"
            binding.tvBean.text = "${permanentBean}"
        }
    }

    /**
     * Hides all four preview containers first, so only the one matching the current item's type
     * stays visible. Types without a branch, including the bubble type, show no preview.
     */
    private fun decorateData(pic: String?, anima: String?) {
        binding.conAvatarBg.visibility = View.GONE
        binding.conCard.visibility = View.GONE
        binding.conStory.visibility = View.GONE
        binding.conEnter.visibility = View.GONE

        when (chooseBean.currencyPropVo?.type) {
            DressTypeEnum.HEAD_EFFECT.type -> {//头像光圈
                binding.conAvatarBg.visibility = View.VISIBLE
                //头像
                binding.ivAvatar.loadAvator(
                    realImgUrl(AccountUtils.getUserInfo().avatar),
                    AccountUtils.getUserInfo().sex.toString()
                )
                // For avatar-style effects an animation is preferred, and the static picture is
                // used only when the animation is null or empty.
                if (!anima.isNullOrEmpty()) anima.loadAvatarBg(binding.ivAvatarBg)
                else pic.loadAvatarBg(binding.ivAvatarBg)
            }
            DressTypeEnum.WHEAT_GRAIN.type -> {//麦穗
                binding.conAvatarBg.visibility = View.VISIBLE
                //头像
                binding.ivAvatar.loadAvator(
                    realImgUrl(AccountUtils.getUserInfo().avatar),
                    AccountUtils.getUserInfo().sex.toString()
                )
                if (!anima.isNullOrEmpty()) anima.loadAvatarBg(binding.ivAvatarWheatgrain)
                else pic.loadAvatarBg(binding.ivAvatarWheatgrain)
            }
            DressTypeEnum.USERINFO_EFFECT.type -> {//资料卡
                binding.conCard.visibility = View.VISIBLE
                binding.ivCardAvatar.loadAvator(
                    realImgUrl(AccountUtils.getUserInfo().avatar),
                    AccountUtils.getUserInfo().sex.toString()
                )
                binding.ivCard.loadImg(realImgUrl(pic))

            }
            DressTypeEnum.STORY_EFFECT.type -> {//微动态
                binding.conStory.visibility = View.VISIBLE
                binding.ivStoryAvatar.loadAvator(
                    realImgUrl(AccountUtils.getUserInfo().avatar),
                    AccountUtils.getUserInfo().sex.toString()
                )
                binding.tvStoryName.text = AccountUtils.getUserInfo().nickname
                binding.ivStory.loadImg(realImgUrl(pic))
            }
            DressTypeEnum.BUBBLE_EFFECT.type -> {//聊天气泡

            }
            DressTypeEnum.ENTER_EFFECT.type -> {//进场特效
                binding.conEnter.visibility = View.VISIBLE
                binding.tvEnterName.text = "欢迎 ${AccountUtils.getUserInfo().nickname} 进入房间~"
                binding.ivEnterBg.loadImg(realImgUrl(pic))
            }
        }
    }

    /**
     * Decreasing stops at 1, and increasing has no upper limit. Each change updates the count
     * label and recomputes the totals.
     */
    private fun calculateNum(isReduce: Boolean) {
        if (isReduce) {
            if (buyNum > 1) buyNum--
        } else {
            buyNum++
        }
        binding.tvNumRes.text = buyNum.toString()
        refreshCount()
    }

    fun setCoin(coin: Int, bean: Int) {
        userCoin = coin
        userBean = bean
    }

    /**
     * Must run before the dialog is shown, because initView reads the data right away.
     */
    fun setData(data: MallSeriousResBean, index: Int) {
        this.mData = data
        chooseIndex = index
    }
}
