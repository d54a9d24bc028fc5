/*
 * Bottom input dialog for a gift quantity. On creation it focuses the field and opens the
 * keyboard, and when the user confirms it hands the typed text to an OnTextSendListener.
 * NumRangeInputFilter limits the input to numbers from 1 to 9999, and the dialog closes on the
 * submit button, on the keyboard's done action or when the keyboard hides.
 */
package com.telrovex.karats.dialog

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.base.base.BaseDialog
import com.base.base.BaseViewModel
import com.base.extend.showKeyboard
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogInputGiftNumBinding

/**
 * 礼物数量输入弹窗
 */
class GiftNumInputDialog() : BaseDialog<BaseViewModel, DialogInputGiftNumBinding>() {
    /**
     * The listener is set from outside through setOnTextSendListener and receives the confirmed
     * text.
     */
    private var mOnTextSendListener: InputTextDialog.OnTextSendListener? = null

    private var mLastDiff = 0

    override fun contentLayout(): Int {
        return R.layout.dialog_input_gift_num
    }

    override fun initView() {
        binding.inputEdit.requestFocus()
        binding.inputEdit.showKeyboard()

        // 监听键盘完成动作
        binding.inputEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val content: String = binding.inputEdit.text.toString()
                // setOnTextSendListener must have been given a non-null listener before the done
                // key is used, or the !! throws. Unlike the submit button, this path also passes
                // empty text on.
                mOnTextSendListener!!.onTextSend(content)
                binding.inputEdit.setText("")
                dismiss()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.submitTv.setOnClickListener { v ->
            val content: String = binding.inputEdit.text.toString()
            // The dialog closes before the listener runs, and empty text is never sent from this
            // button.
            dismiss()
            if (!TextUtils.isEmpty(content)){
                mOnTextSendListener?.onTextSend(content)
            }
            binding.inputEdit.setText("")
        }
        binding.inputEdit.setOnKeyBoardHideListener { keyCode, event ->
            dismiss()
        }
        // Any edit whose resulting text is not a number from 1 to 9999 is rejected; for example,
        // typing 0 into an empty field gives 0, which falls outside the range and is dropped.
        binding.inputEdit.filters = arrayOf(NumRangeInputFilter())

    }

    override fun dismiss() {
        super.dismiss()
        mLastDiff = 0
    }


    override fun getDimAmount(): Float {
        return 0f
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    fun setOnTextSendListener(onTextSendListener: InputTextDialog.OnTextSendListener?) {
        mOnTextSendListener = onTextSendListener
    }


}
