/*
 * Shows the result of a PK match between two scores: a draw or win animation is downloaded and
 * played, with text naming the winner, and the dialog closes itself after 30 seconds. All setup
 * happens in onStart, so the animation and a fresh timer start each time the dialog starts, and
 * onStop cancels the timer. The close listener fires from dismiss and from the timer's finish,
 * while close skips it, so the timer path notifies the listener once.
 */
package com.telrovex.karats.dialog

import android.os.CountDownTimer
import android.view.Gravity
import com.base.base.BaseDialog
import com.base.base.BaseViewModel
import com.base.downGift
import com.base.extend.toast
import com.base.realImgUrl
import com.base.utils.ConfigUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogPkStatusBinding

class PkStatusDialog(private val temaA: Long, private val temaB: Long) : BaseDialog<BaseViewModel, DialogPkStatusBinding>() {
    private var onClose:(() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    override fun initView() {
    }

    override fun contentLayout() = R.layout.dialog_pk_status

    override fun isShowBottom() = false

    override fun getDimAmount() = 0.7f

    override fun onStart() {
        super.onStart()
        this.setCancelable(true)
        this.dialog?.window?.setGravity(Gravity.TOP)
        binding.ivStatus.setLoop(12)
        // Equal scores pick the draw animation. Otherwise the win animation plays and the text
        // names red when temaA is higher and blue otherwise; for example, 5 against 3 gives red.
        if (temaA==temaB){
            binding.ivStatus.downGift(realImgUrl(ConfigUtils.getSysConfig().pk.pkFlat),{ toast("获取动画失败，请清空缓存后重试！") },success ={binding.ivStatus.startPlay(it)} )
            binding.tvStatus.text="双方获得平局"
        } else{
            binding.ivStatus.downGift(realImgUrl(ConfigUtils.getSysConfig().pk.pkWin),{ toast("获取动画失败，请清空缓存后重试！") },success ={binding.ivStatus.startPlay(it)} )
            binding.tvStatus.text=if (temaA>temaB) "红方获得胜利" else "蓝方获得胜利"
        }
        // Auto-close after 30 seconds
        countDownTimer=object : CountDownTimer(30*1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29500 ms remaining shows as 29 seconds.
                binding.tvTime.text="${millisUntilFinished/1000}秒后自动关闭"
            }

            override fun onFinish() {
                // The listener is invoked here because close, unlike dismiss, does not invoke it.
                onClose?.invoke()
                this@PkStatusDialog.close()
            }
        }
        countDownTimer!!.start()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        onClose?.invoke()
        countDownTimer?.cancel()
    }

    fun setDismissListener(onTimeClose: () -> Unit) {
        onClose= { onTimeClose() }
    }

    // Dismisses without notifying the close listener
    fun close(){
        super.dismiss()
        countDownTimer?.cancel()
    }
}
