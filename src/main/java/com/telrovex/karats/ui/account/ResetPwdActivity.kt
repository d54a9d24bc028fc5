/*
 * Sets a new password that is entered twice, in one of two modes picked by the routed type extra.
 * initView injects the extras, retitles the screen for type 0 and wires two show/hide toggles. The
 * submit button leads to doCheck, which validates the input and then calls modifyPwd for type 0,
 * or forgetPwd with code and phone for any other value.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.extend.hideKeyboard
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityResetPwdBinding
import com.telrovex.karats.viewmodel.AccountVM

class ResetPwdActivity : BaseActivity<AccountVM, ActivityResetPwdBinding>() {

    @JvmField
    var type = 0 //0修改密码 1忘记密码

    @JvmField
    var phone: String = ""

    @JvmField
    var code: String = ""

    override fun contentLayout() = R.layout.activity_reset_pwd
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the type check below, or type still reads 0.
        ARouter.getInstance().inject(this)
        binding.run {
            if (type == 0) {
                tvTitle.text = "修改密码"
            }
            ivEye.setOnClick {
                // Selected means the password is shown as plain text.
                ivEye.isSelected = !ivEye.isSelected
                etNewPwd.transformationMethod =
                        if (ivEye.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                // Keeps the cursor after the last character once visibility changes.
                etNewPwd.setSelection(etNewPwd.length())
            }
            ivReEye.setOnClick {
                ivReEye.isSelected = !ivReEye.isSelected
                etRePwd.transformationMethod =
                        if (ivReEye.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                etRePwd.setSelection(etRePwd.length())
            }
            login.setOnClick {
                doCheck()
            }
        }
    }

    private fun doCheck() {
        hideKeyboard(this)
        // Both inputs are trimmed, so surrounding spaces are ignored and an all-space entry counts
        // as empty.
        val newPwd = binding.etNewPwd.text.toString().trim()
        val rePwd = binding.etRePwd.text.toString().trim()

        if(newPwd.isEmpty() || rePwd.isEmpty()){
            toast(this,"输入不能为空~")
            return
        }

        if(newPwd != rePwd){
            toast(this,"两次输入不一致~")
            return
        }

        if(type == 0){
            // The emitted value is not inspected: any emission shows the success toast and closes
            // the screen.
            viewModel.modifyPwd(rePwd).observe(this){
                toast(this,"修改成功~")
                finish()
            }
        }else{
            viewModel.forgetPwd(code,rePwd,phone).observe(this){
                toast(this,"修改成功~")
                finish()
            }
        }
    }

    override fun initData() {

    }
}
