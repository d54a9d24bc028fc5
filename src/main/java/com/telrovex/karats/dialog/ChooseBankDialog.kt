/*
 * Bottom sheet listing the system config's banks that broadcasts the chosen bank's name as an
 * event on submit. initView preselects the first bank's name, so submitting without a tap sends
 * that name. A tap marks only that row selected and replaces bankName.
 */
package com.telrovex.karats.dialog

import android.view.WindowManager
import com.base.base.BaseDialog
import com.base.sendEventMsg
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChooseBankAdapter
import com.telrovex.karats.databinding.DialogChooseBankBinding
import com.telrovex.karats.viewmodel.WalletVM

class ChooseBankDialog : BaseDialog<WalletVM, DialogChooseBankBinding>() {

    private val mAdapter:ChooseBankAdapter by lazy {
        ChooseBankAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                items.forEach {
                    it.isSelect =false
                }
                getItem(position)?.let {
                    it.isSelect=true
                    bankName = it.name
                }
                notifyDataSetChanged()
            }
        }
    }
    private var bankName=""
    override fun contentLayout() = R.layout.dialog_choose_bank
    override fun initView() {
        binding.apply {
            rv.adapter = mAdapter
            mAdapter.submitList(ConfigUtils.getSysConfig().banks)
            // This needs the config's bank list to be non-empty, since get(0) reads its first
            // entry.
            bankName=ConfigUtils.getSysConfig().banks.get(0).name
            btnSubmit.setOnClick {
                "EVENT_KEY_CHOOSE_BANK".sendEventMsg(bankName)
                dismiss()
            }
        }

    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent() = WindowManager.LayoutParams.WRAP_CONTENT


}
