/*
 * Lists games the user can invite another member to, and sends the invitation when a row's invite
 * button is tapped. show stores the member id and a dismiss callback. initView then loads the game
 * list into the adapter. A tap calls gameInvitation with the chosen game type and that member id,
 * and the dialog closes once the call reports back, which runs the callback.
 */
package com.telrovex.karats.dialog.game

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.BaseDialog
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GameListChatInviteAdapter
import com.telrovex.karats.databinding.DialogGameChatInviteBinding
import com.telrovex.karats.viewmodel.GameVM

class GameSendInviteDialog : BaseDialog<GameVM, DialogGameChatInviteBinding>() {

    private var memberId = ""


    private val mAdapter by lazy {
        GameListChatInviteAdapter().apply {
            // A missing item sends an empty game type instead of failing; the third argument is
            // always empty here.
            addOnItemChildClickListener(R.id.tvInvite) { _, _, position ->
                viewModel.gameInvitation(getItem(position)?.gameType ?: "", memberId, "")
                    .observe(this@GameSendInviteDialog) {
                        dismiss()
                    }
            }
        }
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_game_chat_invite
    }

    override fun activityModel(): Boolean {
        return true
    }

    override fun initView() {
        binding.apply {
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = mAdapter
        }

        viewModel.getGameHomeList().observe(this) {
            mAdapter.submitList(it.data)
        }
    }

    /** Run when the dialog closes; set by show. */
    private var onDismiss: (() -> Unit)? = null

    fun show(fragmentManager: FragmentManager, memberId: String, onDismiss: () -> Unit) {
        super.show(fragmentManager, "GameSendInviteDialog")
        // memberId is read only when an invite is tapped, which comes after show, so setting it
        // after super.show still reaches the click handler.
        this.memberId = memberId
        this.onDismiss = onDismiss

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the callback given to show on every dismissal, whether an invite was sent or not.
        onDismiss?.invoke()
    }

}
