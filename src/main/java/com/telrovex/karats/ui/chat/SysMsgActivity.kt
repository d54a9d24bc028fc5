/*
 * Shows a read-only message history with one instant-messaging peer, loading it 20 messages at a
 * time from the Tencent IM SDK into ChatMsgAdapter and reloading when that peer sends something
 * new. initView runs ARouter injection before it reads userName and userId, and it registers a
 * message listener that onDestroy removes. initData then loads the first page, and the trailing
 * load-state footer asks for each later page. Item taps parse the message's custom JSON with Gson
 * and open a web page or a story, depending on the peer id. Long presses open a copy/delete popup,
 * and each popup field keeps at most one window of its kind open.
 */
package com.telrovex.karats.ui.chat

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.club.ClubMsgBean
import com.base.bean.game.GameResBean
import com.base.bean.msg.StoryNoticeBean
import com.base.bean.msg.SystemNoticeBean
import com.base.enumRes.ReportTypeEnum
import com.base.extend.copyToClipboard
import com.base.extend.hideKeyboard
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.SoftKeyBoardListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.cos.xml.utils.StringUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChatMsgAdapter
import com.telrovex.karats.databinding.ActivityChatBinding
import com.telrovex.karats.databinding.PopupChatMsgItemBinding
import com.telrovex.karats.databinding.PopupUserProfileMoreBinding
import com.telrovex.karats.viewmodel.ChatVM

class SysMsgActivity : BaseActivity<ChatVM, ActivityChatBinding>() {
    /**
     * Filled from the "userName" extra during injection; if the extra is absent it stays empty and
     * the toolbar title is blank.
     */
    @JvmField
    var userName: String = ""

    /**
     * Filled from the "userId" extra; used as the peer id for history queries, the unread-count
     * key and the tap handling below.
     */
    @JvmField
    var userId: String = ""

    /**
     * Report popup, dismissed and cleared before a new one is shown.
     */
    private var morePopupWindow: PopupWindow? = null
    private var msgPopupWindow: PopupWindow? = null

    override fun contentLayout(): Int {
        return R.layout.activity_chat
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because the lines below read userName and userId.
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text = userName
        // The report button is hidden for the two ids that isSystemMsg recognises.
        binding.include.toolbarRightTv.visibility = if (isSystemMsg(userId)) View.GONE else View.VISIBLE
        binding.include.toolbarRightTv.setOnClick {
            showReportDialog()
        }
        binding.include.toolbarRightTv.text = ""
        binding.include.toolbarRightTv.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.ic_club_more,
            0,
            0,
            0
        )

        // Reading loadMoreHelper here also creates mAdapter, since both are lazy.
        binding.rvContent.adapter = loadMoreHelper.adapter

        // No input bar, so nothing can be sent from this screen.
        binding.llInput.visibility = View.GONE
        //监听消息
        V2TIMManager.getMessageManager().addAdvancedMsgListener(iMsgListener)
        SoftKeyBoardListener.setListener(mActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // A visible keyboard collapses the extension area so the two never show together.
                binding.flMore.visibility = View.GONE
                scrollToBottom()
            }

            override fun keyBoardHide(height: Int) {
            }
        })
    }

    private val iMsgListener = object : V2TIMAdvancedMsgListener() {

        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            // A message from this peer reloads the first page, which replaces the whole list
            // instead of inserting the one message.
            if (msg?.userID == userId) {
                loadData()
            } else if (msg?.groupID != null) {
                // Group messages are only handled when they carry a custom element with msgId
                // 1806. The JSON is read once untyped to get msgId, then again typed as
                // GameResBean to open the game prepare screen.
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    // A custom element without data is ignored.
                    val data = msg.customElem?.data ?: return
                    val type = object : TypeToken<ClubMsgBean<GameResBean>>() {}.type
                    val clubMsgBean = Gson().fromJson(String(data), ClubMsgBean::class.java)
                    when (clubMsgBean.msgId) {
                        1806 -> {
                            val clubMsgBean = Gson().fromJson<ClubMsgBean<GameResBean>>(String(data), type)
                            ArouterStart.startGamePrepare(clubMsgBean.data.gameType, clubMsgBean.data)
                        }
                    }
                }
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt?>?) {
            super.onRecvC2CReadReceipt(receiptList)
        }


        override fun onRecvMessageModified(msg: V2TIMMessage?) {
            super.onRecvMessageModified(msg)
            // Matches by msgID. If the edited message is not loaded, nothing changes; otherwise it
            // is replaced at the same index.
            val item = mAdapter.items.find { it.msgID == msg?.msgID }
            item?.let {
                mAdapter.set(mAdapter.items.indexOf(it), msg ?: item)
            }

        }
    }

    val mAdapter: ChatMsgAdapter by lazy {
        ChatMsgAdapter(lifecycleScope = lifecycleScope).apply {
            setOnItemClickListener { _, _, position ->
                if (userId == "90000") {
                    val type = object : TypeToken<ClubMsgBean<SystemNoticeBean>>() {}.type
                    getItem(position)?.let {
                        val msgBean = Gson().fromJson<ClubMsgBean<SystemNoticeBean>>(String(it.customElem.data), type)
                        if (!StringUtils.isEmpty(msgBean.data.url)) {
                            ArouterStart.startWebview(msgBean.data.url, msgBean.data.title)
                        }
                    }
                }
                // For id "90001", only msgId 1701 opens a story, using the dynamicId. Any parse or
                // navigation exception is caught and its message is shown as a toast.
                if (userId == "90001") {
                    val data = getItem(position)?.customElem?.data
                    data?.let {
                        kotlin.runCatching {
                            val type = object : TypeToken<ClubMsgBean<Any>>() {}.type
                            val bean = Gson().fromJson<ClubMsgBean<Any>>(String(it), type)
                            if (bean.msgId == 1701) {
                                val type = object : TypeToken<ClubMsgBean<StoryNoticeBean>>() {}.type
                                val commentResBean = Gson().fromJson<ClubMsgBean<StoryNoticeBean>>(String(it), type)
                                ArouterStart.startStoryDetail(commentResBean.data.dynamicId)
                            }
                        }.onFailure { e ->
                            toast(e.message)
                        }
                    }
                }
                // Every tap also collapses the extension area and hides the keyboard.
                switchMoreLayout()
            }

            setOnItemLongClickListener { _, view, position ->
                //bug:防止点击其他的Item触发了弹窗，后面再点击其他Item，需要把之前的弹窗关闭
                if (msgPopupWindow != null) {
                    msgPopupWindow?.dismiss()
                    msgPopupWindow = null
                }
                getItem(position)?.let {
                    showMsgPopup(view, it)
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
    /**
     * Adds a trailing load-state footer to mAdapter; when the footer becomes visible in the
     * NotLoading state, onLoad fetches the next page.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {
                }

            }).build()
    }

    /**
     * Pages hold 20 messages. A load-more request anchors on the last adapter item and appends
     * the result. A plain load replaces the whole list.
     */
    fun loadData(isLoadMore: Boolean = false) {
        // Passing the last loaded message as the anchor asks the SDK for the next 20 after it.
        // Null asks for the newest page.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            userId,
            20,
            if (isLoadMore) mAdapter.items.lastOrNull() else null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(res: List<V2TIMMessage>?) {
                    // Each successful load marks the "c2c_"-prefixed conversation for this peer as
                    // read.
                    V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                        "c2c_$userId",
                        0L,
                        0,
                        null
                    )
                    // A null result leaves both the list and the footer state unchanged.
                    res?.let {
                        if (isLoadMore) {
                            mAdapter.addAll(it)
                        } else {
                            mAdapter.submitList(it)
                            scrollToBottom()
                        }
                        // A short page means the end has been reached. For example, 12 results set
                        // None and hide the footer, while exactly 20 set NotLoading(false), which
                        // allows another request that may come back empty.
                        binding.rvContent.postDelayed({
                            if (it.size < 20) {
                                loadMoreHelper.trailingLoadState = LoadState.None
                            } else {
                                loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                            }
                        }, 500)
                    }
                }

                override fun onError(code: Int, desc: String) {
                }

            })
    }

    override fun initData() {
        // Starts with no footer, so no load-more request can fire before the first page arrives.
        loadMoreHelper.trailingLoadState = LoadState.None
        loadData()
    }

    private fun scrollToBottom() {
        val manager = binding.rvContent.layoutManager as LinearLayoutManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the SDK listener so it no longer calls into this destroyed activity.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(iMsgListener)
    }

    private fun isSystemMsg(userId: String): Boolean {
        // True only for the two peer ids that get special tap handling and have no report button.
        return userId == "90000" || userId == "90001"
    }

    /**
     * 展示或隐藏底部扩展视图
     */
    private fun switchMoreLayout(dataBing: ViewDataBinding? = null) {
        // With no binding the area is hidden and emptied. With a binding, only that view is shown,
        // at full width and its own height (-1 and -2 are MATCH_PARENT and WRAP_CONTENT).
        binding.flMore.visibility = if (dataBing == null) View.GONE else View.VISIBLE
        binding.flMore.removeAllViews()
        dataBing?.let {
            binding.flMore.addView(it.root, ViewGroup.LayoutParams(-1, -2))
            scrollToBottom()
        }
        hideKeyboard(this)
    }


    private fun showMsgPopup(view: View, item: V2TIMMessage) {
        val popupView = DataBindingUtil.inflate<PopupChatMsgItemBinding>(
            LayoutInflater.from(this),
            R.layout.popup_chat_msg_item,
            null,
            false
        )
        // Copy is offered only for plain-text messages, because only those have a textElem to
        // read.
        if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            popupView.tvCopy.visibility = View.VISIBLE
            popupView.tvCopy.setOnClickListener {
                msgPopupWindow?.let {
                    it.dismiss()
                    msgPopupWindow = null
                }
                val message = (item).textElem.text
                copyToClipboard(message)
            }
        }
        // The message leaves the list only after the SDK confirms the deletion. If the deletion
        // fails, a toast is shown and the list is unchanged.
        popupView.tvDel.setOnClickListener {
            msgPopupWindow?.let {
                it.dismiss()
                msgPopupWindow = null
            }
            V2TIMManager.getMessageManager().deleteMessages(arrayListOf(item), object : V2TIMCallback {
                override fun onSuccess() {
                    mAdapter.remove(item)
                }

                override fun onError(code: Int, desc: String?) {
                    toast("删除消息错误")
                }

            })
        }
        // Kept in the field so the next long press or a button tap can dismiss it.
        msgPopupWindow = popupWindow(popupView.root, view, Gravity.NO_GRAVITY)
    }

    private fun popupWindow(view: View, parent: View?, gravity: Int): PopupWindow {
        // Focusable together with outside-touchable means a tap outside the popup dismisses it.
        val pw = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pw.isOutsideTouchable = true
        pw.isFocusable = true
        pw.setBackgroundDrawable(null)
        val out = IntArray(2)
        parent?.getLocationOnScreen(out)
        val x = out[0]
        val y = out[1]
        // Places the popup's top-left at the anchor's horizontal centre and its top edge on
        // screen. For example, an anchor at (100, 400) that is 200 wide puts the popup at (200,
        // 400).
        pw.showAtLocation(parent!!, gravity, x + parent.width / 2, y)
        return pw
    }

    private fun showReportDialog() {
        morePopupWindow?.let {
            it.dismiss()
            morePopupWindow = null
        }
        val view = DataBindingUtil.inflate<PopupUserProfileMoreBinding>(
            LayoutInflater.from(mActivity),
            R.layout.popup_user_profile_more,
            null,
            false
        )
        view.tvReport.setOnClickListener {
            morePopupWindow?.let {
                it.dismiss()
                morePopupWindow = null
            }
            // Reports this peer's profile by userId.
            ArouterStart.startReport(ReportTypeEnum.PROFILE, userId)
        }
        // Only the report action is offered here; the blacklist entry is hidden.
        view.tvBlack.visibility = View.GONE
        morePopupWindow = popupWindow(view.root, binding.include.toolbarRightTv, Gravity.NO_GRAVITY)
    }
}
