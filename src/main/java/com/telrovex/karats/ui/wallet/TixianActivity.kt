/*
 * Shows a withdrawal form that converts the diamond balance from the intent extra into an amount
 * at 100 diamonds per unit, limits what the user types, and asks WalletVM for a tax breakdown and
 * for the submission. initView injects diamond through ARouter and wires the views. initData loads
 * up to two accounts into mAccountList, which updateAccountUi renders and which the two account
 * rows pick from into mSelectedAccount. Each edit of etNum passes through afterTextChanged, which
 * either rewrites the text (calling itself again) or calls getCalTax, and doSubmit checks the same
 * limits again before sending. onResume may show a protocol dialog whose exit option closes the
 * screen.
 */
package com.telrovex.karats.ui.wallet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.wallet.AccountListResBean
import com.base.extend.hideKeyboard
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityTixianBinding
import com.telrovex.karats.dialog.wallet.AddAccountTypeDialog
import com.telrovex.karats.dialog.wallet.TixianProtocolDialog
import com.telrovex.karats.viewmodel.WalletVM
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 提现页面
 */
class TixianActivity : BaseActivity<WalletVM, ActivityTixianBinding>() {

    @JvmField
    var diamond: String = ""

    /**
     * Holds at most two accounts, because getAccountList keeps only the first two. Index 0 maps to
     * the clAccount1 row and index 1 to the clAccount2 row.
     */
    private val mAccountList = mutableListOf<AccountListResBean>()
    
    // 用于计算税费的任务
    private var mTaxJob: Job? = null
    
    // 当前选中的账户
    private var mSelectedAccount: AccountListResBean? = null

    override fun contentLayout(): Int = R.layout.activity_tixian

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before tvAvailable is set below, because this call is what assigns diamond.
        ARouter.getInstance().inject(this)
        binding.apply {
            include.toolbarIvBack.setOnClickListener { finish() }
            include.toolbarTitle.setText("提现")
            include.toolbarRightTv.text = "提现记录"
            include.toolbarRightTv.setOnClickListener { ArouterStart.startTixianList() }
            include.toolbarRightTv.visibility = android.view.View.VISIBLE
            
            tvAvailable.text = "当前可用钻石：${diamond}"

            tvAll.setOnClick {
                 // Fills in the whole-unit maximum: diamonds divided by 100 at scale 0, rounding
                 // down, so 12345 gives 123. This is not capped at 50000 here; the text watcher
                 // clamps it.
                 val maxDiamond = diamond.toBigDecimalOrNull() ?: BigDecimal.ZERO
                 val num = maxDiamond.divide(BigDecimal("100"), 0, RoundingMode.DOWN)
                 etNum.setText(num.toPlainString())
            }
            
            // Each row click selects only when that index exists in the list, and it keeps the two
            // check marks exclusive of each other.
            clAccount1.setOnClick {
                if (mAccountList.isNotEmpty()) {
                    mSelectedAccount = mAccountList[0]
                    ivSelect1.isSelected = true
                    ivSelect2.isSelected = false
                }
            }

            clAccount2.setOnClick {
                if (mAccountList.size >= 2) {
                    mSelectedAccount = mAccountList[1]
                    ivSelect1.isSelected = false
                    ivSelect2.isSelected = true
                }
            }

            clAddAccount.setOnClick {
                val dialog = AddAccountTypeDialog().setOnConfirmListener {
                    if (it == 1) {
                        ArouterStart.startBindAlipay()
                    } else {
                        ArouterStart.startBindBank()
                    }
                }
                dialog.safetyShow(supportFragmentManager, "AddAccountTypeDialog")
            }

            tvSubmit.setOnClick { doSubmit() }
            
            etNum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Normalizes the typed amount. A leading dot becomes "0.", more than two decimals
                // are cut (123.456 becomes 123.45), and a value above the smaller of diamonds/100
                // (two decimals) and 50000 is replaced by that limit. With 12345 diamonds, typing
                // 200 becomes 123.45 and shows the insufficient-diamonds toast.
                override fun afterTextChanged(s: Editable?) {
                    var text = s?.toString() ?: ""
                    if (text.isNotEmpty()) {
                       var changed = false
                       if (text.startsWith(".")) {
                           text = "0$text"
                           changed = true
                       }
                       val dotIndex = text.indexOf('.')
                       if (dotIndex != -1 && text.length - dotIndex - 1 > 2) {
                           text = text.substring(0, dotIndex + 3)
                           changed = true
                       }

                       val inputVal = text.toBigDecimalOrNull() ?: BigDecimal.ZERO
                       val maxDiamond = diamond.toBigDecimalOrNull() ?: BigDecimal.ZERO
                       val availableMoney = maxDiamond.divide(BigDecimal("100"), 2, RoundingMode.DOWN)
                       val limitMoney = BigDecimal("50000")
                       val maxLimit = availableMoney.min(limitMoney)

                       if (inputVal > maxLimit) {
                           // stripTrailingZeros can produce an exponent form such as 5E+4 for
                           // 50000, and toPlainString turns it back into "50000".
                           text = maxLimit.stripTrailingZeros().toPlainString()
                           changed = true
                           toast(
                               this@TixianActivity,
                               if (availableMoney < limitMoney) "可用钻石不足" else "单笔最多提现50000元"
                           )
                       }

                       // 修改文本后会再次回调，由下一次回调计算税费
                       if (changed) {
                           etNum.setText(text)
                           // Moves the cursor to the end, since setText resets the cursor
                           // position.
                           etNum.setSelection(text.length)
                           return
                       }
                    }
                    getCalTax()
                }
            })

        }
    }

    // 计算税费
    fun getCalTax() {
        val etNumStr = binding.etNum.text.toString().trim()
        val inputVal = etNumStr.toDoubleOrNull() ?: 0.0
        
        // Cancels any pending delayed request so only the latest text is sent. An empty or
        // non-positive amount resets every figure to ￥0.00 without calling the view model.
        mTaxJob?.cancel()
        
        if (inputVal <= 0) {
            // 重置显示
            binding.apply {
                tvValue2.text = "￥0.00"
                tvValue3.text = "￥0.00" // 增值税
                tvValue4.text = "￥0.00" // 附加税
                tvValue5.text = "￥0.00" // 个税
                tvValue6.text = "￥0.00" // 实际到账
            }
            return
        }
        
        // 稍微防抖一下，避免频繁计算
        mTaxJob = lifecycleScope.launch {
            delay(300)
            
            
            // Each launch that survives the delay starts a new calcTax request and a new observer
            // tied to the activity lifecycle.
            val mData = viewModel.calcTax(etNumStr)

            mData.observe(this@TixianActivity) {
                val data = it?.data
                // etNumStr was captured when the job launched, so results are written only while
                // the field still holds that same text. A late reply for older input is dropped.
                if (data != null && binding.etNum.text.toString().trim() == etNumStr) {
                    binding.tvValue2.text = "￥${data.totalTax}"
                    binding.tvValue3.text = "￥${data.vat}"//增值税
                    binding.tvValue4.text = "￥${data.additionalTax}"//附加税
                    binding.tvValue5.text = "￥${data.personalTax}"//个税
                    binding.tvValue6.text = "￥${data.estimatedArrivalAmount}"//实际到账
                }
            }
        }
    }

    /**
     * Checks run in this order: the field is non-empty, the amount is 100 to 50000 inclusive,
     * there are enough diamonds at 100 per unit, and an account is chosen. Each failure shows a
     * toast and returns before any request is sent. For example, 150 needs at least 15000
     * diamonds.
     */
    fun doSubmit() {
        val numStr = binding.etNum.text.toString().trim()
        if (numStr.isEmpty()) {
            toast(this, "请输入提现金额")
            return
        }
        val num = numStr.toBigDecimalOrNull() ?: BigDecimal.ZERO
        
        if (num < BigDecimal("100") || num > BigDecimal("50000")) {
            toast(this, "提现金额需在100-50000之间")
            return
        }
        
        // 简单校验可用钻石
        val maxDiamond = diamond.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val reqDiamond = num * BigDecimal("100")
        if (reqDiamond > maxDiamond) {
            toast(this, "可用钻石不足")
            return
        }
        
        if (mSelectedAccount == null) {
            toast(this, "请选择提现账户")
            return
        }
        
        val accountId = mSelectedAccount?.id ?: ""
        // Sends the trimmed text as typed, not the parsed BigDecimal. The screen closes only when
        // the result reports success.
        val mData = viewModel.tixianKela(numStr,accountId)
        mData.observe(this) {
            if (it.isSuccess) {
                toast(this, "提现申请已提交")
                finish()
            }
        }
    }

    override fun initData() {
        // 获取提现账户
        getAccountList()
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first. The protocol dialog can therefore reappear
        // after the user returns from another screen, as long as the flag is not "1".
        if (AccountUtils.getUserInfo().isYzhSign != "1") {
            checkStatus()
        } 

    }

    private fun getAccountList() {
        val mData = viewModel.getAccountList()

        mData.observe(this) {
            // Null data leaves the current list and UI untouched. Otherwise the list is replaced
            // with at most its first two entries.
            val list = it.data
            if (list != null) {
                mAccountList.clear()
                mAccountList.addAll(list.take(2))
                updateAccountUi()
            }
        }
    }

    /**
     * Shows or hides each row by count and picks the icon by type: "1" gets the bank icon, and any
     * other value gets the other icon. It auto-selects the first account when none is chosen, and
     * shows clAddAccount only when there are fewer than two accounts.
     */
    private fun updateAccountUi() {
        binding.apply {
            val count = mAccountList.size
            
            // 账户1
            if (count >= 1) {
                val acc1 = mAccountList[0]
                clAccount1.visibility = android.view.View.VISIBLE
                tvName11.text = acc1.realName
                tvAccount1.text = acc1.bankCard
                // 根据type显示不同的图标
                ivAvatar1.setImageResource(
                    if (acc1.type == "1") R.mipmap.icon_jiesuan_bank 
                    else R.mipmap.icon_jiesuan_alipay
                )
                
                if (mSelectedAccount == null) {
                     mSelectedAccount = acc1
                     ivSelect1.isSelected = true
                     ivSelect2.isSelected = false
                }

            } else {
                clAccount1.visibility = android.view.View.GONE
            }

            // 账户2
            if (count >= 2) {
                val acc2 = mAccountList[1]
                clAccount2.visibility = android.view.View.VISIBLE
                tvName22.text = acc2.realName
                tvAccount2.text = acc2.bankCard
                 // 根据type显示不同的图标
                 ivAvatar2.setImageResource(
                     if (acc2.type == "1") R.mipmap.icon_jiesuan_bank 
                     else R.mipmap.icon_jiesuan_alipay
                 )
            } else {
                clAccount2.visibility = android.view.View.GONE
            }

            // 添加按钮：只有当账户数量小于2时才显示
            clAddAccount.visibility = if (count < 2) android.view.View.VISIBLE else android.view.View.GONE
            
            // 刷新选中状态（防止列表刷新后丢失）
            val selected = mSelectedAccount
            // Recomputes the check marks from mSelectedAccount's index in the list. indexOf uses
            // equals, so a selection missing from the refreshed list clears both marks while
            // mSelectedAccount itself stays set.
            ivSelect1.isSelected = selected != null && mAccountList.indexOf(selected) == 0
            ivSelect2.isSelected = selected != null && mAccountList.indexOf(selected) == 1
            
            // 只有一个账户且未选中时，默认选中第一个
            if (count == 1 && mSelectedAccount == mAccountList.getOrNull(1)) {
                 mSelectedAccount = mAccountList[0]
                 ivSelect1.isSelected = true
                 ivSelect2.isSelected = false
            }
        }
    }
    

    private fun checkStatus() {

        val maxDiamond = viewModel.getTixianProtocol()

        // The dialog is shown only when data is non-null. Choosing exit in it finishes the
        // activity, while confirm does nothing here.
        maxDiamond.observe(this) {
            val data = it.data
            if (data != null) {
                val dialog = TixianProtocolDialog(data.url, data.title)
                    .setOnConfirmListener {
                    }
                    .setOnExitListener {
                        finish()
                    }
                dialog.safetyShow(supportFragmentManager, "TixianProtocolDialog")
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On each touch-down outside the focused EditText's bounds in the window, this hides the
        // keyboard and clears focus. The event is still passed to super, so the touched view
        // receives it.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = IntArray(2)
                v.getLocationInWindow(outRect)
                if (ev.x < outRect[0] || ev.x > outRect[0] + v.width || 
                    ev.y < outRect[1] || ev.y > outRect[1] + v.height) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(v.windowToken, 0)
                    v.clearFocus()
                    hideKeyboard(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
