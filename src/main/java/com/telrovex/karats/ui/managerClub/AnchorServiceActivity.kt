/*
 * Lists the services an anchor can have in a club and sends the chosen ones back. getData fills
 * the adapter from getOpenedService, and the submit button joins the roles whose isOwn is 1 into
 * one string for addRoleList. ARouter must inject clubId and anchorId first, since both calls use
 * them.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.adapter.AnchorConfigAdapter
import com.telrovex.karats.databinding.ActivityAnchorServiceBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class AnchorServiceActivity:BaseActivity<ManagerClubVM,ActivityAnchorServiceBinding>() {

    private val mAdapter by lazy {
        AnchorConfigAdapter()
    }

    @JvmField
    var clubId = ""

    @JvmField
    var anchorId = ""

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text="服务配置"
        binding.rv.adapter=mAdapter
        binding.btnSubmit.setOnClick {
            doNetwork()
        }
        // Runs after the adapter is attached, so the first result lands in the list shown.
        getData()
    }

    override fun initData() {

    }

    private fun getData() {
        viewModel.getOpenedService(clubId,anchorId).observe(this){
            it.data?.run {
                mAdapter.submitList(this)
            }
        }
    }

    private fun doNetwork() {
        // Each selected roleId is followed by a comma, so roles 3 and 7 give "3,7," and no
        // selection sends an empty string.
        var buffer = StringBuffer()
        // Every role whose switch is on is sent, shown on screen or not.
        mAdapter.items.filter { it.isOwn == 1 }.forEach { item ->
            buffer.append(item.roleId).append(",")
        }
        // The page closes once the server accepts the roles; a refusal shows its reason.
        viewModel.addRoleList(clubId,anchorId,buffer.toString()).observe(this){
            if (it.isSuccess()) {
                toast("修改成功~")
                finish()
            } else {
                toast(it.desc)
            }
        }
    }

    override fun contentLayout() = R.layout.activity_anchor_service
}
