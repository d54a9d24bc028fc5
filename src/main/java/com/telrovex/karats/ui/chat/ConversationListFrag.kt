/*
 * Shows the user's instant-messaging conversation list, paging it in from the IM SDK's
 * conversation manager and routing taps to chat, system-message or task screens. Every page and
 * every listener batch passes the same filter, which depends on
 * ConfigUtils.sysConfig.versionControl. The two system conversations are pinned on start and added
 * as placeholder rows if missing. After the first load, V2TIMConversationListener callbacks patch
 * the adapter in place, while an event-bus stream and status queries keep the adapter's
 * userOnlineStatus set current. Paging state lives in lastPage and loadMoreHelper, and the
 * listener is added in initView and removed in onDestroy.
 */
package com.telrovex.karats.ui.chat

import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.extend.toast
import com.base.loadColor
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ConversationAdapter
import com.telrovex.karats.adapter.ConversationUiModel
import com.telrovex.karats.adapter.toUiModel
import com.telrovex.karats.databinding.FragChatConversationBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ChatVM

class ConversationListFrag : BaseFragment<ChatVM, FragChatConversationBinding>() {
    override fun contentLayout() = R.layout.frag_chat_conversation
    /**
     * Tap routing checks the club group ID first, then the two system user IDs, and otherwise
     * opens a one-to-one chat. A long press on a system conversation does nothing, and on any
     * other row it opens a confirm dialog.
     */
    private val mAdapter by lazy {
        ConversationAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val itemData = getItem(position)
                itemData?.let {
                    // The group check must come before the system-ID check because a group
                    // conversation is matched by groupID, not userID.
                    if (it.rawBean?.groupID==ConfigUtils.CLUB_GO_PLAY_GROUP_ID){
                              ArouterStart.startAssigningTasksActivity(it.rawBean?.groupID!!, it.showName)
                    }else if (isSystemMsg(itemData.userID)) {
                        ArouterStart.startSystemMsg(itemData.userID, itemData.showName)
                    } else {
                        ArouterStart.startChat(itemData.userID, itemData.showName)
                    }
                }
            }
            setOnItemLongClickListener { _, _, position ->
                val itemData = getItem(position)
                if (itemData != null) {
                    if (isSystemMsg(itemData.userID)) {
                        // Returning true consumes the long press, so system conversations can
                        // never be deleted from here.
                        return@setOnItemLongClickListener true
                    }
                    val deleteDialog = AskDialog()
                    deleteDialog.setData(
                        "提示",
                        "确认删除和${itemData.showName}的聊天记录吗？",
                        object : On2ItemClick {
                            override fun onFirstClick(msg: String) {
                                deleteDialog.dismiss()
                            }

                            override fun onSecondClick(msg: String) {
                                // Success only closes the dialog and leaves the row in place; rows
                                // leave the adapter only through onConversationDeleted below.
                                V2TIMManager.getConversationManager().deleteConversation(
                                    itemData.conversationID,
                                    object : V2TIMCallback {
                                        override fun onSuccess() {
                                            deleteDialog.dismiss()
                                        }

                                        override fun onError(code: Int, desc: String?) {
                                            toast("删除记录失败")
                                            deleteDialog.dismiss()
                                        }

                                    })
                            }
                        })
                    deleteDialog.show(childFragmentManager, "deleteConversation")
                }
                return@setOnItemLongClickListener true
            }
        }
    }

    /**
     * These are the same two IDs that initView pins and loadData inserts as placeholder rows.
     */
    private fun isSystemMsg(userId: String) = userId == "90000" || userId == "90001"
    override fun initData() {

    }

    /**
     * Keeps the already loaded list in step with SDK events; it is registered in initView and
     * removed in onDestroy.
     */
    private val conversationListener: V2TIMConversationListener = object : V2TIMConversationListener() {
        // The three sync callbacks only call super, so sync progress has no effect on the list.
        override fun onSyncServerStart() {
            super.onSyncServerStart()
        }

        override fun onSyncServerFailed() {
            super.onSyncServerFailed()
        }

        override fun onSyncServerFinish() {
            super.onSyncServerFinish()
        }

        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            super.onNewConversation(conversationList)
            // With versionControl on, only the two system one-to-one conversations and the club
            // group pass. With it off, every one-to-one conversation (null groupID) plus the club
            // group passes. loadData repeats this predicate twice, so all three copies must change
            // together.
            conversationList?.filter {
                if (ConfigUtils.sysConfig.versionControl){
                    (it.groupID == null && (isSystemMsg(it.userID ?: ""))) ||
                            it.groupID==ConfigUtils.CLUB_GO_PLAY_GROUP_ID
                }else {
                   it.groupID == null || it.groupID==ConfigUtils.CLUB_GO_PLAY_GROUP_ID
                }
            }?.let {
                it.forEach { conversation ->
                    val single = mAdapter.items.firstOrNull { item ->
                        item.conversationID == conversation.conversationID
                    }
                    // A conversation already shown is replaced at its current position rather than
                    // moved.
                    if (single != null) {
                        val index = mAdapter.items.indexOf(single)
                        mAdapter.set(index, conversation.toUiModel())
                    } else {
                        // A new conversation goes just after the last pinned row. For example,
                        // with rows [pinned A, pinned B, C], index becomes 1 + 1 = 2, so the new
                        // row lands between B and C. With no pinned rows it goes to the top.
                        var index = 0
                        mAdapter.items.forEach { item ->
                            if (item.isPinned) {
                                index = mAdapter.items.indexOf(item) + 1
                            }
                        }
                        mAdapter.add(index, conversation.toUiModel())
                    }
                }
                subUserOnlineStatus(it.map { conversation -> conversation.userID })
            }
        }

        // Only rows already in the adapter are updated. Changed conversations that are not listed
        // are dropped, and a row's position does not change.
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)
            val items = mAdapter.items
            items.forEach {
                conversationList?.forEach { con ->
                    if (it.conversationID == con.conversationID) {
                        val index = mAdapter.items.indexOf(it)
                        mAdapter.set(index, con.toUiModel())
                    }
                }
            }
        }

        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            super.onConversationDeleted(conversationIDList)
            // Matches are collected first and removed afterwards, so the adapter list is not
            // modified while it is being iterated.
            var data = mutableListOf<ConversationUiModel>()
            conversationIDList?.forEach { conversationID ->
                mAdapter.items.forEach {
                    if (it.conversationID == conversationID) {
                        data.add(it)
                    }
                }
            }
            data.forEach {
                mAdapter.remove(it)
            }
        }
    }

    override fun initView() {
        // Both system conversations are pinned on every view creation. The null callbacks mean
        // success or failure goes unnoticed.
        V2TIMManager.getConversationManager().pinConversation("c2c_90001", true, null)
        V2TIMManager.getConversationManager().pinConversation("c2c_90000", true, null)
        // The RecyclerView gets the helper's wrapping adapter, not mAdapter itself, so the
        // trailing load footer and its onLoad callback work.
        binding.rv.adapter = loadMoreHelper.adapter
        loadData()
        binding.refresh.run {
            loadColor()
            setOnRefreshListener {
                loadData()
            }
        }
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        // The observer is bound to the fragment's lifecycle. Each status updates the shared
        // userOnlineStatus set without duplicates, then redraws every row with that user ID.
        LiveEventBus.get<MutableList<V2TIMUserStatus>>("APP_MSG_USER_ONLINE_STATUS").observe(this) {
            it?.forEach { userStatus ->
                if (userStatus.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE) {
                    if (!mAdapter.userOnlineStatus.contains(userStatus.userID))
                        mAdapter.userOnlineStatus.add(userStatus.userID)
                } else {
                    mAdapter.userOnlineStatus.remove(userStatus.userID)
                }
                for (index in 0 until mAdapter.items.size) {
                    if (userStatus.userID == mAdapter.getItem(index)?.userID) {
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Holds the SDK's nextSeq cursor from the last successful page; onLoad passes it back to fetch
     * the following page.
     */
    private var lastPage = 0L
    /**
     * A nextSeq of 0 means a first load or a pull-to-refresh: the footer is reset and submitList
     * replaces every row. Any other value appends the filtered page.
     */
    fun loadData(nextSeq: Long = 0) {
        if (nextSeq == 0L) {
            loadMoreHelper.trailingLoadState = LoadState.None
        }
        V2TIMManager.getConversationManager().getConversationList(nextSeq, viewModel.pageSize, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(data: V2TIMConversationResult?) {
                data?.let {
                    if (nextSeq == 0L) {
                        mAdapter.submitList(data.conversationList.filter {chat->
                            if (ConfigUtils.sysConfig.versionControl){
                                (chat.groupID == null && (isSystemMsg(chat.userID ?: ""))) ||
                                        chat.groupID==ConfigUtils.CLUB_GO_PLAY_GROUP_ID
                            }else {
                                chat.groupID == null || chat.groupID==ConfigUtils.CLUB_GO_PLAY_GROUP_ID
                            }

                        }.map { it.toUiModel() }.toMutableList().apply {
                            // Missing system rows are inserted at index 0 in this order, so if
                            // both are absent the list starts 90001, 90000, followed by the
                            // filtered conversations.
                            if (!any { it.userID == "90000" })
                                add(0, ConversationUiModel("c2c_90000", "90000", "系统通知", "", null, 0, true, null))
                            if (!any { it.userID == "90001" })
                                add(0, ConversationUiModel("c2c_90001", "90001", "动态互动", "", null, 0, true, null))
                        })
                    } else {
                        mAdapter.addAll(data.conversationList.filter {
                            if (ConfigUtils.sysConfig.versionControl){
                                (it.groupID == null && (isSystemMsg(it.userID ?: ""))) ||
                                        it.groupID==ConfigUtils.CLUB_GO_PLAY_GROUP_ID
                            }else {
                                it.groupID == null || it.groupID==ConfigUtils.CLUB_GO_PLAY_GROUP_ID
                            }

                        }.map { conversation -> conversation.toUiModel() })
                    }
                }
                // Runs after every successful callback, including a null result, and asks for
                // status on all rows, not only the new page.
                subUserOnlineStatus(mAdapter.items.map { it.userID })
                if (data == null) {
                    lastPage = lastPage
                } else {
                    lastPage = data.nextSeq
                }
                binding.refresh.isRefreshing = false
                // An empty or null page sets None, which hides the footer. Otherwise
                // NotLoading(false) keeps paging open, so reaching the end calls onLoad again with
                // the updated lastPage.
                if (data == null || data.conversationList.isEmpty()) {
                    loadMoreHelper.trailingLoadState = LoadState.None
                } else {
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }

            // On failure only the spinner stops; lastPage and the footer state stay as they were.
            override fun onError(code: Int, desc: String?) {
                binding.refresh.isRefreshing = false
                toast("获取好友列表失败！请重试")
            }
        })
    }

    private fun subUserOnlineStatus(userIds: List<String>) {
        // Status is queried for every adapter row, regardless of userIds. Only online users are
        // added to the set, nobody is removed, and every row is redrawn.
        V2TIMManager.getInstance().getUserStatus(mAdapter.items.map { it.userID }.toList(), object : V2TIMValueCallback<List<V2TIMUserStatus>> {
            override fun onSuccess(data: List<V2TIMUserStatus>?) {
                data?.filter {
                    it.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE
                }?.forEach {
                    if (!mAdapter.userOnlineStatus.contains(it.userID))
                        mAdapter.userOnlineStatus.add(it.userID)
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
        // Only the passed IDs are subscribed, and the outcome is just logged.
        V2TIMManager.getInstance().subscribeUserInfo(userIds, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.d("会话列表用户信息监听成功")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.d("会话列表用户信息监听失败")
            }

        })
    }

    /**
     * Built on first access, which is initView's adapter assignment; that access also builds
     * mAdapter. onFailRetry is empty, so only onLoad drives paging.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                override fun onLoad() {
                    loadData(lastPage)
                }

            }).build()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the addConversationListener call in initView. The event-bus observer is removed
        // through its lifecycle binding instead.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
    }
}
