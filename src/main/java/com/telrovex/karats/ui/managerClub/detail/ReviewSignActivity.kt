/*
 * Shows one anchor signing request for review and lets the manager accept or reject it. initView
 * injects the routed orderId, wires the toolbar and apply button, then loads the request by that
 * id and fills the switches, fields, counts and avatar. The apply button opens a bottom dialog.
 * Either of its buttons dismisses it, sends the matching request for the same orderId, and closes
 * the screen once a value comes back.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityReviewSignBinding
import com.telrovex.karats.dialog.HintMsgBottomDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

/**
 * 主播签约审核页
 */
class ReviewSignActivity : BaseActivity<ManagerClubVM, ActivityReviewSignBinding>() {

    /**
     * Filled by ARouter from the "orderId" extra. It stays empty until inject runs, and all three
     * requests use it.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId = ""

    override fun contentLayout() = R.layout.activity_review_sign

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before getReviewAnchorInfo, or the request is made with an empty orderId.
        ARouter.getInstance().inject(this)
        binding.apply {
            included.toolbarIvBack.setOnClick { finish() }
            included.toolbarTitle.text = "主播认证"

            btnApply.setOnClick {
                showConfirmDialog()
            }
        }

        viewModel.getReviewAnchorInfo(orderId).observe(this) {
            // The bean label lets the nested apply blocks reach the response fields while this
            // points at each EditText.
            it.data?.apply bean@{
                binding.tvId.text = this.memberId
                // A switch is on only when its flag is exactly 1, so 0 or 2 both leave it off.
                binding.switchFulltime.isChecked = this.fullTime == 1
                binding.switchExperience.isChecked = this.experience == 1
                binding.switchDevices.isChecked = this.equipment == 1
                binding.etWechat.apply {
                    setText(this@bean.wechat)
                    // Puts the cursor after the filled text; a 3-character value gives selection
                    // 3.
                    setSelection(text.length)
                }
                binding.etAge.apply {
                    setText(this@bean.age)
                    setSelection(text.length)
                }
                binding.etOnlineTime.apply {
                    setText(this@bean.onlineTime)
                    setSelection(text.length)
                }
                binding.etPhone.apply {
                    setText(this@bean.phone)
                    setSelection(text.length)
                }
                // Only the list sizes are shown; two games display as "2个".
                binding.tvGame.text = "${this.gameList.size}个"
                binding.tvArt.text = "${this.talentList.size}个"
                // Loading and the preview click are set only for a non-empty avatar. Otherwise the
                // view keeps its layout default.
                if (this.avatar.isNullOrEmpty().not()) {
                    binding.ivIcon.loadImg(this.avatar.realImgUrl())
                    binding.ivIcon.setOnClick {
                        // The preview gets the stored avatar value, not the realImgUrl form used
                        // for loading.
                        ArouterStart.startPreviewPic(arrayListOf(this.avatar))
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    private fun showConfirmDialog() {
        val dialog = HintMsgBottomDialog()
        dialog.setData(
            "签约审核",
            "1.同意签约后，与本房间相关签约关系成立；" +
                    "\n2.签约后需要进行后续培训指导，确保上岗要求；" +
                    "\n3.签约后占用本房间主播上限名额；" +
                    "\n4.默认签约时长1年，1年后可重新签约继续续约。",
            "拒绝",
            "同意"
        )
        dialog.setClick(object : On2ItemClick {
            // The first button, labelled 拒绝, rejects. The second, 同意, agrees.
            override fun onFirstClick(msg: String) {
                dialog.dismiss()
                doNetwork(false)
            }

            override fun onSecondClick(msg: String) {
                dialog.dismiss()
                doNetwork(true)

            }
        })
        dialog.safetyShow(supportFragmentManager, "confirm_dialog")
    }

    private fun doNetwork(isAgree: Boolean) {
        if (isAgree) {
            // Any value emitted here shows the toast and closes the screen.
            viewModel.agreeOrder(orderId).observe(this) {
                toast("签约成功~")
                finish()
            }
        } else {
            viewModel.disagreeOrder(orderId).observe(this) {
                toast("拒绝签约~")
                finish()
            }
        }
    }
}
