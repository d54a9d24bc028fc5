/*
 * Lists the clubs the user manages in a pull-to-refresh list. Below it sits an empty view, whose
 * two buttons show or hide depending on which kinds of club came back. loadData runs once from
 * initView and again on each refresh. Tapping a row opens the club directly, except person rooms,
 * which go through a status check first. The manage button sends person rooms to their own manager
 * screen and every other club to a shared manager screen.
 */
package com.telrovex.karats.ui.managerClub

import android.view.View
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.loadColor
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ManagerClubAdapter
import com.telrovex.karats.databinding.FragManagerMineBinding
import com.telrovex.karats.dialog.CreateAnchorDialog
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerMineFrag : BaseFragment<ManagerClubVM, FragManagerMineBinding>() {
    private val mAdapter by lazy {
        ManagerClubAdapter().apply {
            addOnItemChildClickListener(R.id.btnManager) { _, _, position ->
                getItem(position)?.let { item ->
                    if (item.isPersonRoom){
                        ArouterStart.startManagerPerson(item.clubId)
                    }else{
                        // The shared manager pages only through non-"10" clubs, so the index is
                        // recomputed against this filtered list rather than taken from the adapter
                        // position. For example, with items [A(10), B, C] and C tapped at position
                        // 2, list is [B, C] and index becomes 1.
                        val list = items.filterNot { it.clubCategoryParentId=="10" }
                        // Stays 0 if the tapped club is not in the filtered list; with duplicate
                        // clubIds the last match wins.
                        var index = 0
                        list.forEachIndexed { i, bean ->
                            if (bean.clubId==item.clubId){
                                index = i
                            }
                        }
                        ArouterStart.startManagerCommon(ArrayList(list),index)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { item ->
                    if (item.isPersonRoom){
                        // Person rooms are not opened directly; their status decides the
                        // destination.
                        getPersonClubInfo(item)
                    }else{
                        ArouterStart.startClub(item.clubId, item.clubName, item.clubLogo)
                    }
                }
            }
        }
    }

    override fun contentLayout() = R.layout.frag_manager_mine
    override fun initView() {
        binding.btnNewer.setOnClick {
            CreateAnchorDialog().safetyShow(parentFragmentManager, "create_anchor")
        }
        binding.btnCreate.setOnClick {
            ArouterStart.startCreatePersonRoom()
        }
        binding.rv.adapter = mAdapter
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        loadData()
    }

    override fun initData() {
    }

    private fun getPersonClubInfo(bean: HomeClubResBean){
        // A true status leads to the create-person-room screen and false opens the club; null data
        // does nothing.
        viewModel.getMyClubStatus(bean.clubId).observe(this){
            it.data?.let {
                if (it){
                    ArouterStart.startCreatePersonRoom()
                } else{
                    ArouterStart.startClub(bean.clubId, bean.clubName, bean.clubLogo)
                }
            }
        }
    }

    private fun loadData() {
        // Set by hand so the spinner also shows for the first load from initView, not only for
        // pull-to-refresh.
        binding.refresh.isRefreshing = true
        viewModel.getMyClub().observe(this) {
            binding.refresh.isRefreshing = false
            // The list is hidden first and shown again only for a successful, non-empty result.
            binding.rv.visibility = View.GONE
            if (it.isSuccess() && !it.data.isNullOrEmpty()) {
                binding.rv.visibility = View.VISIBLE
                mAdapter.submitList(it.data)
                // Category "10" marks anchor clubs; the empty view adapts to which kinds exist
                val anchor = it.data!!.firstOrNull { it.clubCategoryParentId=="10" }!=null
                val other =  it.data!!.firstOrNull { it.clubCategoryParentId!="10" }!=null
                // With both kinds present no empty view is needed. With anchors only the create
                // button is hidden, and with others only the newer button is hidden.
                if (anchor&&other){
                    binding.conEmpty.visibility = View.GONE
                }else if (anchor){
                    binding.conEmpty.visibility = View.VISIBLE
                    binding.btnCreate.visibility = View.GONE
                }else if (other){
                    binding.conEmpty.visibility = View.VISIBLE
                    binding.btnNewer.visibility = View.GONE
                }else{
                    binding.conEmpty.visibility = View.VISIBLE
                }
            } else {
                // A failed request or an empty list shows the empty view.
                binding.conEmpty.visibility = View.VISIBLE
            }
        }
    }
}
