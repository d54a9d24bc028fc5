/*
 * Shows one incoming relation invitation from a RelationInviteHomeBean as a dialog, styled one way
 * when relationType is 4 and another way otherwise. The cancel button calls refuseRelation and the
 * confirm button calls agreeRelation on the RelationVM, both with the bean's relationId. The
 * dialog toasts and dismisses only once the returned LiveData emits.
 */
package com.telrovex.karats.ui.relation

import android.graphics.Color
import android.view.ViewGroup
import com.base.base.BaseDialog
import com.base.bean.relation.RelationInviteHomeBean
import com.base.extend.toast
import com.base.loadImg
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogRelationInviteBinding
import com.telrovex.karats.viewmodel.RelationVM

class RelationInviteDialog(val bean:RelationInviteHomeBean): BaseDialog<RelationVM, DialogRelationInviteBinding>() {
    override fun contentLayout(): Int {
        return R.layout.dialog_relation_invite
    }

    override fun initView() {
        val binding=getBinding()
        binding.tvRelaTxt.text=bean.relationName
        binding.tvTip.text=bean.inviteeProgressDesc
        // Type 4 uses its own background, one shared color for the tip, the relation name and the
        // button text, and a different button drawable; every other type falls back to the default
        // palette.
        if(bean.relationType==4){
            val color=Color.parseColor("#B142A5")
            binding.ivBg.loadImg(R.mipmap.bg_relation_invate_cp)
            binding.tvTitle.setTextColor(Color.parseColor("#6B1663"))
            binding.tvTip.setTextColor(color)
            binding.tvRelaTxt.setTextColor(color)

            binding.btnConfirm.setBackgroundResource(R.drawable.button_enable_real_bg)
            binding.btnConfirm.setTextColor(color)

        }else{
            binding.ivBg.loadImg(R.mipmap.bg_relation_invate_def)
            binding.tvTitle.setTextColor(Color.parseColor("#252A63"))
            binding.tvTip.setTextColor(Color.parseColor("#252A63"))
            binding.tvRelaTxt.setTextColor(Color.parseColor("#8D68FF"))

            binding.btnConfirm.setBackgroundResource(R.drawable.button_enable_bg_switch)
            binding.btnConfirm.setTextColor(Color.parseColor("#55598E"))
        }
        binding.btnCancel.setOnClick {
            // Dismissal waits for the observer, so the dialog stays open if the LiveData never
            // emits, and each tap calls refuseRelation again.
            viewModel.refuseRelation(bean.relationId).observe(this){
                toast(this,"已拒绝对方的请求")
                dismiss()
            }
        }
        binding.btnConfirm.setOnClick {
            viewModel.agreeRelation(bean.relationId).observe(this){
                toast(this,"已同意对方的请求")
                dismiss()
            }
        }

    }

    override fun isShowBottom(): Boolean {
        return false
    }
    /**
     * WRAP_CONTENT sizes the dialog to its content rather than to a percentage of the screen.
     */
    override fun showSizePercent(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
