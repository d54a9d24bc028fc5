/*
 * Shows a purchase panel for one mall dress item, with a timed mode (buyType 1) that has a
 * quantity and a permanent mode (buyType 2). The caller must call setData before the dialog
 * initializes, because initView reads mData through loadBeanUi, and should call setCoin so the
 * balance check has real values. refreshCount recomputes the shown totals from the discounted
 * prices whenever the mode or the quantity changes. Tapping a price area checks the user's level
 * and balance, then opens BuyConfirmDialog, and any buy-result event on the bus closes this
 * dialog.
 */
package com.telrovex.karats.dialog.mall

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.bean.mall.MallDressDetailResBean
import com.base.bean.mall.MallDressInfoBean
import com.base.enumRes.DressTypeEnum
import com.base.extend.toast
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.view.MarginImageSpan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.viewmodel.MallVM
import com.telrovex.karats.databinding.DialogSingleProductBinding

class SingleProductDialog : BaseDialog<MallVM, DialogSingleProductBinding>() {

    /**
     * Accessing this before setData has run throws UninitializedPropertyAccessException, so
     * setData must come before initView.
     */
    private lateinit var mData: MallDressDetailResBean

    // 用户拥有金币数量，钻石数量
    private var userCoin = 0
    /**
     * Both balances stay 0 unless setCoin is called, and then any positive price fails the
     * affordability check.
     */
    private var userBean = 0

    /**
     * These start at 1 but are overwritten with the discounted prices in loadBeanUi before
     * anything is displayed.
     */
    private var unitCoin = 1 // 临时单价
    private var unitBean = 1 // 临时单价
    private var permanentCoin = 0 // 永久单价
    private var permanentBean = 0 // 永久单价

    /**
     * Quantity for timed purchases only, kept at 1 or more by calculateNum; it survives switching
     * to permanent and back.
     */
    private var buyNum = 1

    // 购买类型
    internal var buyType = 1 // 1:临时 2：永久

    /**
     * A value above 0 makes refreshCount show the struck-through original price; a null or
     * unparseable discount gives 0.
     */
    private var discount = 0f // 折扣

    override fun contentLayout(): Int = R.layout.dialog_single_product

    override fun initView() {
        // true selects the coin branch of the balance check and currency code 1 for the confirm
        // dialog; false selects silver coins and code 2.
        binding.conCoin.setOnClick { showByDialog(true) }
        binding.conBean.setOnClick { showByDialog(false) }
        binding.ivReduce.setOnClick { calculateNum(true) }
        binding.ivAdd.setOnClick { calculateNum(false) }
        loadBeanUi()

        // Any payload on this key dismisses the dialog, and the observation is tied to this
        // dialog's lifecycle.
        LiveEventBus.get<Any>("EVENT_KEY_DRESS_MALL_BUY_RESULT").observe(this) {
            dismiss()
        }
    }

    // 购买
    private fun showByDialog(isCoin: Boolean) {
        // The level check runs first, so a user below minDukeLevel never sees a balance message.
        if (AccountUtils.userInfo.level < mData.minDukeLevel) {
            toast("当前等级不够，无法购买~")
            return
        }

        // 判断数量是否足够
        if (isCoin) {
            // The price is read back from the displayed total, so it is correct only after
            // refreshCount has run; text that does not parse falls back to 1.
            val coin = binding.tvCoin.text.toString().trim().toIntOrNull() ?: 1
            if (userCoin < coin) {
                toast("金币不足，请充值~")
                return
            }
        } else {
            val bean = binding.tvBean.text.toString().trim().toIntOrNull() ?: 1
            if (userBean < bean) {
                toast("银币不足，请充值~")
                return
            }
        }

        // 单次购买的时候，购买数量
        val buyCount = if (buyType == 2) -1 else buyNum
        val dialog = BuyConfirmDialog()
        dialog.setData(mData, buyCount, if (isCoin) 1 else 2)
        dialog.safetyShow(parentFragmentManager, "confirm_dialog")
    }

    // 加载商品界面
    private fun loadBeanUi() {
        // A missing prop falls back to a default MallDressInfoBean so the name, type and images
        // can still be read.
        val propInfo = mData.currencyPropVo ?: MallDressInfoBean()
        binding.tvName.text = propInfo.name
        binding.tvIntro.text = mData.description
        binding.tvType.text = DressTypeEnum.getName(propInfo.type)
        unitCoin = mData.coinUnitPriceDiscount
        permanentCoin = mData.coinPermanentPriceDiscount
        unitBean = mData.diamondUnitPriceDiscount
        permanentBean = mData.diamondPermanentPriceDiscount
        // For example "0.8" gives 0.8f, which is above 0 and so turns on the original-price line.
        discount = mData.discount?.toFloatOrNull() ?: 0.0f

        decorateData(propInfo.pic, propInfo.animation)

        refreshCount()

        // The two tabs enable each other, so the selected tab is the disabled one. The quantity
        // controls are made INVISIBLE rather than GONE, which keeps their layout space.
        binding.tvNum1.setOnClick {
            binding.tvNum1.isEnabled = false
            binding.tvNum2.isEnabled = true
            buyType = 1
            binding.ivReduce.visibility = VISIBLE
            binding.tvNumRes.visibility = VISIBLE
            binding.ivAdd.visibility = VISIBLE
            refreshCount()
        }

        binding.tvNum2.setOnClick {
            binding.tvNum1.isEnabled = true
            binding.tvNum2.isEnabled = false
            buyType = 2
            binding.ivReduce.visibility = INVISIBLE
            binding.tvNumRes.visibility = INVISIBLE
            binding.ivAdd.visibility = INVISIBLE
            refreshCount()
        }
    }


    // 显示原价：金币、银币图标，整体加删除线
    private fun loadOriginPrice(coinNum: String, beanNum: String) {
        binding.tvOriginPrice.visibility = VISIBLE
        // With coinNum "120" and beanNum "30", the content is "原价:#120#30". Index 3 is the first
        // '#', and coinLength + 4 = 7 is the second '#'. Each '#' is covered by a coin icon span.
        val coinLength = coinNum.length
        val content = "原价:#" + coinNum + "#" + beanNum
        val spanStr = SpannableString(content)

        // 设置金币图标
        val drawableCoin = ContextCompat.getDrawable(mActivity, R.mipmap.ic_kela_jinbi)
        val imgCoin = MarginImageSpan(drawableCoin!!, binding.tvOriginPrice.lineHeight)
        spanStr.setSpan(imgCoin, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置银币图标
        val drawableBean = ContextCompat.getDrawable(mActivity, R.mipmap.ic_kela_yinbi)
        val imgBean = MarginImageSpan(drawableBean!!, binding.tvOriginPrice.lineHeight)
        spanStr.setSpan(imgBean, coinLength + 4, coinLength + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The strikethrough covers the whole text, including both icon spans.
        spanStr.setSpan(StrikethroughSpan(), 0, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvOriginPrice.text = spanStr
        binding.tvOriginPrice.highlightColor = 0
        binding.tvOriginPrice.movementMethod = LinkMovementMethod.getInstance()
    }


    // 刷新界面的数量
    internal fun refreshCount() {
        // The permanent option is shown only while either permanent price is non-zero.
        if (permanentCoin != 0 || permanentBean != 0) {
            binding.tvNum2.visibility = VISIBLE
        } else binding.tvNum2.visibility = GONE
        if (buyType == 1) {
            // The original price is the undiscounted per-unit price, not multiplied by buyNum.
            // With unitCoin 80 and buyNum 3, the total reads 240 while the original price shows
            // one unit.
            if (discount > 0) {
                loadOriginPrice(mData.coinUnitPrice.toString(), mData.diamondUnitPrice.toString())
            }
            // Timed totals are unit price times quantity, for example 80 × 3 = 240 coins.
            binding.tvCoin.text = (unitCoin * buyNum).toString()
            binding.tvBean.text = (unitBean * buyNum).toString()
        } else {
            if (discount > 0) {
                loadOriginPrice(
                    mData.coinPermanentPrice.toString(),
                    mData.diamondPermanentPrice.toString()
                )
            }
            // Permanent totals ignore buyNum and show the single permanent price.
            binding.tvCoin.text = permanentCoin.toString()
            binding.tvBean.text = permanentBean.toString()
        }
    }

    // 装饰数据
    private fun decorateData(pic: String?, anima: String?) {
        // Every preview container is hidden first, so only the one matching the prop type is
        // shown. Bubble and unknown types show no preview.
        binding.conAvatarBg.visibility = GONE
        binding.conCard.visibility = GONE
        binding.conStory.visibility = GONE
        binding.conEnter.visibility = GONE
        when (mData.currencyPropVo?.type) {
            // 头像特效
            DressTypeEnum.HEAD_EFFECT.type -> {
                binding.conAvatarBg.visibility = VISIBLE
                binding.ivAvatar.loadAvator(
                    AccountUtils.userInfo.avatar.realImgUrl(),
                    AccountUtils.userInfo.sex.toString()
                )
                // The animation resource takes priority, and the static picture is used only when
                // it is null or empty.
                if (!anima.isNullOrEmpty()) {
                    anima.loadAvatarBg(binding.ivAvatarBg)
                } else {
                    pic.loadAvatarBg(binding.ivAvatarBg)
                }
            }

            // 麦位特效
            DressTypeEnum.WHEAT_GRAIN.type -> {
                binding.conAvatarBg.visibility = VISIBLE
                binding.ivAvatar.loadAvator(
                    AccountUtils.userInfo.avatar.realImgUrl(),
                    AccountUtils.userInfo.sex.toString()
                )
                if (!anima.isNullOrEmpty()) {
                    // Seat effects reuse the avatar-background container but draw into the
                    // separate wheat-grain image view.
                    anima.loadAvatarBg(binding.ivAvatarWheatgrain)
                } else {
                    pic.loadAvatarBg(binding.ivAvatarWheatgrain)
                }
            }

            // 进场效果
            DressTypeEnum.ENTER_EFFECT.type -> {
                binding.conEnter.visibility = VISIBLE
                binding.tvEnterName.text =
                    "欢迎 ${AccountUtils.userInfo.nickname} 进入房间~"
                binding.ivEnterBg.loadImg(pic.realImgUrl())
            }

            // 聊天气泡
            DressTypeEnum.BUBBLE_EFFECT.type -> {}

            // 故事
            DressTypeEnum.STORY_EFFECT.type -> {
                binding.conStory.visibility = VISIBLE
                binding.ivStoryAvatar.loadAvator(
                    AccountUtils.userInfo.avatar.realImgUrl(),
                    AccountUtils.userInfo.sex.toString()
                )
                binding.tvStoryName.text = AccountUtils.userInfo.nickname
                binding.ivStory.loadImg(pic.realImgUrl())
            }

            // 用户信息
            DressTypeEnum.USERINFO_EFFECT.type -> {
                binding.conCard.visibility = VISIBLE
                binding.ivCardAvatar.loadAvator(
                    AccountUtils.userInfo.avatar.realImgUrl(),
                    AccountUtils.userInfo.sex.toString()
                )
                binding.ivCard.loadImg(pic.realImgUrl())
            }
            else -> {}
        }
    }

    // 计算数量
    private fun calculateNum(isReduce: Boolean) {
        if (isReduce) {
            // Reducing stops at 1, while adding has no upper limit in this method.
            if (buyNum > 1) {
                buyNum -= 1
            }
        } else {
            buyNum += 1
        }
        // The quantity label is updated before refreshCount so it matches the totals that are
        // recalculated next.
        binding.tvNumRes.text = buyNum.toString()
        refreshCount()
    }

    override fun isShowBottom(): Boolean = false

    /**
     * This only stores the values and redraws nothing; it has to be called before the user taps a
     * price.
     */
    fun setCoin(coin: Int, bean: Int) {
        userCoin = coin
        userBean = bean
    }

    fun setData(data: MallDressDetailResBean) {
        mData = data
    }

    override fun showSizePercent(): Int = 9
}
