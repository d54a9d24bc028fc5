/*
 * Takes a typed value and sends it, together with the club and prop ids, through
 * viewModel.sendReward. When the returned result emits, it shows a success toast and dismisses.
 */
package com.telrovex.karats.dialog

import android.text.Editable
import android.text.TextWatcher
import com.base.base.BaseDialog
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogSendPropBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class SendPropDialog: BaseDialog<ManagerClubVM, DialogSendPropBinding>() {

    override fun contentLayout() = R.layout.dialog_send_prop
    private lateinit var mClubId: String
    private lateinit var mPropId: String
    override fun initView() {
        binding.run {
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // OK is enabled once the trimmed text is non-empty, so input of only spaces
                    // keeps it disabled.
                    btnOk.isEnabled = etInput.text.toString().trim().length > 0
                }

            })
            btnOk.setOnClick {
                doNetwork()
            }
        }
    }

    private fun doNetwork() {
        // The input is trimmed again here, and the observer is bound to this dialog. Each OK tap
        // starts a new request and a new observation.
        viewModel.sendReward(mClubId, binding.etInput.text.toString().trim(), mPropId).observe(this) {
            toast("发送成功~")
            dismiss()
        }
    }


    override fun showSizePercent() = -2
    override fun isShowBottom() = true

    /**
     * Must be called before OK is tapped, because doNetwork reads both lateinit ids.
     */
    fun setData(clubId: String, propId: String) {
        mPropId = propId
        mClubId =  clubId
    }

}
