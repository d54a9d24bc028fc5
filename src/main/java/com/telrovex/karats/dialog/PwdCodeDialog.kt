/*
 * Collects a code of at least four trimmed characters and passes it to the caller's On1ItemClick.
 * For TEENAGER_OPEN the code must be entered twice: the first entry is kept in oldCode and the
 * callback fires only when the second entry matches it. For TEENAGER_CLOSE a forget link dismisses
 * the dialog and opens the forgotten-password screen. setData must run before initView, because
 * both lateinit fields are read there or in its click handler.
 */
package com.telrovex.karats.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.enumRes.PwdCodeTypeEnum
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogPwdCodeBinding
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class PwdCodeDialog: BaseDialog<CommonVM, DialogPwdCodeBinding>() {

    lateinit var mType: PwdCodeTypeEnum //包房上锁、包房开锁、青少年开启、青少年关闭
    lateinit var mOn1ItemClick : On1ItemClick
    //旧密码
    var oldCode = ""
    override fun contentLayout(): Int = R.layout.dialog_pwd_code


    override fun initView() {
        binding.run {
            when(mType){
                PwdCodeTypeEnum.CLUB_LOCK,
                PwdCodeTypeEnum.CLUB_UNLOCK->{
                    tvTitle.text = "房间上锁"
                }
                PwdCodeTypeEnum.TEENAGER_OPEN->{//开启青少年  先输入两次密码
                    tvTitle.text = "开启青少年模式"
                }
                PwdCodeTypeEnum.TEENAGER_CLOSE->{
                    // Clears any code left from an earlier showing, so closing never compares
                    // against stale input.
                    oldCode = ""
                    tvTitle.text = "关闭青少年模式"
                    tvForget.visibility = View.VISIBLE
                    tvForget.setOnClick {
                        dismiss()
                        ArouterStart.startTeenagerForget() //忘记密码
                    }
                }
            }
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The button unlocks only at four trimmed characters or more: "  123 " trims
                    // to "123", length 3, so it stays disabled.
                    btnSubmit.isEnabled = etInput.text.toString().trim().length >= 4
                    // Any edit hides the mismatch warning from the previous round.
                    tvHint.visibility = View.GONE
                }

            })
            btnSubmit.setOnClick {
                val inputContent  = etInput.text.toString().trim()
                // Every type except TEENAGER_OPEN forwards the first submitted entry straight to
                // the callback.
                if (mType == PwdCodeTypeEnum.TEENAGER_OPEN) { //开启青少年  先输入两次密码
                    // An empty oldCode marks the first round; the button gate means a saved entry
                    // is never empty, so the next click always takes the comparison branch.
                    if (oldCode.isEmpty()) { //第一次 保存
                        tvTitle.text = "确认密码"
                        oldCode = inputContent
                        etInput.setText("")
                        etInput.setSelection(etInput.length())
                        etInput.cleanText()
                    } else { //最后判断
                        // On a mismatch the whole flow restarts: oldCode is cleared and the title
                        // returns, so the user must enter the code twice again.
                        if (inputContent != oldCode) {//两次内容不一样  不允许提交了
                            oldCode = ""
                            etInput.setText("")
                            etInput.setSelection(etInput.length())
                            etInput.cleanText()
                            tvHint.text = "两次密码不一致"
                            tvHint.visibility = View.VISIBLE
                            tvTitle.text = "开启青少年模式"
                        }else mOn1ItemClick.onItemClick(inputContent)
                    }
                }else mOn1ItemClick.onItemClick(inputContent)
            }
        }
    }

    fun setData(type: PwdCodeTypeEnum, on1ItemClick: On1ItemClick) {
        this@PwdCodeDialog.mType = type
        mOn1ItemClick = on1ItemClick
    }

    override fun isShowBottom() = false
    override fun showSizePercent() = 9

}
