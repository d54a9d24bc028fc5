/*
 * Shows a chat dialog with a conversation list on one side and the message history of the selected
 * conversation, all backed by the Tencent IM SDK through V2TIMManager. initView sets up both lists
 * and the input controls, registers a conversation listener and a message listener, and loads the
 * first page of conversations. Choosing a conversation in checkChat sets the shared userId and
 * calls loadData, which fetches group history when userId equals the club go-play group ID and C2C
 * history otherwise. Text, voice, image and emotion sends each wait for
 * viewModel.chatCheck(userId) to emit and then reload the history when the send succeeds.
 * onDestroy removes both listeners and leaves any game rooms held by msgAdapter.
 */
package com.telrovex.karats.dialog

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.base.ClubGoPlayBean
import com.base.bean.club.ClubMsgBean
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
import com.base.gson
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.toFileMy
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.base.utils.SPUtils
import com.base.utils.SoftKeyBoardListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChatMsgAdapter
import com.telrovex.karats.adapter.ConversationDialogAdapter
import com.telrovex.karats.databinding.DialogPrivateChatBinding
import com.telrovex.karats.databinding.LayoutAllEmojiBinding
import com.telrovex.karats.databinding.LayoutPopupVoiceInputBinding
import com.telrovex.karats.databinding.PopupChatMsgItemBinding
import com.telrovex.karats.utils.AudioRecordUtil
import com.telrovex.karats.viewmodel.ChatVM
import org.json.JSONObject
import java.io.File

/**
 * 好友私聊/系统通知弹窗
 */
class FriendChatDialog(var onDimiss:(() -> Unit)? = null) : BaseDialog<ChatVM, DialogPrivateChatBinding>() {
    /**
     * Conversation to preselect, assigned by show() after showNow returns; it is read only in the
     * first-page callback of loadConversationData, where it is either matched by conversationID or
     * inserted at the top.
     */
    private var conversationSelect:V2TIMConversation? = null
    /**
     * Holds either a user ID or a group ID. loadData compares it with CLUB_GO_PLAY_GROUP_ID to
     * choose group or C2C history, and setonItemClick compares it with "90000" and "90001" to
     * choose how a tapped message is handled.
     */
    internal var userId = ""             //当前聊天对象id（用户或群组）
    /**
     * Paging cursor for getConversationList; 0 means the first page. It is reset by a refresh and
     * overwritten with the SDK's nextSeq after every successful page.
     */
    var nextSeq = 0L            //会话列表分页位置
    private var isCurrentKeyboard = true //是否是系统键盘

    // 获取表情列表
    private var emojiRes:List<EmotionListResBean>? = null

    /**
     * 语音文件缓存目录
     */
    private val voicePartePath by lazy { "${context?.cacheDir?.absolutePath}/record/" }

    /** 关闭语音播放 */
    internal fun stopPlayVoice(){
        // Acts only while a voice message is marked as playing. The position is read before both
        // fields are reset to null and -1, so the row that was playing is redrawn without its
        // playing state.
        if(!msgAdapter.playVoicePath.isNullOrEmpty()){
            val playVoicePosition = msgAdapter.playVoicePosition
            msgAdapter.playVoicePath = null
            msgAdapter.playVoicePosition = -1
            msgAdapter.notifyItemChanged(playVoicePosition)
        }
    }

    /** 发送语音内容 */
    internal fun sendVoiceMsg(path: String,time: Int) {
        // A duration of 0 means nothing was recorded, so the message is not sent.
        if(time == 0){
            toast("未检测到声音！")
            return
        }
        // The sound message is created and sent only after chatCheck emits; the local file path
        // and the duration in seconds go into the SDK message.
        viewModel.chatCheck(userId).observe(this) {
            val v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(path, time)
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}
                override fun onSuccess(message: V2TIMMessage?) {
                    // Reloads the latest page so the message just sent shows up at the bottom.
                    loadData()
                }
                override fun onError(code: Int, desc: String?) {
                    toast("发送失败:$code")
                }
            })
        }
    }


    /** 选择底部更多按钮 */
    internal fun switchMoreLayout(dataBing:ViewDataBinding? = null){
        // Clears the bottom panel and resets the face button icon on every call. A binding puts
        // its root into the panel and switches the icon to the keyboard image; null hides the
        // panel. The keyboard is hidden and the list scrolls to the last message in both cases.
        binding.moreGroups.removeAllViews()
        binding.faceBtn.setImageResource(R.drawable.ic_send_emoji)
        if(dataBing != null){
            binding.faceBtn.setImageResource(R.mipmap.icon_chat_input_keyboard)
            binding.moreGroups.isVisible = true
            binding.moreGroups.addView(dataBing.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }else{
            binding.moreGroups.isVisible = false
        }
        binding.chatMessageInput.hideKeyboard()
        scrollToBottom()
    }

    /** 显示表情 */
    internal fun showEmoji(data: List<EmotionTypeResBean>){
        // Inflates a new emoji panel on each call. It has one ViewPager2 page per emotion type,
        // and the tabs are linked to the pages through a TabLayoutMediator.
        val binding = LayoutAllEmojiBinding.inflate(layoutInflater)
        //设置适配器
        binding.vp2Emotion.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Page count equals the number of emotion types, so an empty list gives an empty
            // pager.
            override fun getItemCount(): Int {
                return data.size
            }
            override fun createFragment(position: Int): Fragment {
                // Each page is a FriendChatDialogEmojiItemDialog for that type. The pages live in
                // childFragmentManager and are tied to this dialog's lifecycle.
                return FriendChatDialogEmojiItemDialog(data[position])
            }
        }
        // The tabs use custom views, so the selected state is set on the custom view by hand; this
        // is what lets the selector background below follow the current tab.
        binding.tabEmotion.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        //设置适配器的tabTitle
        TabLayoutMediator(binding.tabEmotion, binding.vp2Emotion, false, true) { tab, position ->
            val view = LayoutInflater.from(mActivity).inflate(R.layout.tab_emotion_title, binding.tabEmotion, false)
            // Each tab is a custom view whose icon sits on a selector background and loads the
            // type's icon URL after realImgUrl().
            val ivIcon = view.findViewById<ShapeableImageView>(R.id.ivIcon)
            ivIcon.background = getDrawableRes(R.drawable.selector_emotion_tab_bg)
            //选项卡图标
            ivIcon.loadImg(data[position].icon.realImgUrl())
            tab.customView = view
        }.attach()
        // Puts the finished panel into the bottom area in place of the keyboard.
        switchMoreLayout(binding)
    }

    override fun contentLayout(): Int = R.layout.dialog_private_chat

    /**
     * Calls the onDimiss callback after the view is torn down, so the caller learns that the chat
     * has closed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDimiss?.invoke()
    }

    /**
     * Order matters here: the list views and adapters must exist before the SDK listeners and the
     * async conversation load can put data into them.
     */
    override fun initView() {
        initConversationView()
        initMsgView()

        // Wires the title click, the click on the message list and the watcher that swaps the
        // input buttons.
        initAction()
        //监听私信
        V2TIMManager.getConversationManager().addConversationListener(onMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(iMsgListener)

        //异步加载会话列表
        loadConversationData()

        //发送表情包数据事件
        LiveEventBus.get<EmotionListResBean>("EVENT_KEY_SEND_EMOTION").observe(this) { emotion ->
            if (mActivity.lifecycle.currentState == Lifecycle.State.RESUMED) { //只在Resume时处理事件
                // Wraps the chosen emotion in a ClubMsgBean with msgId CHAT_USER_EMOJI and sends
                // it as a custom message whose payload is the JSON bytes. showMsgPopup later reads
                // the same msgId to spot emoji messages.
                val typMsg = ClubMsgBean("", ConstantsMy.CHAT_USER_EMOJI, emotion)
                val v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(typMsg).toByteArray())
                // The message is built right away but sent only after chatCheck for the current
                // userId emits.
                viewModel.chatCheck(userId).observe(this) {
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onProgress(progress: Int) {}
                        override fun onSuccess(message: V2TIMMessage?) {
                            loadData()
                        }
                        override fun onError(code: Int, desc: String?) {
                            toast("发送失败:$code")
                        }
                    })
                }
            }
        }

        //发送本地表情文本
        LiveEventBus.get<String>("EVENT_KEY_LOCAL_EMOJI_RES").observe(this) {
            if (mActivity.lifecycle.currentState == Lifecycle.State.RESUMED) { //只在Resume时处理事件
                // Any string that contains "删除" is treated as a backspace: a KEYCODE_DEL down
                // event is sent to the input instead of inserting text.
                if(it.contains("删除")){
                    //模拟删除键事件
                    binding.chatMessageInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }else{
                    // Inserts the emoji text at the cursor's selectionStart, so typing can
                    // continue from the middle of the text.
                    val index = binding.chatMessageInput.selectionStart
                    binding.chatMessageInput.text?.insert(index, it)
                }
            }
        }

        //获取表情列表
        viewModel.getEmotionList(EmotionTypeEnum.MINE).observe(this){ emotionResult ->
            emojiRes = emotionResult.data
        }
    }

    /**
     * The RecyclerView gets the helper's wrapped adapter rather than conversationAdapter itself,
     * so a trailing load-more row is added after the conversations.
     */
    private fun initConversationView() {
        //初始化会话视图
        binding.rvConversation.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvConversation.adapter = loadConversationMoreHelper.adapter
        // A tap selects the conversation through checkChat, which sets userId and the title and
        // then loads its history.
        conversationAdapter.setOnItemClickListener { _, _, position ->
            checkChat(position)
        }
    }
    //加载会话更多
    private val loadConversationMoreHelper by lazy {
        // Wraps conversationAdapter with a trailing load state. Reaching the end calls
        // loadConversationData(true) for the page after nextSeq; a retry after failure does
        // nothing.
        QuickAdapterHelper.Builder(conversationAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadConversationData(true)
                }
                override fun onFailRetry() {}
            }).build()
    }
    /**
     * 筛选会话列表
     */
    private fun filterConversationList(srcList:List<V2TIMConversation>?): MutableList<V2TIMConversation> {
        // Keeps C2C conversations that have a userID, except the IDs c2c_90000 and c2c_90001, and
        // the one club go-play group. Any other group is dropped. A null source gives an empty
        // mutable list.
        return srcList?.filter {(!it.userID.isNullOrEmpty() && (it.conversationID != "c2c_90000" && it.conversationID != "c2c_90001")) ||
                it.groupID == ConfigUtils.CLUB_GO_PLAY_GROUP_ID
        }?.toMutableList() ?: mutableListOf()
    }

    /** 加载会话数据 */
    internal fun loadConversationData(isLoadMore:Boolean = false) {
        //如果是刷新则清空分页页码
        if(!isLoadMore){
            // A refresh always restarts from the first page, which also makes the success callback
            // take the replace branch.
            nextSeq = 0
        }
        // Requests 20 conversations starting at nextSeq; the filter may leave fewer than 20 on
        // screen.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 20, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(tIMConversationResult: V2TIMConversationResult?) {
                // A null result is ignored and onError is empty, so on either one the list keeps
                // what it already shows.
                if(tIMConversationResult != null){
                    //如果是新加载需要初始数据
                    if(nextSeq == 0L){
                        // nextSeq is still 0 here because it is overwritten only at the end of
                        // this callback, so the first page replaces the whole list.
                        conversationAdapter.submitList(filterConversationList(tIMConversationResult.conversationList))
                        //指定了会话则选中该会话，列表中没有时插入到首位
                        conversationSelect?.let {
                            // Looks up the preselected conversation by conversationID. If it is
                            // found, its index is selected; if not, it is inserted at index 0 and
                            // selected. With no preselection, index 0 is selected, and checkChat
                            // ignores it when the list is empty.
                            val dataOld = conversationAdapter.items.firstOrNull{ f->
                                f.conversationID == it.conversationID
                            }
                            if(dataOld != null){
                                val indexOf = conversationAdapter.items.indexOf(dataOld)
                                checkChat(indexOf)
                            }else{
                                conversationAdapter.add(0, it)
                                checkChat(0)
                            }
                        } ?: checkChat(0)
                    }else{//加载更多
                        // A later page can repeat conversations already shown, so entries whose
                        // conversationID is already listed are removed before the same filter is
                        // applied.
                        val list = tIMConversationResult.conversationList.filter { f ->
                            !conversationAdapter.items.any{ shownConversation->
                                f.conversationID == shownConversation.conversationID
                            }
                        }
                        conversationAdapter.addAll(filterConversationList(list))

                        // The end of the list is decided from the SDK's raw page, not the filtered
                        // one. A page that filters down to nothing still lets the trailing loader
                        // ask for the next page.
                        if(tIMConversationResult.conversationList.isEmpty()){
                            loadConversationMoreHelper.trailingLoadState = LoadState.NotLoading(true)
                        }else{
                            loadConversationMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                        }
                    }
                    // Saves the SDK cursor for the next loadConversationData(true) call.
                    nextSeq = tIMConversationResult.nextSeq
                }
            }
            override fun onError(code: Int, desc: String?) {
            }
        })
    }
    /**
     * Adapter for the conversation rows; its selectConversation index is the highlighted row that
     * checkChat moves.
     */
    private val conversationAdapter by lazy {
        ConversationDialogAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    // Prefers userID and falls back to groupID, so group conversations use their
                    // group ID as userId.
                    userId = it.userID ?: it.groupID
                    binding.tvTitle.text = it.showName

                    checkChat(position)
                }
            }
        }
    }

    /**
     * Ignores positions outside the list. Otherwise it switches the current chat: it sets userId
     * and the title, clears the old chat's game entries through msgAdapter.clean, moves the
     * highlight and loads the new history.
     */
    private fun checkChat(position: Int) {
        if(position < conversationAdapter.items.size){
            conversationAdapter.getItem(position)?.let { conversation->
                userId = conversation.userID ?: conversation.groupID
                binding.tvTitle.text = conversation.showName

                // The old index is read before it is overwritten, so that both the old row and the
                // new row are redrawn.
                val old = conversationAdapter.selectConversation
                //如果进入游戏，这里先清空上一个会话的游戏数据
                msgAdapter.clean {
                    if(it.sender == AccountUtils.getMemberId()){
                        // For each game entry that clean reports, the current member's own entries
                        // are sent with "5" and other people's with "4". The LiveData result is
                        // observed but not used.
                        viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "5").observe(this){

                        }
                    }else{
                        viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "4").observe(this){

                        }
                    }
                }

                conversationAdapter.selectConversation = position
                conversationAdapter.notifyItemChanged(old)
                conversationAdapter.notifyItemChanged(position)
                //点击列表加载会话数据
                loadData()
            }
        }
    }

    /**
     * 加载聊天数据
     */
    internal fun loadData(isLoadMore:Boolean = false) {
        // The go-play group loads group history and shows the go-play button row; every other
        // userId loads C2C history with the text input row. Each request asks for 20 messages. A
        // load-more passes the oldest message shown (the first item) as the anchor, and a refresh
        // passes null to get the latest page.
        if(userId == ConfigUtils.CLUB_GO_PLAY_GROUP_ID){
            initGoPlayBtnLayout(true)
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(userId, 20, if(isLoadMore) msgAdapter.items.firstOrNull() else null,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(res: List<V2TIMMessage>?) {
                        // The unread count for "group_" plus userId is cleared after every
                        // successful fetch.
                        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("group_$userId",0,0,null)
                        if(res != null){
                            // The SDK returns messages newest first; asReversed puts them oldest
                            // first for the top-to-bottom list. For example, a page of m30 down to
                            // m11 becomes m11..m30. A load-more puts this in front at index 0. A
                            // refresh replaces the list and scrolls to the newest message.
                            if(isLoadMore) msgAdapter.addAll(0,res.asReversed()) else {
                                msgAdapter.submitList(res.asReversed())
                                scrollToBottom()
                            }
                            if(res.isNotEmpty() && res.size >= 20){ //返回满一页（20条）时才可能还有更多
                                // NotLoading(false) keeps the leading loader active so scrolling
                                // to the top fetches older messages; NotLoading(true) marks the
                                // start of the history.
                                loadMoreHelper.leadingLoadState = LoadState.NotLoading(false)
                            }else{
                                loadMoreHelper.leadingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                    override fun onError(code: Int, desc: String?) {
                    }
                })
        }else{
            initGoPlayBtnLayout(false)
            // The same flow for one-to-one chats, with the unread count cleared on "c2c_" plus
            // userId.
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, if(isLoadMore) msgAdapter.items.firstOrNull() else null,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(res: List<V2TIMMessage>?) {
                        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_$userId",0,0,null)
                        if(res != null){
                            if(isLoadMore) msgAdapter.addAll(0,res.asReversed()) else {
                                msgAdapter.submitList(res.asReversed())
                                scrollToBottom()
                            }
                            if(res.isNotEmpty() && res.size >= 20){ //返回满一页（20条）时才可能还有更多
                                loadMoreHelper.leadingLoadState = LoadState.NotLoading(false)
                            }else{
                                loadMoreHelper.leadingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                    override fun onError(code: Int, desc: String?) {
                    }
                })
        }
    }

    /**
     * Shows either the normal input row or the go-play row. For the go-play group it also closes
     * the bottom panel, reads the group's receive option to set the receive button, and refreshes
     * the vibration label.
     */
    private fun initGoPlayBtnLayout(isPlayLayout:Boolean){
        binding.llInput.isVisible = !isPlayLayout
        binding.llGoPlay.isVisible = isPlayLayout
        if(isPlayLayout){
            //收起底部更多布局
            switchMoreLayout(null)

            //获取群组免打扰
            V2TIMManager.getGroupManager().getGroupsInfo(arrayListOf(ConfigUtils.CLUB_GO_PLAY_GROUP_ID), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(t: List<V2TIMGroupInfoResult>?) {
                    if(t?.isNotEmpty() == true){
                        val groupInfo = t[0].groupInfo
                        // The button is selected when the group's recvOpt equals 1, and its text
                        // follows from that state.
                        binding.btnRecMsg.isSelected = 1 == groupInfo.recvOpt
                        switchRecMsgBtnText(binding)
                    }
                }
                override fun onError(code: Int, desc: String?) {
                    toast("获取消息失败:$code")
                }
            })

            //切换一次震动图标类型
            switchVibration(binding)
        }
    }

    /**
     * A selected button offers "开始接收新消息" and an unselected one offers "停止接收新消息".
     */
    internal fun switchRecMsgBtnText(binding: DialogPrivateChatBinding){
        binding.btnRecMsg.text = if(binding.btnRecMsg.isSelected) "开始接收新消息" else "停止接收新消息"
    }

    /**
     * Index of the newest message in msgAdapter, because the list is kept oldest first.
     */
    private fun getBottomDataPosition(): Int = msgAdapter.items.size - 1
    /** 定位到最近一条数据 */
    private fun scrollToBottom(){
        (binding.rvChatList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(getBottomDataPosition(), 0)
    }

    /**
     * 首次初始化
     */
    private fun initMsgView(){
        //键盘监听
        SoftKeyBoardListener.setListener(mActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // When the keyboard opens, the bottom panel is hidden and the view jumps to the newest
            // message so it stays above the keyboard.
            override fun keyBoardShow(height: Int) {
                scrollToBottom()
                binding.moreGroups.isGone = true
            }
            override fun keyBoardHide(height: Int) {
            }
        })
        binding.apply {
            //初始化列表
            rvChatList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
                //从头渲染
                stackFromEnd = false
            }
            // Uses the helper's adapter so a leading loader sits above the messages for loading
            // older history.
            rvChatList.adapter = loadMoreHelper.adapter

            //礼物
            ivChatGift.setOnClick {
                // Opens the gift dialog with argument "1" on the activity's fragment manager, not
                // the dialog's child manager.
                GiftDialog("1").showNow(mActivity.supportFragmentManager,"gift")
            }

            //点击表情
            binding.faceBtn.setOnClick {
                // While the emoji panel is open, a tap switches back to the keyboard. Otherwise it
                // fetches emotion types with "1" and opens the panel through showEmoji.
                if(moreGroups.isVisible){ //已打开，那么直接开启键盘
                    binding.faceBtn.setImageResource(R.drawable.ic_send_emoji)
                    chatMessageInput.showKeyboard()
                }else{
                    //获取表情
                    viewModel.getEmotionType("1").observe(this@FriendChatDialog){ result ->
                        result.data?.let { showEmoji(it) }
                    }
                }
            }

            //发送文本
            sendBtn.setOnClick {
                // The text is read only after chatCheck emits. The input is cleared as soon as the
                // send is started, without waiting for the send result.
                viewModel.chatCheck(userId).observe(this@FriendChatDialog) {
                    val text = chatMessageInput.text.toString()
                    val v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text)
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onProgress(progress: Int) {}
                        override fun onSuccess(message: V2TIMMessage?) {
                            loadData()
                        }
                        override fun onError(code: Int, desc: String?) {
                            toast("发送失败:$code")
                        }
                    })
                    //发送后清空输入框
                    chatMessageInput.text?.clear()
                }
            }

            //发送图片
            ivPicAction.setOnClick {
                // Launches the system photo picker limited to images; the chosen URIs come back in
                // pickImg.
                pickImg.launch(
                    PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                ))
            }

            //切换语音/文字输入
            ivInputType.setOnClick {
                // Swaps the hold-to-talk button and the text field using the button's current
                // visibility, then closes the bottom panel and the keyboard through
                // switchMoreLayout.
                val isVoiceInput = btnVoiceInput.isVisible
                btnVoiceInput.isVisible = !isVoiceInput
                chatMessageInput.isVisible = isVoiceInput
                switchMoreLayout()
            }

            //点击语音内容
            binding.btnVoiceInput.setOnTouchListener { _, motionEvent ->
                onVoicePermissionRequest(motionEvent)
                // Returning false leaves the touch unconsumed. Every touch event, including DOWN,
                // MOVE and UP, goes through the permission request before it reaches
                // onVoiceAction.
                false
            }

            //点击切换消息接收
            binding.btnRecMsg.setOnClick {
                // A selected button asks to receive messages and an unselected one asks not to
                // receive them. The selection and the text change only after the SDK reports
                // success, so a failed call leaves the button as it was.
                val recvOpt = if(btnRecMsg.isSelected) V2TIMMessage.V2TIM_RECEIVE_MESSAGE else V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE
                V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(ConfigUtils.CLUB_GO_PLAY_GROUP_ID, recvOpt, object : V2TIMCallback {
                    override fun onSuccess() {
                        btnRecMsg.isSelected = !btnRecMsg.isSelected
                        switchRecMsgBtnText(binding)
                    }

                    override fun onError(code: Int, desc: String?) {
                        toast("操作失败：$code")
                    }
                })
            }

            //提示震动
            binding.tvRecVibration.setOnClick {
                // The vibration preference defaults to true and is flipped on every tap. It
                // vibrates once only when the old value was false, that is when vibration has just
                // been turned on.
                val switchResult = SPUtils.getBoolean("CONSTANTS_CLUB_ASSIGNING_TASK",true)
                SPUtils.put("CONSTANTS_CLUB_ASSIGNING_TASK",!switchResult)
                if(!switchResult){ //因为当前是要打开震动
                    showVibrator()
                }

                switchVibration(binding)
            }

            // Loads the first page of history only when the message list is still empty.
            if(msgAdapter.items.isEmpty()){
                //默认加载一页数据
                loadData()
            }
        }
    }

    /**
     * Reads the same preference as the toggle: true shows the "关闭震动" label and icon, false shows
     * the "开启震动" label and icon.
     */
    private fun switchVibration(binding: DialogPrivateChatBinding) {
        if(SPUtils.getBoolean("CONSTANTS_CLUB_ASSIGNING_TASK",true)){
            binding.tvRecVibration.apply {
                text = "关闭震动"
                setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_close_vibration,0,0)
            }
        }else{
            binding.tvRecVibration.apply {
                text = "开启震动"
                setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_open_vibration,0,0)
            }
        }
    }

    /** 语音权限申请 */
    private fun onVoicePermissionRequest(motionEvent:MotionEvent){
        // Asks for RECORD_AUDIO with a reason dialog before the request and a settings dialog
        // after a permanent denial. The captured MotionEvent reaches onVoiceAction only when every
        // requested permission is granted; otherwise a toast is shown.
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList->
                scope.showRequestReasonDialog(CustomDialogFragment(deniedList, "录音权限用于语音沟通交流使用。"))
            }
            .onForwardToSettings{ scope,deniedList->
                scope.showForwardToSettingsDialog(CustomDialogFragment(deniedList, "请在设置界面开启录音权限~"))
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    onVoiceAction(motionEvent)
                } else {
                    toast("为了保证完整体验，请允许[录音]权限请求~")
                }
            }
    }

    //滑动起始位置
    private var mStartRecordY = 0f
    //系统录音
    private fun onVoiceAction(it:MotionEvent){
        // DOWN stores the start Y, shows the recording popup and starts the recorder. MOVE changes
        // the popup between send and cancel states. UP or CANCEL stops the recorder and cancels it
        // when the finger ends more than 300 px above the start.
        when(it.action){
            MotionEvent.ACTION_DOWN -> {
                //初始化坐标
                mStartRecordY = it.y
                binding.btnVoiceInput.text = "开始说话"
                //系统录音
                binding.ivInputType.isGone = true
                voiceBindingView.tvVoiceStatusText.setTextColor(ContextCompat.getColor(mActivity, com.base.R.color.color_app_theme))
                voiceBindingView.tvAction.isEnabled = true
                voiceBindingView.tvVoiceStatusText.text = "松开发送，上滑取消"
                voiceBindingView.tvAction.text = "按住说话"
                voiceBindingView.ivCancel.setImageResource(R.drawable.icon_delete_def)
                voicePopupWindow.showAtLocation(requireView(), Gravity.BOTTOM, 0, 0)
                audioUtil.startSystemRecorder()
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                // Example: a start Y of 800 and an end Y of 450 give -350, which is below -300, so
                // the recording is cancelled; an end Y of 600 gives -200, and the recording is
                // sent through onRecordCompleted.
                val isCancel = it.y - mStartRecordY < -300
                audioUtil.stopMediaRecord(isCancel)
                binding.btnVoiceInput.text = "按住说话"

                //系统录音
                binding.ivInputType.isGone = false
            }
            MotionEvent.ACTION_MOVE -> {
                //上滑超过距离则提示取消录音
                val checkValue = 300
                // Uses the same 300 px threshold as the release check, so the popup shows the
                // result that lifting the finger at this point would have.
                if (it.y - mStartRecordY < -checkValue) {
                    voiceBindingView.ivCancel.setImageResource(R.drawable.icon_delete)
                    voiceBindingView.tvVoiceStatusText.setTextColor(ContextCompat.getColor(mActivity, R.color.red_color))
                    voiceBindingView.tvVoiceStatusText.text = "松开手指，取消发送"
                    voiceBindingView.tvAction.text = "松开取消"
                    voiceBindingView.tvAction.isEnabled = false
                }else{
                    voiceBindingView.ivCancel.setImageResource(R.drawable.icon_delete_def)
                    voiceBindingView.tvVoiceStatusText.setTextColor(ContextCompat.getColor(mActivity, com.base.R.color.color_app_theme))
                    voiceBindingView.tvAction.isEnabled = true
                    voiceBindingView.tvAction.text = "按住说话"
                    voiceBindingView.tvVoiceStatusText.text = "松开发送，上滑取消"
                }
                binding.btnVoiceInput.text = "发送成功？"
            }
        }
    }

    /**
     * 标题、列表点击及输入框变化监听
     */
    private fun initAction(){
        // Closes the dialog first, then opens the profile unless userId is in the configured
        // customIdList or equals "90000".
        binding.tvTitle.setOnClickListener {
            dismiss()
            if(userId !in ConfigUtils.sysConfig.customIdList && userId != "90000"){
                //跳转个人主页
                ArouterStart.startProfile(userId)
            }
        }
        // Tapping the message list hides the system keyboard.
        binding.rvChatList.setOnClickListener {
            mActivity.hideKeyboard() //隐藏系统键盘
        }
        binding.chatMessageInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // With empty text, the picture and voice-toggle buttons are shown and the send button
            // is hidden. With any text, only the send button is shown among these. The game button
            // is hidden in both cases; the gift button is hidden only when the text is empty.
            override fun afterTextChanged(editable: Editable?) {
                if(editable.isNullOrEmpty()){
                    binding.sendBtn.isVisible = false
                    binding.ivPicAction.isVisible = true
                    binding.ivChatGame.isVisible = false
                    binding.ivChatGift.isVisible = false
                    binding.ivInputType.isVisible = true
                }else{
                    binding.sendBtn.isVisible = true
                    binding.ivPicAction.isVisible = false
                    binding.ivChatGame.isVisible = false
                    binding.ivInputType.isVisible = false
                }
            }
        })
    }

    /**
     * Recording popup content, inflated once and reused on every press.
     */
    internal val voiceBindingView by lazy {
        DataBindingUtil.inflate<LayoutPopupVoiceInputBinding>(LayoutInflater.from(mActivity),R.layout.layout_popup_voice_input,null,false)
    }

    /**
     * Full-width popup that is focusable and dismisses on outside touches; setting a null
     * background leaves only the layout's own look.
     */
    internal val voicePopupWindow by lazy {
        PopupWindow(voiceBindingView.root,
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).also {
            it.isOutsideTouchable = true
            it.isFocusable = true
            it.setBackgroundDrawable(null)
        }
    }


    /**
     * 语音播放动画
     */
    internal val animLeftDrawable by lazy {
        // The left and right voice animations are loaded as two separate drawable objects from the
        // same resource.
        ContextCompat.getDrawable(mActivity, R.drawable.voice_anim) as AnimationDrawable //语音动画
    }
    internal val animRightDrawable by lazy {
        ContextCompat.getDrawable(mActivity, R.drawable.voice_anim) as AnimationDrawable //语音动画
    }

    /** 录音工具类 */
    private val audioUtil by lazy {
        // Recorder and player tied to lifecycleScope; its callbacks drive the level meter,
        // time-limit toast, sending and the playback reset.
        AudioRecordUtil( mActivity, lifecycleScope).also {
            it.onRecordTimeOut = {
                toast("录音时间已达上限！")
            }
            // Maps the level in steps of 10 to icon_db_1 through icon_db_7. For example, 25 gives
            // icon_db_3. Values of 0 or less, and 70 or more, fall through to icon_db_8.
            it.onVoiceDb = {
                if (it > 0 && it < 10) {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_1)
                } else if (it >= 10 && it < 20) {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_2)
                } else if (it >= 20 && it < 30) {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_3)
                } else if (it >= 30 && it < 40) {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_4)
                } else if (it >= 40 && it < 50) {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_5)
                } else if (it >= 50 && it < 60) {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_6)
                } else if (it >= 60 && it < 70) {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_7)
                } else {
                    voiceBindingView.voiceDbImage.setImageResource(R.mipmap.icon_db_8)
                }
            }
            // A finished recording is sent straight away, with its duration, through sendVoiceMsg.
            it.onRecordCompleted = {voicePath,duration->
                sendVoiceMsg(voicePath,duration)
            }
            // When playback ends, the playing marker on the message row is cleared.
            it.onPlayCompletion = {
                stopPlayVoice()
            }
        }
    }

    /**
     * 发送图片
     */
    private val pickImg = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
        // 用户选择完图片或关闭选择器后回调
        if (uris.isNotEmpty()) {
            // The picker is registered with a maximum of 9. The list is cut to the first 9
            // whenever more URIs arrive.
            var uriList: MutableList<Uri>
            // 判断用户是否选择数量过多
            if (uris.size > 9) {
                //最多只能选择9张图片
                toast("最多可以选择9张图片")
                // 获取前9张选中的图片 Uri
                uriList = uris.subList(0, 9).toMutableList()
            } else {
                uriList = uris.toMutableList()
            }

            // After one chatCheck, each URI is copied to a local file and sent as its own image
            // message, and each success reloads the history.
            viewModel.chatCheck(userId).observe(this) {
                uriList.forEach { uri->
                    createImageMessage(uri)?.let { v2TIMMessage ->
                        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                            override fun onProgress(progress: Int) {}
                            override fun onSuccess(message: V2TIMMessage?) {
                                loadData()
                            }
                            override fun onError(code: Int, desc: String?) {
                                toast("发送失败:$code")
                            }
                        })
                    }
                }
            }
        } else {
            // Cancelling the picker only logs; nothing is sent.
            LogUtils.d("未选择任何图片")
        }
    }

    /**
     * 创建图片消息
     */
    fun createImageMessage(imagePath: Uri?): V2TIMMessage? {
        // Copies the picked content to cacheDir/img/<current millis>.png and builds the SDK image
        // message from that absolute path; a null URI returns null and that image is skipped.
        if (imagePath != null) {
            val destinationFile = File(mActivity.cacheDir.path + "/img/", "${System.currentTimeMillis()}.png")
            //这里一定要写入本地图片，路径带后缀
            imagePath.toFileMy(mActivity, destinationFile)
            return V2TIMManager.getMessageManager().createImageMessage(destinationFile.absolutePath)
        }
        return null
    }

    /**
     * 聊天消息适配器
     */
    internal val msgAdapter: ChatMsgAdapter by lazy {
        // Chat adapter whose callback scrolls the list to the newest message.
        ChatMsgAdapter(false, lifecycleScope) {
            scrollToBottom()
        }.apply {
            // Taps on text, images, custom content and emoji all go to setonItemClick, which
            // chooses the action from userId and the message type.
            addOnItemChildClickListener(R.id.tvContent) { _, _, position ->
                setonItemClick(this, position, this@FriendChatDialog)
            }
            addOnItemChildClickListener(R.id.ivPicView) { _, _, position ->
                setonItemClick(this, position, this@FriendChatDialog)
            }
            // Long presses on message bodies open the action popup above the pressed view.
            addOnItemChildLongClickListener(R.id.ivPicView){ _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }
            addOnItemChildClickListener(R.id.rvContent) { _, _, position ->
                setonItemClick(this, position, this@FriendChatDialog)
            }
            addOnItemChildClickListener(R.id.ivEmoji) { _, _, position ->
                setonItemClick(this, position, this@FriendChatDialog)
            }

            addOnItemChildLongClickListener(R.id.rvContent){ _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }
            addOnItemChildLongClickListener(R.id.tvContent){ _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }
            addOnItemChildLongClickListener(R.id.ivEmoji){ _, view, position ->
                showMsgPopup(view, getItem(position))
                true
            }

            //头像点击
            addOnItemChildClickListener(R.id.iv_avatar){ _, _, position ->
                val item = getItem(position)
                // Profiles are opened only for senders that are not in customIdList and not
                // "90000". Own messages open the current member's profile; all others open the
                // current chat partner's profile.
                if(item?.userID !in ConfigUtils.sysConfig.customIdList && item?.userID != "90000"){
                    //跳转个人主页
                    ArouterStart.startProfile(if(item?.isSelf == true) AccountUtils.getMemberId() else userId)
                }
            }
            // Builds the preview from every image message in the list, newest first. Each entry
            // uses the local path when there is one and the first remote URL otherwise.
            addOnItemChildClickListener(R.id.ivPicView) { _, _, position ->
                if(getItem(position)?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE ){
                    val toList = items.filter {
                        it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                    }.toList().reversed()
                    // Example: items [imgA, text, imgB, imgC] become [imgC, imgB, imgA], so
                    // tapping imgB opens the preview at index 1.
                    val index = toList.indexOf(getItem(position)) //图片位置
                    val urls = toList.map { m->
                        //如果本地地址存在则取本地，否则走网络
                        if(m.imageElem.path.isNullOrEmpty()){
                            m.imageElem.imageList.firstOrNull()?.url
                        }else{
                            m.imageElem.path
                        }
                    }
                    ArouterStart.startPreviewPic(ArrayList(urls) as ArrayList<String>, index)
                }
            }
            //接受邀约
            addOnItemChildClickListener(R.id.btn_action){ _, _, position ->
                getItem(position)?.let {item->
                    actionGame(item){
                        // Accepting a game invite sends "1" for its game type and prepare room,
                        // then redraws the row by finding the message again.
                        viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "1").observe(this@FriendChatDialog){
                            msgAdapter.notifyItemChanged(msgAdapter.items.indexOf(item))
                        }
                    }
                }
            }
            //游戏取消
            addOnItemChildClickListener(R.id.btn_cancel){ _, _, position ->
                getItem(position)?.let {item->
                    actionGame(item){
                        // Cancelling a game invite sends "5" when the current member sent the
                        // invite and "4" otherwise, then redraws that row.
                        viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", if(it.sender == AccountUtils.getMemberId()) "5" else "4").observe(this@FriendChatDialog){
                            msgAdapter.notifyItemChanged(msgAdapter.items.indexOf(item))
                        }
                    }
                }
            }

            //俱乐部立即游玩
            addOnItemChildClickListener(R.id.btnGo){ _, _, position ->
                val item = getItem(position)
                item?.apply {
                    // Parses the custom payload as a go-play club message; it opens the club and
                    // closes the dialog only when clubId is not empty.
                    val data = gson.fromJson<ClubMsgBean<ClubGoPlayBean>>(String(customElem.data), object : TypeToken<ClubMsgBean<ClubGoPlayBean>>() {}.type)
                    if(!data.data.clubId.isNullOrEmpty()){
                        ArouterStart.startClub(data.data.clubId!!, data.data.clubName ?: "", data.data.clubIcon ?: "")
                        dismiss()
                    }
                }
            }
            //社交关系邀请拒绝按钮
            addOnItemChildClickListener(R.id.btnRelaCancel){ _, _, position ->
                val item = getItem(position)
                item?.apply {
                    // Declines the relation invite by its relationId, then reloads the history.
                    val data = gson.fromJson<ClubMsgBean<RelationInviteBean>>(String(customElem.data), object : TypeToken<ClubMsgBean<RelationInviteBean>>() {}.type)
                    viewModel.refuseRelation(data.data.relationId).observe(this@FriendChatDialog) {
                        loadData()
                    }
                }
            }
            //社交关系邀请同意按钮
            addOnItemChildClickListener(R.id.btnRelaAction){ _, _, position ->
                val item = getItem(position)
                item?.apply {
                    // Accepts the relation invite by its relationId, then reloads the history.
                    val data = gson.fromJson<ClubMsgBean<RelationInviteBean>>(String(customElem.data), object : TypeToken<ClubMsgBean<RelationInviteBean>>() {}.type)
                    viewModel.agreeRelation(data.data.relationId).observe(this@FriendChatDialog) {
                        loadData()
                    }
                }
            }
        }
    }

    /** 触发游戏通知 */
    private fun actionGame(item: V2TIMMessage, action: (GameInviteMsgBean) -> Unit){
        // Runs the action only for custom messages that msgAdapter.isGameType accepts, passing the
        // GameInviteMsgBean parsed from the payload; other messages are ignored.
        if(item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && msgAdapter.isGameType(item)){
            //从custom转model
            Gson().fromJson<ClubMsgBean<GameInviteMsgBean>>(String(item.customElem.data), object : TypeToken<ClubMsgBean<GameInviteMsgBean>>() {}.type).apply {
                action(data)
            }
        }
    }

    /**
     * 聊天记录向上加载更多
     */
    private val loadMoreHelper by lazy {
        // Scrolling to the leading loader calls loadData(true), which prepends older messages.
        QuickAdapterHelper.Builder(msgAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun onLoad() {
                    loadData(true)
                }
            }).build()
    }

    /**
     * Binds the message to the popup, chooses which of copy, revoke and add to show for its type,
     * then places the popup centred above the pressed view.
     */
    private fun showMsgPopup(view:View,msgData: V2TIMMessage?){
        msgMoreBinding.item = msgData
        msgData?.apply {
            when(elemType){
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ->{
                    //文字2分钟内，可以撤回
                    msgMoreBinding.tvCopy.isVisible = status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                    // Timestamps are in seconds: revoke is offered for own, non-revoked messages
                    // while timestamp + 120 is greater than the server time. For example, a
                    // message at 1000 can be revoked at 1100 but not at 1130.
                    msgMoreBinding.tvRe.isVisible = isSelf == true && timestamp + 120 > V2TIMManager.getInstance().serverTime && status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED //2分钟内
                    msgMoreBinding.tvAdd.isVisible = false
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    customElem?.data?.let { customData ->
                        //判断表情消息，非表情消息不显示操作项
                        val json = runCatching { JSONObject(String(customData)) }.getOrDefault(JSONObject())
                        val msgId = json.optInt("msgId")
                        if (msgId == ConstantsMy.CHAT_USER_EMOJI) {
                            msgMoreBinding.tvCopy.isVisible = false
                            //表情3分钟内可撤回
                            msgMoreBinding.tvRe.isVisible = isSelf == true && timestamp + 180 > V2TIMManager.getInstance().serverTime && status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED
                            // The add option appears only for emotions of the MINE type whose
                            // systemEmojiId is not in emojiRes.
                            val emotion = gson.fromJson<ClubMsgBean<EmotionListResBean>>(String(customData), object : TypeToken<ClubMsgBean<EmotionListResBean>>() {}.type).data
                            //自定义表情不在自己的表情集合里时，显示加入
                            msgMoreBinding.tvAdd.isVisible = emotion.type == EmotionTypeEnum.MINE.type && emojiRes?.firstOrNull {
                                it.systemEmojiId == emotion.systemEmojiId
                            } == null
                        } else {
                            msgMoreBinding.tvCopy.isVisible = false
                            msgMoreBinding.tvRe.isVisible = false
                            msgMoreBinding.tvAdd.isVisible = false
                        }
                    }
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE ->{
                    msgMoreBinding.tvCopy.isVisible = false
                    msgMoreBinding.tvRe.isVisible = isSelf == true && timestamp + 120 > V2TIMManager.getInstance().serverTime && status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED //2分钟内
                    msgMoreBinding.tvAdd.isVisible = false
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND ->{
                    msgMoreBinding.tvCopy.isVisible = false
                    msgMoreBinding.tvRe.isVisible = isSelf == true && timestamp + 120 > V2TIMManager.getInstance().serverTime && status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED //2分钟内
                    msgMoreBinding.tvAdd.isVisible = false
                }
                else ->{
                    msgMoreBinding.tvCopy.isVisible = false
                    msgMoreBinding.tvRe.isVisible = false
                    msgMoreBinding.tvAdd.isVisible = false
                }
            }
            //计算popwindow的高度，方便从targetView上方显示
            val location = IntArray(2)
            // measure(0, 0) measures without limits, so the popup's natural width and height are
            // known before it is placed.
            msgMoreBinding.root.measure(0,0)
            view.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            // x centres the popup on the view: for a view at 100 that is 200 wide and a popup 120
            // wide, x = 100 + 100 - 60 = 140. y puts the popup's bottom 5dp above the view's top.
            msgPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x + view.width / 2 - msgMoreBinding.root.measuredWidth / 2, y - msgMoreBinding.root.measuredHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5f, Resources.getSystem().displayMetrics).toInt())
        }
    }

    /** 气泡提示 */
    private val msgMoreBinding by lazy {
        // The popup binding is created once; its item is replaced before each showing, so every
        // action works on the message that was last pressed.
        DataBindingUtil.inflate<PopupChatMsgItemBinding>(LayoutInflater.from(context),R.layout.popup_chat_msg_item,null,false).also {binding->
            binding.tvCopy.setOnClick {
                // Copies only the text of a text element; for any other message it just closes the
                // popup.
                binding.item?.textElem?.text?.let { text ->
                    val clipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
                    toast("已复制")
                }
                msgPopupWindow.dismiss()
            }
            binding.tvDel.setOnClick {
                binding.item?.apply {
                    // Deletes through the SDK and removes the row only after success; the popup
                    // closes right away, without waiting.
                    V2TIMManager.getMessageManager().deleteMessages(arrayListOf(this), object : V2TIMCallback{
                        override fun onSuccess() {
                            msgAdapter.remove(this@apply)
                        }

                        override fun onError(code: Int, desc: String?) {
                            toast(desc)
                        }
                    })
                    msgPopupWindow.dismiss()
                }
            }
            binding.tvRe.setOnClick {
                binding.item?.apply {
                    // After a successful revoke, the same message row is redrawn so it shows its
                    // revoked state.
                    V2TIMManager.getMessageManager().revokeMessage(this, object : V2TIMCallback{
                        override fun onSuccess() {
                            msgAdapter.notifyItemChanged(msgAdapter.items.indexOf(this@apply))
                        }

                        override fun onError(code: Int, desc: String?) {
                            toast(desc)
                        }
                    })
                    msgPopupWindow.dismiss()
                }
            }
            // Adding the emotion to favourites is handled by FavoriteEmotionAction, which gets
            // this dialog and the popup binding.
            binding.tvAdd.setOnClick(FavoriteEmotionAction(this@FriendChatDialog, binding))
        }
    }

    /**
     * Wrap-content popup placed by showMsgPopup; being focusable and outside-touchable lets a tap
     * elsewhere dismiss it.
     */
    internal val msgPopupWindow: PopupWindow by lazy {
        PopupWindow(msgMoreBinding.root,
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).also {
            it.isOutsideTouchable = true
            it.isFocusable = true
            it.setBackgroundDrawable(null)
        }
    }

    /**
     * Under "90000", a tap opens the SystemNoticeBean url in a webview. Under "90001", a payload
     * with msgId 1701 opens the story detail. After either, a sound message starts playback and
     * any other message closes the bottom panel.
     */
    private fun setonItemClick(chatMsgAdapter: ChatMsgAdapter, position: Int, friendChatDialog: FriendChatDialog) {
        if (userId == "90000") {
            chatMsgAdapter.getItem(position)?.apply {
                val data = Gson().fromJson<ClubMsgBean<SystemNoticeBean>>(String(customElem.data), object : TypeToken<ClubMsgBean<SystemNoticeBean>>() {}.type)
                if (!data.data.url.isNullOrEmpty()) {
                    ArouterStart.startWebview(data.data.url, data.data.title)
                }
            }
        } else if (userId == "90001") {
            chatMsgAdapter.getItem(position)?.apply {
                customElem?.data?.apply {
                    // Parsing errors are shown as a toast, so a bad payload does not end the tap
                    // handling.
                    try{
                        // 先按基础结构解析，取出消息类型
                        val baseBean = Gson().fromJson<ClubMsgBean<*>>(String(this), object : TypeToken<ClubMsgBean<*>>() {}.type)
                        when (baseBean.msgId) {
                            1701 -> {
                                // 将 JSON 字符串转换为 StoryNoticeBean 对象
                                val storyNoticeBean = Gson().fromJson<ClubMsgBean<StoryNoticeBean>>(String(this), object : TypeToken<ClubMsgBean<StoryNoticeBean>>() {}.type)
                                ArouterStart.startStoryDetail(storyNoticeBean.data.dynamicId)
                            }
                        }
                    }catch (e:Throwable){
                        friendChatDialog.toast(e.message)
                    }
                }
            }
        }

        chatMsgAdapter.getItem(position)?.apply {
            //语音点击播放动画
            if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                playVoice(chatMsgAdapter, position, this)
            } else {
                switchMoreLayout()
            }
        }
    }

    /**
     * Always stops the current playback first. If the tapped message's uuid still equals the
     * adapter's playing path, it returns without starting again. Otherwise the row is marked as
     * playing and the file voicePartePath + uuid is played, after being downloaded there when it
     * is missing.
     */
    private fun playVoice(chatMsgAdapter: ChatMsgAdapter, position: Int, it: V2TIMMessage) {
        audioUtil.stopInternalPlay(true)

        if (it.soundElem.uuid == msgAdapter.playVoicePath) {
            return
        }
        val filePath = "${voicePartePath}${it.soundElem.uuid}"
        val exists = File(filePath).exists()
        if (exists) {//判断是否下载了语音
            chatMsgAdapter.playVoicePath = it.soundElem.uuid
            chatMsgAdapter.notifyItemChanged(position)
            audioUtil.startPlay(filePath)
        } else {//如果没有下载了语音，就调用下载接口，并创建本地路径保存
            chatMsgAdapter.playVoicePath = it.soundElem.uuid
            chatMsgAdapter.notifyItemChanged(position)
            it.soundElem.downloadSound(filePath, object : V2TIMDownloadCallback {
                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {}
                override fun onSuccess() {
                    audioUtil.startPlay(filePath)
                }
                override fun onError(code: Int, desc: String?) {
                    toast("获取语音失败")
                }
            })
        }
    }

    /** 监听会话列表改变 */
    private val onMsgListener = object : V2TIMConversationListener() {
        //新增会话时插入到列表首位
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            // New conversations are put at the top, skipping any whose conversationID is already
            // listed.
            super.onNewConversation(conversationList)
            conversationList?.toList()?.forEach {newConversion->
                if(conversationAdapter.items.firstOrNull { old->
                    newConversion.conversationID == old.conversationID
                    } == null){
                    conversationAdapter.add(0, newConversion)
                }
            }
        }

        //删除会话列表
        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            super.onConversationDeleted(conversationIDList)
            conversationIDList?.forEach { s ->
                val old = conversationAdapter.items.firstOrNull { old->
                    old.conversationID == s
                }
                // indexOf(null) is -1, so IDs that are not listed are skipped.
                if(conversationAdapter.items.indexOf(old) >= 0){
                    old?.apply {
                        conversationAdapter.remove(this)
                    }
                }
            }
        }

        override fun onUnreadMessageCountChangedByFilter(filter: V2TIMConversationListFilter?, totalUnreadCount: Long) {
            super.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount)
        }

        //会话改变时需要动态修改会话列表
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)
            // Matching conversations are replaced where they are and redrawn; the list order does
            // not change.
            conversationList?.forEach {newConversion->
                for (index in 0 until conversationAdapter.items.size){
                    val old = conversationAdapter.items[index]
                    if(newConversion.conversationID == old.conversationID){
                        conversationAdapter.set(index, newConversion)
                        conversationAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /** 监听新消息 */
    private val iMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            // A message for the open chat, by userID or groupID, reloads the history.
            if(msg?.userID == userId || msg?.groupID == userId){
                //当前会话收到新消息，刷新聊天记录
                loadData()
            }else{
                // A custom group message from another chat is checked for msgId 1806. If it
                // matches, its payload is read again as GameResBean and opens game preparation.
                if(msg?.groupID != null && msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                    msg?.customElem?.data?.apply {
                        if(Gson().fromJson(String(this), ClubMsgBean::class.java).msgId == 1806){
                            Gson().fromJson<ClubMsgBean<GameResBean>>(String(this), object : TypeToken<ClubMsgBean<GameResBean>>() {}.type).apply {
                                ArouterStart.startGamePrepare(data.gameType, data)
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
            // Replaces the changed message, found by msgID, in place; messages that are not listed
            // are ignored.
            val old = msgAdapter.items.firstOrNull {
                it.msgID == msg?.msgID
            }
            old?.apply {
                msgAdapter.set(msgAdapter.items.indexOf(old), msg ?: old)
            }
        }

        override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, reason: String?) {
            super.onRecvMessageRevoked(msgID, operateUser, reason)
            // A revoked message triggers a full reload of the current page instead of an update to
            // a single row.
            loadData()
        }
    }

    /**
     * Sets the keyboard listener again each time the dialog starts, and blocks capture of the
     * window unless the user's screenRecord value is 1.
     */
    override fun onStart() {
        super.onStart()

        //键盘监听
        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                //系统键盘
                binding.moreGroups.isGone = true
                binding.faceBtn.setImageResource(R.drawable.ic_send_emoji)
                //是否显示的是系统键盘
                isCurrentKeyboard = true
            }
            override fun keyBoardHide(height: Int) {
            }
        })

        // 限制截屏: 即打开后，无法进行截屏
        if (AccountUtils.getUserBlackWhite().screenRecord != 1) {
            // FLAG_SECURE stops screenshots and screen recordings from showing this window.
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    /**
     * Shows the dialog synchronously with the tag "conversationChat", then records the
     * conversation to preselect when the first page of conversations loads.
     */
    fun show(manager: FragmentManager, conversation:V2TIMConversation? = null) {
        super.showNow(manager, "conversationChat")
        conversationSelect = conversation
    }

    /**
     * On API 31 and above the default vibrator comes from VibratorManager; older versions use the
     * VIBRATOR_SERVICE directly.
     */
    private val vibrator: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                mActivity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    private fun showVibrator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Plays VIBRATOR_PATTERN once; a repeat index of -1 means the pattern is not repeated.
            vibrator.vibrate(VibrationEffect.createWaveform(ConstantsMy.VIBRATOR_PATTERN, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(ConstantsMy.VIBRATOR_PATTERN, -1)
        }
    }

    /**
     * Removes both SDK listeners, then asks to leave each game room held by msgAdapter, using the
     * same "5"/"4" sender rule as checkChat.
     */
    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getConversationManager().removeConversationListener(onMsgListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(iMsgListener)

        //离开当前会话时退出游戏房间
        msgAdapter.clean{
            if(it.sender == AccountUtils.getMemberId()){
                viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "5").observe(this){

                }
            }else{
                viewModel.gameJoinOrExit(it.gameType ?: "", it.prepareRoomId ?: "", "4").observe(this){

                }
            }
        }
    }
}
