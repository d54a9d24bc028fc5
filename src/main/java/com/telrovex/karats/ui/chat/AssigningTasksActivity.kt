/*
 * Shows the message history of one Tencent IM group, whose ID arrives as the userId extra, and
 * offers two switches: one for receiving messages from a fixed club group and one for a stored
 * vibration preference. initView runs ARouter injection before anything reads userName or userId,
 * and initData then loads the newest page of 20 messages. A leading load-state adapter pages in
 * older messages, using the oldest shown message as the anchor. A global IM listener reloads the
 * list for this chat, opens game preparation for one custom message type from other groups, and
 * replaces edited messages in place; it is removed in onDestroy. Long-pressing a message opens a
 * popup to copy its text or delete it.
 */
package com.telrovex.karats.ui.chat

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.base.ClubGoPlayBean
import com.base.bean.club.ClubMsgBean
import com.base.bean.game.GameResBean
import com.base.enumRes.ReportTypeEnum
import com.base.extend.copyToClipboard
import com.base.gson
import com.base.setOnClick
import com.base.extend.toast
import com.base.global.ConstantsMy
import com.base.utils.ConfigUtils
import com.base.utils.SPUtils
import com.base.utils.SoftKeyBoardListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChatMsgAdapter
import com.telrovex.karats.databinding.ActivityAssigningTasksBinding
import com.telrovex.karats.databinding.PopupChatMsgItemBinding
import com.telrovex.karats.databinding.PopupUserProfileMoreBinding
import com.telrovex.karats.viewmodel.ChatVM

class AssigningTasksActivity : BaseActivity<ChatVM, ActivityAssigningTasksBinding>() {

    /**
     * Each field holds at most one popup, so the current popup can be dismissed and cleared before
     * another opens or after one of its actions is tapped.
     */
    private var morePopupWindow: PopupWindow? = null
    private var msgPopupWindow: PopupWindow? = null

    @JvmField
    var userName: String = ""

    /**
     * Injected from the userId extra and used as the group ID for history queries, for matching
     * incoming messages, and in the conversation ID group_<userId> whose unread count is cleared.
     */
    @JvmField
    var userId: String = ""

    override fun contentLayout(): Int = R.layout.activity_assigning_tasks

    /**
     * Each fetched page is reversed before it is added, so the first item is the oldest message
     * (the paging anchor) and the last is the newest (the scroll target).
     */
    val mAdapter: ChatMsgAdapter by lazy {
        ChatMsgAdapter(lifecycleScope = this.lifecycleScope)
    }

    /**
     * Wraps mAdapter with a top load-state adapter whose onLoad fetches the page older than the
     * first shown message. isAllowLoading always returns true, so only the leadingLoadState that
     * loadData sets decides whether paging continues.
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter).setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
            override fun onLoad() {
                loadData(true)
            }

            override fun isAllowLoading(): Boolean {
                return true
            }
        }).build()
    }

    /**
     * Injection must come first, because the toolbar title and every later IM call read userName
     * and userId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text = userName
        binding.include.toolbarRightTv.visibility = View.GONE
        binding.rvContent.adapter = loadMoreHelper.adapter
        //初始化群聊pk的消息状态
        V2TIMManager.getGroupManager().getGroupsInfo(arrayListOf<String>(ConfigUtils.CLUB_GO_PLAY_GROUP_ID), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            // Only the first result is read; a receive option of 1 marks the button as selected,
            // which switchRecMsgBtnText shows as the offer to start receiving again.
            override fun onSuccess(t: List<V2TIMGroupInfoResult>?) {
                if (!t.isNullOrEmpty()) {
                    binding.btnRecMsg.isSelected = 1 == t[0].groupInfo.recvOpt
                    switchRecMsgBtnText(binding)
                }
            }

            override fun onError(code: Int, desc: String?) {
                toast("获取消息失败:$code")
            }
        })
        //初始化震动开关状态
        switchVibration(binding)
        binding.btnRecMsg.setOnClick {
            // Sends the opposite of the current state (unselected sends 1, selected sends 0) and
            // flips the button only after the SDK confirms, so a failed call leaves the label
            // unchanged.
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(ConfigUtils.CLUB_GO_PLAY_GROUP_ID, if (!binding.btnRecMsg.isSelected) 1 else 0, object : V2TIMCallback {
                override fun onSuccess() {
                    binding.btnRecMsg.isSelected = !binding.btnRecMsg.isSelected
                    switchRecMsgBtnText(binding)
                }

                override fun onError(code: Int, desc: String?) {
                    toast("设置失败:$code")
                }

            })
        }
        binding.tvRecVibration.setOnClick {
            // The preference defaults to true, so the first tap stores false. The device vibrates
            // only when a tap turns the setting back on, and the label is then refreshed from the
            // newly stored value.
            val isOpen = SPUtils.getBoolean("CONSTANTS_CLUB_ASSIGNING_TASK", true)
            SPUtils.put("CONSTANTS_CLUB_ASSIGNING_TASK", !isOpen)
            if (!isOpen) {
                showVibrator()
            }
            switchVibration(binding)
        }
        // The listener instance is created at construction, so this call and the removal in
        // onDestroy refer to the same object.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(iMsgListener)
        // When the keyboard opens, the flMore panel is hidden and the list jumps to its last item;
        // nothing happens when the keyboard closes.
        SoftKeyBoardListener.setListener(
                mActivity,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    override fun keyBoardShow(height: Int) {
                        // 键盘弹出
                        binding.flMore.visibility = View.GONE
                        scrollToBottom()
                    }

                    override fun keyBoardHide(height: Int) {
                    }
                })
        //点击游戏状态
        mAdapter.addOnItemChildClickListener(R.id.btnGo) { adapter, view, position ->
            val customMsg = adapter.getItem(position)
            if (customMsg != null) {
                // The custom payload bytes are parsed as JSON into ClubMsgBean<ClubGoPlayBean>. If
                // a club ID is present, that club opens and this screen finishes; otherwise the
                // tap does nothing.
                val clubShareBean = gson.fromJson<ClubMsgBean<ClubGoPlayBean>>(
                        String(customMsg.customElem.data), object : TypeToken<ClubMsgBean<ClubGoPlayBean>?>() {}.type
                )
                if (!clubShareBean.data.clubId.isNullOrEmpty()) {
                    ArouterStart.startClub(
                            clubShareBean.data.clubId!!, clubShareBean.data.clubName ?: "", clubShareBean.data.clubIcon ?: ""
                    )
                    finish()
                }
            }
        }
        // Any open message popup is closed first so only one is ever shown, and returning true
        // consumes the long press.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (msgPopupWindow != null) {
                msgPopupWindow?.dismiss()
                msgPopupWindow = null
            }
            val v2TIMMessage = adapter.getItem(position)
            if (v2TIMMessage != null) {
                showMsgPopup(view, v2TIMMessage)
            }
            true
        }
    }

    /**
     * Requests up to 20 messages for userId. With loadMore, the oldest shown message is the anchor
     * so older messages come back; otherwise a null anchor fetches the newest page. Every success
     * also clears the unread count of conversation group_<userId>.
     */
    fun loadData(loadMore: Boolean = false) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(userId, 20, if (loadMore) mAdapter.items.firstOrNull() else null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(it: List<V2TIMMessage>?) {
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("group_${userId}", 0, 0, null)
                if (it != null) {
                    // An older page is prepended at index 0 so the current items stay in place,
                    // while a fresh page replaces the whole list and scrolls down.
                    if (loadMore) mAdapter.addAll(0, it.asReversed()) else {
                        mAdapter.submitList(it.asReversed())
                        scrollToBottom()
                    }
                    // After 500 ms, a short page (for example 7 messages) sets None so the top
                    // loader stops. A full page of 20 sets NotLoading(false), so reaching the top
                    // loads again.
                    binding.rvContent.postDelayed({
                        if (it.size < 20) loadMoreHelper.leadingLoadState =
                                LoadState.None else loadMoreHelper.leadingLoadState =
                                LoadState.NotLoading(false)

                    }, 500)
                }
            }

            override fun onError(code: Int, desc: String) {
                return
            }

        })
    }

    override fun initData() {
        // Starts with no leading load state; loadData sets it once the first page arrives.
        loadMoreHelper.leadingLoadState = LoadState.None
        loadData()
    }

    //底部数据所在下标
    private fun getBottomDataPosition(): Int {
        // Returns -1 when the list is empty.
        return mAdapter.items.size - 1
    }

    private fun scrollToBottom() {
        val layoutManager: LinearLayoutManager = binding.rvContent.layoutManager as LinearLayoutManager
        // The offset is in pixels from the top edge, so the last item sits 400 px below the top of
        // the list rather than flush with the bottom.
        layoutManager.scrollToPositionWithOffset(getBottomDataPosition(), 400)
    }

    private val iMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            // A message whose sender or group matches userId triggers a reload of the newest page,
            // which replaces the list instead of appending the single message.
            if (msg?.userID == userId || msg?.groupID == userId) {
                loadData()
            } else {
                // Messages with no group ID are ignored; from other groups, only custom messages
                // are examined.
                when (msg?.groupID) {
                    null -> {

                    }
                    else -> {
                        when (msg.elemType) {
                            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                                val data = msg.customElem?.data ?: return
                                // The payload is parsed once without a type only to read msgId.
                                // For 1806, it is parsed again with GameResBean data, and game
                                // preparation opens with that data's game type.
                                val type = Gson().fromJson(String(data), ClubMsgBean::class.java)
                                when (type.msgId) {
                                    1806 -> {
                                        val bean = Gson().fromJson<ClubMsgBean<GameResBean>>(String(data), object : TypeToken<ClubMsgBean<GameResBean>?>() {}.type)
                                        ArouterStart.startGamePrepare(bean.data.gameType, bean.data)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
            super.onRecvC2CReadReceipt(receiptList)
        }

        override fun onRecvMessageModified(msg: V2TIMMessage?) {
            super.onRecvMessageModified(msg)
            // Finds the shown copy by msgID and puts the modified message at the same index; if no
            // item matches, nothing changes.
            val item = mAdapter.items.firstOrNull { it.msgID == msg?.msgID }
            item?.let {
                mAdapter.set(mAdapter.items.indexOf(item), msg ?: it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the global listener so new messages no longer reload this activity's list
        // after it is destroyed.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(iMsgListener)
    }

    private fun switchVibration(binding: ActivityAssigningTasksBinding) {
        // Reads the same preference as the vibration tap, defaulting to true, so a first launch
        // shows the close-vibration label; the icon is drawn above the text.
        if (SPUtils.getBoolean("CONSTANTS_CLUB_ASSIGNING_TASK", true)) {
            binding.tvRecVibration.text = "关闭振动"
            binding.tvRecVibration.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_close_vibration, 0, 0)
        } else {
            binding.tvRecVibration.text = "开启振动"
            binding.tvRecVibration.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_open_vibration, 0, 0)
        }
    }

    fun switchRecMsgBtnText(binding: ActivityAssigningTasksBinding) {
        // Selected means the group's messages are currently not received, so the label offers to
        // start receiving; unselected offers to stop.
        if (binding.btnRecMsg.isSelected) {
            binding.btnRecMsg.text = "开始接收新消息"
        } else {
            binding.btnRecMsg.text = "停止接收新消息"
        }
    }

    /**
     * Default vibrator of the device
     */
    private val vibrator by lazy {
        // API 31 and later takes the default vibrator from VibratorManager, while earlier versions
        // use VIBRATOR_SERVICE; because it is lazy, the lookup happens on the first vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (mActivity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Plays the vibration pattern once
     */
    private fun showVibrator() {
        // Repeat index -1 in both branches plays the pattern once without looping; API 26 and
        // later wraps it in a VibrationEffect.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(ConstantsMy.VIBRATOR_PATTERN, -1))
        } else {
            vibrator.vibrate(ConstantsMy.VIBRATOR_PATTERN, -1)
        }
    }

    private fun showMsgPopup(view: View?, item: V2TIMMessage) {
        val popupBinding = DataBindingUtil.inflate<PopupChatMsgItemBinding>(
                LayoutInflater.from(this),
                R.layout.popup_chat_msg_item, null, false
        )
        // Copy is offered only for text messages, while delete is offered for every message.
        if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            popupBinding.tvCopy.visibility = View.VISIBLE
            popupBinding.tvCopy.setOnClickListener {
                if (msgPopupWindow != null) {
                    msgPopupWindow?.dismiss()
                    msgPopupWindow = null
                }
                item.textElem.text.copyToClipboard()
            }
        }
        popupBinding.tvDel.setOnClickListener {
            if (msgPopupWindow != null) {
                msgPopupWindow?.dismiss()
                msgPopupWindow = null
            }
            // The item leaves the adapter only after the SDK confirms the delete; on error the
            // list is unchanged and the code is shown.
            V2TIMManager.getMessageManager().deleteMessages(arrayListOf(item), object : V2TIMCallback {
                override fun onSuccess() {
                    mAdapter.remove(item)
                }

                override fun onError(code: Int, desc: String?) {
                    toast("删除消息错误：$code")
                }
            })

        }

        // Keeping the window lets the next long press, or a copy or delete tap, dismiss it.
        msgPopupWindow = popupWindow(popupBinding.root, view, Gravity.NO_GRAVITY)
    }

    /**
     * Shows a wrap-content popup with its left edge at the horizontal centre of parent and its top
     * at parent's top on screen; for example, a parent at x=100 with width 200 places it at x=200.
     * It is focusable and marked outside-touchable.
     */
    private fun popupWindow(windowView: View, parent: View?, gravity: Int): PopupWindow {
        val popupWindow = PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        val location = IntArray(2)
        parent?.getLocationOnScreen(location)
        popupWindow.showAtLocation(windowView, gravity, location[0] + parent?.width!! / 2, location[1])
        return popupWindow
    }

    /**
     * Replaces any open more-popup with one anchored on the toolbar's right text view and hides
     * its tvBlack entry; tapping tvReport closes the popup and opens a PROFILE report for userId.
     */
    private fun showReportDialog() {
        if (morePopupWindow != null) {
            morePopupWindow!!.dismiss()
            morePopupWindow = null
        }
        val popupBinding = DataBindingUtil.inflate<PopupUserProfileMoreBinding>(
                LayoutInflater.from(mActivity),
                R.layout.popup_user_profile_more, null, false
        )
        popupBinding.tvReport.setOnClickListener {
            if (morePopupWindow != null) {
                morePopupWindow!!.dismiss()
                morePopupWindow = null
            }
            ArouterStart.startReport(ReportTypeEnum.PROFILE, userId)
        }
        popupBinding.tvBlack.visibility = View.GONE
        morePopupWindow = popupWindow(popupBinding.root, binding.include.toolbarRightTv, Gravity.NO_GRAVITY)
    }
}
