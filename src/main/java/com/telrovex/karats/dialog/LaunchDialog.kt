/*
 * Launch-time notice dialog with two modes chosen by setData before it is shown. Teenager mode
 * shows its image, hint text and a button that opens teenager mode. Otherwise a security image and
 * an anti-fraud hint are shown with that button hidden. Destroying the dialog posts a delayed
 * event so the following launch dialog can appear.
 */
package com.telrovex.karats.dialog

import android.view.View
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.loadImg
import com.base.setOnClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogLaunchBinding
import com.telrovex.karats.viewmodel.CommonVM

class LaunchDialog : BaseDialog<CommonVM, DialogLaunchBinding>() {
    private var mTeenager = false
    override fun contentLayout(): Int {
        return R.layout.dialog_launch
    }

    /**
     * Must be called before initView runs, since the flag is read only there; the default of false
     * selects the anti-fraud variant.
     */
    fun setData(teenager:Boolean = false){
        this.mTeenager = teenager
    }

    override fun initView() {
        binding.btnSubmit.setOnClick {
            dismiss()
        }
        if (mTeenager){
            binding.ivIcon.loadImg(R.mipmap.ic_teenager_bg)
            binding.tvHint.text = "为呵护青少年健康成长，克拉语音特别推出青少年模式，该模式下部分功能无法正常使用，请监护人主动开启。"
            binding.tvGo.setOnClick {
                 ArouterStart.startTeenagerMode()
            }
        }else{
            binding.ivIcon.loadImg(R.mipmap.icon_national_security)
            binding.tvHint.text = "国家反诈中心APP 是帮助用户预警诈骗信息、快速举报诈骗内容、提升防范意识的反电信诈骗应用。"
            binding.tvGo.visibility = View.GONE
        }
    }

    override fun showSizePercent(): Int {
        return 7
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Signal that the next launch dialog may be shown
        LiveEventBus.get<Boolean>("EVENT_KEY_NEXT_LAUNCH_DIALOG").postDelay(true, 100)
    }
}
