/*
 * A dialog that lists Hera items for the current club and lets the user sign up for one from its
 * row. initView wires the list and loads type 0; the two tabs toggle selection, set currentType
 * and reload. requestHeraList asks ManagerClubVM for the list using the club id held in AppMemory
 * and observes the result with this dialog as owner, and it shows an empty layout when nothing
 * comes back. A sign-up tap on an unsigned row calls signActivity and then reloads the current
 * tab.
 */
package com.telrovex.karats.dialog

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.BaseDialog
import com.base.extend.toast
import com.base.submitMyList
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.HeraAdapter
import com.telrovex.karats.databinding.DialogHeraBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class HeraDialog : BaseDialog<ManagerClubVM, DialogHeraBinding>() {

    /**
     * 0 for the all tab and 1 for the my tab; every getClubHeraList call sends the current value.
     */
    private var currentType: Int = 0

    override fun contentLayout(): Int {
        return R.layout.dialog_hera
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * A missing club or club id is sent as an empty string rather than skipping the request.
     */
    private fun requestHeraList() {
        val heraListMy = viewModel.getClubHeraList(
            AppMemory.clubInfoMutable.value?.clubId
                ?: "",
            currentType
        )
        heraListMy.observe(this) { result ->
            heraAdapter.submitMyList(
                mActivity, binding.hearRv, result.data
            )
            // Runs after the submit, so a null or empty result still clears the list before the
            // empty_dialog state view is set.
            if (result.data.isNullOrEmpty()) heraAdapter.setStateViewLayout(
                mActivity,
                R.layout.empty_dialog
            )
        }
    }

    private fun signActive(activeId: String) {
        val heraListMy = viewModel.signActivity(activeId)
        // Each emission shows the success toast and reloads the list for whichever tab is active.
        heraListMy.observe(this) {
            toast("报名成功！")
            requestHeraList()
        }

    }

    /**
     * Lazy, so it is built on first access in initView. A tap on hera_apply signs up when isSign
     * is 0, sending "" if the id is null, shows a notice for any other value, and ignores a null
     * item.
     */
    private val heraAdapter: HeraAdapter by lazy {
        HeraAdapter().apply {
            addOnItemChildClickListener(R.id.hera_apply) { adapter, view, i ->
                val item = getItem(i)
                if (item != null) {
                    if (item.isSign == 0) {
                        signActive(item.id ?: "")
                    } else {
                        toast("您已报名过该活动")
                    }
                }
            }
        }
    }

    override fun initView() {
        // Matches the starting currentType of 0.
        binding.allHeraTv.isSelected = true
        binding.hearRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.hearRv.adapter = heraAdapter
        requestHeraList()
        binding.allHeraTv.setOnClickListener {
            binding.allHeraTv.isSelected = true
            binding.myHeraTv.isSelected = false
            currentType = 0
            requestHeraList()
        }
        binding.myHeraTv.setOnClickListener {
            binding.allHeraTv.isSelected = false
            binding.myHeraTv.isSelected = true
            currentType = 1
            requestHeraList()
        }
    }
}
