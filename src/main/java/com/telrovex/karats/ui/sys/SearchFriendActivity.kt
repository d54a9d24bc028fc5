/*
 * Searches members and clubs by a typed key and lists the results; tapping a row either posts it
 * on a LiveEventBus channel when isGetUser is set, or opens that club's or profile's page.
 * initView injects the extra, wires the back and search buttons and attaches the lazily built
 * adapter. doSearch hides the keyboard, rejects an empty key, observes the view model's result and
 * merges its two lists into one adapter list.
 */
package com.telrovex.karats.ui.sys

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.sys.SearchResBean
import com.base.extend.toast
import com.base.setOnClick
import com.base.submitMyList
import com.base.extend.hideKeyboard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.SearchFriendAdapter
import com.telrovex.karats.databinding.ActivitySearchFriendBinding
import com.telrovex.karats.viewmodel.SysVM
import androidx.lifecycle.Observer

class SearchFriendActivity : BaseActivity<SysVM, ActivitySearchFriendBinding>() {

    // Filled from the intent extra "isGetUser" by the ARouter syringe
    @JvmField
    var isGetUser: Boolean = false


    /**
     * The click listener reads isGetUser when a row is tapped, not when the adapter is built, so
     * it sees the injected value.
     */
    private val mAdapter: SearchFriendAdapter by lazy {
        SearchFriendAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) ?: SearchResBean()
                if (isGetUser) {
                    //返回
                    LiveEventBus.get<SearchResBean>("EVENT_KEY_SEARCH_AITE_USER").post(bean)
                    // In pick mode the tap only posts the row; no page is opened.
                    return@setOnItemClickListener
                }
                if (bean.isClub) {
                    ArouterStart.startClub(bean.id, bean.name, bean.logo)
                } else {
                    ArouterStart.startProfile(bean.id)
                }
            }
        }
    }

    override fun contentLayout(): Int {
        return R.layout.activity_search_friend
    }

    override fun initData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        // This must run before any click or search reads isGetUser, because it replaces the
        // default false with the intent extra.
        ARouter.getInstance().inject(this);
        binding.run {
            ivBack.setOnClick {
                finish()
            }
            tvSearch.setOnClick {
                doSearch()
            }

            rv.adapter = mAdapter
        }
    }

    private fun doSearch() {
        hideKeyboard(this)
        val key = binding.etInput.text.toString().trim()
        // Input made only of spaces trims to empty, so it is rejected here before the view model
        // is called.
        if (key.isEmpty()) {
            toast("搜索内容不能为空~")
            return
        }
        viewModel.doSearch(key).observe(this, Observer { my ->
            my.data?.run {
                val list = mutableListOf<SearchResBean>()
                val userList = memberInfos.map {
                    // For members the last flag is true when prettyId equals memberId (42 and 42
                    // give true), while clubs below use the opposite test.
                    SearchResBean(it.nickname, it.avatar, it.prettyId, it.memberId, false, it.prettyId == it.memberId)
                }.toMutableList()
                list.addAll(userList)

                val clubList = clubInfos.map {
                    SearchResBean(it.clubName, it.logo, it.prettyId, it.clubId, true, it.prettyId != it.clubId)
                }.toMutableList()
                // Clubs are only listed when not picking a user
                if (!isGetUser) {
                    list.addAll(clubList)
                }

                // Members always come before clubs in the submitted list.
                mAdapter.submitMyList(mActivity, binding.rv, list)
            }
        })
    }
}
