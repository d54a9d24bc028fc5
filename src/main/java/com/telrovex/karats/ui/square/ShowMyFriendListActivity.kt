/*
 * Lets the user search their friends and pick one to mention. initView wires the toolbar, the
 * search button and the list, then runs a first search with whatever the input field holds.
 * doSearch passes the trimmed text to SysVM.searchMyFriend and shows the returned list. Tapping a
 * row posts that friend on LiveEventBus and closes the screen.
 */
package com.telrovex.karats.ui.square

import android.os.Bundle
import com.base.base.BaseActivity
import com.base.bean.square.AiteUserBean
import com.base.setOnClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ShowMyFriendAdapter
import com.telrovex.karats.databinding.ActivityShowMyFriendListBinding
import com.telrovex.karats.viewmodel.SysVM

/**
 * 查找好友列表
 */
class ShowMyFriendListActivity :
    BaseActivity<SysVM, ActivityShowMyFriendListBinding>() {

    override fun contentLayout(): Int = R.layout.activity_show_my_friend_list

    private val mAdapter: ShowMyFriendAdapter by lazy {
        ShowMyFriendAdapter().apply {
            setOnItemClickListener { _, _, position ->
                //选中的好友回传给发布页，没有条目时回传空对象
                val bean = getItem(position) ?: AiteUserBean()
                // Only subscribers listening on this exact key string receive the chosen friend.
                LiveEventBus.get<AiteUserBean>("EVENT_KEY_GET_AITE_USER").post(bean)
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            include.also {
                it.toolbarIvBack.setOnClick { finish() }
                it.toolbarTitle.text = "@好友"
            }
            //点击搜索好友
            tvSearch.setOnClick {
                doSearch()
            }
            //设置rv
            rv.adapter = mAdapter
            //初始化数据
            doSearch()
        }
    }

    override fun initData() {

    }

    /**
     * Each call observes a fresh LiveData tied to this activity's lifecycle.
     */
    private fun doSearch() {
        // Trimming turns "  Ann " into "Ann" before searching.
        val key = binding.etInput.text.toString().trim()
        viewModel.searchMyFriend(key)
            .observe(this) {
                val data = it.data
                // A null result keeps the previously shown list instead of clearing it.
                if (data != null) {
                    mAdapter.submitList(data)
                }
            }
    }
}
