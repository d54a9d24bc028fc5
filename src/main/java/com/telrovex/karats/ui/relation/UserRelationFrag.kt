/*
 * Shows a user's relation tab and, for the signed-in owner, lets them manage partner seats.
 * initView injects userId through ARouter, compares it with the signed-in member id to choose
 * owner mode, then calls getData. getData observes relationTab, stores the seat price and hands
 * the response to loadEditUi for the owner or loadShowUi for anyone else. The unlock flow asks for
 * confirmation, calls unlockSeat and then calls getData again, so the seat grid is rebuilt after
 * each unlock.
 */
package com.telrovex.karats.ui.relation

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.account.AccountUtils
import com.base.base.BaseFragment
import com.base.bean.relation.RelationTabListBean
import com.base.bean.relation.RelationTabResBean
import com.base.extend.toast
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.realImgUrl
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.relation.RelaListAdapter
import com.telrovex.karats.databinding.FragUserRelationBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.RelationVM

class UserRelationFrag : BaseFragment<RelationVM, FragUserRelationBinding>()
{
    /**
     * Exposed as a plain field so the generated injector can assign it directly.
     */
    @JvmField
    var userId: String = ""

    private val listAdapter: RelaListAdapter by lazy {
        RelaListAdapter().apply {
            // Both the "add" slot and the right avatar decoration in edit mode open the relation
            // creation screen.
            addOnItemChildClickListener(R.id.conAdd) { ada, _, p ->
                ArouterStart.startRelationCreate()
            }

            addOnItemChildClickListener(R.id.ivUnlock) { ada, _, p -> doUnlockSeat() }

            // Opens the detail for the tapped partner paired with this fragment's user, but only
            // once an id has been injected.
            setOnItemClickListener { ada, _, p ->
                val item = items[p]
                // This local shadows the field, which is why the field is reached through
                // this@UserRelationFrag.
                val userId = item.memberAndEquip.id
                if (this@UserRelationFrag.userId.isNotEmpty()) {
                    ArouterStart.startRelationDetail(userId, this@UserRelationFrag.userId)
                }
            }
        }
    }

    override fun contentLayout() = R.layout.frag_user_relation

    /**
     * Holds the seatPrice from the latest relationTab response and is read when the unlock dialog
     * text is built.
     */
    private var unlockPrice = ""
    private fun doUnlockSeat() {
        val dialog = AskDialog(false)
        dialog.setData("确认解锁席位", "是否花费 $unlockPrice 金币解锁席位?",
            object : On2ItemClick {
                override fun onFirstClick(msg: String) {
                    dialog.dismiss()
                }

                override fun onSecondClick(msg: String) {
                    dialog.dismiss()

                    doUnlock()
                }
            }, "我再想想"
        )
        dialog.safetyShow(parentFragmentManager, "unlock_dialog")
    }

    private fun doUnlock() {
        val data = viewModel.unlockSeat()
        // Each unlock makes a fresh LiveData tied to this fragment's lifecycle; any value it emits
        // shows the success toast and reloads the tab.
        data.observe(this) {
            toast("解锁成功")
            getData()
        }
    }

    private var isMyOwner = false
    override fun initView() {
        // Must run before the owner check and getData, otherwise userId is still its initial
        // value.
        ARouter.getInstance().inject(this)

        // Owner mode is decided once here and is not recomputed on later reloads.
        isMyOwner = userId == AccountUtils.memberId

        getData()
    }

    override fun initData() {
    }

    private fun getData() {
        viewModel.relationTab(userId).observe(this) {
            // A response without data leaves the UI unchanged.
            val data = it.data ?: return@observe
            unlockPrice = data.seatPrice

            binding.rvShow.adapter = listAdapter

            if (isMyOwner) {
                loadEditUi(data)
            } else {
                loadShowUi(data)
            }
        }
    }

    private fun loadShowUi(res: RelationTabResBean) {
        binding.apply {
            // With no close partner, the list goes through submitMyList with an empty-state text
            // and the pair header stays in its layout-defined visibility.
            if (res.cpPartner == null) {
                listAdapter.submitMyList(
                    mActivity, rvShow, res.partnerList, true, "Ta还没有搭子~"
                )
            } else {
                conQinmi.visibility = View.VISIBLE
                conQinmi.setOnClick {
                    val id = res.cpPartner?.memberAndEquip?.id ?: ""
                    if (id.isNotEmpty()) {
                        ArouterStart.startRelationDetail(id, res.hostUser.id)
                    }
                }

                listAdapter.submitList(res.partnerList)

                val hostUser = res.hostUser

                // The branch already knows cpPartner is non-null, so the fallback only gives a
                // non-null local.
                val cpPartner = res.cpPartner ?: RelationTabListBean()

                ivLeft.loadAvator(hostUser.avatar.realImgUrl(), "")
                ivRight.loadAvator(cpPartner.memberAndEquip.avatar.realImgUrl(), "")

                tvXianglianDay.text = "${cpPartner.days} DAY"

                ivRightAdd.visibility = View.GONE
                ivRightZhaodazi.visibility = View.GONE

                hostUser.avatarBox.loadAvatarBg(ivLeftDeco)
                cpPartner.memberAndEquip.avatarBox.loadAvatarBg(ivRightDeco)
            }
        }
    }

    private fun loadEditUi(res: RelationTabResBean) {
        binding.apply {
            val list = res.partnerList?.toMutableList() ?: mutableListOf()
            // Free seats: for example, totalSeat 5 with 2 partners gives 3, so the loop adds 2
            // "add" slots and one "lock" slot follows, for 5 items in total.
            val dis = res.totalSeat - list.size

            // fill the free seats with "add" slots, the last one is a "lock" slot
            for (i in 0 until dis - 1) {
                list.add(RelationTabListBean("add"))
            }

            // The lock slot is appended even when no seats are free, so the list is then one item
            // longer than totalSeat.
            list.add(RelationTabListBean("lock"))

            listAdapter.submitList(list)

            conQinmi.visibility = View.VISIBLE
            conQinmi.setOnClick {
                val id = res.cpPartner?.memberAndEquip?.id ?: ""
                if (id.isNotEmpty()) {
                    ArouterStart.startRelationDetail(id, res.hostUser.id)
                }
            }

            val hostUser = res.hostUser

            ivLeft.loadAvator(hostUser.avatar.realImgUrl(), "")

            hostUser.avatarBox.loadAvatarBg(ivLeftDeco)

            // With no close partner, the day counter is hidden and tapping the empty right avatar
            // starts creating a relation.
            if (res.cpPartner == null) {
                tvXianglian.visibility = View.GONE
                tvXianglianDay.visibility = View.GONE

                ivRightDeco.setOnClick {
                    ArouterStart.startRelationCreate()
                }
            } else {
                val cpPartner = res.cpPartner ?: RelationTabListBean()

                ivRight.loadAvator(cpPartner.memberAndEquip.avatar.realImgUrl(), "")
                cpPartner.memberAndEquip.avatarBox.loadAvatarBg(ivRightDeco)

                tvXianglianDay.text = "${cpPartner.days} DAY"

                // A filled right slot hides the add and invite icons that appear on the empty
                // slot.
                ivRightAdd.visibility = View.GONE
                ivRightZhaodazi.visibility = View.GONE
            }
        }
    }

}
