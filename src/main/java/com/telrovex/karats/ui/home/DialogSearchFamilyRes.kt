/*
 * Shows a found family's name, logo and number. Pressing apply sends an apply request through
 * FamilyVM, then replaces this dialog with a DialogApplyFamilyRes carrying the response's message.
 * setData must be called before showing, because initView reads the bean once; otherwise the empty
 * default bean is displayed.
 */
package com.telrovex.karats.ui.home

import android.util.DisplayMetrics
import android.view.WindowManager
import com.base.base.BaseDialog
import com.base.bean.family.SearchFamilyResBean
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogSearchFamilyResBinding
import com.telrovex.karats.viewmodel.FamilyVM

class DialogSearchFamilyRes : BaseDialog<FamilyVM, DialogSearchFamilyResBinding>() {

    private var mBean = SearchFamilyResBean()

    override fun contentLayout(): Int {
        return R.layout.dialog_search_family_res
    }

    override fun initView() {
        binding.apply {
            val bean = mBean
            tvName.text = bean.name
            ivLogo.loadImg(bean.familyImage.realImgUrl())
            tvId.text = "家族号：${bean.familyNum}"
            btnApply.setOnClick {
                doApply()
            }
            btnCancel.setOnClick {
                dismiss()
            }
        }
    }

    private fun doApply() {
        viewModel.applyFamily(mBean.id).observe(this) {
            dismiss()
            val dialogApplyFamilyRes = DialogApplyFamilyRes()
            // If the response has no desc, the fixed fallback message is shown instead.
            dialogApplyFamilyRes.setMsg(it.desc ?: "申请提交成功，等待审核")
            // Uses parentFragmentManager, the manager that hosted this dialog, so the result
            // dialog appears there after this one is dismissed.
            dialogApplyFamilyRes.show(
                parentFragmentManager,
                "apply_res_dialog"
            )
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            var dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // The width is 85% of the screen width, e.g. 1080 px gives 918 px; the height wraps
            // the content.
            it.window!!.setLayout((dm.widthPixels * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    fun setData(bean: SearchFamilyResBean) {
        this.mBean = bean
    }
}
