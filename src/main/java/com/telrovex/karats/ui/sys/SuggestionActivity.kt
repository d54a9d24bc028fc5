/*
 * Feedback screen that collects a type, a detail text, a phone number and an optional picture,
 * then submits them through SysVM. Picking a picture shows it and uploads it, and the returned
 * path is stored in picUrl. Choosing a type from a bottom list sets typeRes. Edits to either text
 * field, a new type or a new picture rerun checkStatus, which gates the submit button. Submitting
 * sends the type id, the trimmed texts and picUrl, then closes the screen.
 */
package com.telrovex.karats.ui.sys

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.club.ChooseTvBean
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadImg
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivitySuggestionBinding
import com.telrovex.karats.dialog.BottomListDialog
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.SysVM

class SuggestionActivity : BaseActivity<SysVM, ActivitySuggestionBinding>() {


    override
    fun contentLayout(): Int = R.layout.activity_suggestion

    private val pickImg = pickContentLauncher { uri ->
        if (uri == Uri.EMPTY) return@pickContentLauncher
        uri?.let {
            binding.ivPic.loadImg(it)
            binding.conShowPic.visibility = View.VISIBLE
            // picUrl changes only when the upload result arrives with data. Until then it keeps
            // its previous value.
            doUploadPic(it)
            checkStatus()
        }
    }

    private fun doUploadPic(oriUri: Uri) {
        viewModel.uploadFile(
            oriUri, "/audit/image/user/report/"
        )
            .observe(this@SuggestionActivity) {
                it.data?.let { imgRes ->
                    picUrl = imgRes.path
                }
            }
    }

    private var picUrl = ""
    override
    fun initView(savedInstanceState: Bundle?) {
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text = "投诉建议"
        binding.conPic.setOnClick {
            pickImg.launchForImage()
        }
        binding.conType.setOnClick {
            BottomListDialog().apply {
                setListData("问题类型", typeList)
                setOnItemClick(object : On1ItemClick {
                    override fun onItemClick(
                        content: String
                    ) {
                        // The dialog reports the choice as a string that is parsed as an index
                        // into typeList. For example, "2" selects id 3, and non-numeric text falls
                        // back to index 0.
                        val index = content.toIntOrNull() ?: 0
                        typeRes = typeList[index]
                        loadTypeRes()
                    }
                })
            }.safetyShow(supportFragmentManager, "suggestion_type_dialog")
        }
        binding.ivDelete.setOnClick {
            // Clearing the path means a later submit sends an empty picture value.
            picUrl = ""
            binding.conShowPic.visibility = View.GONE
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
            ArouterStart.startPreviewPic(arrayListOf(picUrl))
        }
        binding.btnSubmit.setOnClick {
            doSuggestion()
        }
    }

    private fun doSuggestion() {
        val detail = binding.etIntro.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        viewModel.doSuggestions(
            typeRes.id.toString(),
            detail,
            phone,
            picUrl
        ).observe(this) {
            // This runs for any value the submit call emits, and the result is not inspected.
            this.toast("提交成功~")
            finish()
        }
    }

    /**
     * checkStatus keeps submit disabled while this bean's id is -1.
     */
    internal var typeRes = ChooseTvBean()
    private val typeList by lazy {
        mutableListOf<ChooseTvBean>().apply {
            this.add(ChooseTvBean(1, "工资疑问"))
            this.add(ChooseTvBean(2, "管理纠纷"))
            this.add(ChooseTvBean(3, "用户投诉"))
            this.add(ChooseTvBean(4, "功能建议"))
            this.add(ChooseTvBean(5, "其他"))
        }
    }

    /**
     * Called from the type dialog's callback after typeRes is replaced.
     */
    internal fun loadTypeRes() {
        checkStatus()
        binding.tvType.text = typeRes.name
    }

    private fun checkStatus() {
        // Both text fields are trimmed before testing, so whitespace-only input counts as empty.
        // The picture does not affect whether submit is enabled.
        binding.btnSubmit.isEnabled =
            typeRes.id != -1
                    && binding.etIntro.text.toString().trim().isNotBlank()
                    && binding.etPhone.text.toString().trim().isNotEmpty()
    }

    override
    /**
     * No data is loaded here. All setup happens in initView.
     */
    fun initData() {
    }
}
