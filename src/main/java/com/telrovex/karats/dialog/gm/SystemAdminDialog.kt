/*
 * Lets a system admin pick an action to take against the given user. initView fills the list with
 * one entry for each admin authority the logged-in account holds, in the order
 * AccountUtils.userAdminAuthority lists them. A tap maps the entry to an AuthorityOptTypeEnum,
 * opens SystemAdminOptDialog for the same user with that type, then closes this dialog.
 */
package com.telrovex.karats.dialog.gm

import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.bean.account.UserInfoBean
import com.base.enumRes.AuthorityOptTypeEnum
import com.base.enumRes.SystemManagerEnum
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MicDialogAdapter
import com.telrovex.karats.databinding.DialogSystemAdminBinding
import com.telrovex.karats.ui.club.DialogItemBean
import com.telrovex.karats.viewmodel.SystemAdminViewModel

/**
 * 系统管理员查看弹窗
 */
class SystemAdminDialog(private val userInfo: UserInfoBean) :
    BaseDialog<SystemAdminViewModel, DialogSystemAdminBinding>() {
    /**
     * Created lazily on first use in initView, and the click listener captures userInfo so the
     * follow-up dialog acts on the same user.
     */
    private val itemAdapter: MicDialogAdapter by lazy {
        MicDialogAdapter().apply {

            setOnItemClickListener { _, _, position ->
                when (getItem(position)) {
                    DialogItemBean.MANAGER_GM_SPEECH -> {//禁言
                        // Shown through parentFragmentManager so it outlives the dismiss below,
                        // which would also remove child fragments of this dialog.
                        SystemAdminOptDialog(userInfo, AuthorityOptTypeEnum.FORBIDDEN).show(parentFragmentManager, "AdminOptionDialog")
                    }

                    DialogItemBean.MANAGER_GM_BLACK -> {//登陆禁用
                        SystemAdminOptDialog(userInfo, AuthorityOptTypeEnum.BAN).show(parentFragmentManager, "AdminOptionDialog")
                    }

                    DialogItemBean.MANAGER_GM_WARNING -> {//警告
                        SystemAdminOptDialog(userInfo, AuthorityOptTypeEnum.WARNING).show(parentFragmentManager, "AdminOptionDialog")

                    }

                    DialogItemBean.MANAGER_GM_FINE -> {//罚款
                        SystemAdminOptDialog(userInfo, AuthorityOptTypeEnum.FINE).show(parentFragmentManager, "AdminOptionDialog")
                    }

                    else -> {}
                }
                // Runs after every tap, even one that matches no branch, so this list always
                // closes once an entry is chosen.
                dismiss()
            }
        }
    }

    override fun contentLayout() = R.layout.dialog_system_admin

    override fun initView() {
        binding.rvManagerList.adapter = itemAdapter

        // Each matching authority adds one entry, so a type listed twice gives a duplicate row,
        // other types add nothing, and an empty list leaves no options.
        for (bean in AccountUtils.userAdminAuthority) {
            if (bean.authorityType == SystemManagerEnum.USER_BANNED_POST) {
                itemAdapter.add(DialogItemBean.MANAGER_GM_SPEECH)
            }
            if (bean.authorityType == SystemManagerEnum.USER_NOT_LOGIN) {
                itemAdapter.add(DialogItemBean.MANAGER_GM_BLACK)
            }
            if (bean.authorityType == SystemManagerEnum.USER_WARNING) {
                itemAdapter.add(DialogItemBean.MANAGER_GM_WARNING)
            }
            if (bean.authorityType == SystemManagerEnum.ANCHOR_PUNISHMENT) {
                itemAdapter.add(DialogItemBean.MANAGER_GM_FINE)
            }
        }
    }
}
