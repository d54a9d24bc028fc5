/*
 * Lets the signed-in user create a personal room. It prefills the name and logo from the account
 * profile, then overrides them with any non-empty club info that the view model returns. Picking
 * an image shows it at once and uploads it, and the uploaded path becomes clubLogo, the state that
 * submit sends. Submit checks in order that the logo and the trimmed name are non-empty, that the
 * agreement box is ticked and that real-name auth equals 1. Only then does it call createClub, and
 * on success it opens the club and finishes.
 */
package com.telrovex.karats.ui.club

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.base.arouter.ArouterStart
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityCreatePersonRoomBinding
import com.telrovex.karats.dialog.HintRealNameDialog
import com.telrovex.karats.viewmodel.ClubVM

class CreatePersonRoomActivity : BaseActivity<ClubVM, ActivityCreatePersonRoomBinding>() {
    /**
     * Holds the logo path handed to realImgUrl for display and sent unchanged to createClub; while
     * it is empty, submit is refused.
     */
    private var clubLogo = ""
    private var clubName = ""


    private val pickImg = pickContentLauncher {
        // Uri.EMPTY counts as a cancelled pick and is ignored, and a null result is skipped by the
        // let below.
        if (it == Uri.EMPTY) return@pickContentLauncher
        it?.let { uri ->
            binding.ivRoomAvatar.loadImg(uri)
            // The preview updates at once, but clubLogo changes only when the upload observer gets
            // data, so a submit before that sends the earlier logo.
            doUploadPic(uri)
        }
    }

    override fun contentLayout() = R.layout.activity_create_person_room

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = AccountUtils.getUserInfo()
        clubLogo = userInfo.avatar
        clubName = userInfo.nickname

        binding.ivCreateBack.setOnClick { finish() }
        binding.etClubName.apply {
            setText(clubName)
            setSelection(text.length)
        }
        binding.ivRoomAvatar.loadAvator(realImgUrl(clubLogo), AccountUtils.getUserInfo().sex.toString())
        loadAgreeText()
        //即将开放
        binding.ivGame.setOnClickListener { toast("即将开放...") }
        binding.ivSing.setOnClickListener { toast("即将开放...") }
        //提交
        binding.btnSubmit.setOnClick { doNetwork() }
        binding.ivRoomAvatar.setOnClick {
            //上传头像
            pickImg.launchForImage()
        }

        // Server values replace the profile defaults only when non-empty, so a club with a null or
        // empty name keeps the user's nickname.
        viewModel.getMyClubInfo().observe(this) {
            val data = it.data ?: return@observe
            val name = data.clubName
            if (!name.isNullOrEmpty()) {
                clubName = name
            }
            val logo = data.clubLogo
            if (!logo.isNullOrEmpty()) {
                clubLogo = logo
            }
            binding.etClubName.apply {
                setText(clubName)
                setSelection(text.length)
            }
            binding.ivRoomAvatar.loadAvator(realImgUrl(clubLogo), AccountUtils.getUserInfo().sex.toString())
        }
    }

    private fun doNetwork() {
        // Checks the edit text rather than clubName, so the user's edits count, and a name of only
        // spaces fails after trim.
        if (clubLogo.isEmpty() || binding.etClubName.text.toString().trim().isEmpty()) {
            toast("请完善房间名称和图像")
            return
        }
        if (!binding.cbAgreement.isChecked) {
            toast("请先同意《克拉语音平台房间协议》")
            return
        }

        // Any value other than 1 shows the hint dialog and stops, so createClub is never reached.
        if (AccountUtils.getUserInfo().realNameAuth != 1) {
            //显示提示弹窗，前往实名认证
            val dialog = HintRealNameDialog()
            dialog.safetyShow(supportFragmentManager, "hint_dialog")
            return
        }
        viewModel.createClub(11, binding.etClubName.text.toString().trim(), clubLogo).observe(this) {
            if (!it.isSuccess) {
                toast(it.desc)
                return@observe
            }
            ArouterStart.startClub(AccountUtils.getMemberId(), clubName, clubLogo)
            finish()
        }
    }

    private fun doUploadPic(oriUri: Uri) {
        //上传图片
        viewModel.uploadFile(oriUri, "/audit/image/club/logo/" + AccountUtils.getMemberId()).observe(
            this
        ) {
            // A response without data leaves clubLogo as it was, so a failed upload keeps the
            // previous logo.
            it.data?.let { file ->
                clubLogo = file.path
            }
        }
    }

    override fun initData() {
    }

    private fun loadAgreeText() {
        // The span runs from index 3 to the end, so for a ten-character label, characters 3 to 9
        // are tappable and the first three stay plain.
        val spannableString = SpannableString(binding.tvAgreement.text)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ArouterStart.startWebview("https://api.example/karats/anchor_enter.html", "克拉语音平台房间协议")
            }

            // Draws the link in a fixed color with no underline, on top of the default link
            // styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#9484FE")
                ds.isUnderlineText = false
            }
        },
            3, binding.tvAgreement.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spannableString
        // A transparent highlight hides the press flash, and LinkMovementMethod is needed for the
        // ClickableSpan to receive taps at all.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
}
