/*
 * Lets the user edit their nickname, their intro text or their tag list, with the mode taken from
 * the injected type field. One EditText serves all modes: for nickname and intro it holds the
 * value itself, while in tag mode it is an input box whose entries are checked, stored in tagList
 * and shown as removable chips in layoutTags. updateInfo sends the result through AccountVM and
 * closes the screen once userinfo emits. A touch outside a focused EditText clears its focus and
 * hides the keyboard.
 */
package com.telrovex.karats.ui.account

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.enumRes.ModifyUserinfoTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.toast
import com.base.setMaxLength
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityModifyNameOrSloganBinding
import com.telrovex.karats.databinding.ItemProfileTagsBinding
import com.telrovex.karats.viewmodel.AccountVM

/**
 * 修改昵称 | 修改个签 界面
 */
class ModifyNameOrSlogan : BaseActivity<AccountVM, ActivityModifyNameOrSloganBinding>() {

    @JvmField
    var type: ModifyUserinfoTypeEnum = ModifyUserinfoTypeEnum.NICKNAME

    /**
     * Tags in the same order as the chips in layoutTags; filled from the profile only in TAGS mode
     * and sent whole on save.
     */
    private val tagList: MutableList<String> by lazy { mutableListOf<String>() }

    override fun contentLayout(): Int {
        return R.layout.activity_modify_name_or_slogan
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the when below, or type would still be the NICKNAME default.
        ARouter.getInstance().inject(this)

        binding.included.toolbarIvBack.setOnClick {
            finish()
        }
        binding.included.toolbarRightTv.visibility = View.VISIBLE
        binding.included.toolbarRightTv.setOnClick {
            updateInfo()
        }

        // Length caps are 8 for a nickname, 20 for an intro and 8 per tag. In TAGS mode the
        // toolbar save button is hidden and tvConfirm saves instead.
        when (type) {
            ModifyUserinfoTypeEnum.NICKNAME -> {
                binding.included.toolbarTitle.text = "修改昵称"
                binding.etName.setText(AccountUtils.getUserInfo().nickname)
                binding.etName.setSelection(binding.etName.text.length)
                binding.etName.setMaxLength(8)
                binding.etName.hint = "最多输入八个字"
            }

            ModifyUserinfoTypeEnum.SLOGAN -> {
                binding.included.toolbarTitle.text = "修改个签"
                binding.etName.setText(AccountUtils.getUserInfo().intro)
                binding.etName.setSelection(binding.etName.text.length)
                binding.etName.hint = "请输入二十个字以内"
                binding.etName.setMaxLength(20)
            }

            ModifyUserinfoTypeEnum.TAGS -> {
                binding.included.toolbarTitle.text = "选择标签"
                binding.etName.setMaxLength(8)
                binding.etName.hint = "最多输入八个字"
                binding.included.toolbarRightTv.visibility = View.GONE
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvConfirm.setOnClick {
                    updateInfo()
                }

                binding.tvAdd.visibility = View.VISIBLE
                binding.layoutTags.visibility = View.VISIBLE
                // Copies the saved tags and gives each its own chip, so edits start from the
                // stored profile.
                tagList.addAll(AccountUtils.getUserInfo().tags)
                tagList.forEach {
                    addChildView(it)
                }
                binding.tvAdd.setOnClick {
                    addTags()
                }
            }
            else -> {}
        }
    }

    private fun addTags() {
        val tag = binding.etName.text.toString().trim()
        if (tag.isNotEmpty()) {
            // The count is checked before the content, so with 20 tags any input only gets the
            // limit toast.
            if (tagList.size >= 20) {
                toast("标签最多20个")
            } else if (Regex("^[\\u4e00-\\u9fa5]*$").matches(tag)) {
                // Duplicates are matched by exact trimmed string; a new tag clears the input and
                // enables tvConfirm.
                if (!tagList.contains(tag)) {
                    tagList.add(tag)
                    addChildView(tag)
                    binding.etName.setText("")
                    binding.etName.setSelection(binding.etName.text.length)
                    binding.tvConfirm.isEnabled = true
                } else  toast("此标签已经存在！")

            } else {
                toast("标签不能包含数字、字母、空格等特殊字符")
            }
        }
    }

    /**
     * Builds one chip with 5 px margins on each side (pixels, not dp) and appends it. Its close
     * icon removes that string from tagList, removes the chip and enables tvConfirm.
     */
    private fun addChildView(data: String) {
        val inflater = LayoutInflater.from(mActivity)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        params.leftMargin = 5
        params.bottomMargin = 5
        params.rightMargin = 5
        params.topMargin = 5
        val binding = DataBindingUtil.inflate<ItemProfileTagsBinding>(
            inflater, R.layout.item_profile_tags, null, false
        )
        binding.tvName.text = data
        this@ModifyNameOrSlogan.binding.layoutTags.addView(binding.root, params)
        binding.ivClose.setOnClickListener {
            tagList.remove(data)
            this@ModifyNameOrSlogan.binding.layoutTags.removeView(binding.root)
            this@ModifyNameOrSlogan.binding.tvConfirm.isEnabled = true
        }
    }

    /**
     * Nickname and intro need non-blank trimmed input. TAGS ignores the text box and needs a
     * non-empty tagList, so a tag that was typed but never added with tvAdd is not saved.
     */
    private fun updateInfo() {
        hideKeyboard()
        val value = binding.etName.text.toString().trim()
        if (value.isNullOrEmpty() && ModifyUserinfoTypeEnum.TAGS != type) {
            toast("输入不能为空")
        } else if (ModifyUserinfoTypeEnum.TAGS == type && tagList.isNullOrEmpty()) {
            toast("请添加标签后保存！")
        } else {
            when (type) {
                ModifyUserinfoTypeEnum.NICKNAME -> {
                    // When the update result arrives a toast shows, and the screen finishes once
                    // viewModel.userinfo emits; the intro and tag branches work the same way.
                    viewModel.updateUserinfo(nickname = value).observe(this) {
                        toast("修改成功~")
                        viewModel.userinfo.observe(this) {
                            finish()
                        }
                    }
                }

                ModifyUserinfoTypeEnum.SLOGAN -> {
                    viewModel.updateUserinfo(intro = value).observe(this) {
                        toast("修改成功~")
                        viewModel.userinfo.observe(this) {
                            finish()
                        }
                    }
                }

                ModifyUserinfoTypeEnum.TAGS -> {
                    viewModel.updateUserinfo(tags = tagList).observe(this) {
                        toast("保存成功~")
                        viewModel.userinfo.observe(this) {
                            finish()
                        }
                    }
                }
                else -> {}
            }
        }

    }

    override fun initData() {

    }

    /**
     * On ACTION_DOWN, if the focused EditText's visible screen rectangle does not contain the raw
     * touch point, focus is cleared and the keyboard hidden. The event still goes to super either
     * way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val r = Rect()
                    it.getGlobalVisibleRect(r)
                    if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        it.clearFocus()
                        hideKeyboard()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
