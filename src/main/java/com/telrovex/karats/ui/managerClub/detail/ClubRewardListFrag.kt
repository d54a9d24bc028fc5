/*
 * Shows a pull-to-refresh list of a club's reward props and lets the user open a send dialog for
 * each item. initView first has ARouter inject clubId and type, then sets up the refresh control
 * and the adapter, and loads the list once. getData asks ManagerClubVM for the prop list and hands
 * the returned data to the adapter. Each response also stops the refresh spinner.
 */
package com.telrovex.karats.ui.managerClub.detail

import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.bean.managerClub.ClubDressResBean
import com.base.extend.toast
import com.base.loadColor
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubRewardAdapter
import com.telrovex.karats.databinding.FragClubRewardListBinding
import com.telrovex.karats.dialog.SendPropDialog
import com.telrovex.karats.viewmodel.ManagerClubVM

class ClubRewardListFrag:BaseFragment<ManagerClubVM, FragClubRewardListBinding>(){

    @JvmField
    var clubId = ""

    @JvmField
    var type = ""

    private val mAdapter: ClubRewardAdapter by lazy {
        ClubRewardAdapter().apply {
            // Tapping an item's action button opens the send dialog only while that prop has sends
            // left this period. Otherwise a toast says the count is used up. A missing item falls
            // back to a default ClubDressResBean.
            addOnItemChildClickListener(R.id.tvAction) { _, _, pos ->
                val itemData: ClubDressResBean = getItem(pos) ?: ClubDressResBean()
                if (itemData.count > 0) {//当前发放次数大于0才可赠送，已用完则提示
                    val dialog = SendPropDialog()
                    dialog.setData(clubId,itemData.propId)
                    dialog.safetyShow(
                        parentFragmentManager, "send_reward_dialog"
                    )
                } else {
                    this@ClubRewardListFrag.toast("当前发放次数已用完，请等待下月次数重置~")
                }

            }
        }
    }

    override fun contentLayout(): Int {
        return R.layout.frag_club_reward_list
    }

    override fun initView() {
        // This must run before getData, because clubId and type stay empty strings until injection
        // fills them from the arguments.
        ARouter.getInstance().inject(this)
        binding.refresh.run {
            loadColor()
            setOnRefreshListener {
                getData()
            }
        }
        binding.rv.adapter = mAdapter
        getData()
    }

    private fun getData() {
        // Each call observes a fresh result for the current clubId and type. A response with null
        // data leaves the list unchanged but still clears the refresh indicator.
        viewModel.getClubPropList(clubId, type).observe(this) {
            binding.refresh.isRefreshing = false
            it.data?.let { it1 ->
                mAdapter.submitMyList(mActivity, binding.rv,it1)
            }
        }
    }

    override fun initData() {

    }
}
