/*
 * Shows a list of online friends for a game and sends one of them an invitation. The caller must
 * first pass the game and room ids through setData, because initView loads the friend list with
 * the game id straight away. A tap on a row stores the chosen player in opUser and then calls
 * doInvite. When the invitation request emits, the stored player goes to the callback and the
 * dialog closes. The refresh button and the first load both go through getOnlineFri.
 */
package com.telrovex.karats.dialog.game

import com.base.base.BaseDialog
import com.base.bean.game.GamePlayerBean
import com.base.extend.toast
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GameOnlineFriAdapter
import com.telrovex.karats.databinding.DailogFivecheeseInviteBinding
import com.telrovex.karats.viewmodel.GameVM

class FiveCheeseInviteDialog(private val callback: (GamePlayerBean)->Unit) : BaseDialog<GameVM, DailogFivecheeseInviteBinding>() {

    override fun contentLayout() = R.layout.dailog_fivecheese_invite

    private lateinit var opUser: GamePlayerBean

    override fun initView() {
        binding.ivRefresh.setOnClick {
            getOnlineFri()
        }
        binding.rv.adapter = mAdapter
        getOnlineFri()
    }

    /**
     * An empty id shows an error toast and reloads the list instead of sending a request, so a
     * stale or blank row cannot produce an invitation.
     */
    private fun doInvite(userId: String) {
        if (userId.isEmpty()) {
            toast("数据异常，请稍后再试~")
            getOnlineFri()
        } else {
            // Any emission from the request counts as done: opUser, which the item click set just
            // before this call, goes back to the caller and the dialog closes.
            viewModel.gameInvitation(gameId, userId, roomId).observe(this) {
                callback(opUser)
                dismiss()
            }
        }
    }

    private val mAdapter by lazy {
        GameOnlineFriAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                val bean = getItem(pos) ?: GamePlayerBean()
                opUser = bean
                doInvite(bean.playerId)
            }
        }
    }

    private fun getOnlineFri() {
        // Throttle refreshing: the button is re-enabled after 5 seconds
        binding.ivRefresh.apply {
            isEnabled = false
            postDelayed({ isEnabled = true}, 5000)
        }
        // Each emission replaces the adapter's rows with the returned data list.
        viewModel.getGameOnlineFri(gameId).observe(this) {
            mAdapter.submitMyList(mActivity, binding.rv, it.data)
        }
    }

    private var gameId = ""
    private var roomId = ""
    /**
     * Both values start as empty strings and are used as stored, so this must run before the
     * dialog is shown.
     */
    fun setData(gameType: String, roomIdType: String) {
        this.gameId = gameType
        this.roomId = roomIdType
    }

    override fun showSizePercent() = 5
}
