/*
 * Shows the user's credit score history from CreditVM in a RecyclerView, with a toolbar whose back
 * button closes the screen. With no records the list adapter is used alone; otherwise
 * QuickAdapterHelper appends CreditFootAdapter after CreditDetailAdapter so a single footer text
 * row follows the records.
 */
package com.telrovex.karats.ui.credit

import android.os.Bundle
import com.base.base.BaseActivity
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.telrovex.karats.R
import com.telrovex.karats.adapter.CreditDetailAdapter
import com.telrovex.karats.adapter.CreditFootAdapter
import com.telrovex.karats.databinding.ActivityCreditDetailBinding
import com.telrovex.karats.viewmodel.CreditVM

class CreditDetailActivity : BaseActivity<CreditVM, ActivityCreditDetailBinding>() {

    /**
     * Created on first use inside the observer and reused by both branches, so later emissions
     * submit to the same adapter instance.
     */
    private val mAdapter by lazy {
        CreditDetailAdapter()
    }

    private val footAdapter by lazy {
        CreditFootAdapter()
    }

    override fun contentLayout(): Int = R.layout.activity_credit_detail

    override fun initView(savedInstanceState: Bundle?) {
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text = "明细"
        viewModel.userCreditScoreHistory().observe(this) {
            it.data?.let {  history ->
                if(history.data.isEmpty()) {
                    binding.rv.adapter = mAdapter
                    mAdapter.submitMyList(mActivity, binding.rv, history.data, true,"展示最近一个月信用分增减记录")
                }else {
                    // The helper wraps mAdapter; its adapter property is the combined adapter
                    // given to the RecyclerView, in which footAdapter's row comes after the
                    // records.
                    val adapter = QuickAdapterHelper.Builder(mAdapter).build()
                    adapter.addAfterAdapter(footAdapter)
                    footAdapter.submitList(mutableListOf("展示最近一个月信用分增减记录"))
                    binding.rv.adapter = adapter.adapter
                    mAdapter.submitMyList(mActivity, binding.rv, history.data, true,"展示最近一个月信用分增减记录")
                }
            }
        }
    }

    /**
     * Nothing to load here; the history request starts in initView.
     */
    override fun initData() {
    }
}
