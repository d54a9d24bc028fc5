/*
 * Runs a one-to-one chat screen on top of the Tencent IM SDK. It loads C2C history twenty messages
 * at a time into ChatMsgAdapter, with older pages added at the top. It sends text, image, voice
 * and custom emoji messages once the LiveData from viewModel.chatCheck emits, then reloads the
 * history when a send succeeds. Lazily built popups hold per-message actions, profile actions and
 * the voice-recording overlay, and the flMore container swaps between an emoji pager and a gift
 * pager through switchMoreLayout. initView runs ARouter injection before anything reads userId,
 * registers the SDK message listener that onDestroy removes, and restores the draft that every
 * onPause saves.
 */
package com.telrovex.karats.ui.chat

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.arouter.startClubDetail
import com.base.base.BaseActivity
import com.base.bean.club.ClubMsgBean
import com.base.bean.club.GiftInfo
import com.base.bean.club.GiftPageTitleBean
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.emotion.EmotionTypeResBean
import com.base.bean.game.GameResBean
import com.base.bean.msg.GameInviteMsgBean
import com.base.bean.msg.StoryNoticeBean
import com.base.bean.msg.SystemNoticeBean
import com.base.bean.relation.RelationInviteBean
import com.base.enumRes.EmotionTypeEnum
import com.base.extend.getDrawableRes
import com.base.extend.hideKeyboard
import com.base.extend.showKeyboard
import com.base.extend.toast
import com.base.global.ConstantsMy
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.startNumberDanceAnimation
import com.base.toDataBean
import com.base.toFileMy
import com.base.utils.ConfigUtils
import com.base.utils.SoftKeyBoardListener
import com.base.view.MarginImageSpan
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.tencent.cos.xml.utils.StringUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChatMsgAdapter
import com.telrovex.karats.databinding.ActivityChatBinding
import com.telrovex.karats.databinding.LayoutAllEmojiBinding
import com.telrovex.karats.databinding.LayoutChatGiftBinding
import com.telrovex.karats.databinding.LayoutPopupVoiceInputBinding
import com.telrovex.karats.databinding.PopupChatMsgItemBinding
import com.telrovex.karats.databinding.PopupUserProfileMoreBinding
import com.telrovex.karats.dialog.CustomDialogFragment
import com.telrovex.karats.dialog.GiftNumberPopuWindow
import com.telrovex.karats.dialog.GiftSelectedListener
import com.telrovex.karats.dialog.game.GameSendInviteDialog
import com.telrovex.karats.ui.club.GiftListFragment
import com.telrovex.karats.utils.AudioRecordUtil
import com.telrovex.karats.viewmodel.ChatVM
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONObject
import java.io.File

class ChatActivity : BaseActivity<ChatVM, ActivityChatBinding>(), GiftSelectedListener {

    /**
     * Set by onGiftSelected from a GiftListFragment page; while null, the send button only shows a
     * toast and sends nothing.
     */
    private var selectedGift: GiftInfo? = null

    /**
     * Updated on every gift tab selection; when its panelType is 3, sending passes mode 3 instead
     * of 1 and also makes an extra getGiftList("") call.
     */
    private var currentGiftPageBean: GiftPageTitleBean? = null

    /**
     * Y of the ACTION_DOWN on btnVoiceInput. MOVE and UP compare against it, and a difference
     * below -300 means cancel. For example, down at 800 and up at 450 gives -350, so the recording
     * is cancelled.
     */
    private var mStartRecordY = 0f


    /**
     * 语音播放路径
     */
    private val voicePartePath: String by lazy {
        "${
            cacheDir?.absolutePath
        }/record/"
    }


    /**
     * 语音播放左动画
     */
    val animLeftDrawable: AnimationDrawable by lazy { ContextCompat.getDrawable(this, R.drawable.voice_anim) as AnimationDrawable }

    /**
     * 语音播放右动画
     */
    val animRightDrawable: AnimationDrawable by lazy { ContextCompat.getDrawable(this, R.drawable.voice_anim) as AnimationDrawable }

    /**
     * Layout resource that BaseActivity inflates into the data binding.
     */
    override fun contentLayout(): Int {
        return R.layout.activity_chat
    }

    /**
     * The user's own saved emotions, filled by initEmotion. While it is still null, the find in
     * showMsgPopup yields null, so canAdd is true for every MINE-type emoji.
     */
    private var emojiRes: List<EmotionListResBean>? = null


    /**
     * Clears only the adapter's "playing" marker and redraws that row so its animation stops;
     * audio itself is stopped through audioUtil. Does nothing when no path is marked. It is called
     * on playback completion and by the adapter's callback.
     */
    fun stopPlayVoice() {
        /** 停止上一条播放动画*/
        if (mAdapter.playVoicePath?.isNotEmpty() == true) {
            // Keep the old position before resetting it to -1, because notifyItemChanged must
            // target the row that was playing.
            val lastPosition = mAdapter.playVoicePosition
            mAdapter.playVoicePath = null
            mAdapter.playVoicePosition = -1
            mAdapter.notifyItemChanged(lastPosition)
        }
    }

    /**
     * path is the recorded file and duration is in whole seconds, because onRecordCompleted
     * divides milliseconds by 1000. The send runs inside the chatCheck observer, so it happens on
     * each emission of that LiveData.
     */
    fun sendVoiceMsg(path: String, duration: Int) {
        viewModel.chatCheck(userId).observe(this, Observer {
            val voiceMsg = V2TIMManager.getMessageManager().createSoundMessage(path, duration)
            // Arguments: receiver userId, no groupID, default priority, onlineUserOnly false and
            // no offline push info.
            V2TIMManager.getMessageManager().sendMessage(voiceMsg, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                }

                // Instead of inserting the sent message, the first page of history is reloaded so
                // the list matches the server order.
                override fun onSuccess(message: V2TIMMessage?) {
                    loadData()
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
        })
    }

    /**
     * 开启小屏幕不能录屏功能的话 禁止录屏
     */
    override fun canScreenRecord(): Boolean {
        // Screen recording is refused only when the account's screenRecord flag equals 1; any
        // other value allows it.
        return AccountUtils.getUserBlackWhite().screenRecord != 1
    }


    /**
     * Created on first use, which is the first record, play or onDestroy. The callbacks below feed
     * recorder and player events back into the UI.
     */
    private val audioUtil: AudioRecordUtil by lazy {
        AudioRecordUtil(this, lifecycleScope).apply {
            // Timeout resets the input button and closes the overlay, the same as a release.
            onRecordTimeOut = {
                binding.btnVoiceInput.text = "按住说话"
                binding.ivInputType.visibility = View.VISIBLE
                voicePopupWindow.dismiss()
            }
            // Scales the recorder animation's background alpha by the reported value times
            // level/10000. For example, a value of 200 at level 5000 gives alpha 100. Any
            // exception, such as a null background, is caught and ignored.
            onVoiceDb = {
                try {
                    voiceBindingView.tvVoiceStatusText.text = "上滑取消发送"
                    voiceBindingView.tvVoiceStatusText.setTextColor(
                        ContextCompat.getColor(
                            this@ChatActivity, R.color.text_sub_content_color
                        )
                    )
                    val bgAlpha =
                        (it * (voiceBindingView.ivRecorderAnim.background.level / 10000f)).toInt()
                    voiceBindingView.ivRecorderAnim.background.alpha = bgAlpha
                } catch (e: Exception) {
                }
            }
            // duration arrives in milliseconds and is truncated to seconds, so 3500 becomes 3. A
            // message is sent only if the recorded file exists.
            onRecordCompleted = { path, duration ->
                val file = File(path)
                voicePopupWindow.dismiss()
                if (file.isFile && file.exists()) {
                    sendVoiceMsg(file.path, (duration / 1000).toInt())
                }
            }
            // When playback finishes, the row's playing state is cleared.
            onPlayCompletion = {
                stopPlayVoice()
            }
        }
    }


    /**
     * Focusable and outside-touchable, so a tap outside dismisses it. The popup content is
     * msgMoreBinding, whose item is set by showMsgPopup before each show.
     */
    val msgPopupWindow: PopupWindow by lazy {
        //加载布局
        PopupWindow(msgMoreBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }

    /**
     * Every action reads the binding's item variable; when item is null, delete and revoke do
     * nothing and copy puts an empty string on the clipboard.
     */
    private val msgMoreBinding: PopupChatMsgItemBinding by lazy {
        DataBindingUtil.inflate<PopupChatMsgItemBinding>(
            LayoutInflater.from(this), R.layout.popup_chat_msg_item, null, false
        ).apply {
            tvCopy.setOnClick {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text element, or an empty string when the message has no text
                // element.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", item?.textElem?.text ?: ""))
                msgPopupWindow.dismiss()
            }
            tvDel.setOnClick {
                // Deletes through the SDK and removes the row from the adapter only in onSuccess;
                // the popup closes right away either way.
                item?.let { msg ->
                    V2TIMManager.getMessageManager().deleteMessages(listOf(msg), object : V2TIMCallback {
                        override fun onSuccess() {
                            mAdapter.remove(msg)
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
                }
                msgPopupWindow.dismiss()
            }
            tvRe.setOnClick {
                // After a successful revoke the history is reloaded, so the row shows the revoked
                // status returned by the SDK.
                item?.let { msg ->
                    V2TIMManager.getMessageManager().revokeMessage(msg, object : V2TIMCallback {
                        override fun onSuccess() {
                            loadData()
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
                }
                msgPopupWindow.dismiss()
            }
            // The add action is delegated to SaveEmojiAction, which receives this activity and the
            // popup binding.
            tvAdd.setOnClick(SaveEmojiAction(this@ChatActivity, this))
        }
    }


    /**
     * Shown as the toolbar title in initView.
     */
    @JvmField
    var userName: String = ""


    /**
     * Recording overlay; onVoiceAction sets its text and colours for press, slide-to-cancel and
     * release, and onVoiceDb updates it while recording.
     */
    val voiceBindingView: LayoutPopupVoiceInputBinding by lazy {
        DataBindingUtil.inflate<LayoutPopupVoiceInputBinding>(layoutInflater, R.layout.layout_popup_voice_input, null, false)
    }

    /**
     * Full-width popup shown at the bottom of the screen while the voice button is held.
     */
    val voicePopupWindow: PopupWindow by lazy {
        //加载布局
        PopupWindow(voiceBindingView.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }

    /**
     * Report and block actions for the peer; refreshUserMsg rewrites tvBlack's text from the
     * profile's blockRel.
     */
    private val userActionBindingView: PopupUserProfileMoreBinding by lazy {
        DataBindingUtil.inflate<PopupUserProfileMoreBinding>(layoutInflater, R.layout.popup_user_profile_more, null, false).apply {
            tvReport.setOnClick(ReportProfileAction(this@ChatActivity))
            tvBlack.setOnClick(BlockToggleAction(this@ChatActivity, this))
        }
    }

    /**
     * Dropdown anchored to the toolbar's right button, which is shown only for ordinary peers.
     */
    val morePopupWindow: PopupWindow by lazy {
        //加载布局
        PopupWindow(userActionBindingView.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }

    /**
     * Adds a leading (top) load-state adapter; when it fires, loadData(true) fetches older
     * messages. rvContent is given this helper's adapter, not mAdapter directly.
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun onLoad() {
                    loadData(true)
                }
            }).build()
    }

    /**
     * Peer's IM user id. The conversation id used for drafts and unread counts is "c2c_" followed
     * by this value.
     */
    @JvmField
    var userId: String = ""

    /**
     * Message list adapter. Its callback stops voice playback, and child views of each row are
     * wired to clicks and long presses below.
     */
    val mAdapter: ChatMsgAdapter by lazy {
        // Captured because inside apply, this refers to the adapter.
        val activity = this
        ChatMsgAdapter(false, lifecycleScope) {
            stopPlayVoice()
        }.apply {
            addOnItemChildClickListener(R.id.tvContent) { _, _, position ->
                itemClickAction(this, position, activity)
            }
            addOnItemChildClickListener(R.id.ivPicView){ _, _, position ->
                itemClickAction(this, position, activity)
            }
            addOnItemChildLongClickListener(R.id.ivPicView) { _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }
            addOnItemChildClickListener(R.id.rvContent){ _, _, position ->
                itemClickAction(this, position, activity)
            }
            addOnItemChildClickListener(R.id.ivEmoji){ _, _, position ->
                itemClickAction(this, position, activity)
            }
            addOnItemChildLongClickListener(R.id.rvContent) { _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }
            addOnItemChildLongClickListener(R.id.tvContent) { _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }
            addOnItemChildLongClickListener(R.id.ivEmoji) { _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }
            addOnItemChildClickListener(R.id.iv_avatar) { _, _, position ->
                val choseItem = getItem(position)
                // Avatar taps do nothing for ids in customIdList or for "90000". Otherwise your
                // own message opens your profile and any other message opens the peer's profile
                // (userId).
                if (!ConfigUtils.getSysConfig().customIdList.contains(choseItem?.userID) && choseItem?.userID != "90000") {
                    if (choseItem?.isSelf == true) {
                        ArouterStart.startProfile(AccountUtils.getMemberId())
                    } else {
                        ArouterStart.startProfile(userId)
                    }
                }
            }
            addOnItemChildClickListener(R.id.ivPicView) { _, _, position ->
                val item = getItem(position)
                // Builds the preview list from every image message in reverse list order, and
                // index points at the tapped one. With images A, B, C stored oldest first, the
                // list is [C, B, A], so tapping B gives index 1. Each entry uses the local path
                // when present, otherwise the first remote URL.
                if (item != null && item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    val imgItems = (items.filter { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE }).reversed()
                    val index = imgItems.indexOf(getItem(position))

                    val realItems = arrayListOf<String?>()
                    imgItems.forEach { imgElem ->
                        val imgUrl = if (imgElem.imageElem.path.isNullOrEmpty())imgElem.imageElem.imageList.firstOrNull()?.url else imgElem.imageElem.path
                        realItems.add(imgUrl)
                    }

                    ArouterStart.startPreviewPic(realItems as ArrayList<String>, index)
                }

            }
            // Join button: for game-invite messages, calls gameJoinOrExit with "1".
            addOnItemChildClickListener(R.id.btn_action) { _, _, position ->
                val item = getItem(position)
                if (item != null)
                    actionGame(item) {
                        viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "1").observe(activity, Observer {
                        })
                    }
            }
            // Cancel button: cancelGame chooses the code depending on whether the invite is your
            // own.
            addOnItemChildClickListener(R.id.btn_cancel) { _, _, position ->
                val item = getItem(position)
                if (item != null)
                    actionGame(item) {
                        cancelGame(item, it)
                    }
            }
            addOnItemChildClickListener(R.id.btnRelaCancel) { _, _, position ->
                val item = getItem(position)
                if (item != null) {
                    // The custom element's bytes are a UTF-8 JSON ClubMsgBean holding a relation
                    // invite; refusing by relationId reloads the list when the call emits.
                    item.customElem.data.toString(Charsets.UTF_8).toDataBean<ClubMsgBean<RelationInviteBean>>().apply {
                        viewModel.refuseRelation(this.data.relationId).observe(activity, Observer {
                            loadData()
                        })
                    }
                }
            }
            addOnItemChildClickListener(R.id.btnRelaAction) { _, _, position ->
                val item = getItem(position)
                if (item != null) {
                    // Same decoding as the refuse button, but agreeRelation is called before
                    // reloading.
                    item.customElem.data.toString(Charsets.UTF_8).toDataBean<ClubMsgBean<RelationInviteBean>>().apply {
                        viewModel.agreeRelation(this.data.relationId).observe(activity, Observer {
                            loadData()
                        })
                    }
                }
            }
        }
    }

    private val pickImg =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uriList ->
            val selectedList =
                if (uriList.size > 9) {
                    toast("最多可以选择9张图片")
                    uriList.subList(0, 9).toTypedArray().toMutableList()
                } else
                    uriList.toMutableList()

            if (uriList.isEmpty()) {
                return@registerForActivityResult
            } else {
                viewModel.chatCheck(userId).observe(this, Observer {
                    selectedList.forEach { uri ->
                        createImageMessage(uri)?.let { imageMsg ->
                            V2TIMManager.getMessageManager().sendMessage(imageMsg, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                                override fun onProgress(progress: Int) {
                                }

                                override fun onSuccess(message: V2TIMMessage?) {
                                    loadData()
                                }

                                override fun onError(code: Int, desc: String?) {
                                }
                            })
                        }
                    }
                })
            }
        }

    /**
     * Registered in initView and removed in onDestroy. A new message from the peer reloads the
     * whole first page. A group custom message with msgId 1806 is parsed twice (first generically
     * for msgId, then typed as GameResBean) and opens the game-prepare screen.
     */
    private val iMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            if (msg?.userID == userId) {
                loadData()
            } else if (msg?.groupID != null && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val customData = msg.customElem?.data ?: return
                val item = Gson().fromJson(customData.toString(Charsets.UTF_8), ClubMsgBean::class.java)
                if (item.msgId == 1806) {
                    val type = object : TypeToken<ClubMsgBean<GameResBean>>() {}.type
                    val it: ClubMsgBean<GameResBean> = Gson().fromJson(customData.toString(Charsets.UTF_8), type)
                    ArouterStart.startGamePrepare(it.data.gameType, it.data)
                }
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
            super.onRecvC2CReadReceipt(receiptList)
        }

        // Replaces the row whose msgID matches. Unknown ids are ignored, and a null msg puts the
        // old message back.
        override fun onRecvMessageModified(msg: V2TIMMessage?) {
            super.onRecvMessageModified(msg)
            val oldMsg = mAdapter.items.find { it.msgID == msg?.msgID } ?: return
            mAdapter.set(mAdapter.items.indexOf(oldMsg), msg ?: oldMsg)
        }

        // The reload is posted 100 ms after the revoke notice instead of running at once.
        override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, reason: String?) {
            super.onRecvMessageRevoked(msgID, operateUser, reason)
            binding.root.postDelayed({
                loadData()
            }, 100)

        }
    }

    /**
     * Three checks run one after another, not as alternatives. For peer "90000" a notice with a
     * url opens a webview. For "90001" a payload with msgId 1701 opens the story detail. Then any
     * message either plays (sound) or collapses the bottom panel (all other types).
     */
    private fun itemClickAction(chatMsgAdapter: ChatMsgAdapter, position: Int, chatActivity: ChatActivity) {
        if (userId == "90000") {
            val item = chatMsgAdapter.getItem(position)
            val type = object : TypeToken<ClubMsgBean<SystemNoticeBean>>() {}.type
            if (item != null) {
                val bean: ClubMsgBean<SystemNoticeBean> = Gson().fromJson(item.customElem.data.toString(Charsets.UTF_8), type)
                if (!StringUtils.isEmpty(bean.data.url)) {
                    ArouterStart.startWebview(bean.data.url, bean.data.title)
                }
            }
        }

        if (userId == "90001") {
            val item = chatMsgAdapter.getItem(position)
            val customData = item?.customElem?.data
            if (customData != null) {
                try {
                    // Parsed first with data as Any, so msgId can be read before the payload type
                    // is known.
                    val typeBase = object : TypeToken<ClubMsgBean<Any>>() {}.type
                    val passType: ClubMsgBean<Any> = Gson().fromJson(customData.toString(Charsets.UTF_8), typeBase)
                    if (passType.msgId == 1701) {
                        val type = object : TypeToken<ClubMsgBean<StoryNoticeBean>>() {}.type
                        val bean: ClubMsgBean<StoryNoticeBean> = Gson().fromJson(customData.toString(Charsets.UTF_8), type)
                        ArouterStart.startStoryDetail(bean.data.dynamicId)
                    }
                } catch (e: Throwable) {
                    // A parse failure is shown as a toast with the exception message instead of
                    // propagating.
                    chatActivity.toast(e.message)
                }
            }
        }

        val item = chatMsgAdapter.getItem(position)
        if (item != null) {
            if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                playVoice(chatMsgAdapter, position, item)
            } else {
                switchMoreLayout(null)
            }
        }
    }

    /**
     * Chooses which actions are visible from the element type, then places the popup centred above
     * the pressed view. Revoke is offered only for your own, not locally revoked messages sent
     * within 120 seconds of server time (180 for custom emoji). For example, timestamp 1000 stays
     * revocable until server time reaches 1120.
     */
    private fun showMsgPopup(view: View, msgData: V2TIMMessage?) {
        msgMoreBinding.item = msgData
        if (msgData != null){
            when(msgData.elemType){
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                    msgMoreBinding.tvCopy.visibility = if (msgData.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) View.GONE else View.VISIBLE
                    msgMoreBinding.tvRe.visibility = if (msgData.isSelf && msgData.timestamp + 120 > V2TIMManager.getInstance().serverTime && msgData.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) View.VISIBLE else View.GONE
                    msgMoreBinding.tvAdd.visibility = View.GONE
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    val customData = msgData.customElem?.data
                    if (customData != null) {
                        // Unparseable custom data falls back to an empty object, so optInt returns
                        // 0 and the else branch hides all three actions.
                        val json = runCatching { JSONObject(customData.toString(Charsets.UTF_8)) }.getOrDefault(JSONObject())
                        when(json.optInt("msgId")){
                            ConstantsMy.CHAT_USER_EMOJI -> {
                                msgMoreBinding.tvCopy.visibility = View.GONE
                                msgMoreBinding.tvRe.visibility = if (msgData.isSelf && msgData.timestamp + 180 > V2TIMManager.getInstance().serverTime && msgData.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) View.VISIBLE else View.GONE
                                val msg = customData.toString(Charsets.UTF_8).toDataBean<ClubMsgBean<EmotionListResBean>>()
                                // 只有自己的表情且还未添加过时才能添加
                                val canAdd = if (msg.data.type == EmotionTypeEnum.MINE.type){
                                    emojiRes?.find { it.systemEmojiId == msg.data.systemEmojiId } == null
                                } else false
                                msgMoreBinding.tvAdd.visibility = if (canAdd) View.VISIBLE else View.GONE
                            }
                            else -> {
                                msgMoreBinding.tvCopy.visibility = View.GONE
                                msgMoreBinding.tvRe.visibility = View.GONE
                                msgMoreBinding.tvAdd.visibility = View.GONE
                            }
                        }
                    }
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                    msgMoreBinding.tvCopy.visibility = View.GONE
                    msgMoreBinding.tvRe.visibility = if (msgData.isSelf && msgData.timestamp + 120 > V2TIMManager.getInstance().serverTime && msgData.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) View.VISIBLE else View.GONE
                    msgMoreBinding.tvAdd.visibility = View.GONE
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                    msgMoreBinding.tvCopy.visibility = View.GONE
                    msgMoreBinding.tvRe.visibility = if (msgData.isSelf && msgData.timestamp + 120 > V2TIMManager.getInstance().serverTime && msgData.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) View.VISIBLE else View.GONE
                    msgMoreBinding.tvAdd.visibility = View.GONE
                }
                else -> {
                    msgMoreBinding.tvCopy.visibility = View.GONE
                    msgMoreBinding.tvRe.visibility = View.GONE
                    msgMoreBinding.tvAdd.visibility = View.GONE
                }
            }
            // measure(0, 0) is an UNSPECIFIED measure, giving the popup its wrap size before it is
            // shown. For example, with a view at x 100, width 200 and a popup 120 wide, x = 200 -
            // 60 = 140, and y is the view top minus the popup height minus 5dp.
            val location: IntArray = IntArray(2)
            msgMoreBinding.root.measure(0, 0)
            view.getLocationOnScreen(location)
            val viewX = location[0]
            val viewY = location[1]

            msgPopupWindow.showAtLocation(
                view, Gravity.NO_GRAVITY,
                (viewX + view.width / 2) - msgMoreBinding.root.measuredWidth / 2,
                viewY - msgMoreBinding.root.measuredHeight - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt(),
            )
        }
    }


    /**
     * Your own invite exits with code "5" and someone else's with "4", the same split onDestroy
     * uses.
     */
    fun cancelGame(msg: V2TIMMessage, gameInfo: GameInviteMsgBean) {
        if (msg.isSelf) {
            viewModel.gameJoinOrExit(gameInfo.gameType ?: "", gameInfo.prepareRoomId
                ?: "", "5").observe(this,
                Observer { })
        } else {
            viewModel.gameJoinOrExit(gameInfo.gameType ?: "", gameInfo.prepareRoomId
                ?: "", "4").observe(this,
                Observer { })
        }

    }


    /**
     * Stops any current playback first, so tapping the row that is already marked playing only
     * stops it, through the early return. Otherwise it plays the cached file at
     * cacheDir/record/<uuid>, or downloads to that path and then plays. The row is marked playing
     * before the download finishes.
     */
    private fun playVoice(adapter: ChatMsgAdapter, position: Int, item: V2TIMMessage) {
        /*  播放停止*/
        audioUtil.stopInternalPlay(true)

        if (item.soundElem.uuid == mAdapter.playVoicePath) {
            return
        }

        val localPath = "$voicePartePath${item.soundElem.uuid}"
        if (File(localPath).exists()) {
            /** 展示本地的*/
            adapter.playVoicePath = item.soundElem.uuid
            adapter.notifyItemChanged(position)
            audioUtil.startPlay(localPath)
        } else {
            /** 需要下载*/
            adapter.playVoicePath = item.soundElem.uuid
            adapter.notifyItemChanged(position)

            item.soundElem.downloadSound(localPath, object : V2TIMDownloadCallback {
                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {

                }

                override fun onSuccess() {
                    audioUtil.startPlay(localPath)
                }

                override fun onError(code: Int, desc: String?) {
                    toast("获取语音失败")
                }

            })
        }
    }

    /**
     * Runs action only for custom messages that the adapter classifies as game messages, passing
     * the decoded GameInviteMsgBean.
     */
    private fun actionGame(item: V2TIMMessage, action: (GameInviteMsgBean) -> Unit) {
        if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && mAdapter.isGameType(item)) {
            val type = object : TypeToken<ClubMsgBean<GameInviteMsgBean>>() {}.type
            val it: ClubMsgBean<GameInviteMsgBean> = Gson().fromJson(item.customElem.data.toString(Charsets.UTF_8), type)
            action.invoke(it.data)
        }
    }

    /**
     * Copies the picked content into cacheDir/img/<current millis>.png and builds the image
     * message from that file; a null uri returns null.
     */
    fun createImageMessage(imagePath: Uri?): V2TIMMessage? {
        if (imagePath != null) {
            val file = File("${cacheDir.path}/img/${System.currentTimeMillis()}.png")
            imagePath.toFileMy(this, file)
            return V2TIMManager.getMessageManager().createImageMessage(file.absolutePath)
        }
        return null
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: the rest of initView, including loadDraft, reads userId.
        ARouter.getInstance().inject(this)

        loadDraft()

        binding.apply {
            include.run {
                toolbarIvBack.setOnClick { finish() }
                toolbarTitle.text = userName


                root.setOnClick {
                    // Tapping the header opens the peer's profile except for custom-list and
                    // system ids.
                    if (!ConfigUtils.getSysConfig().customIdList.contains(userId) && !isSystemMsg(userId)) {
                        ArouterStart.startProfile(userId)
                    }
                }

                toolbarRightTv.visibility = if (!isSystemMsg(userId) && !ConfigUtils.getSysConfig().customIdList.contains(userId)) View.VISIBLE else View.GONE

                toolbarRightTv.setOnClick {
                    morePopupWindow.showAsDropDown(toolbarRightTv)
                }
                // The text is emptied and the more icon is drawn as a left compound drawable.
                toolbarRightTv.text = ""
                toolbarRightTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_user_chat_more, 0, 0, 0)
            }

            // Game and gift entries are hidden for peers listed in customIdList.
            if (ConfigUtils.getSysConfig().customIdList.contains(userId)) {
                ivChatGame.visibility = View.GONE
                ivChatGift.visibility = View.GONE
            }

            rvContent.adapter = loadMoreHelper.adapter

            // Any touch on the list collapses the panel and the keyboard; returning false lets the
            // list still scroll.
            rvContent.setOnTouchListener { _, _ ->
                switchMoreLayout(null)
                false
            }

            // Each tap fetches the gift panels with "0" and rebuilds the gift pager from the
            // result.
            ivChatGift.setOnClick {
                viewModel.getGiftList("0").observe(this@ChatActivity, Observer {
                    it.data?.let { giftData -> initGiftTab(giftData) }
                })
            }


            // When the panel is open, the icon switches back and the keyboard opens, and the
            // keyboard-show listener then hides flMore. Otherwise the emotion types are fetched
            // and the emoji pager is shown.
            faceBtn.setOnClick {
                if (flMore.visibility == View.VISIBLE) {
                    faceBtn.setImageResource(R.drawable.ic_send_emoji)
                    chatMessageInput.showKeyboard()
                } else {
                    //拉取所有表情
                    viewModel.getEmotionType("1").observe(this@ChatActivity, Observer {
                        it.data?.let { typeData -> showEmoji(typeData) }
                    })
                }
            }

            sendBtn.setOnClick {
                viewModel.chatCheck(userId).observe(this@ChatActivity, Observer {
                    // The text is read before the input is cleared, and both happen only after
                    // chatCheck emits.
                    val textMsg = V2TIMManager.getMessageManager().createTextMessage(chatMessageInput.text.toString())
                    chatMessageInput.setText("")
                    V2TIMManager.getMessageManager().sendMessage(textMsg, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onProgress(progress: Int) {
                        }

                        override fun onSuccess(message: V2TIMMessage?) {
                            loadData()
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
                })
            }

            ivPicAction.setOnClick {
                pickImg.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            ivChatGame.setOnClick {
                GameSendInviteDialog().apply {
                    // The dialog receives the peer id and reloads the history through its
                    // callback.
                    show(supportFragmentManager, userId) {
                        loadData()
                    }
                }
            }
            // System conversations get no input row at all.
            if (isSystemMsg(userId)) {
                llInput.visibility = View.GONE
            }

            // Switches between the hold-to-talk button and the text field. Entering voice mode
            // closes the panel and keyboard first.
            ivInputType.setOnClick {
                if (btnVoiceInput.visibility == View.VISIBLE) {
                    btnVoiceInput.visibility = View.GONE
                    chatMessageInput.visibility = View.VISIBLE
                    chatMessageInput.showKeyboard()
                } else {
                    switchMoreLayout(null)
                    btnVoiceInput.visibility = View.VISIBLE
                    chatMessageInput.visibility = View.GONE
                }
            }

            // Every touch event goes through the permission request, and the recording logic runs
            // in its granted callback; returning false does not consume the event.
            btnVoiceInput.setOnTouchListener { _, motionEvent ->
                onVoicePermissionRequest(motionEvent)
                false
            }

            tvLoveNum.setOnClick {
                ArouterStart.startRelationHome(userId)
            }
        }

        //选择自己的表情添加弹窗点击
        LiveEventBus.get<EmotionListResBean>("EVENT_KEY_SEND_EMOTION").observe(this, Observer {
            // Events that arrive while this screen is not resumed are dropped, so a chat in the
            // background sends nothing.
            if (mActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@Observer
            }
            // The chosen emotion is wrapped in a ClubMsgBean with the CHAT_USER_EMOJI id and sent
            // as UTF-8 JSON custom data.
            val msg = ClubMsgBean("", ConstantsMy.CHAT_USER_EMOJI, it)
            val emotionMsg = V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(msg).toByteArray(Charsets.UTF_8))
            viewModel.chatCheck(userId).observe(this, Observer {
                V2TIMManager.getMessageManager().sendMessage(emotionMsg, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {
                    }

                    override fun onSuccess(message: V2TIMMessage?) {
                        loadData()
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            })
        })

        // Paired with the removal in onDestroy; without it incoming messages, edits and revokes
        // would not refresh the list.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(iMsgListener)

        // When the keyboard appears, the list scrolls to the newest message and the emoji or gift
        // panel closes.
        SoftKeyBoardListener.setListener(mActivity, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                scrollToBottom()
                binding.flMore.visibility = View.GONE
                binding.faceBtn.setImageResource(R.drawable.ic_send_emoji)
            }

            override fun keyBoardHide(height: Int) {

            }
        })

        initEmotion()


        // Non-empty input shows only the send button. Empty input restores the voice and picture
        // buttons, and the game and gift buttons stay hidden in both cases.
        binding.chatMessageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    binding.sendBtn.visibility = View.VISIBLE
                    binding.ivChatGame.visibility = View.GONE
                    binding.ivPicAction.visibility = View.GONE
                    binding.ivChatGift.visibility = View.GONE
                    binding.ivInputType.visibility = View.GONE
                } else {
                    binding.sendBtn.visibility = View.GONE
                    binding.ivInputType.visibility = View.VISIBLE
                    binding.ivPicAction.visibility = View.VISIBLE
                    binding.ivChatGame.visibility = View.GONE
                    binding.ivChatGift.visibility = View.GONE
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Each resume refetches the profile, except for system and custom-list peers.
        if (!isSystemMsg(userId) && !ConfigUtils.getSysConfig().customIdList.contains(userId)) {
            refreshUserMsg()
        }
    }

    /**
     * Applies the profile: the block label, the current club row (a tap opens that club), the
     * intimacy number animated over 800 ms, and a follow button shown when followRel is not 0.
     */
    fun refreshUserMsg() {
        viewModel.getUserProfile(userId).observe(this, Observer {
            it.data?.let { userInfo ->
                userActionBindingView.tvBlack.text = if (userInfo.blockRel == 0) "取消拉黑" else "拉黑"
                userInfo.userCurrentClub?.let { ct ->
                    binding.llUserInRoom.visibility = View.VISIBLE
                    binding.tvRoomName.text = ct.clubName
                    binding.ivGoClub.setOnClick {
                        ArouterStart.startClubDetail(ct)
                    }
                    scrollToBottom()
                } ?: kotlin.run {
                    binding.llUserInRoom.visibility = View.GONE
                }
                //亲密度
                binding.tvLoveNum.startNumberDanceAnimation(userInfo.intimacyValue, 800L)
                binding.tvLoveNum.text = userInfo.intimacyValue.toString()
                if (userInfo.followRel != 0) {
                    // Three spaces with the icon span on index 1, so the icon sits between two
                    // spaces.
                    val btnActionText = SpannableString("   ")
                    val drawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_follow_user_btn)
                    val span = drawable?.let { MarginImageSpan(it, binding.include.toolbarRightTvWithbg.lineHeight) }
                    btnActionText.setSpan(span, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.include.toolbarRightTvWithbg.visibility = View.VISIBLE
                    binding.include.toolbarRightTvWithbg.text = btnActionText
                    binding.include.toolbarRightTvWithbg.isEnabled = true
                    binding.include.toolbarRightTvWithbg.setOnClick(RefreshUserMsgAction(this@ChatActivity))
                }
            }
        })
    }

    /**
     * The rationale and settings dialogs use CustomDialogFragment; once all permissions are
     * granted, the same MotionEvent is passed on to onVoiceAction.
     */
    private fun onVoicePermissionRequest(motionEvent: MotionEvent) {
        PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO).explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(CustomDialogFragment(deniedList, "录音权限用于语音沟通交流使用。"))
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(CustomDialogFragment(deniedList, "请在设置界面开启录音权限~"))
        }.request { allGranted, _, _ ->
            if (allGranted) {
                onVoiceAction(motionEvent)
            } else {
                toast("为了保证完整体验，请允许[录音]权限请求~")
            }
        }
    }

    /**
     * DOWN records the start y, shows the overlay and starts recording. MOVE switches the overlay
     * between send and cancel looks at the -300 threshold. UP or CANCEL stops recording with the
     * cancel flag.
     */
    private fun onVoiceAction(motionEvent: MotionEvent) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartRecordY = motionEvent.y
                binding.btnVoiceInput.text = "开始说话"
                binding.ivInputType.visibility = View.GONE
                voiceBindingView.tvVoiceStatusText.setTextColor(ContextCompat.getColor(this, com.base.R.color.color_app_theme))
                voiceBindingView.tvAction.isEnabled = true
                voiceBindingView.tvVoiceStatusText.text = "松开发送，上滑取消"
                voiceBindingView.tvAction.text = "按住说话"
                voiceBindingView.ivCancel.setImageResource(R.drawable.icon_delete_def)
                voicePopupWindow.showAtLocation(voiceBindingView.root, Gravity.BOTTOM, 0, 0)
                audioUtil.startSystemRecorder()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // A cancel flag of true discards the recording. For example, a start at 900 and
                // release at 550 is -350, so the clip is not sent.
                audioUtil.stopMediaRecord(motionEvent.y - mStartRecordY < -300.toFloat())
                binding.btnVoiceInput.text = "按住说话"
                binding.ivInputType.visibility = View.VISIBLE
            }
            MotionEvent.ACTION_MOVE -> {
                if (motionEvent.y - mStartRecordY < -300.toFloat()) {
                    voiceBindingView.ivCancel.setImageResource(R.drawable.icon_delete)
                    voiceBindingView.tvVoiceStatusText.setTextColor(ContextCompat.getColor(this, R.color.red_color))
                    voiceBindingView.tvVoiceStatusText.text = "松开手指，取消发送"
                    voiceBindingView.tvAction.text = "松开取消"
                    voiceBindingView.tvAction.isEnabled = false
                } else {
                    voiceBindingView.ivCancel.setImageResource(R.drawable.icon_delete_def)
                    voiceBindingView.tvVoiceStatusText.setTextColor(ContextCompat.getColor(this, com.base.R.color.color_app_theme))
                    voiceBindingView.tvAction.isEnabled = true
                    voiceBindingView.tvAction.text = "按住说话"
                    voiceBindingView.tvVoiceStatusText.text = "松开发送，上滑取消"
                }
                binding.btnVoiceInput.text = "发送成功？"
            }
        }
    }

    /**
     * Loads 20 messages. A load-more call anchors on items.first(), the oldest shown message,
     * while a refresh passes no anchor. Results come newest first and are reversed to oldest
     * first, then added at the top for load-more or replace the list and scroll down for a
     * refresh.
     */
    fun loadData(isLoadMore: Boolean = false) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            userId, 20, if (isLoadMore) mAdapter.items.run {
                if (this.isEmpty()) null else this.first()
            } else null, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(res: List<V2TIMMessage>?) {
                    /*  取消消息未读*/
                    V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_$userId", 0, 0,null)
                    if (res != null) {
                        if (isLoadMore) {
                            mAdapter.addAll(0, res.asReversed())
                        } else {
                            mAdapter.submitList(res.asReversed())
                            scrollToBottom()
                        }
                        // A full page of 20 leaves the leading loader active. Fewer, for example
                        // 13, marks the end so no older page is requested.
                        if (res.isNotEmpty() && res.size >= 20) {
                            loadMoreHelper.leadingLoadState = LoadState.NotLoading(false)
                        } else {
                            loadMoreHelper.leadingLoadState = LoadState.NotLoading(true)
                        }
                    }
                }

                override fun onError(code: Int, desc: String) {

                }
            })
    }

    override fun initData() {
        // Starts with the end reached, so the top loader cannot fire before the first page has
        // loaded.
        loadMoreHelper.leadingLoadState = LoadState.NotLoading(true)
        loadData(false)
    }

    /**
     * Index of the newest message, because items are stored oldest first; it is -1 for an empty
     * list.
     */
    private fun getBottomDataPosition(): Int {
        return (mAdapter.items.size - 1)
    }

    private fun scrollToBottom() {
        (binding.rvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(getBottomDataPosition(), 0)
    }

    /**
     * Stops playback and unregisters the IM listener. Every game item that adapter.clean reports
     * is then exited with "5" if you sent it, otherwise "4".
     */
    override fun onDestroy() {
        audioUtil.stopInternalPlay(true)
        super.onDestroy()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(iMsgListener)
        mAdapter.clean { item ->
            if (item.sender == AccountUtils.getMemberId()) {
                viewModel.gameJoinOrExit(item.gameType ?: "", item.prepareRoomId
                    ?: "", "5").observe(this, Observer {
                })
            } else {
                viewModel.gameJoinOrExit(item.gameType ?: "", item.prepareRoomId
                    ?: "", "4").observe(this, Observer {
                })
            }

        }
    }

    /**
     * Exactly two ids count as system conversations; they hide input, profile access and the more
     * menu.
     */
    private fun isSystemMsg(userId: String): Boolean {
        return userId == "90000" || userId == "90001"
    }

    /**
     * A null binding collapses the panel; any other binding replaces its content and switches the
     * face icon to a keyboard icon. The soft keyboard is always hidden, so the panel and keyboard
     * never show together.
     */
    fun switchMoreLayout(dataBing: ViewDataBinding? = null) {
        binding.flMore.visibility = if (dataBing == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.flMore.removeAllViews()
        binding.faceBtn.setImageResource(R.drawable.ic_send_emoji)
        if (dataBing != null) {
            binding.faceBtn.setImageResource(R.mipmap.icon_chat_input_keyboard)
            binding.flMore.addView(
                dataBing.root,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            scrollToBottom()
        }
        hideKeyboard()
    }

    /**
     * One EmotionListFragment per emotion type. Tabs use a custom icon view whose selected state
     * follows the tab, and the mediator is attached with autoRefresh off and smooth scrolling on.
     */
    fun showEmoji(data: List<EmotionTypeResBean>) {
        val binding = LayoutAllEmojiBinding.inflate(layoutInflater).apply {
            vp2Emotion.adapter = object : FragmentStateAdapter(this@ChatActivity.supportFragmentManager, this@ChatActivity.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return EmotionListFragment.newInstance(data[position])
                }

                override fun getItemCount(): Int {
                    return data.size
                }
            }

            this.tabEmotion.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            TabLayoutMediator(this.tabEmotion, this.vp2Emotion, false, true) { tab: TabLayout.Tab, position: Int ->
                val tabView: View = LayoutInflater.from(mActivity).inflate(
                    R.layout.tab_emotion_title,
                    this.tabEmotion, false
                )
                val faceIcon: ShapeableImageView = tabView.findViewById(R.id.ivIcon)
                faceIcon.background = getDrawableRes(R.drawable.selector_emotion_tab_bg)
                faceIcon.loadImg(data[position].icon.realImgUrl())
                tab.customView = tabView
            }.attach()
        }
        switchMoreLayout(dataBing = binding)
    }

    /**
     * Local emoji events either insert the text at the cursor or, when the text contains 删除, send
     * a backspace key. The user's MINE list is fetched into emojiRes for showMsgPopup.
     */
    private fun initEmotion() {
        LiveEventBus.get<String>("EVENT_KEY_LOCAL_EMOJI_RES").observe(this, Observer {
            if (mActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@Observer
            }
            if (it.contains("删除")) {
                binding.chatMessageInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                val curIndex = binding.chatMessageInput.selectionStart
                val editable: Editable = binding.chatMessageInput.text!!
                editable.insert(curIndex, it)
            }
        })
        viewModel.getEmotionList(EmotionTypeEnum.MINE).observe(this, Observer { res ->
            emojiRes = res.data
        })
    }

    /**
     * Builds the gift panel with swiping disabled. Each page is a GiftListFragment for one panel
     * that reports selections back to this activity, and tab selection records the current panel
     * and recolours the tab label.
     */
    fun initGiftTab(giftData: List<GiftPageTitleBean>) {
        val binding = LayoutChatGiftBinding.inflate(layoutInflater)
        this.switchMoreLayout(binding)
        binding.giftVp2.isUserInputEnabled = false
        binding.giftVp2.adapter = object : FragmentStateAdapter(this.supportFragmentManager, this.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return GiftListFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("giftList", giftData[position])
                        putBoolean("fType", true)
                    }
                    setGiftSelectedListener(this@ChatActivity)
                }
            }

            override fun getItemCount(): Int {
                return giftData.size
            }
        }

        binding.giftTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.gift_tab_tv)?.setTextColor(Color.parseColor("#9080FE"))
                currentGiftPageBean = giftData[tab.position]
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.gift_tab_tv)?.setTextColor(Color.parseColor("#A3A4C5"))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        TabLayoutMediator(binding.giftTab, binding.giftVp2, true, true) { tab: TabLayout.Tab, position: Int ->
            val tabView: View = LayoutInflater.from(this).inflate(
                R.layout.layout_gift_tab, binding.giftTab, false
            )
            tabView.findViewById<TextView>(R.id.gift_tab_tv).apply {
                text = "${giftData[position].panelName} "
                textSize = 15f
                setTextColor(Color.parseColor("#A3A4C5"))
            }
            tab.customView = tabView
        }.attach()

        binding.sendGift.setOnClickListener {
            val panelType = currentGiftPageBean?.panelType
            if (selectedGift == null) {
                toast("请选择礼物")
            } else {
                // A panel of type 3 counts as free: it triggers an extra getGiftList("") call and
                // sends with mode 3.
                val isFree = panelType != null && panelType == 3
                if (isFree) {
                    viewModel.getGiftList("").observe(this, Observer {
                    })
                }
                // Sends to the peer alone with the chosen gift id and type, the count parsed from
                // sendGiftNum, the list [-1], mode 3 or 1, and "0"; the panel closes when the call
                // emits.
                viewModel.sendGift(arrayListOf(userId), selectedGift!!.giftId, selectedGift!!.type, Integer.parseInt(binding.sendGiftNum.text.toString()), arrayListOf(-1), if (isFree) 3 else 1, "0").observe(this, Observer {
                    switchMoreLayout(null)
                })
            }
        }

        // Left blank until getAssets returns the diamond balance.
        binding.diamondNumber.text = ""
        binding.giftNumLayout.setOnClickListener {
            initGiftNumber(binding)
        }

        binding.giftBottomDiamond.setOnClick {

        }

        viewModel.getAssets().observe(this, Observer {
            binding.diamondNumber.text = it.data?.diamond?.toString() ?: ""
        })


    }


    /**
     * showAsDropDown places the popup below the anchor, so the negative y offset lifts it above.
     * For example, content 300, anchor 40 and 10dp = 30 px give -370, so the popup ends 30 px
     * above the anchor.
     */
    private fun initGiftNumber(giftBinding: LayoutChatGiftBinding) {
        val mPopupWindow = GiftNumberPopuWindow(this, false)
        //设置焦点
        mPopupWindow.isFocusable = true
        //设置宽高
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置触摸事件
        mPopupWindow.isOutsideTouchable = true
        val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        mPopupWindow.contentView.measure(width, height)
        val contentHeight = mPopupWindow.contentView.measuredHeight
        mPopupWindow.showAsDropDown(giftBinding.giftNumLayout, 0, -(contentHeight + giftBinding.giftNumLayout.height + AutoSizeUtils.dp2px(this, 10f)))

        // Picking a count writes it into sendGiftNum and closes the popup; the second callback
        // clears the anchor's selected state.
        mPopupWindow.onItemClickListener({
            giftBinding.sendGiftNum.text = it.toString()
            mPopupWindow.dismiss()
        }, {
            giftBinding.giftNumLayout.isSelected = false
        })

    }


    /**
     * Remembered for the send button.
     */
    override fun onGiftSelected(data: GiftInfo) {
        this.selectedGift = data
    }

    override fun onGiftLongClick(data: GiftInfo) {

    }

    override fun refreshGift() {
    }

    override fun onPause() {
        super.onPause()
        // The current input is saved on every pause, even when empty, so an empty field overwrites
        // an earlier draft.
        saveDraft()
    }

    /**
     * 加载草稿功能
     */
    private fun loadDraft() {
        // A non-empty draft is restored into the input with the cursor placed after its last
        // character.
        V2TIMManager.getConversationManager().getConversation("c2c_$userId", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                if (conversation?.draftText != null && conversation.draftText.isNotEmpty()) {
                    binding.chatMessageInput.setText(conversation.draftText)
                    binding.chatMessageInput.setSelection(conversation.draftText.length) // 光标移到文本最后
                }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * 保存草稿
     */
    private fun saveDraft() {
        val draftText = binding.chatMessageInput.text.toString()
        V2TIMManager.getConversationManager().setConversationDraft("c2c_$userId", draftText, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }
}
