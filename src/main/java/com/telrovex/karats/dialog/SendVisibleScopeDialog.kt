/*
 * Bottom dialog that offers three scope choices, with tvAll, tvFriend and tvMyself mapped to
 * indices 0, 1 and 2. The caller must call setData before the dialog is shown: it supplies the
 * starting index and the listener, and mOn1ItemClick is lateinit, so a tap without it throws. Each
 * tap stores the index, redraws the check marks, reports the index as a string and closes the
 * dialog.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogSendVisibleScopeBinding
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class SendVisibleScopeDialog : BaseDialog<CommonVM, DialogSendVisibleScopeBinding>() {
    /**
     * Selected index; any value other than 1 or 2 shows ivAll as checked.
     */
    private var currentPos: Int = 0
    private lateinit var mOn1ItemClick: On1ItemClick
    override fun contentLayout(): Int {
        return R.layout.dialog_send_visible_scope
    }

    override fun initView() {
        binding.run {
            tvAll.setOnClick {
                doChoose(0)
            }
            tvFriend.setOnClick {
                doChoose(1)
            }
            tvMyself.setOnClick {
                doChoose(2)
            }
            // Draws the check mark for the index passed in through setData.
            updateChoose()
        }
    }

    private fun doChoose(chooseIndex: Int) {
        currentPos = chooseIndex
        updateChoose()
        // The index goes out as text, so tapping tvMyself sends "2".
        mOn1ItemClick.onItemClick(currentPos.toString())
        dismiss()
    }

    private fun updateChoose() {
        binding.run {
            ivFriend.setChecked(false)
            ivMySelf.setChecked(false)
            ivAll.setChecked(false)
            // The else branch handles both 0 and any out-of-range index.
            when (currentPos) {
                1 -> {
                    ivFriend.setChecked(true)
                }
                2 -> {
                    ivMySelf.setChecked(true)
                }
                else -> {
                    ivAll.setChecked(true)
                }
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    fun setData(currentPos: Int, onItemClick: On1ItemClick) {
        this.currentPos = currentPos
        this.mOn1ItemClick = onItemClick
    }

    override fun showSizePercent(): Int {
        return -2
    }
}
