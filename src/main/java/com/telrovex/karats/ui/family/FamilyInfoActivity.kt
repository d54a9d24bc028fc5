/*
 * Shows and edits a family's name, introduction and announcement. initView injects the routed
 * familyId and sets up tap-to-edit dialogs that write confirmed text back into the fields.
 * initData then fetches the family by that id and keeps the returned bean. Submitting copies the
 * trimmed field text into that same bean, sends it through the view model, and closes the page.
 */
package com.telrovex.karats.ui.family

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.family.SearchFamilyResBean
import com.base.setOnClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityFamilyInfoBinding
import com.telrovex.karats.viewmodel.FamilyVM

/**
 * 家族资料页
 */
class FamilyInfoActivity : BaseActivity<FamilyVM, ActivityFamilyInfoBinding>() {

    // Filled in by FamilyInfoActivity$$ARouter$$Autowired from the "familyId" extra
    @JvmField
    var familyId = ""

    /**
     * Holds the last loaded record. doSubmit changes and resends this same object, so fields not
     * shown on this page keep their loaded values.
     */
    private var bean: SearchFamilyResBean? = null

    override fun contentLayout(): Int {
        return R.layout.activity_family_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills familyId from the intent before anything reads it. If the extra is absent,
        // familyId stays empty and loadFamilyInfo sends no request.
        ARouter.getInstance().inject(this)
        binding.run {
            include.run {
                toolbarIvBack.setOnClickListener { finish() }
                toolbarTitle.text = "家族资料"
            }

            etName.setOnClick {
                DialogFamilyInfoEdit.newInstance("请输入家族名称", 10).setOnConfirmListener {
                    binding.etName.text = it
                }.show(supportFragmentManager, "family_edit")
            }
            etDes.setOnClick {
                DialogFamilyInfoEdit.newInstance("请输入家族简介", 10).setOnConfirmListener {
                    binding.etDes.text = it
                }.show(supportFragmentManager, "family_edit")
            }
            tvEdit.setOnClick {
                // Opened from tvEdit, but it writes into etGonggao, the announcement field.
                DialogFamilyInfoEdit.newInstance("请输入家族公告", 50).setOnConfirmListener {
                    binding.etGonggao.text = it
                }.show(supportFragmentManager, "family_edit")
            }

            btnSubmit.setOnClick {
                doSubmit()
            }
        }

    }

    override fun initData() {
        loadFamilyInfo()
    }

    private fun loadFamilyInfo() {
        // With no id there is no request, so bean stays null and submitting does nothing.
        if (familyId.isEmpty()){
            return
        }
        viewModel.getFamilyInfo(familyId).observe(this) {
            // A response without data leaves both the fields and bean unchanged.
            if (it?.data != null) {
                bean = it.data
                binding.run {
                    etName.text = it.data!!.name
                    etDes.text = it.data!!.introduction
                    etGonggao.text = it.data!!.announcement
                }
            }
        }
    }


    fun doSubmit() {
        // Guards against submitting before a load has succeeded.
        if (bean == null) return
        bean!!.run {
            name = binding.etName.text.toString().trim()
            introduction = binding.etDes.text.toString().trim()
            announcement = binding.etGonggao.text.toString().trim()
        }
        viewModel.updateFamily(bean!!).observe(this) {
            if (it?.data != null) {
                // The "family_update" event is posted only when the update response carries data.
                LiveEventBus.get<Boolean>("family_update").post(true)
            }
            // The page closes after any response, whether or not the update returned data.
            finish()
        }
    }
}
