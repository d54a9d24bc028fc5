/*
 * A dialog with one text input whose hint and maximum length come from the arguments that
 * newInstance puts in place. The keyboard's done action passes the text to the listener from
 * setOnConfirmListener and closes the dialog. The keyboard opens 200 ms after initView, and
 * onStart makes the window resize so the input stays above it.
 */
package com.telrovex.karats.ui.family

import android.text.InputFilter
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.base.base.BaseDialog
import com.base.base.NoValueViewModel
import com.base.extend.showKeyboard
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogFamilyInfoEditBinding
import android.os.Bundle

class DialogFamilyInfoEdit :
    BaseDialog<NoValueViewModel, DialogFamilyInfoEditBinding>() {


    private var onConfirmListener: ((String) -> Unit)? = null

    override fun contentLayout(): Int {
        return R.layout.dialog_family_info_edit
    }

    override fun initView() {
        val hint = arguments?.getString("arg_hint") ?: ""
        // The 20 fallback applies only when arguments is null; a Bundle without the key gives 0
        // from getInt.
        val maxLength = arguments?.getInt("arg_max_length") ?: 20

        binding.etInput.hint = hint
        // This replaces any filters set in the layout, so text is cut at maxLength characters,
        // e.g. 20 by default.
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Returning true consumes the done action; any other action is left to default handling.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // With no listener set, the dialog just closes.
                onConfirmListener?.invoke(binding.etInput.text.toString())
                dismiss()
                true
            } else {
                false
            }
        }

        // 延迟弹出键盘
        binding.etInput.postDelayed({
            binding.etInput.requestFocus()
            showKeyboard(binding.etInput)
        }, 200)

    }

    override fun onStart() {
        super.onStart()
        // 键盘弹出时调整对话框大小，确保输入框上推
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    companion object {
        fun newInstance(
            hint: String = "",
            maxLength: Int = 20
        ): DialogFamilyInfoEdit {
            return DialogFamilyInfoEdit().apply {
                arguments = Bundle().apply {
                    putString("arg_hint", hint)
                    putInt("arg_max_length", maxLength)
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnConfirmListener(listener: (String) -> Unit): DialogFamilyInfoEdit {
        this.onConfirmListener = listener
        return this
    }

}
