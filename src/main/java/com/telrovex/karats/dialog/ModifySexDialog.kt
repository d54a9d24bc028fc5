/*
 * Bottom dialog for choosing sex, which may be changed only once: a stored changeSex of 1 blocks
 * both selection and submission with a toast. Otherwise each tap updates isBoy and refreshUi
 * mirrors it onto the two icons. Confirm sends 1 for boy or 2 for girl and closes when the
 * update's LiveData emits.
 */
package com.telrovex.karats.dialog

import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogModifySexBinding
import com.telrovex.karats.viewmodel.AccountVM

/**
 * Description：修改性别
 */
class ModifySexDialog : BaseDialog<AccountVM, DialogModifySexBinding>() {
    private var isBoy = true
    override fun contentLayout(): Int {
        return R.layout.dialog_modify_sex
    }

    override fun initView() {
        binding.ivBoy.setOnClick {
            isBoy = true
            if (AccountUtils.getUserInfo().changeSex == 1) toast("性别只能修改一次~") else refreshUi()
        }
        binding.ivGirl.setOnClick {
            isBoy = false
            if (AccountUtils.getUserInfo().changeSex == 1) toast("性别只能修改一次~") else refreshUi()
        }

        binding.tvConfirm.setOnClick {
            if (AccountUtils.getUserInfo().changeSex == 1) toast("性别只能修改一次~") else
                viewModel.updateUserinfo(sex = if (isBoy) 1 else 2).observe(this) {
                    dismiss()
                }
        }
        // Any stored sex other than 2, including an unset value, starts on the boy option.
        isBoy = AccountUtils.getUserInfo().sex != 2
        refreshUi()
    }

    override fun showSizePercent(): Int {
        return 5
    }


    override fun isShowBottom(): Boolean {
        return true
    }

    private fun refreshUi() {
        binding.ivBoy.isSelected = isBoy
        binding.ivGirl.isSelected = !isBoy
    }
}
