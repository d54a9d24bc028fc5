/*
 * Shows the phone-and-password login screen. doLoginPwd checks input lengths, disables the button
 * while the request is pending, stores the returned token and IM signature, and opens the home
 * screen only after IM login succeeds. changePwdVisible toggles password masking from the eye
 * icon's selected state.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.base.setOnClick
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.hideKeyboard
import com.base.extend.toast
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityLoginPwdBinding
import com.telrovex.karats.viewmodel.AccountVM

class LoginPwdActivity : BaseActivity<AccountVM, ActivityLoginPwdBinding>() {


    override fun contentLayout() = R.layout.activity_login_pwd

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivEye.setOnClick {changePwdVisible() }
        binding.tvForgetPwd.setOnClick { ArouterStart.startForgetPwd() }
        binding.login.setOnClick { doLoginPwd() }
    }

    override fun initData() {

    }

    private fun doLoginPwd() {
        hideKeyboard()
        val phone = binding.editPhoneNumber.text.toString().trim()
        val pwd = binding.editPassword.text.toString().trim()
        // Only a minimum length is checked. A twelve-character or non-numeric entry still passes.
        if (phone.length < 11) {
            toast( "请输入正确的手机号~")
            return
        }
        // Lengths are measured after trimming, so "  abc123  " counts as 6 and is accepted.
        if (pwd.length < 6 || pwd.length > 20) {
            toast( "密码必须是6-20位的字符~")
            return
        }
        // Disabled to block duplicate submissions. It is re-enabled on the first result, whether
        // that result succeeded or failed.
        binding.login.isEnabled = false
        viewModel.loginPwd(phone, pwd).observe(this)
        {
            binding.login.isEnabled = true
             if (it.isSuccess) {
                 it.data?.let { bean ->
                     AccountUtils.setUserInfo(bean)
                     AccountUtils.token = bean.token
                     AccountUtils.imUserSig = bean.imUserSig
                     // If IM login fails, the message is shown and the user stays here, even
                     // though the token is already stored.
                     viewModel.loginIm(bean.memberId, bean.imUserSig, {
                         ArouterStart.startHomeMain()
                     },{msg->
                         toast(msg)
                     })
                 }
            }else{
                toast( it.desc)
            }
        }
    }

    /**
     * 改变密码显示模式
     */
    private fun changePwdVisible() {
        // The icon's selected state is the single source of truth: selected means the password is
        // shown.
        binding.ivEye.let { it.isSelected = !it.isSelected }
        binding.editPassword.let {
            it.transformationMethod =
                if (binding.ivEye.isSelected) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            // Replacing the transformation method resets the cursor, so it is moved back to the
            // end of the text.
            it.setSelection(it.length())
        }
    }

}
