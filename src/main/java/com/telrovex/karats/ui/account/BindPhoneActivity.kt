/*
 * Lets the user bind a phone when none is stored, or replace the stored one. initView shows the
 * masked current phone and wires the send and confirm buttons. When the stored phone is empty, it
 * also hides con1 and changes the title to the bind wording. sendSms requests a code and starts a
 * 60-second countdown on the send button. changPhone checks the input and then calls
 * changeDefaultPhone or updateMobile, depending on whether a phone is stored. Both paths use the
 * default area code from ConfigUtils and reload user info before finishing.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import android.view.View
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.enumRes.SendSmsTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.isPhone
import com.base.extend.startCountDown
import com.base.extend.toast
import com.base.sensitivePhone
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityBindPhoneBinding
import com.telrovex.karats.viewmodel.AccountVM

class BindPhoneActivity : BaseActivity<AccountVM, ActivityBindPhoneBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_bind_phone
    }
    override fun initView(savedInstanceState: Bundle?) {

        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.included.toolbarTitle.text = "绑定手机"
        binding.tvPhone.text = AccountUtils.getUserInfo().phone.sensitivePhone()
        binding.tvSend.setOnClick {
            sendSms()
        }
        binding.tvConfirm.setOnClick {
            changPhone()
        }
        //当手机为空显示绑定手机
        if (AccountUtils.getUserInfo().phone.isEmpty()) {
            binding.con1.visibility = View.GONE
            binding.tvName.text = "绑定手机"
        }
    }

    override fun initData() {

    }

    /**
     * 修改手机号
     */
    private fun changPhone() {
        hideKeyboard()
        val mobile = binding.etPhone.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        // The checks run in order, so a bad number is reported before an empty code. Trimming
        // means a code of only spaces counts as empty.
        when {
            !mobile.isPhone() -> this@BindPhoneActivity.toast("请输入正确的手机号")
            code.isEmpty() -> this@BindPhoneActivity.toast("验证码不能为空~")
            else -> {
                if (AccountUtils.getUserInfo().phone.isEmpty()) {
                    //绑定
                    viewModel.changeDefaultPhone(mobile, ConfigUtils.getDefaultAreaCode(), code).observe(this) {
                        this@BindPhoneActivity.toast("绑定成功~")
                        // The screen finishes only after the user-info request emits, and that
                        // request starts only after the change call has emitted.
                        viewModel.getUserinfo().observe(this) {
                            finish()
                        }
                    }
                } else {
                    viewModel.updateMobile(mobile, ConfigUtils.getDefaultAreaCode(), code).observe(this) {

                        this@BindPhoneActivity.toast("修改成功~")
                        viewModel.getUserinfo().observe(this) {
                            finish()
                        }
                    }
                }
            }

        }
    }

    //发送验证码
    private fun sendSms() {
        //有手机
        val mobile = if (AccountUtils.getUserInfo().phone.isNotEmpty()) {
            ""
        } else {
            binding.etPhone.text.toString().trim()
        }
        // If a phone is already stored, the number sent is empty and the typed number is ignored.
        // Only an account with no phone sends the entered number.
        viewModel.getSmsCodeBind(mobile, ConfigUtils.getDefaultAreaCode(), SendSmsTypeEnum.CHANGE_MOBILE)
            .observe(this) {
                this@BindPhoneActivity.toast("发送成功~")
                // The countdown starts only once the send request emits. Each tick writes the
                // remaining seconds, for example "60 s", and onFinish restores the send label.
                binding.tvSend.startCountDown(
                    this,
                    60,
                    onTick = { t ->
                        text = "$t s"
                    },
                    onFinish = {
                        text = "发送"
                    })
            }
    }

}
