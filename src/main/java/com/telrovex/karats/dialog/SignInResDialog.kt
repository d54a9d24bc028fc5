/*
 * Shows the reward from one sign-in result as its icon and an award line. The single button only
 * dismisses the dialog.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.bean.sys.SignListItemResBean
import com.base.loadImg
import com.base.realImgUrl
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogDailysignResultBinding
import com.telrovex.karats.viewmodel.CommonVM

class SignInResDialog : BaseDialog<CommonVM, DialogDailysignResultBinding>() {

    /**
     * lateinit, so setData must be called before initView runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resBean: SignListItemResBean

    override fun contentLayout() = R.layout.dialog_dailysign_result

    override fun initView() {
        with(getBinding()) {
            tvKnow.setOnClickListener {
                dismiss()
            }
            ivIcon.loadImg(resBean.icon.realImgUrl())
            tvHint.text = "恭喜获得 ${resBean.award}"

        }

    }


    fun setData(bean: SignListItemResBean) {
        resBean = bean
    }

    override fun showSizePercent() = 8
    override fun isShowBottom() = false
}
