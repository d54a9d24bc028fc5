/*
 * Shows the user's wallet balances from the view model's userAssets data and connects the buttons
 * to record screens, recharge dialogs, the diamond exchange dialog and the withdrawal screen.
 * Exchange and withdrawal read the balance back from tvDiamondNum's text. The exchange dialog also
 * uses diamondRate, which comes from the same data. Each dialog calls getData when it completes.
 */
package com.telrovex.karats.ui.wallet

import android.os.Bundle
import android.view.View
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityMyAssetsBinding
import com.telrovex.karats.dialog.DiamondExchangeDialog
import com.telrovex.karats.viewmodel.WalletVM

/**
 * 我的钱包
 */
class MyAssetsActivity:BaseActivity<WalletVM, ActivityMyAssetsBinding>() {
    private var diamondRate=0
    override fun contentLayout(): Int {
        return R.layout.activity_my_assets
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.toolbarIvBack.setOnClickListener { finish() }
        binding.included.toolbarTitle.text="我的钱包"
        //充值记录
        binding.tvCoinRecord.setOnClick {
            ArouterStart.startRecordCoin()
        }
        //充值金币
        binding.tvRecharge.setOnClick {
            RechargeDialog(true){
                getData()
            }.show(supportFragmentManager,"coin_dialog")
        }
        //兑换记录（银豆）
        binding.tvDiamondRecord.setOnClick {
            ArouterStart.startRecordDiamond()
        }
        //兑换银豆
        binding.tvExchangeDiamond.setOnClick {
            DiamondExchangeDialog{getData()}.apply {
                // A blank or non-numeric balance label is passed as 0.0. diamondRate is still 0 if
                // no asset data has arrived.
                setTotalDiamond(
                    this@MyAssetsActivity.binding.tvDiamondNum.text
                        .toString().trim().toDoubleOrNull()?:0.0,diamondRate
                )
            }.safetyShow(
                supportFragmentManager,
                "diamond_exchange_dialog"
            )
        }
        //提现记录
        binding.tvBeanRecord.setOnClick {
            ArouterStart.startRecordBean()
        }
        //充值弹窗（银豆）
        binding.tvExchangeBean.setOnClick {
            RechargeDialog(false){
                getData()
            }.show(supportFragmentManager,"sliver_dialog")
        }
        //提现美钻
        binding.tvTixianDiamond.setOnClick {
            ArouterStart.startTixianHome(
                binding.tvDiamondNum.text
                    .toString().trim()
            )
        }
        // The withdrawal button is made visible only when clubFamilyId is not "0". Other users
        // keep the layout's visibility.
        if(AccountUtils.getUserInfo().clubFamilyId!="0"){
            binding.tvTixianDiamond.visibility=View.VISIBLE
        }
        getData()
    }
    private fun getData(){
        // Each call adds another lifecycle-bound observer to userAssets. Views change only when
        // the response carries data.
        viewModel.userAssets.observe(this){my->
            val data=my.data
            if(data!=null){
                binding.tvCoinNum.text=data.coin
                // tvDiamondNum shows the bean field and tvBeanNum the diamond field, so exchange
                // and withdrawal work on the bean value.
                binding.tvDiamondNum.text=data.bean
                binding.tvBeanNum.text=data.diamond
                // The rate is parsed as a double and then truncated, so "12.8" gives 12.
                // Unparseable text gives 0.
                diamondRate = data.chargeRate.toDoubleOrNull()?.toInt()?:0
            }
        }
    }
}
