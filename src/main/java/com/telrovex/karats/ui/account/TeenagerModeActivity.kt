/*
 * Screen for switching the account's teenager mode on or off and showing its current state on a
 * switch. Tapping the content opens a password-code dialog, but only when the user has real-name
 * authentication. The code entered there goes to opTeenager, and the switch is redrawn from
 * userinfo afterwards. The shared isOpen flag decides which operation the dialog asks for, and it
 * also blocks leaving the screen while the mode is on.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.PwdCodeTypeEnum
import com.base.extend.getActivityList
import com.base.extend.hideKeyboard
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityTeenagerModeBinding
import com.telrovex.karats.dialog.PwdCodeDialog
import com.telrovex.karats.dialog.RealNameHintDialog
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.SysVM

class TeenagerModeActivity : BaseActivity<SysVM, ActivityTeenagerModeBinding>() {
    override fun contentLayout(): Int = R.layout.activity_teenager_mode

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            included.toolbarIvBack.setOnClick {
                doBack()
            }
            included.toolbarTitle.text = "青少年模式"

            tvContent.setOnClick {
                switchTeenager()
            }
        }

        // System back goes through doBack too, so the same block applies to it.
        super.onBackPressMy(true){
            doBack()
        }
    }

    override fun initData() {

    }

    /**
     * Mirrors AccountUtils.isTeenager(). It is refreshed in loadUI and switchTeenager and read by
     * doBack and doNetwork.
     */
    private var isOpen = false

    private fun doBack(){
        if (isOpen){
            toast("请关闭青少年模式~")
        }else{
            // When this is the only activity in the list, home main is started instead of just
            // finishing.
            if (getActivityList().size<2){
                ArouterStart.startHomeMain()
            }else{
                finish()
            }
        }
    }

    private fun switchTeenager() {
        if (AccountUtils.getUserInfo().realNameAuth==1){
            // State is read again right before the dialog type is chosen, so a close code is
            // requested while the mode is on.
            isOpen = AccountUtils.isTeenager()
            val pwdCodeType = if (isOpen) PwdCodeTypeEnum.TEENAGER_CLOSE else PwdCodeTypeEnum.TEENAGER_OPEN

            val cDialog = PwdCodeDialog()
            cDialog.setData(pwdCodeType,object :On1ItemClick{
                override fun onItemClick(content: String) {
                    cDialog.dismiss()
                    doNetwork(content)
                }
            })
            cDialog.safetyShow(supportFragmentManager,"code_pwd_dialog")
        }else{
            RealNameHintDialog().safetyShow(supportFragmentManager,"real_hint_dialog")
        }
    }

    fun doNetwork(content:String){
        // Uses an empty clubId when no club info is held.
        viewModel.leaveClub(AppMemory.clubInfoMutable.value?.clubId?:"","teenager_mode_switch")
        // Sends 1 while the mode is currently on (closing) and 0 while it is off (opening),
        // matching the dialog type chosen earlier.
        viewModel.opTeenager(content,if (isOpen)1 else 0).observe(this){
            hideKeyboard()
            toast("操作成功~")
            // The switch is only redrawn once userinfo emits after a successful operation.
            viewModel.userinfo.observe(this){
                loadUI()
            }
        }
    }

    /**
     * Reloading on resume keeps the switch in step with any change made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        loadUI()
    }

    fun loadUI(){
        isOpen = AccountUtils.isTeenager()
        binding.switchMode.isChecked = isOpen
    }

}
