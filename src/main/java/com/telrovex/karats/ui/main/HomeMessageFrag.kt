/*
 * Message home screen: a two-page pager of conversations and friends. A mediator labels its tabs
 * with plain text from titleList.
 */
package com.telrovex.karats.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.base.NoValueViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragHomeMessageBinding

class HomeMessageFrag : BaseFragment<NoValueViewModel, FragHomeMessageBinding>() {
    override fun initData() {
    }

    override fun initView() {
        binding.apply {
            vp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    // titleList is lazy, so this first read builds the list, even though it is
                    // declared further down. Its size sets the page count.
                    return titleList.size
                }
                override fun createFragment(position: Int): Fragment {
                    // Position 0 is the conversation list. Any other position opens the friends
                    // page.
                    return if (position == 0) {
                        ArouterStart.getChatConversationFrag()
                    } else {
                        ArouterStart.getChatFriendFrag()
                    }
                }
            }
            // Same flags as the club tab: tabs are not rebuilt when the adapter changes, and tab
            // clicks scroll smoothly.
            TabLayoutMediator(tabTitle,vp2,false,true){tab, position ->
                tab.text = titleList[position]
            }.attach()
        }
    }
    private val titleList by lazy {
        mutableListOf("消息","好友")
    }

    override fun contentLayout(): Int {
        return R.layout.frag_home_message
    }
}
