/*
 * Submits a name and card number to teenagerReset from the toolbar's right-hand action and handles
 * the outcome. On success it shows a toast, then loads user info and closes only after that
 * request emits. On failure it stays open and shows the returned desc in tvHint.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import android.view.View
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityTeenagerForgetBinding
import com.telrovex.karats.viewmodel.SysVM

class TeenagerForgetActivity : BaseActivity<SysVM, ActivityTeenagerForgetBinding>() {
    override fun contentLayout() = R.layout.activity_teenager_forget
    override fun initView(savedInstanceState: Bundle?) {
        binding.included.apply {
            toolbarTitle.text = "实名信息确认"
            toolbarIvBack.setOnClick {
                finish()
            }

            toolbarRightTv.visibility = View.VISIBLE
            toolbarRightTv.setOnClick {
                doNetwork()
            }
        }
    }

    private fun doNetwork(){
        val name = binding.etName.text.toString().trim()
        val card = binding.etCard.text.toString().trim()
        // Trimmed inputs mean whitespace-only fields are rejected and nothing is sent.
        if(name.isEmpty() || card.isEmpty()){
            toast(this,"输入不能为空~")
            return
        }
        viewModel.teenagerReset(name,card).observe(this){
            if(it.isSuccess){
                toast(this,"重置成功~")

                //获取用户
                viewModel.getUserinfo().observe(this){
                    finish()
                }
            }else{
                binding.tvHint.text = it.desc
            }
        }
    }

    override fun initData() {

    }
}
