/*
 * Collects a report against the target named by sourceType and sourceValue and submits it through
 * SysVM. A report needs a chosen type, a description, a phone number and one uploaded image or
 * video. Report types load asynchronously into typeList, and the type dialog picks one into
 * typeRes. A picked file is previewed, uploaded, and the returned path becomes evidenceUrl. Each
 * input change runs checkStatus, which keeps the submit button in step with all four values.
 */
package com.telrovex.karats.ui.sys

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.club.ChooseTvBean
import com.base.enumRes.ReportTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.launchForImage
import com.base.extend.launchForVideo
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadImg
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityReportBinding
import com.telrovex.karats.dialog.BottomListDialog
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.SysVM

class ReportActivity : BaseActivity<SysVM, ActivityReportBinding>() {

    /**
     * Left at these defaults until ARouter.inject in initView fills them from the route arguments.
     */
    @JvmField
    @Autowired
    var sourceType: ReportTypeEnum = ReportTypeEnum.CLUB

    @JvmField
    @Autowired
    var sourceValue: String = ""

    private var typeList: MutableList<ChooseTvBean> = mutableListOf()
    /**
     * Replaced when a type is chosen in the dialog; checkStatus rejects an id of -1.
     */
    private var typeRes = ChooseTvBean()
    /**
     * Server path of the uploaded attachment, not the local Uri, so submit stays disabled until an
     * upload returns; ivDelete resets it to empty.
     */
    private var evidenceUrl = ""

    override fun contentLayout(): Int {
        return R.layout.activity_report
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before doReport reads sourceType and sourceValue.
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text = "举报"

        binding.conPic.setOnClick {
            val cd = BottomListDialog().apply {
                setListData("选择附件类型", mutableListOf(ChooseTvBean(0, "图片"), ChooseTvBean(1, "视频")))
                setOnItemClick(object : On1ItemClick {
                    override fun onItemClick(content: String) {
                        // The dialog reports the chosen entry as text: "0" opens the image picker
                        // and any other value opens the video picker.
                        if (content == "0") {
                            pickMedia.launchForImage()
                        } else {
                            pickMedia.launchForVideo()
                        }
                    }
                })
            }
            cd.safetyShow(supportFragmentManager, "media_picker_dialog")
        }

        binding.conType.setOnClick {
            val cd = BottomListDialog().apply {
                setListData("举报类型", typeList)
                setOnItemClick(object : On1ItemClick {
                    override fun onItemClick(content: String) {
                        // The reply is used as an index into typeList; non-numeric text falls back
                        // to index 0.
                        typeRes = typeList[content.toIntOrNull() ?: 0]
                        loadTypeRes()
                    }
                })
            }
            cd.safetyShow(supportFragmentManager, "report_type_dialog")
        }

        // Clears the attachment and re-checks, which disables submit.
        binding.ivDelete.setOnClick {
            evidenceUrl = ""
            binding.conShowPic.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE
            checkStatus()
        }
        binding.etIntro.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })

        binding.ivPic.setOnClick {
            // Tapping opens a full-size preview only for images; while the play icon marks a
            // video, the tap does nothing.
            if (binding.ivPlay.visibility != View.VISIBLE) {
                //预览大图
                ArouterStart.startPreviewPic(arrayListOf(evidenceUrl))
            }
        }

        binding.btnSubmit.setOnClick {
            doReport()
        }

        // Until this data arrives, typeList is empty and the type dialog shows no choices.
        viewModel.getReportTypes().observe(this) { resultMy ->
            resultMy.data?.let { dataList ->
                typeList = dataList.map { info ->
                    ChooseTvBean(info.code, info.value)
                }.toMutableList()
            }
        }
    }

    private val pickMedia = pickContentLauncher { uri ->
        uri ?: return@pickContentLauncher

        // Null or empty results leave the current attachment and preview unchanged.
        if (uri == Uri.EMPTY) return@pickContentLauncher

        //loading
        binding.ivPic.loadImg(uri)
        binding.conShowPic.visibility = View.VISIBLE
        val mimeType = contentResolver.getType(uri)
        // Video detection uses the resolver's MIME type, so "video/mp4" counts as video while
        // "image/png" or a null type counts as image.
        val isVideo = mimeType?.contains("video") == true
        binding.ivPlay.visibility = if (isVideo) View.VISIBLE else View.GONE

        doUploadFile(uri)
        // This check still sees the previous evidenceUrl; the upload observer checks again once
        // the new path arrives.
        checkStatus()
    }

    private fun doUploadFile(oriUri: Uri) {
        viewModel.uploadFile(oriUri, "/audit/image/user/report/").observe(this) { result ->
            result.data?.let {
                // Only a result with data sets the path; otherwise evidenceUrl keeps its earlier
                // value.
                evidenceUrl = it.path
                checkStatus()
            }
        }
    }

    private fun doReport() {
        // Text fields are sent trimmed, and the type id is sent as a string.
        viewModel.doReport(
            sourceType.type, sourceValue, binding.etIntro.text.toString().trim(),
            evidenceUrl, binding.etPhone.text.toString().trim(), typeRes.id.toString()
        ).observe(this) {
            toast("举报成功~")
            finish()
        }
    }

    private fun loadTypeRes() {
        checkStatus()
        binding.tvType.text = typeRes.name
    }

    private fun checkStatus() {
        // The description must have non-whitespace content, the phone must be non-empty after
        // trimming, and an uploaded attachment path is required.
        binding.btnSubmit.isEnabled =
            typeRes.id != -1 && binding.etIntro.text.toString().trim().isNotBlank() &&
                    binding.etPhone.text.toString().trim().isNotEmpty()
                    && evidenceUrl.isNotEmpty()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the initial press is checked, and the event is always passed on to super so the
        // tapped view still gets it.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Bounds use strict comparisons, so a tap exactly on an edge counts as outside. For
            // example, with left 40 and width 200, right is 240: x=100 keeps the keyboard open and
            // x=300 hides it.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略这个事件
        return false
    }

}
