/*
 * A fragment bound to the frag_music_list layout with ClubOptionVM; because initView and initData
 * are empty, it shows only what the layout declares.
 */
package com.telrovex.karats.ui.club

import androidx.databinding.ViewDataBinding
import com.base.base.BaseFragment
import com.telrovex.karats.R
import com.telrovex.karats.viewmodel.ClubOptionVM

class MusicListFragment : BaseFragment<ClubOptionVM, ViewDataBinding>() {

    override fun contentLayout(): Int = R.layout.frag_music_list

    override fun initView() {

    }

    override fun initData() {

    }

}
