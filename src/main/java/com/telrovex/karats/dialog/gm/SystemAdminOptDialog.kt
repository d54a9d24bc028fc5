/*
 * Builds a dialog in which an administrator picks an incident type, optionally picks a time or
 * money option, and types a remark before running an admin operation on the given user. initView
 * loads both lists from the view model, keyed by the enum's type, and the enum also supplies the
 * titles and hint. Every selection tap and remark edit re-runs checkBtnEnable. The confirm button
 * opens an AskDialog, and only its confirm branch sends the selected names and the remark.
 */
package com.telrovex.karats.dialog.gm

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.base.base.BaseDialog
import com.base.bean.account.AdminOptRequestBean
import com.base.bean.account.UserInfoBean
import com.base.bean.club.ChooseTvBean
import com.base.enumRes.AuthorityOptTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.adapter.OptionTypeAdapter
import com.telrovex.karats.databinding.DialogSystemAdminFineBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.SystemAdminViewModel

class SystemAdminOptDialog(private val userInfo: UserInfoBean,
                                private val aAuthorityOptTypeEnum: AuthorityOptTypeEnum)  : BaseDialog<SystemAdminViewModel, DialogSystemAdminFineBinding>() {

    /**
     * Works as a single-select list that can also be cleared. With A selected, tapping B gives A
     * false and B true, and tapping B again leaves nothing selected. checkBtnEnable runs after the
     * flags change so the button reflects the new state.
     */
    private val mTypeAdapter by lazy {
        OptionTypeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                items.forEachIndexed { index, any ->
                    any.apply {
                        if (index == position) {
                            isSelect = !isSelect
                        }else{
                            isSelect = false
                        }
                    }
                }
                checkBtnEnable()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Has the same toggle behaviour as the type list, but for options. It stays empty when the
     * server returns no options, and checkBtnEnable then treats it as satisfied.
     */
    private val mOpAdapter by lazy {
        OptionTypeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                items.forEachIndexed { index, any ->
                    any.apply {
                        if (index == position) {
                            isSelect = !isSelect
                        }else{
                            isSelect = false
                        }
                    }
                }
                checkBtnEnable()
                notifyDataSetChanged()
            }
        }
    }

    override fun contentLayout(): Int = R.layout.dialog_system_admin_fine

    @SuppressLint("SetTextI18n")
    override fun initView() = binding.run {
        rvType.adapter = mTypeAdapter
        rvOpType.adapter = mOpAdapter

        tvTitle.text = aAuthorityOptTypeEnum.title
        tvTypeTitle.text = aAuthorityOptTypeEnum.typeTitle
        tvOpTitle.text = aAuthorityOptTypeEnum.optTypeTitle
        etRemark.hint = aAuthorityOptTypeEnum.remark

        ivUserAvatar.loadImg(realImgUrl(userInfo.avatar))
        tvUserName.text = userInfo.nickname
        tvUserId.text = userInfo.memberId

        etRemark.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                checkBtnEnable()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Tapping anywhere on the background closes the keyboard opened by the remark field.
        root.setOnClick {
            hideKeyboard(etRemark)
        }

        btnConfirm.setOnClick {
            //弹窗 确定 取消
            val askDialog =
                AskDialog().apply {
                    setData(
                        "管理员操作-确认${aAuthorityOptTypeEnum.title}",
                        "您确定要对该用户进行${aAuthorityOptTypeEnum.title}操作吗？", object :
                            On2ItemClick {
                            // Inside AskDialog().apply, the unqualified dismiss() resolves to the
                            // AskDialog, so cancelling closes only the confirmation and leaves
                            // this dialog open.
                            override fun onFirstClick(msg: String) {
                                //取消
                                dismiss()
                            }

                            override fun onSecondClick(msg: String) {
                                //确定
                                //获取选择类型和选项
                                val entity = mOpAdapter.items.firstOrNull { it.isSelect }
                                // An empty string is sent when nothing is selected, which is
                                // always the case when the option list was never filled.
                                val opName = entity?.name ?: ""
                                val typeEntity = mTypeAdapter.items.firstOrNull { it.isSelect }
                                val typeName = typeEntity?.name ?: ""

                                // The receivers are qualified with this@SystemAdminOptDialog
                                // because unqualified names here would resolve to the AskDialog.
                                // On each emission, the toast and dismiss act on this admin
                                // dialog.
                                this@SystemAdminOptDialog.viewModel.adminOption(AdminOptRequestBean(opName, typeName, etRemark.text.toString(), userInfo.memberId), aAuthorityOptTypeEnum).observe(this@SystemAdminOptDialog) {
                                    this@SystemAdminOptDialog.toast("操作成功")
                                    this@SystemAdminOptDialog.dismiss()
                                }

                            }

                        },"我再想想", "确定")
                }
            askDialog.show(childFragmentManager, "askDialog")
        }
        ivClose.setOnClick {
            dismiss()
        }

        // The enum's type selects which incident types and options the server returns for this
        // operation.
        viewModel.getAuthorityOptType(aAuthorityOptTypeEnum.type).observe(this@SystemAdminOptDialog) {
            it.data?.let { data ->
                mTypeAdapter.submitList(data.incidentTypes.map { ChooseTvBean(-1, it, false) })
                // The option title and list appear only when the server sends options. Otherwise
                // mOpAdapter stays empty.
                if (data.incidentTimeOrMoneys.isNotEmpty()) {
                    tvOpTitle.visibility = View.VISIBLE
                    rvOpType.visibility = View.VISIBLE
                    mOpAdapter.submitList(data.incidentTimeOrMoneys.map { ChooseTvBean(-1, it, false) })
                }
            }
        }
    }

    /**
     * Enables confirm only when a type is selected, the remark is non-empty, and, if options
     * exist, one option is selected. For example, with a type selected, the remark "x" and no
     * options, the button is enabled. Selecting an option still leaves it disabled if the remark
     * is empty.
     */
    private fun checkBtnEnable() {
        binding.btnConfirm.isEnabled =
            mTypeAdapter.items.firstOrNull { it.isSelect } != null
                    && binding.etRemark.text.isNotEmpty() && if (mOpAdapter.items.isNotEmpty()) mOpAdapter.items.firstOrNull { it.isSelect } != null else true

    }
}
