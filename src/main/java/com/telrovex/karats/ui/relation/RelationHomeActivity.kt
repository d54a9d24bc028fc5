/*
 * This screen shows the closeness relationship between the signed-in member and one other member.
 * ARouter injection fills userId and hostId, which go into the single relationHome request made
 * from initData. The observer chooses the other member and stores it in friUserBean, then fills
 * the header, avatars, task list and action button. It may also pop an invite dialog. Ending the
 * relationship goes from a confirm dialog to doBreak, which sends the stored relationId and closes
 * the screen.
 */
package com.telrovex.karats.ui.relation

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.relation.RelationUserBean
import com.base.enumRes.RelationTaskEnum
import com.base.extend.toast
import com.base.loadAvator
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.adapter.relation.RealTaskAdapter
import com.telrovex.karats.databinding.ActivityRelationHomeBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.RelationVM

class RelationHomeActivity : BaseActivity<RelationVM, ActivityRelationHomeBinding>() {

    @JvmField
    var userId: String = ""

    @JvmField
    var hostId: String = ""

    /**
     * Holds a default bean until the first data arrives, so a task click before then passes its id
     * and nickname to the chat route.
     */
    private var friUserBean = RelationUserBean()

    /**
     * Taken from the last loaded partnerInviteIm and sent by doBreak, so it is empty until data
     * has loaded.
     */
    private var relationId = ""

    override fun contentLayout(): Int {
        return R.layout.activity_relation_home
    }

    /**
     * A click on a row's tvStatus view sends that row's missionType to goTask.
     */
    private val mAdapter by lazy {
        RealTaskAdapter().also { adapter ->
            adapter.addOnItemChildClickListener(R.id.tvStatus) { _, view, position ->
                goTask(adapter.items[position].missionType)
            }
        }
    }

    private fun goTask(missionType: Int) {
        // Chat and gift tasks both open a private chat with friUserBean, a game task opens the
        // game home, and any other type does nothing.
        if (missionType == RelationTaskEnum.GO_CHAT.type ||
            missionType == RelationTaskEnum.GO_GIFT.type
        ) {
            //去私聊
            ArouterStart.startChat(
                friUserBean.id,
                friUserBean.nickname
            )
        } else if (missionType == RelationTaskEnum.GO_GAME.type) {
            // 去游戏
            ArouterStart.startGameHome()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills userId and hostId from the intent extras so that getData can send them.
        ARouter.getInstance().inject(this)
        binding.include.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarRightTv.apply {
                visibility = View.VISIBLE
                text = "玩法说明"
                this.setOnClick {
                    ArouterStart.startWebview(
                        "https://server.example/karats/relationRule",
                        "玩法说明"
                    )
                }
            }
        }
        binding.taskRv.adapter = mAdapter
    }


    private fun getData() {
        viewModel.relationHome(
            userId,
            hostId
        ).observe(this) {
            it.data?.let { data ->
                val friName = if (AccountUtils.getMemberId() == data.member1.id) {
                    friUserBean = data.member2
                    data.member2.nickname
                } else {
                    friUserBean = data.member1
                    data.member1.nickname
                }
                // Names longer than three characters are cut, so a nine-letter name keeps its
                // first three letters plus "..."; names of three or fewer show in full.
                val showName = if (friName.length > 3) {
                    friName.substring(0, 3) + "..."
                } else {
                    friName
                }
                binding.include.toolbarTitle.text = "你与${showName}的亲密关系"
                binding.tvLoveNum.text = data.intimacyValue.toString()
                binding.tvHint.text = data.reason
                // Uses the same member1 comparison to pick the signed-in member's own avatar.
                loadAvator(
                    binding.ivMineAvatar,
                    realImgUrl(if (AccountUtils.getMemberId() == data.member1.id) data.member1.avatar else data.member2.avatar),
                    ""
                )
                loadAvator(
                    binding.ivFriAvatar,
                    realImgUrl(friUserBean.avatar),
                    ""
                )
                // Creation is allowed only when isQualified is 1; otherwise the server's reason is
                // shown.
                binding.tvCreate.setOnClick {
                    if (data.isQualified == 1) {
                        //可以去创建
                        ArouterStart.startRelationCreate(userId)
                    } else {
                        toast(
                            this,
                            data.reason
                        )
                    }
                }

                mAdapter.submitList(data.partnerMissionList)
                // The invite dialog appears each time the observer gets data with isShowInvite set
                // to 1.
                if (data.isShowInvite == 1) {
                    val dialog: RelationInviteDialog =
                        RelationInviteDialog(data.partnerInviteIm)
                    dialog.safetyShow(supportFragmentManager, "invite_dialog")
                }
                relationId = data.partnerInviteIm.relationId
                // A relationProgress of 1 shows the relation name and replaces the create listener
                // set above with the break confirmation.
                if (data.partnerInviteIm.relationProgress == 1) {
                    binding.viewShowTitleBg.visibility = View.VISIBLE
                    binding.tvShowName.visibility = View.VISIBLE
                    binding.tvShowName.text = data.partnerInviteIm.relationName
                    binding.tvCreate.text = "解除关系"
                    binding.tvCreate.setOnClick {
                        showBreakDialog()
                    }
                }
            }
        }
    }

    fun showBreakDialog() {
        val dialog =
            AskDialog(false)
        // The first button only closes the dialog, and the second closes it and then sends the
        // unbind request.
        dialog.setData(
            "确认解除关系",
            "解除关系后亲密度将清零且无法恢复",
            object :
                On2ItemClick {
                override fun onFirstClick(msg: String) {
                    dialog.dismiss()
                }

                override fun onSecondClick(msg: String) {
                    dialog.dismiss()
                    doBreak()
                }
            },
            "我再想想")
        dialog.safetyShow(supportFragmentManager, "break_dialog")
    }

    fun doBreak() {
        viewModel.relationUnbind(
            relationId
        ).observe(this) {
            // The response's desc is shown and the screen closes whatever the result.
            toast(
                this,
                it.desc
            )
            finish()
        }
    }

    override fun initData() {
        getData()
    }

}
