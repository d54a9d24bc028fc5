/*
 * Shows the game hall. initData loads the list from GameVM and submits it to GameHomeAdapter.
 * Tapping an item opens either the game's prepare screen by gameId or a web view of its
 * redirectUrl titled with gameName.
 */
package com.telrovex.karats.ui.game

import android.os.Bundle
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GameHomeAdapter
import com.telrovex.karats.databinding.ActivityGameHomeBinding
import com.telrovex.karats.viewmodel.GameVM

class GameHomeActivity : BaseActivity<GameVM, ActivityGameHomeBinding>() {

    private val mAdapter by lazy {
        GameHomeAdapter().apply {
            // The item is looked up by position, and a null item is ignored.
            setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.apply {
                    // A null or empty redirectUrl starts the game by gameId; otherwise this check
                    // covers the !! on the web view branch.
                    if (redirectUrl.isNullOrEmpty()) {
                        ArouterStart.startGamePrepare(gameId)
                    } else {
                        ArouterStart.startWebview(redirectUrl!!, gameName)
                    }

                }
            }
        }
    }

    override fun contentLayout(): Int {
        return R.layout.activity_game_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.include.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "游戏大厅"
        }
        binding.rv.adapter = mAdapter
    }

    override fun initData() {
        viewModel.getGameHomeList().observe(this) {
            mAdapter.submitMyList(mActivity,binding.rv,it.data)
        }
    }


}
