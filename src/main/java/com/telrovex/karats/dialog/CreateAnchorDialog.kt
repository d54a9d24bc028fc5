/*
 * Shows a dialog that lets the user apply to join a club only when their account state allows it.
 * getUserData observes comer info from the view model, stores it, restyles the two status buttons
 * and then calls checkStatus. The agreement checkbox and the club id text watcher also call
 * checkStatus, so the apply button is recomputed on every relevant change. onResume fetches the
 * data again, so the state is reloaded when the dialog comes back into view after the auth screens
 * it opens. Applying sends the trimmed club id and dismisses the dialog.
 */
package com.telrovex.karats.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.bean.club.ComerInfoBean
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogCreateAnchorBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class CreateAnchorDialog : BaseDialog<ManagerClubVM, DialogCreateAnchorBinding>() {

    override fun contentLayout(): Int = R.layout.dialog_create_anchor

    private lateinit var comerInfoBean: ComerInfoBean

    override fun initView() {

        binding.tvGoReal.setOnClick {
            //去实名
            ArouterStart.startRealnameAuth()
        }

        binding.tvGoVerify.setOnClick {
            //去认证主播
            if (AccountUtils.getUserInfo().realNameAuth == 1) {
                //跳到认证界面
                ArouterStart.startApplyAnchor()
            } else {
                toast("请实名后进行认证主播")
            }
        }

        binding.agree.setOnClick {
            //查看协议
            ArouterStart.startWebview(
                "https://server.app.example/karats/anchor_enter.html",
                "克拉语音平台房间协议"
            )
        }

        binding.tvApply.setOnClick {
            doNetwork()
        }

        binding.agreeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isChecked = isChecked
            checkStatus()
        }

        binding.etClubId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, so clearing the field disables the apply button again.
            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })

        getUserData()
    }

    private fun getUserData() {
        viewModel.getComerInfo().observe(this) {

            // Null data keeps the earlier UI state and skips checkStatus.
            val data: ComerInfoBean = it.data ?: return@observe

            comerInfoBean = data

            // Only the positive case restyles, and no branch here re-enables the button once it is
            // disabled.
            if (data.realNameAuth == 1) {

                binding.tvGoReal.text = "已完成"
                binding.tvGoReal.setTextColor(Color.parseColor("#A3A4C5"))
                binding.tvGoReal.isEnabled=false
            }

            // isAnchor 0 shows the button as finished, 1 enables it, 2 shows it as pending; any
            // other value leaves its previous look.
            if (data.isAnchor == 0) {
                binding.tvGoVerify.text = "已完成"
                binding.tvGoVerify.setTextColor(Color.parseColor("#A3A4C5"))
                binding.tvGoVerify.isEnabled=false
            } else if (data.isAnchor == 1) {
                binding.tvGoVerify.text = "去认证"
                binding.tvGoVerify.setTextColor(Color.parseColor("#9080FE"))
                binding.tvGoVerify.isEnabled=true
            } else if (data.isAnchor == 2) {
                binding.tvGoVerify.text = "申请中"
                binding.tvGoVerify.setTextColor(Color.parseColor("#A3A4C5"))
                binding.tvGoVerify.isEnabled=false
            }

            checkStatus()
        }
    }

    private fun doNetwork() {
        // Trimmed the same way checkStatus tests for emptiness, so the id that passed the check is
        // the one sent.
        viewModel.applyJoinClub(binding.etClubId.text.toString().trim())
            .observe(this) {
                // Any emitted value is treated as success; it is not inspected before the toast
                // and dismiss.
                toast("提交成功，请联系房间主管审核~")
                dismiss()
            }
    }

    private fun checkStatus() {
        // user data not loaded yet
        if (!::comerInfoBean.isInitialized) return

        val agreeCheck = binding.agreeCheck.isChecked

        // Example: checkbox ticked, isAnchor 0, realNameAuth 1 and id " 12 " trims to "12", so
        // apply is enabled.
        if (agreeCheck && comerInfoBean.isAnchor == 0 && comerInfoBean.realNameAuth == 1 && binding.etClubId.text.toString().trim().isNotEmpty()) {

            binding.tvApply.text = "申请加入"
            binding.tvApply.isEnabled = true

        } else {
            // isAnchor 1 and any value other than 2 get the same disabled label; only 2 gets the
            // pending label.
            if (comerInfoBean.isAnchor == 1) {
                //未认证
                binding.tvApply.text = "不满足条件"
                binding.tvApply.isEnabled = false
            } else if (comerInfoBean.isAnchor == 2) {
                //认证中
                binding.tvApply.text = "正在申请中..."
                binding.tvApply.isEnabled = false
            } else {
                binding.tvApply.text = "不满足条件"
                binding.tvApply.isEnabled = false
            }
        }

        // Runs after the branches above, so joinClub == 0 overrides them and disables apply even
        // when every condition is met.
        if (comerInfoBean.joinClub == 0) {
            //已经申请等待审核
            binding.tvApply.text = "签约审核中..."
            binding.tvApply.isEnabled = false
        }


    }

    override fun onResume() {
        super.onResume()
        getUserData()
    }

    override fun showSizePercent(): Int {
        return 8
    }

    override fun isShowBottom(): Boolean = false
}
