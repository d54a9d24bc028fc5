/*
 * Loads a club's settings and lets the user change them. Lock, mic-accompany and template state
 * are mirrored into fields and views. Each change goes through a dialog or toggle and calls a
 * ManagerClubVM update method. On success it reloads, so the fields resync from the server. clubId
 * must be injected in initView before anything loads, and updateMic always sends both
 * mMicTemplateId and mMicAccompany.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.club.ChooseTvBean
import com.base.enumRes.ClubRoleEnum
import com.base.enumRes.ManagerUserTypeEnum
import com.base.enumRes.PwdCodeTypeEnum
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityPersonManagerBinding
import com.telrovex.karats.dialog.BottomListDialog
import com.telrovex.karats.dialog.PwdCodeDialog
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

class PersonManagerActivity : BaseActivity<ManagerClubVM, ActivityPersonManagerBinding>() {

    private var mClubHasPwd = 0//0:无密码，1：有密码
    /**
     * 1 means mic accompany on and 0 means off; it is set from loaded data and flipped by
     * togglePartner.
     */
    private var mMicAccompany = 0

    /**
     * Ids 2, 3 and 4 are the template ids sent for each choice; loadData marks the entry whose id
     * equals the loaded micTemplate as selected.
     */
    private val micList: MutableList<ChooseTvBean> by lazy {
        mutableListOf(
            ChooseTvBean(2, "0麦位"),
            ChooseTvBean(3, "4麦位"),
            ChooseTvBean(4, "8麦位"),
        )
    }

    /**
     * Id 1 is the template for which loadData hides the mic and partner rows; both ids match the
     * values showTemplateDialog assigns.
     */
    private val templateList: MutableList<ChooseTvBean> by lazy {
        mutableListOf(
            ChooseTvBean(1, "主持模板"),
            ChooseTvBean(4, "自由模板"),
        )
    }

    /**
     * Public plain field so the injector can assign it from the "clubId" extra.
     */
    @JvmField
    var clubId = ""

    override fun contentLayout(): Int {
        return R.layout.activity_person_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run first, because the click handlers and loadData below all read clubId.
        ARouter.getInstance().inject(this)
        binding.included.apply {
            toolbarIvBack.setOnClick { finish() }
            toolbarTitle.text = "管理"
        }
        // The lock row is hidden under versionControl, and both lock handlers also return early in
        // that case.
        binding.conLock.visibility = if (ConfigUtils.sysConfig.versionControl) View.GONE else View.VISIBLE
        binding.apply {
            conInfo.setOnClick { ArouterStart.startManagerDetailInfo(clubId, true) }
            conMic.setOnClick { showMicDialog() }
            comAdmin.setOnClick { ArouterStart.startClubBlackList(clubId, ManagerUserTypeEnum.ADMIN) }
            conBlack.setOnClick { ArouterStart.startClubBlackList(clubId, ManagerUserTypeEnum.BLACK) }
            conPartner.setOnClick { togglePartner() }
            conLock.setOnClick {
                if (ConfigUtils.sysConfig.versionControl) return@setOnClick
                showPwdDialog()
            }
            conModel.setOnClick { showTemplateDialog() }
            switchPartner.setOnClick { togglePartner() }
            switchLock.setOnClick {
                if (ConfigUtils.sysConfig.versionControl) return@setOnClick
                showPwdDialog()
            }
        }
        loadData()
    }

    private fun showPwdDialog() {
        val dialog = PwdCodeDialog()
        dialog.setData(PwdCodeTypeEnum.CLUB_LOCK, object : On1ItemClick {
            override fun onItemClick(content: String) {
                dialog.dismiss()
                updateLock(content)
            }

        })
        // An existing lock is removed without asking for a code, sending an empty pwdCode; only
        // locking goes through the dialog, whose callback dismisses it and passes the entered code
        // on.
        if (mClubHasPwd == 1) {
            updateLock("")
        } else {
            dialog.safetyShow(supportFragmentManager, "code_pwd_dialog")
        }
    }

    fun updateLock(pwdCode: String) {
        // The status sent is the opposite of the loaded lock state: 1 becomes 0 and 0 becomes 1.
        val status = if (mClubHasPwd == 1) 0 else 1
        val data = viewModel.updateClubPwd(clubId, status, pwdCode)
        data.observe(this) {
            toast(this, "操作成功~")
            loadData()
        }
    }

    /**
     * Template id kept as a string; "2" holds only until loadData replaces it with the server
     * value.
     */
    private var mMicTemplateId = "2"

    private fun showMicDialog() {
        val dialog = BottomListDialog()
        dialog.setListData("麦位数量", micList, 3)
        dialog.setOnItemClick(object : On1ItemClick {
            override fun onItemClick(content: String) {
                // Maps the picked entry to a template id by offset; for example, content "1" gives
                // "3", the id of the second micList entry.
                mMicTemplateId = (content.toInt() + 2).toString()
                updateMic()
            }
        })
        dialog.safetyShow(supportFragmentManager, "mic_dialog")
    }

    private fun showTemplateDialog() {
        templateList.forEach {
            it.isSelect = false
        }
        // Preselects the first entry only for template "1"; any other id, including the mic
        // templates 2 to 4, preselects the second.
        if (mMicTemplateId == "1") {
            templateList[0].isSelect = true
        } else {
            templateList[1].isSelect = true
        }
        val dialog = BottomListDialog()
        dialog.setListData("选择模板", templateList, 2)
        dialog.setOnItemClick(object : On1ItemClick {
            override fun onItemClick(content: String) {
                // Choosing "0" sends template 1 and anything else sends 4, replacing whatever mic
                // template id was held.
                mMicTemplateId = if (content == "0") {
                    "1"
                } else {
                    "4"
                }
                updateMic()
            }
        })
        dialog.safetyShow(supportFragmentManager, "templateDialog")
    }

    private fun togglePartner() {
        // Flips locally before sending; the server value overwrites it on the next loadData.
        mMicAccompany = if (mMicAccompany == 1) {
            0
        } else {
            1
        }
        updateMic()
    }

    private fun updateMic() {
        // Sends the current mMicAccompany along with the current mMicTemplateId.
        val data = viewModel.updateClubMic(clubId, mMicTemplateId, mMicAccompany)
        data.observe(this) {
            toast(this, "操作成功~")
            loadData()
        }
    }

    /**
     * Each call observes a fresh LiveData from the view model; a response with null data leaves
     * the fields and views unchanged.
     */
    private fun loadData() {
        val personClubInfo = viewModel.getPersonClubInfo(clubId)
        personClubInfo.observe(this) {
            val data = it.data
            if (data != null) {
                mMicAccompany = data.micAccompany
                mMicTemplateId = data.micTemplate.toString()
                mClubHasPwd = data.isLock
                binding.tvMic.text = data.micNum
                binding.switchPartner.isChecked = data.micAccompany == 1
                binding.switchLock.isChecked = data.isLock == 1
                // Template 1 has no mic count or partner choice, so those rows are hidden; other
                // templates show them and select the matching micList entry.
                if (data.micTemplate == 1) {
                    binding.conMic.visibility = View.GONE
                    binding.conPartner.visibility = View.GONE
                } else {
                    binding.conMic.visibility = View.VISIBLE
                    binding.conPartner.visibility = View.VISIBLE
                    micList.forEach {
                        it.isSelect = it.id == data.micTemplate
                    }
                }
                val value = AppMemory.clubInfoMutable.value
                val relationship = value?.relationship ?: 0
                // The admin row shows only for category parent "10" when the user's role equals
                // the personal room owner code; missing club info counts as role 0.
                if (data.clubCategoryParentId == "10" && relationship == ClubRoleEnum.PERSONAL_ROOM_OWNER.code) {
                    binding.comAdmin.visibility = View.VISIBLE
                } else {
                    binding.comAdmin.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
    }
}
