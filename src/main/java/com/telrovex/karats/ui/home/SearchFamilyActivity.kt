/*
 * Screen where the user searches for a family: tapping search trims the input, rejects blanks with
 * a toast, asks the view model for matches and observes the returned data. The observer shows
 * either a not-found toast or a result dialog. The input gets focus and the keyboard shortly after
 * the view is set up.
 */
package com.telrovex.karats.ui.home

import android.os.Bundle
import com.base.base.BaseActivity
import com.base.extend.hideKeyboard
import com.base.extend.showKeyboard
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivitySearchFamilyBinding
import com.telrovex.karats.viewmodel.FamilyVM

/**
 * 家族搜索框
 */
class SearchFamilyActivity : BaseActivity<FamilyVM,ActivitySearchFamilyBinding>() {
    override fun contentLayout(): Int = R.layout.activity_search_family
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ivBack.setOnClick { finish() }
            tvSearch.setOnClick{ doSearch() }

            // Posted with a 200 ms delay instead of run at once, so focus and the keyboard are
            // requested after this setup pass has returned.
            etInput.postDelayed({
                etInput.requestFocus()
                etInput.showKeyboard()
            },200)
        }
    }
    private fun doSearch(){
        // Trimming means input made only of spaces counts as empty and is rejected below.
        val input = binding.etInput.text.toString().trim()
        if(input.isEmpty()){
            toast("搜索内容不能为空~")
            return
        }
        val data = viewModel.doSearchFamily(input)
        data.observe(this){ my ->
            hideKeyboard()
            val res = my.data
            // A null data payload means no matching family. Otherwise the result goes to a dialog
            // shown under the tag "res_dialog".
            if(res == null){
                toast("没有搜索到关联家族~")
            } else{
                DialogSearchFamilyRes().also {
                    it.setData(res)
                }.show(supportFragmentManager,"res_dialog")
            }
        }
    }
}
