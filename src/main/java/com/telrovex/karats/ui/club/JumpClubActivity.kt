/*
 * Runs one voice-chat room screen from entry to exit: it joins the room, then shows the mic seats,
 * the chat list, gifts, banners and a PK countdown. Entry goes openClubView, then joinRoomRequest
 * (RTC join, then IM group join, which sets timJoined), alongside getClubInfo (which publishes
 * clubInfoMutable). goToClub proceeds only once both the IM join and the club info are in place,
 * whichever finishes last. The room state lives in AppMemory: club info, mic map, room messages,
 * all-server messages and permission codes. Observers registered in initObserve redraw the UI from
 * it. onClubCustomMsg parses incoming custom IM JSON and writes into that state, which re-triggers
 * those observers.
 */
package com.telrovex.karats.ui.club

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.base.ClubGoPlayBean
import com.base.base.ERROR
import com.base.bean.account.UserInfoBean
import com.base.bean.club.AnimatorGiftBean
import com.base.bean.club.ClubBean
import com.base.bean.club.ClubGamePkBean
import com.base.bean.club.ClubGiftMsgBean
import com.base.bean.club.ClubMessageUserBean
import com.base.bean.club.ClubMicBean
import com.base.bean.club.ClubMicEmojiBean
import com.base.bean.club.ClubMsgBean
import com.base.bean.club.GiftBroadcastBean
import com.base.bean.club.InviteUpMicBean
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.sys.BannerResBean
import com.base.enumRes.BannerTypeEnum
import com.base.enumRes.ClubMicStatusEnum
import com.base.enumRes.ClubPermissionEnum
import com.base.enumRes.ClubRoleEnum
import com.base.enumRes.EmotionTypeEnum
import com.base.enumRes.MicTypeEnum
import com.base.enumRes.PkStatusEnum
import com.base.enumRes.ReportTypeEnum
import com.base.extend.getColorRes
import com.base.extend.immerseStatusBar
import com.base.extend.showKeyboard
import com.base.extend.smoothScrollToEndPosition
import com.base.extend.toast
import com.base.getGson
import com.base.global.ConstantsMy
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.base.utils.SPUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.trtc.TRTCCloudDef
import com.to.aboomy.pager2banner.IndicatorView
import com.telrovex.karats.AppMemory
import com.telrovex.karats.AppMemory.allServerMsgList
import com.telrovex.karats.AppMemory.clubInfoMutable
import com.telrovex.karats.AppMemory.clubMsgList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.BannerPaddingAdapter
import com.telrovex.karats.adapter.ClubMsgAdapter
import com.telrovex.karats.databinding.ActivityJumpClubBinding
import com.telrovex.karats.databinding.ItemClubMicBinding
import com.telrovex.karats.databinding.PopupChatMsgItemBinding
import com.telrovex.karats.dialog.ClubAdminBean
import com.telrovex.karats.dialog.ClubAskDialog
import com.telrovex.karats.dialog.ClubInputDialog
import com.telrovex.karats.dialog.ClubMicDialog
import com.telrovex.karats.dialog.ClubMoreDialog
import com.telrovex.karats.dialog.ClubMoreManagerDialog
import com.telrovex.karats.dialog.ClubRankDialog
import com.telrovex.karats.dialog.ClubUserDialog
import com.telrovex.karats.dialog.ClubUserOnlineDialog
import com.telrovex.karats.dialog.CustomDialogFragment
import com.telrovex.karats.dialog.FriendChatDialog
import com.telrovex.karats.dialog.GiftDialog
import com.telrovex.karats.dialog.HeraDialog
import com.telrovex.karats.dialog.InviteUpDialog
import com.telrovex.karats.dialog.PkStatusDialog
import com.telrovex.karats.dialog.WebViewDialog
import com.telrovex.karats.dialog.play.ClubDialogGoPlayDetail
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.ui.giftHelper.ComboAnimationHolder
import com.telrovex.karats.ui.giftHelper.GiftBroadcastHolder
import com.telrovex.karats.ui.giftHelper.UserEnterClubHolder
import com.telrovex.karats.utils.ClubMsgObserver
import com.telrovex.karats.utils.ITrtcCallBackInterface
import com.telrovex.karats.utils.MapObserver
import com.telrovex.karats.utils.SvgaUtils
import com.telrovex.karats.view.mic.BaseMicClubLayout
import com.telrovex.karats.view.mic.ClubMicView
import com.telrovex.karats.view.mic.PersonClubMicView
import com.telrovex.karats.viewmodel.ClubVM

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Implements ITrtcCallBackInterface so TRTCManager can deliver join errors and volume levels here.
 * The callback is registered in initView and cleared in onDestroy.
 */
class JumpClubActivity :
    BaseActivity<ClubVM, ActivityJumpClubBinding>(), ITrtcCallBackInterface {

    /**
     * Injected by ARouter in initView and again in onNewIntent. openClubView compares it with
     * clubInfoMutable's clubId to decide whether the user is already inside this room.
     */
    @JvmField
    @Autowired(name = ArouterStart.JumpClub.PARAM_clubId)
    var clubId = ""

    /**
     * Shown on the join overlay before club info arrives, and passed to joinClubTim as the group
     * name.
     */
    @JvmField
    @Autowired(name = ArouterStart.JumpClub.PARAM_clubName)
    var clubName = ""

    /**
     * Loaded into the join overlay avatar by openClubView until clubInfoMutable supplies its own
     * logo.
     */
    @JvmField
    @Autowired(name = ArouterStart.JumpClub.PARAM_clubLogo)
    var clubLogo = ""

    /**
     * Set to true only in the joinClubTim success callback. Together with a non-null
     * clubInfoMutable value, it gates goToClub.
     */
    internal var timJoined = false

    /**
     * Only read when leaving a different room first. If true, the password field is shown instead
     * of calling joinRoomRequest straight away.
     */
    @JvmField
    @Autowired(name = ArouterStart.JumpClub.PARAM_hasPwd)
    var hasPwd = false

    /**
     * Stays null until the first full mic map arrives, so every use goes through a null-safe call.
     * It is replaced only when the seat template type changes.
     */
    private var micLayout: BaseMicClubLayout<*>? = null
    /**
     * Long-pressing either the emoji image or the text of a message opens the copy or favorite
     * popup for that item. Both listeners return false.
     */
    private val msgAdapter by lazy {
        val mAdapter = ClubMsgAdapter(this, MsgUserClickAction(this))
        mAdapter.addOnItemChildLongClickListener(R.id.ivEmoji) { adapter, view, position ->
            showMsgPopup(view, mAdapter.getItem(position))
            false
        }

        mAdapter.addOnItemChildLongClickListener(R.id.message_text) { adapter, view, position ->
            showMsgPopup(view, mAdapter.getItem(position))
            false
        }
        mAdapter
    }
    /**
     * Queue for entry-effect animations; fed by JOIN_CLUB messages that carry entrySpecialEffects.
     */
    private var enterAminHelper: UserEnterClubHolder? = null
    private var giftControl: ComboAnimationHolder? = null //礼物动画
    private var broadcastHolder: GiftBroadcastHolder? = null //礼物广播
    /**
     * Drives the PK fighting phase; created by notifyPkStart and cancelled by initPkView,
     * stopPkNow and onDestroy.
     */
    private var countDownTimer: MyCountDownTimer? = null
    /**
     * Kept so notifyPkStop can check isAdded before building another result dialog.
     */
    private var pkStatusDialog: PkStatusDialog? = null
    /**
     * Shared by two phases: the ready countdown in notifyPkReady and the post-result countdown in
     * notifyPkStop. Each assignment replaces the previous reference, so callers cancel it before a
     * new phase starts.
     */
    private var countStartDownTimer: CountDownTimer? = null

    override fun contentLayout() = R.layout.activity_jump_club

    /**
     * 1 means the room tab, backed by clubMsgList; 0 means the all-server tab, backed by
     * allServerMsgList. Each message observer touches the adapter only while its own tab is
     * active.
     */
    private var currentMsgTab = 1
    /**
     * Recomputed when scrolling stops. moveToBottom reads it to choose between auto-scrolling and
     * showing the unread marker.
     */
    var isMsgAtBottom = true


    /**
     * The click handler reads the item at the banner's currentPager rather than the callback
     * position. A missing item falls back to an empty BannerResBean.
     */
    private val bannerAdapter by lazy {
        BannerPaddingAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(binding.bannerClub.currentPager) ?: BannerResBean()
                WebViewDialog(
                    item.url,
                    item.screenScale
                ).show(supportFragmentManager, "weviewDialog")
            }
        }
    }

    /**
     * Popup content for a long-pressed message. Copy takes the text of whatever message is
     * currently bound to item; a non-text message yields null text. Delete and recall stay hidden
     * here and are hidden again on every showMsgPopup call.
     */
    private val msgMoreBinding: PopupChatMsgItemBinding by lazy {
        DataBindingUtil
            .inflate<PopupChatMsgItemBinding>(
                LayoutInflater.from(this),
                R.layout.popup_chat_msg_item, null, false
            )
            .apply {
                tvCopy.setOnClick {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, item?.textElem?.text))
                    msgPopupWindow.dismiss()
                }
                tvDel.visibility = GONE
                tvRe.visibility = GONE
                tvAdd.setOnClick(FavoriteEmotionAction(this@JumpClubActivity, this))
            }
    }


    /**
     * Focusable and outside-touchable, so a tap outside closes it. Its size follows the measured
     * content.
     */
    internal val msgPopupWindow: PopupWindow by lazy {
        PopupWindow(msgMoreBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }

    /**
     * Intentionally empty; all setup runs in initView, and joining starts from onResume through
     * openClubView.
     */
    override fun initData() {}

    /**
     * ARouter injection runs first so clubId and the other extras are set before any observer or
     * click handler can read them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        immerseStatusBar(false)
        // Registered before any join starts, so an RTC join error raised later by joinRoomRequest
        // reaches trtcJoinError.
        TRTCManager.trtcCallback = this
        initContentView()
        //注册事件监听
        initClickAction()
        //注册数据观察者
        initObserve()

        // When versionControl is on, the tab row is hidden and currentMsgTab keeps its default of
        // 1. The same flag also drops GIFT_BROADCAST_MSG in onClubCustomMsg.
        if (ConfigUtils.sysConfig.versionControl) {
            binding.layoutMsgTab.visibility = GONE
        }
        // Back presses open the same exit dialog as ivClubBack instead of finishing directly.
        onBackPressMy(true) {

            showCloseDialog()
        }
    }


    /**
     * Screen recording is allowed unless the account's black/white entry has screenRecord equal to
     * 1.
     */
    override fun canScreenRecord(): Boolean {
        return AccountUtils.getUserBlackWhite().screenRecord != 1
    }

    private fun initObserve() {
        // Every club info update rebinds the header and reloads the background. It also re-adds
        // missing notice messages on the room tab and re-runs initPkView. initPkView cancels and
        // restarts the PK timers, so each update restarts the countdown from the bean's fields.
        clubInfoMutable.observe(this) {
            if (it != null) {
                binding.viewData = it
                binding.layoutJoin.tvClubName.text = it.clubName
                binding.layoutJoin.ivClubAvatar.loadImg(it.clubLogo.realImgUrl())
                loadClubBg(it.clubBackgroundImage, R.drawable.club_bg)
                // The notices are only added when screen is 0, the value under which showInput
                // lets users type.
                if (currentMsgTab == 1 && it.screen == 0) {
                    // The system notice is kept at index 0, tagged with system_news_id. It is
                    // inserted only when the first item lacks that tag, so repeated clubInfo
                    // updates do not stack duplicates.
                    if (msgAdapter.items.isEmpty() || msgAdapter.items[0].localCustomInt != R.id.system_news_id) {
                        val msg =
                            V2TIMManager.getMessageManager()
                                .createTextMessage(getString(R.string.system_club_notity))
                        msg.localCustomInt = R.id.system_news_id
                        msgAdapter.add(0, msg)
                    }
                    // The welcome notice goes at index 1, right after the system notice added just
                    // above. For example, [system, msgA] becomes [system, welcome, msgA]. If index
                    // 1 already carries chat_news_id, nothing is added.
                    if (it.clubWelcome.isNotEmpty() &&
                        (msgAdapter.items.size < 2 || msgAdapter.items[1].localCustomInt != R.id.chat_news_id)) {
                        val welcomeMsg =
                            V2TIMManager.getMessageManager()
                                .createTextMessage("[房间公告]\n${it.clubWelcome}")
                        welcomeMsg.localCustomInt = R.id.chat_news_id
                        msgAdapter.add(1, welcomeMsg)
                    }
                }

                // Runs before initPkView reads pkInfo.status.
                it.pkInfo?.pkPareStatus()

                initPkView(it)
                updateManagerIconVisibility()
            }
        }

        // A single-key change refreshes one seat view. A full change may rebuild the whole seat
        // layout.
        AppMemory.clubMicList.observe(this, object : MapObserver<Int, ClubMicBean>() {
            override fun onMapChanged(sender: ObservableArrayMap<Int, ClubMicBean>?, key: Int?) {
                // A null key gives a null seat, which is passed to notifyItem as is.
                micLayout?.notifyItem(sender?.get(key))
            }

            override fun onAllChanged(sender: Map<Int, ClubMicBean>) {
                // The template comes from the first entry in the map. templateId 1 selects
                // ClubMicView and any other value selects PersonClubMicView; an empty map changes
                // nothing.
                sender.values.firstOrNull()?.let {
                    // Marks that a new view instance was created. Only then is the container
                    // cleared and re-populated; reusing the same layout type keeps the existing
                    // view.
                    var hasInflate = false
                    micLayout = when (it.templateId) {
                        1 -> {
                            if (micLayout !is ClubMicView) {
                                hasInflate = true
                                ClubMicView(this@JumpClubActivity)
                            } else {
                                micLayout
                            }
                        }

                        else -> {
                            if (micLayout !is PersonClubMicView) {
                                hasInflate = true
                                PersonClubMicView(this@JumpClubActivity)
                            } else {
                                micLayout
                            }
                        }
                    }
                    if (hasInflate) {
                        micLayout?.layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        binding.flClubMicLayout.removeAllViews()
                        binding.flClubMicLayout.addView(micLayout)
                    }
                    // Runs on every full change, even when the view was reused. It passes all
                    // seats, with click handled by onMicItemClick and long click by
                    // onMicLongClick.
                    micLayout?.setData(AppMemory.clubMicList.values.toList(), { micBean ->
                        onMicItemClick(micBean)
                    }) { micBean ->
                        onMicLongClick(micBean)
                    }

                }

            }
        })
        // Room messages; switchMsgTab rebuilds the list from a snapshot whenever the user switches
        // back to this tab.
        AppMemory.clubMsgList.observe(this, object : ClubMsgObserver<V2TIMMessage> {
            override fun onMsgRemove(msg: V2TIMMessage) {
                if (currentMsgTab == 1) {
                    msgAdapter.remove(msg)
                }
            }

            override fun onMessageAdds(msg: List<V2TIMMessage>) {
                if (currentMsgTab == 1) {
                    msgAdapter.addAll(msg)
                    // Either scrolls to the newest message or, if the user has scrolled up, shows
                    // the unread marker.
                    moveToBottom()
                }
            }

            override fun onMsgClean() {
                if (currentMsgTab == 1) {
                    // Clearing the adapter also drops the notice messages added by the club info
                    // observer until the next club info update.
                    msgAdapter.submitList(null)
                }
            }
        })

        // All-server messages, mirrored into the adapter only while tab 0 is showing.
        AppMemory.allServerMsgList.observe(this, object : ClubMsgObserver<V2TIMMessage> {
            override fun onMsgRemove(msg: V2TIMMessage) {
                if (currentMsgTab == 0) {
                    msgAdapter.remove(msg)
                }
            }

            override fun onMessageAdds(msg: List<V2TIMMessage>) {
                if (currentMsgTab == 0) {
                    msgAdapter.addAll(msg)
                    moveToBottom()
                }
            }

            override fun onMsgClean() {
                if (currentMsgTab == 0) {
                    msgAdapter.submitList(null)
                }
            }
        })

        // isUpMic is true for MIC_STATUS_IN and MIC_STATUS_OPEN, and each of those shows a
        // different mic icon. Any other status hides the button. The manager icon is recomputed
        // because it also depends on isUpMic.
        TRTCManager.muteUserStatus.observe(this) {
            binding.isUpMic = (it == ClubMicStatusEnum.MIC_STATUS_IN || it == ClubMicStatusEnum.MIC_STATUS_OPEN)
            when (it) {
                ClubMicStatusEnum.MIC_STATUS_IN -> {
                    binding.ivClubMic.visibility = VISIBLE
                    binding.ivClubMic.setImageResource(R.mipmap.club_close_mic)
                }

                ClubMicStatusEnum.MIC_STATUS_OPEN -> {
                    binding.ivClubMic.visibility = VISIBLE
                    binding.ivClubMic.setImageResource(R.mipmap.club_open_mic)
                }

                else -> {
                    binding.ivClubMic.visibility = GONE
                    binding.ivClubMic.setImageDrawable(null)
                }
            }
            updateManagerIconVisibility()
        }
        // On reconnect, it re-runs the join-or-refresh flow and reloads the seat map. Disconnect
        // events (false) are ignored.
        LiveEventBus.get<Boolean>("APP_NETWORK_CONNECT_STATUS").observe(this) {
            if (it) {
                openClubView()
                viewModel.getClubMicInfo(clubId).observe(this, ClubMicListUpdater)
            }
        }

        // A null bean or an empty playlistId hides the icon and cancels the view model's countdown
        // job.
        viewModel.mGoPlayBean.observe(this) {
            if (it == null || it.playlistId.isNullOrEmpty()) {
                viewModel.countDownJob?.cancel()
                binding.ivGoPlay.visibility = GONE
            } else {
                binding.ivGoPlay.visibility = VISIBLE
                val end = it.expirationTimeL ?: 0L
                // serverTime is in seconds, hence the ×1000. Example: expirationTimeL 90,000 ms
                // and serverTime 30 s give millis 60,000, so startCountdown(60). A null or past
                // expiry leaves the icon visible with no countdown.
                val millis = end - (V2TIMManager.getInstance().serverTime * 1000)

                if (millis > 0) {
                    viewModel.startCountdown(millis / 1000)
                }
            }

        }
    }

    /**
     * content is the JSON of a ClubMsgBean. Each case parses it with a TypeToken so Gson keeps the
     * generic data type.
     */
    override fun onClubCustomMsg(msgId: Int, content: String) {
        super.onClubCustomMsg(msgId, content)
        when (msgId) {
            ConstantsMy.QUIT_CLUB -> finish()
            ConstantsMy.CLUB_REFRESH -> {
                // Uses isRefresh = true, so getClubInfo does not call goToClub again.
                getClubInfo(true)
            }

            ConstantsMy.CLUB_MIC_LIST -> {
                binding.isJoined = true
            }

            ConstantsMy.CLUB_SCREEN_STATUS -> {
                // Warns only when screen is not 0.
                if (clubInfoMutable.value?.screen != 0) {
                    toast("该房间已关闭公屏")
                }
            }

            ConstantsMy.CLUB_USER_ADMIN -> {
                val info = getGson().fromJson<ClubMsgBean<ClubAdminBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<ClubAdminBean>>() {}.type)
                // Admin changes for other members are ignored. For this user, status 1 picks the
                // manager role matching the room type, and any other status drops to NORMAL_USER.
                if (info.data.memberId == AccountUtils.getMemberId()) {
                    clubInfoMutable.value?.also {
                        it.relationship = if (info.data.status == 1) {
                            if (it.isPersonClub) {
                                ClubRoleEnum.PERSONAL_ROOM_MANAGER.code
                            } else {
                                ClubRoleEnum.NORMAL_HALL_MANAGER.code
                            }
                        } else {
                            ClubRoleEnum.NORMAL_USER.code
                        }
                        // Writing the same instance back makes the club info observer run again,
                        // which rebinds and recomputes the manager icon.
                        clubInfoMutable.value = it
                    }
                    // Permissions are reloaded 500 ms later, and the shared permission set is
                    // replaced rather than merged.
                    binding.root.postDelayed({
                        viewModel.getClubPermissions(clubId).observe(this) { permissionResult ->
                            AppMemory.clubPermission.clear()
                            permissionResult.data?.let { data ->
                                AppMemory.clubPermission.addAll(data.toMutableList())
                            }
                            updateManagerIconVisibility()
                        }
                    }, 500)
                }
            }

            ConstantsMy.CLUB_MIC_EMOJI -> {
                val info = getGson().fromJson<ClubMsgBean<ClubMicEmojiBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<ClubMicEmojiBean>>() {}.type
                )
                micLayout?.playMicEmoji(info.data)

            }

            ConstantsMy.INVITE_UP_MIC -> {
                val info = getGson().fromJson<ClubMsgBean<InviteUpMicBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<InviteUpMicBean>>() {}.type
                )
                // Only the invited member gets the dialog.
                if (info.data.inviteMemberId == AccountUtils.getMemberId()) {
                    InviteUpDialog(info.data).show(supportFragmentManager, "inviteDialog")
                }
            }

            ConstantsMy.CLUB_MIC_TYPE -> {
                // A mic-type change reloads the whole seat map through ClubMicListUpdater.
                viewModel.getClubMicInfo(clubId).observe(this, ClubMicListUpdater)
            }

            ConstantsMy.CLUB_MESSAGE_GO_PLAY_OPEN -> {
                val info = getGson().fromJson<ClubMsgBean<ClubGoPlayBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<ClubGoPlayBean>>() {}.type
                )
                // Feeding mGoPlayBean drives the observer in initObserve, which shows the icon and
                // starts the countdown.
                viewModel.mGoPlayBean.value = info.data
            }

            ConstantsMy.CLUB_MESSAGE_GO_PLAY_CLOSE -> {
                viewModel.mGoPlayBean.value = null
            }

            // All three PK messages replace pkInfo and republish club info. The club info observer
            // then calls initPkView, which picks the phase from status. If club info is null,
            // nothing happens.
            ConstantsMy.CLUB_GAME_PK, ConstantsMy.CLUB_GAME_PK_UPDATE, ConstantsMy.CLUB_GAME_PK_STOP -> {
                val info = getGson().fromJson<ClubMsgBean<ClubGamePkBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<ClubGamePkBean>>() {}.type
                )
                clubInfoMutable.value = clubInfoMutable.value?.apply { pkInfo = info.data }
            }

            ConstantsMy.GIFT_MSG -> {
                val info = getGson().fromJson<ClubMsgBean<ClubGiftMsgBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<ClubGiftMsgBean>>() {}.type
                )
                // The fly-to-seat animation runs first; the combo float and the SVGA effect start
                // in its end callback. The SVGA effect is skipped unless the activity is resumed.
                playGiftFlyToMicAnim(info.data) {
                    showGiftFloat(binding.linearGiftFlot, info.data)
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        SvgaUtils.getInstance(application)?.startAnimator(
                            info.data,
                            binding.svgaImg,
                            binding.vapView
                        )

                    }
                }
            }

            ConstantsMy.GIFT_BROADCAST_MSG -> {
                if (ConfigUtils.sysConfig.versionControl) return
                val info = getGson().fromJson<ClubMsgBean<GiftBroadcastBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<GiftBroadcastBean>>() {}.type
                )
                // Type 1 broadcasts show only when they come from another room. Type 2 shows only
                // when the user's isShowScreen is 1.
                if (clubId != info.clubId && info.data.type == 1) {
                    broadcastHolder?.offer(info.data)
                }
                if (info.data.type == 2 && AccountUtils.getUserInfo().isShowScreen == 1) {
                    broadcastHolder?.offer(info.data)
                }
                // Both types are also stored in the all-server list as a custom message holding
                // the raw JSON bytes. That lets tab 0 render them even when the banner was
                // filtered out above.
                if (info.data.type == 1 || info.data.type == 2) {
                    val msg =
                        V2TIMManager.getMessageManager().createCustomMessage(content.toByteArray(Charsets.UTF_8))
                    allServerMsgList.addMsg(msg)
                }
                if (info.data.type == 2) {
                    LiveEventBus.get<String>("WEBVIEW_ACTION_KEY_ON_APP_PUSH_IM").post(content)
                }
            }
            ConstantsMy.JOIN_CLUB -> {
                val info = getGson().fromJson<ClubMsgBean<ClubMessageUserBean>>(
                    content,
                    object : TypeToken<ClubMsgBean<ClubMessageUserBean>>() {}.type
                )
                // Members with no entry effect produce no animation.
                if (!info.data.entrySpecialEffects.isNullOrEmpty()) {
                    enterAminHelper?.offer(info.data)
                }
            }
        }
    }

    /**
     * Any incoming chat message re-queries the unread badge instead of counting locally.
     */
    override fun onChatMsg(message: V2TIMMessage) {
        super.onChatMsg(message)
        refreshPrivateMsgCount()
    }

    /**
     * Without pkInfo it returns before cancelling anything, so running timers continue. Otherwise
     * both timers are cancelled first so only the current phase's countdown runs, and unknown
     * statuses reset the view through stopPkNow.
     */
    private fun initPkView(clubInfo: ClubBean) {
        val pkInfo = clubInfo.pkInfo ?: return
        countStartDownTimer?.cancel()
        countDownTimer?.cancel()
        when (pkInfo.status) {
            PkStatusEnum.PK_STATUS_READY -> {
                notifyPkReady(pkInfo)
            }

            PkStatusEnum.PK_STATUS_START -> {
                notifyPkStart(pkInfo)
            }

            PkStatusEnum.PK_STATUS_STOP -> {
                notifyPkStop(pkInfo)
            }

            else -> {
                stopPkNow()
            }
        }
    }


    private fun initContentView() {
        // Anchors the room tab to the bottom. switchMsgTab turns this off for the all-server tab
        // and back on for the room tab.
        binding.rvClubMsg.layoutManager = LinearLayoutManager(this).apply {
            stackFromEnd = true
        }
        binding.rvClubMsg.addOnScrollListener(onMsgScroll)
        binding.rvClubMsg.adapter = msgAdapter
        // The three holders are bound to their overlay containers here, so offers made before
        // initView would be lost (holders are null).
        giftControl = ComboAnimationHolder(binding.linearGiftFlot, this)
        enterAminHelper = UserEnterClubHolder(binding.fJoinAnim, this)
        broadcastHolder = GiftBroadcastHolder(binding.flBroadcast, this)
    }

    /**
     * The bottom check runs only when scrolling stops. Example: range 5000, offset 4185 and extent
     * 800 leave 15 px, which counts as the bottom if the list can no longer scroll down. Reaching
     * the bottom also hides the unread marker.
     */
    private val onMsgScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 判断是否已滚动到底部：无法继续向下滚动，且剩余距离不超过 20px
                val range = binding.rvClubMsg.computeVerticalScrollRange()
                val offset = binding.rvClubMsg.computeVerticalScrollOffset()
                val extent = binding.rvClubMsg.computeVerticalScrollExtent()
                isMsgAtBottom =
                    !binding.rvClubMsg.canScrollVertically(1) &&
                            (range - offset - extent) <= 20
                if (isMsgAtBottom) {
                    binding.tvUnRead.visibility = GONE
                }

            }
        }
    }

    /**
     * Every action is hidden first. Copy comes back for text that is not locally revoked. For a
     * custom emoji message, the favorite action appears only after the user's own emotion list
     * loads and does not already contain that systemEmojiId.
     */
    private fun showMsgPopup(view: View, msgData: V2TIMMessage?) {
        msgPopupWindow.dismiss()
        msgMoreBinding.item = msgData
        msgMoreBinding.tvCopy.visibility = GONE
        msgMoreBinding.tvRe.visibility = GONE
        msgMoreBinding.tvAdd.visibility = GONE
        msgMoreBinding.tvDel.visibility = GONE
        when (msgData?.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                msgMoreBinding.tvCopy.visibility =
                    if (msgData.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) GONE else VISIBLE
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // Only custom messages whose JSON msgId equals CHAT_USER_EMOJI are considered.
                // Other custom messages leave every action hidden, so no popup appears.
                if (JSONObject(String(msgData.customElem.data, Charsets.UTF_8)).optInt("msgId") == ConstantsMy.CHAT_USER_EMOJI) {
                    val content = getGson().fromJson<ClubMsgBean<EmotionListResBean>>(
                        String(msgData.customElem.data, Charsets.UTF_8),
                        object : TypeToken<ClubMsgBean<EmotionListResBean>>() {}.type
                    )
                    viewModel.getEmotionList(EmotionTypeEnum.MINE).observe(this) {
                        if (it?.data?.find { emotion -> emotion.systemEmojiId == content.data.systemEmojiId } == null) {
                            msgMoreBinding.tvAdd.visibility = VISIBLE
                            // The identity check stops a late emotion-list reply for an earlier
                            // long-press from opening the popup over a different message.
                            if (msgMoreBinding.item === msgData && !msgPopupWindow.isShowing) {
                                showMsgPopupAt(view)
                            }
                        }
                    }
                }
            }
        }
        // For an emoji message nothing is visible yet at this point, so the function returns here
        // and the popup is opened later from the emotion-list callback.
        if (msgMoreBinding.tvCopy.visibility != VISIBLE &&
            msgMoreBinding.tvAdd.visibility != VISIBLE
        ) return
        showMsgPopupAt(view)
    }

    /**
     * measure(0, 0) sizes the content unconstrained before it is shown, so the position can use
     * its measured size. Example: a view at x 100 with width 200 and a popup 120 wide gives x 140.
     * The popup sits 5 dp above the view.
     */
    private fun showMsgPopupAt(view: View) {
        val location = IntArray(2)
        msgMoreBinding.root.measure(0, 0)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        msgPopupWindow.showAtLocation(
            view, 0,
            x + view.width / 2 - msgMoreBinding.root.measuredWidth / 2,
            y - msgMoreBinding.root.measuredHeight - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                Resources.getSystem().displayMetrics
            )
                .toInt()
        )
    }

    /**
     * When the user is not at the bottom, it only shows the unread marker, and the list position
     * is kept.
     */
    fun moveToBottom() {
        if (!isMsgAtBottom) {
            binding.tvUnRead.visibility = VISIBLE
            return
        }
        binding.tvUnRead.visibility = GONE
        // Scrolls to the last index, or to 0 when the list is empty.
        binding.rvClubMsg.smoothScrollToEndPosition(if (msgAdapter.items.isNotEmpty()) msgAdapter.items.size - 1 else 0)
    }

    /**
     * Queues one combo entry per recipient; a null recipient list queues nothing. fromMemberId and
     * fromMemberNickname must be non-null, or the !! throws. giftId is filled from giftName.
     */
    private fun showGiftFloat(contentView: LinearLayout, bean: ClubGiftMsgBean) {
        bean.toMemberInfoList?.forEach {
            val animBean = AnimatorGiftBean()
            animBean.giftId = bean.giftName ?: ""
            animBean.reciverName = it?.toMemberNickname ?: ""
            animBean.reciverId = it?.toMemberId ?: ""
            animBean.sendUserPic = bean.fromMemberAvatar ?: ""
            animBean.giftName = bean.giftName ?: ""
            animBean.giftCount = bean.num?.toInt() ?: 0
            animBean.giftPic = bean.giftImage ?: ""
            animBean.sendUserId = bean.fromMemberId!!
            animBean.sendUserName = bean.fromMemberNickname!!
            animBean.sendGiftTime = System.currentTimeMillis()
            animBean.currentStart = true
            giftControl?.offer(animBean)
        }
    }

    /**
     * Re-injection picks up the new clubId, name, logo and hasPwd. The onResume that follows runs
     * openClubView, which decides between refresh, fresh join or switching rooms.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
    }

//|--------------------------------------------点击事件处理--------------------------------------------|

    private fun initClickAction() {
        // Submits whatever the password view currently holds.
        binding.layoutJoin.btnGoClub.setOnClick {
            joinRoomRequest(binding.layoutJoin.vcvClubPwd.inputContent)
        }
        // Finishes first and then asks the server to leave. The empty observer only exists to
        // start the request.
        binding.layoutJoin.btnBack.setOnClick {
            finish()
            viewModel.leaveClub(clubId, "btnBack").observe(this) { }
        }
        // A complete password enables the button and submits immediately; an incomplete one
        // disables the button.
        binding.layoutJoin.vcvClubPwd.setInputCompleteListener({
            binding.layoutJoin.btnGoClub.isEnabled = true
            joinRoomRequest(binding.layoutJoin.vcvClubPwd.inputContent)
        }, {
            binding.layoutJoin.btnGoClub.isEnabled = false
        })
        binding.layoutJoin.vcvClubPwd.setInputCompleteListener({
            binding.layoutJoin.btnGoClub.isEnabled = true
            joinRoomRequest(binding.layoutJoin.vcvClubPwd.inputContent)
        }, {
            binding.layoutJoin.btnGoClub.isEnabled = false
        })
        binding.ivClubBack.setOnClick {
            showCloseDialog()
        }
        binding.ivClubInfoClose.setOnClick {
            binding.layoutClubInfo.visibility = GONE
        }
        // Tapping a user in the online list opens that user's card through initUserCard.
        binding.tvClubOnline.setOnClick {

            val clubFlag = ClubUserOnlineDialog()
            clubFlag.setCardBtnListener { card -> initUserCard(card) }
            clubFlag.show(supportFragmentManager, "onlineDialog")
        }
        binding.layoutInput.setOnClick {
            showInput(0)
        }
        binding.ivEmoji.setOnClick {
            showInput(1)
        }
        binding.ivReport.setOnClick {
            ArouterStart.startReport(ReportTypeEnum.CLUB, clubId)
        }

        binding.tvClubRank.setOnClick {
            val clubFlag = ClubRankDialog()
            clubFlag.setCardBtnListener { card -> initUserCard(card) }
            clubFlag.show(supportFragmentManager, "rankDialog")
        }
        binding.tvActiveNotice.setOnClick {
            HeraDialog().show(supportFragmentManager, "heraDialog")
        }

        binding.ivClubMore.setOnClick {
            ClubMoreDialog { showCloseDialog() }.show(
                supportFragmentManager,
                "moreDialog"
            )
        }

        binding.ivClubGift.setOnClick {
            showGiftDialog()
        }
        binding.ivClubManager.setOnClick {
            ClubMoreManagerDialog().show(supportFragmentManager, "")
        }
        binding.btnFollow.setOnClick {
            viewModel.followClub(clubId).observe(this, ClubAttentionResultHandler(this))
        }
        binding.ivClubMic.setOnClick {
            TRTCManager.openMic()
        }
        binding.layoutClubTitle.setOnClick {
            binding.layoutClubInfo.visibility = VISIBLE
        }


        // Loads the first page of up to 5 conversations and opens a chat with the first one. An
        // empty result passes null, and errors are ignored.
        binding.ivClubPrivateMsg.setOnClick {
            V2TIMManager.getConversationManager()
                .getConversationList(0, 5, object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(result: V2TIMConversationResult?) {
                        toPrivateChat(result?.conversationList?.firstOrNull())
                    }

                    override fun onError(code: Int, desc: String?) {}
                })
        }
        // Forces the at-bottom flag so moveToBottom actually scrolls.
        binding.tvUnRead.setOnClick {
            isMsgAtBottom = true
            moveToBottom()
        }
        binding.ivGoPlay.setOnClick {
            ClubDialogGoPlayDetail().show(supportFragmentManager,"GoPlayDetail")
        }
        binding.layoutTabAll.setOnClick {
            switchMsgTab(0)
        }
        binding.layoutTabRoom.setOnClick {
            switchMsgTab(1)
        }

    }

    /**
     * Re-selecting the current tab does nothing. Tab 0 is read-only and unanchored, and shows a
     * copy of the all-server list. Tab 1 rebuilds the notice messages plus a copy of the room
     * list, so later adapter edits do not change the AppMemory stores.
     */
    private fun switchMsgTab(type: Int) {
        if (currentMsgTab == type) return
        currentMsgTab = type

        if (type == 0) {
            binding.tvTabAll.setTextColor(Color.WHITE)
            binding.tvTabAll.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start()
            binding.viewTabAllLine.visibility = VISIBLE
            binding.tvTabRoom.setTextColor(Color.parseColor("#80FFFFFF"))
            binding.tvTabRoom.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
            binding.viewTabRoomLine.visibility = GONE

            binding.tvInputHint.text = "无法发送全服消息"
            binding.layoutInput.isEnabled = false
            binding.ivEmoji.isEnabled = false
            (binding.rvClubMsg.layoutManager as LinearLayoutManager).stackFromEnd = false
            msgAdapter.submitList(allServerMsgList.value().toMutableList())
        } else {
            binding.tvTabAll.setTextColor(Color.parseColor("#80FFFFFF"))
            binding.tvTabAll.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
            binding.viewTabAllLine.visibility = GONE
            binding.tvTabRoom.setTextColor(Color.WHITE)
            binding.tvTabRoom.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start()
            binding.viewTabRoomLine.visibility = VISIBLE

            (binding.rvClubMsg.layoutManager as LinearLayoutManager).stackFromEnd = true
            binding.tvInputHint.text = "说点什么吧..."
            binding.layoutInput.isEnabled = true
            binding.ivEmoji.isEnabled = true

            // The notices get the same tags as in the club info observer, so its index checks see
            // them and add no duplicates.
            val list = mutableListOf<V2TIMMessage>()
            clubInfoMutable.value?.let {
                if (it.screen == 0) {
                    val msg =
                        V2TIMManager.getMessageManager()
                            .createTextMessage(getString(R.string.system_club_notity))
                    msg.localCustomInt = R.id.system_news_id
                    list.add(msg)
                    if (it.clubWelcome.isNotEmpty()) {
                        val welcomeMsg =
                            V2TIMManager.getMessageManager()
                                .createTextMessage("[房间公告]\n${it.clubWelcome}")
                        welcomeMsg.localCustomInt = R.id.chat_news_id
                        list.add(welcomeMsg)
                    }
                }
            }
            list.addAll(clubMsgList.value())
            msgAdapter.submitList(list)
        }
        // The post defers the scroll until the submitted list has been laid out. itemCount − 1 is
        // then the newest message.
        isMsgAtBottom = true
        binding.rvClubMsg.post {
            binding.rvClubMsg.scrollToPosition(msgAdapter.itemCount - 1)
            binding.tvUnRead.visibility = GONE
        }
    }

    /**
     * Asks for the overlay permission through PermissionX. On grant, the activity finishes;
     * nothing in this flow calls leaveClub, unlike the exit path. On denial, it shows a toast.
     */
    internal fun requestSmallPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(CustomDialogFragment(deniedList, "为了你能快速找到我(●'◡'●)，我需要悬浮窗的权限..."))

            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(
                        deniedList,
                        "为了你能快速找到我(●'◡'●)，我需要悬浮窗的权限..."
                    )
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    finish()
                } else {
                    toast("为了你能快速找到我(●'◡'●)，我需要悬浮窗的权限...")
                }
            }


    }

//|--------------------------------------------点击事件处理--------------------------------------------|

    private fun showCloseDialog() {
        // The first button runs LeaveClubDialogAction. The second button minimizes by requesting
        // the overlay permission.
        ClubAskDialog().also { clubAskDialog ->
            clubAskDialog.setData(
                "退出房间",
                "确定要退出房间吗？",
                LeaveClubDialogAction(clubAskDialog, this),
                {
                    requestSmallPermission()
                }
            )
            clubAskDialog.setBtnStr("退出", "最小化")
            clubAskDialog.show(supportFragmentManager, "closeDialog")
        }
    }


    /**
     * An empty seat asks to take it with action 1 at that index. An occupied seat builds a user
     * card from the occupant's fields, defaulting to empty strings and relationship 0.
     */
    internal fun onMicItemClick(clubMicBean: ClubMicBean) {
        when (clubMicBean.micUserInfo) {
            null -> {
                upOrDownMic(clubMicBean.index, 1)
            }

            else -> {
                val card = UserInfoBean()
                card.memberId = clubMicBean.micUserInfo?.memberId ?: ""
                card.nickname = clubMicBean.micUserInfo?.nickname ?: ""
                card.avatar = clubMicBean.micUserInfo?.avatar ?: ""
                card.avatarUrl = clubMicBean.micUserInfo?.avatarUrl ?: ""
                card.relationship = clubMicBean.micUserInfo?.relationship ?: 0
                initUserCard(card)
            }
        }
    }

    /**
     * No dialog appears when the profile call returns no data. The dialog is told whether the
     * member is currently on a seat, via findMicByUserId.
     */
    internal fun initUserCard(card: UserInfoBean) {

        viewModel.getUserProfile(card.memberId, clubId).observe(this) {

            it.data?.let { dataInfo ->
                val micBean = viewModel.findMicByUserId(card.memberId)
                ClubUserDialog(micBean != null, dataInfo, UserCardDialogAction(micBean, this))
                    .show(
                        supportFragmentManager,
                        "userCard"
                    )

            }
        }

    }

    /**
     * showNow commits the dialog synchronously.
     */
    private fun showGiftDialog(selectNum: String = "1", userInfoBean: UserInfoBean? = null) {
        GiftDialog(selectNum, userInfoBean).showNow(supportFragmentManager, "gift")
    }

    /**
     * Counts unread messages across conversations. Example: 120 shows "99+", 5 shows "5", and 0
     * hides the badge. A null count counts as zero for visibility.
     */
    private fun refreshPrivateMsgCount() {
        val filter = V2TIMConversationListFilter()
        filter.markType = V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD
        V2TIMManager.getConversationManager()
            .getUnreadMessageCountByFilter(filter, object : V2TIMValueCallback<Long> {
                override fun onSuccess(count: Long?) {
                    binding.tvClubUnread.text = if ((count ?: 0L) > 99L) "99+" else count.toString()
                    if ((count ?: 0L) > 0L) {
                        binding.tvClubUnread.visibility = VISIBLE
                    } else {
                        binding.tvClubUnread.visibility = GONE
                    }
                }

                override fun onError(code: Int, desc: String?) {}
            })
    }

    /**
     * The dialog's callback re-reads the unread badge so it reflects messages read inside the
     * chat.
     */
    internal fun toPrivateChat(conversation: V2TIMConversation?) {
        val chatDialog = FriendChatDialog {
            refreshPrivateMsgCount()
        }
        chatDialog.show(supportFragmentManager, conversation)
    }

    /**
     * Runs on every resume, so returning to the screen either refreshes the current room or starts
     * a join.
     */
    override fun onResume() {
        super.onResume()
        refreshPrivateMsgCount()
        openClubView()
    }

    /**
     * The microphone permission is required before any up or down request is sent. On denial, only
     * a toast is shown.
     */
    internal fun upOrDownMic(micIndex: Int, action: Int) {
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    CustomDialogFragment(
                        deniedList,
                        "录音权限用于在房间内进行语音沟通交流使用。"
                    )
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(
                        deniedList,
                        "请在设置界面开启录音权限~"
                    )
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    viewModel.upOrDownMic(micIndex, action).observe(this) { }
                } else {
                    toast("为了保证完整体验，请允许[录音]权限请求~")
                }
            }
    }

    /**
     * Checks in order: a closed public screen (screen 1), then a banned member (isDisable 1), then
     * the server check. Any failure shows a toast and opens no dialog.
     */
    private fun showInput(type: Int) {
        if (clubInfoMutable.value?.screen == 1) {
            toast("该房间已关闭公屏")
            return
        }
        if (clubInfoMutable.value?.clubMemberInfo?.isDisable == 1) {
            toast("您已被禁言")
            return
        }
        viewModel.checkSendMsgStatus(clubId).observe(this) {
            if (it.isSuccess) {
                ClubInputDialog(type).show(supportFragmentManager, "inputDialog")
            } else {
                toast(it.desc)
            }
        }
    }

    /**
     * Resets the overlay to the intent's name and logo, then takes one of three paths. Already in
     * this room: refresh only. No room yet: join and load info together. In another room: leave it
     * first, then ask for a password or join.
     */
    private fun openClubView() {
        refreshPrivateMsgCount()
        loadClubBg("", R.drawable.club_bg)
        val layoutJoin = binding.layoutJoin
        layoutJoin.ivClubAvatar.loadImg(clubLogo.realImgUrl())
        layoutJoin.tvClubName.text = clubName
        layoutJoin.ivLoadAnim.loadImg(R.mipmap.ic_club_loading)
        val clubInfo = clubInfoMutable.value
        if (clubInfo != null && clubInfo.clubId == clubId) {
            binding.isJoined = true
            getClubInfo(true)
        } else {
            binding.isJoined = false
            // Join and info load run in parallel. Whichever finishes last lets goToClub through.
            if (clubInfo == null) {
                joinRoomRequest()
                getClubInfo(false)
            } else {
                // 先退出当前所在的房间，再进入新房间
                viewModel.leaveClub(clubInfo.clubId, "join_new_club").observe(this) {
                    if (hasPwd) {
                        layoutJoin.showPwd = true
                    } else {
                        joinRoomRequest()
                        getClubInfo(false)
                    }
                }
            }
            val animation = AnimationUtils.loadAnimation(this, R.anim.join_club_loading)
            layoutJoin.ivLoadAnim.startAnimation(animation)
            layoutJoin.tvLoadMsg.text = "正在加载房间场景中"
            layoutJoin.root.visibility = VISIBLE
        }
        // On each call with banner data, a new indicator is created and the adapter is set again.
        // A failed or empty response hides the banner.
        viewModel.getBannerRes(BannerTypeEnum.CLUB).observe(this) {
            if (it?.isSuccess == true && !it.data.isNullOrEmpty()) {
                binding.bannerClub.visibility = VISIBLE
                val indicator = IndicatorView(mActivity)
                    .setIndicatorColor(getColorRes(R.color.hint_color))
                    .setIndicatorSelectorColor(Color.WHITE)
                indicator.setIndicatorRadius(2.5f)
                indicator.setIndicatorSelectedRadius(2.5f)
                indicator.setIndicatorSpacing(2.5f)
                binding.bannerClub.setAdapter(bannerAdapter)
                binding.bannerClub.setIndicator(indicator)
                bannerAdapter.submitList(it.data)
            } else {
                binding.bannerClub.visibility = GONE
            }
        }
    }

    /**
     * PASSWORD_ERROR stops the loading animation and asks for the password. JOIN_ERROR closes the
     * screen. SUCCESS joins RTC and then the IM group. Any other code shows its description on the
     * overlay.
     */
    internal fun joinRoomRequest(password: String = "") {
        viewModel.joinRoom(clubId, password).observe(this) {
            when (it.code) {
                ERROR.PASSWORD_ERROR.key -> {
                    binding.layoutJoin.ivLoadAnim.clearAnimation()
                    binding.layoutJoin.showPwd = true
                    binding.layoutJoin.vcvClubPwd.requestFocus()
                    binding.layoutJoin.vcvClubPwd.showKeyboard()
                }

                ERROR.JOIN_ERROR.key -> {
                    toast(it.desc)
                    finish()
                }

                ERROR.SUCCESS.key -> {
                    if (it.data != null) {
                        // The RTC join uses the user signature and bitrate from the join response.
                        // The IM join starts right after without waiting for the RTC result, and
                        // RTC errors arrive through trtcJoinError.
                        TRTCManager.joinRTCClub(
                            AccountUtils.getUserInfo().memberId,
                            clubId,
                            it.data!!.rtcUserSig,
                            it.data?.bitrate
                        )
                        viewModel.joinClubTim(clubId, clubName, {
                            timJoined = true
                            goToClub()
                        }) { error ->
                            toast("$error")
                        }
                    } else {
                        // Without join data, the room is left and the screen closes only after the
                        // leave call answers.
                        toast("签名信息不可为空！")
                        viewModel.leaveClub(clubId, "rtc_sig_null").observe(this) {
                            finish()
                        }
                    }
                }

                else -> {
                    binding.layoutJoin.showPwd = false
                    binding.layoutJoin.tvLoadMsg.text = it.desc.toString()
                }
            }
        }
    }

    /**
     * A personal-room manager cannot act on an empty seat, or on an occupant whose relationship
     * code is above NORMAL_HALL_ANCHOR. Your own seat needs the clear-heart permission. Otherwise
     * any one of five management permissions opens the seat dialog and returns true.
     */
    internal fun onMicLongClick(clubMicBean: ClubMicBean): Boolean {
        if ((clubInfoMutable.value?.relationship == ClubRoleEnum.PERSONAL_ROOM_MANAGER.code)) {
            if (clubMicBean.micUserInfo == null) {
                return false
            } else {
                if (clubMicBean.micUserInfo!!.relationship > ClubRoleEnum.NORMAL_HALL_ANCHOR.code) {
                    return false
                }
            }
        }

        if (AccountUtils.getUserInfo().memberId == clubMicBean.micUserInfo?.memberId &&
            AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_CLEAR_HEART_VALUE.code).not()
        ) return false

        if (
            AppMemory.clubPermission.run {
                contains(ClubPermissionEnum.CLUB_PERMISSION_KICK.code) ||
                        contains(ClubPermissionEnum.CLUB_PERMISSION_REMOVE_MIC.code) ||
                        contains(ClubPermissionEnum.CLUB_PERMISSION_CLEAR_HEART_VALUE.code) ||
                        contains(ClubPermissionEnum.CLUB_PERMISSION_BAN_SPEECH.code) ||
                        contains(ClubPermissionEnum.CLUB_PERMISSION_LOCK_MIC.code)
            }
        ) {
            ClubMicDialog(clubMicBean).show(supportFragmentManager, "micDialog")
            return true
        }
        return false
    }

    /**
     * On success, it caches the data, publishes it, and on the first load tries goToClub. A
     * failure, or success while the activity is finishing, leaves the room and closes.
     * Permissions, seats and the go-play state load in parallel.
     */
    private fun getClubInfo(isRefresh: Boolean) {

        viewModel.getClubInfo(clubId, isRefresh).observe(this) {
            if (it.isSuccess && !isFinishing) {
                it.data?.let { data ->
                    SPUtils.put("CONTSANTS_IN_CLUB_INFO", data)
                }
                clubInfoMutable.value = it.data
                if (!isRefresh) goToClub()
            } else {
                viewModel.leaveClub(clubId, "get_club_info_failed").observe(this) {
                    finish()
                }
            }
        }

        viewModel.getClubPermissions(clubId).observe(this) {
            AppMemory.clubPermission.clear()
            it.data?.let { data ->
                AppMemory.clubPermission.addAll(data.toMutableList())
            }
            updateManagerIconVisibility()
        }

        viewModel.getClubMicInfo(clubId).observe(this, ClubMicListUpdater)
        loadClubGoPlayMsg(clubId)
    }

    /**
     * Runs only after both the IM join and the club info have arrived. It is called from each, so
     * the second to finish triggers it.
     */
    internal fun goToClub() {
        if (!timJoined || clubInfoMutable.value == null) return
        viewModel.joinClubCallback().observe(this) { }
    }

    /**
     * Stops both PK timers and detaches the RTC callback so TRTCManager stops calling into the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countStartDownTimer?.cancel()
        TRTCManager.trtcCallback = null
        SvgaUtils.instance?.release(binding.vapView)
    }

    override fun trtcJoinError(error: String) {
        toast("语音链接失败：$error")
    }

    /**
     * Forwards each speaker's volume to the seat layout by user id. It does nothing before a
     * layout exists.
     */
    override fun onUserVoiceVolume(
        userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
        totalVolume: Int
    ) {
        userVolumes?.forEach { mInfo ->
            micLayout?.onUserVoiceVolume(mInfo.userId, mInfo.volume)
        }
    }


    /**
     * Highlights empty companion seats and counts down countdownTime seconds as "mm:ss". Example:
     * 125 s first shows 02:05. On finish, it moves straight to notifyPkStart with the same bean.
     */
    private fun notifyPkReady(clubPkBean: ClubGamePkBean) {
        micLayout?.micViewList?.forEach {
            if (it.viewData?.micType == MicTypeEnum.MIC_COMPANION && it.viewData?.micUserInfo == null) {
                it.micHeader.setBackgroundResource(R.drawable.shape_boss_mic_pk_bg)
            }
        }
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        val toStartTime = clubPkBean.countdownTime * 1000L
        countStartDownTimer = object : CountDownTimer(toStartTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                binding.tvTime.text = "准备：$time"
            }

            override fun onFinish() {
                notifyPkStart(clubPkBean)
            }
        }
        binding.ivClubBg.loadImg(R.drawable.bg_club_pk)
        countStartDownTimer?.start()
    }

    private fun notifyPkStart(clubPkBean: ClubGamePkBean) {
        micLayout?.micViewList?.forEach {
            if (it.viewData?.micType == MicTypeEnum.MIC_COMPANION && it.viewData?.micUserInfo == null) {
                it.micHeader.setBackgroundResource(R.drawable.shape_boss_mic_pk_bg)
            }
        }
        binding.ivWinIconLeft.visibility = GONE
        binding.ivWinIconRight.visibility = GONE
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_small_pk, 0, 0, 0)
        // The fighting phase lasts activityTime minus countdownTime seconds. Example: 600 and 120
        // give 480 s, which starts near 08:00.
        val toStartTime = (clubPkBean.activityTime - clubPkBean.countdownTime) * 1000L
        countDownTimer = MyCountDownTimer(toStartTime, 1000, binding.tvTime)
        binding.ivClubBg.loadImg(R.drawable.bg_club_pk)
        countDownTimer?.start()
        // When this runs from the ready timer's onFinish, that timer has already ended. When it
        // runs from initPkView, both timers were cancelled beforehand.
        countStartDownTimer?.cancel()
    }

    /**
     * Returns the room to its non-PK look: both timers stopped, scores zeroed, result icons
     * hidden, the club background back, and the normal frame on empty companion seats.
     */
    private fun stopPkNow() {
        countDownTimer?.cancel()
        countStartDownTimer?.cancel()
        binding.tvLeftNum.text = "0"
        binding.tvRightNum.text = "0"
        countDownTimer?.cancel()
        binding.ivWinIconLeft.visibility = GONE
        binding.ivWinIconRight.visibility = GONE
        binding.ivClubBg.loadImg(clubInfoMutable.value?.clubBackgroundImage.realImgUrl(), R.drawable.club_bg)
        micLayout?.micViewList?.forEach {
            if (it.viewData?.micType == MicTypeEnum.MIC_COMPANION && it.viewData?.micUserInfo == null) {
                it.micHeader.setBackgroundResource(R.drawable.shape_boss_mic_bg)
            }
        }
    }

    /**
     * Result icons appear only when the scores differ. A tie keeps them hidden even though images
     * are still assigned. Then it counts down countdownTime seconds as "mm:ss" and calls stopPkNow
     * at the end.
     */
    private fun notifyPkStop(clubPkBean: ClubGamePkBean) {
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (clubPkBean.teamA != clubPkBean.teamB) {
            binding.ivWinIconLeft.visibility = VISIBLE
            binding.ivWinIconRight.visibility = VISIBLE
        }

        if (clubPkBean.teamA < clubPkBean.teamB) {
            binding.ivWinIconLeft.setImageResource(R.mipmap.icon_pk_loser)
            binding.ivWinIconRight.setImageResource(R.mipmap.icon_pk_winner)
        } else {
            binding.ivWinIconLeft.setImageResource(R.mipmap.icon_pk_winner)
            binding.ivWinIconRight.setImageResource(R.mipmap.icon_pk_loser)
        }
        // The result is announced once per stop.
        if (pkStatusDialog?.isAdded != true) {
            pkStatusDialog = PkStatusDialog(clubPkBean.teamA, clubPkBean.teamB)
            pkStatusDialog?.show(supportFragmentManager, "pkStatusDialog")
        }

        val toEndTime = clubPkBean.countdownTime * 1000L
        countStartDownTimer = object : CountDownTimer(toEndTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                binding.tvTime.text = "结束：$time"
            }

            override fun onFinish() {
                stopPkNow()
            }
        }.start()
    }


    /**
     * Writes the remaining time as "mm:ss" into the given TextView. Example: 65,400 ms shows
     * 01:05. It ends on "00:00".
     */
    private inner class MyCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val textView: TextView
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val timeUntilFinishedMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            val timeUntilFinishedSeconds =
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            val time = String.format(
                "%02d:%02d",
                timeUntilFinishedMinutes,
                timeUntilFinishedSeconds
            )
            textView.text = time
        }

        override fun onFinish() {
            textView.text = "00:00"
        }
    }

    override fun trtcJoinSuccess() {

    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
    }

    /**
     * The default resource is decoded at 1/4 width and height, and one bitmap serves as both
     * placeholder and error image. The !! requires the resource to decode into a bitmap.
     */
    private fun loadClubBg(url: String?, defRes: Int) {
        binding.ivClubBg.load(url.realImgUrl()) {
            // 默认背景按 1/4 采样解码，用作占位图和失败图
            val options = BitmapFactory.Options()
            options.inSampleSize = 4
            val bitmap = BitmapFactory.decodeResource(resources, defRes, options)!!
            error(BitmapDrawable(resources, bitmap))
            placeholder(BitmapDrawable(resources, bitmap))
        }
    }

    /**
     * A null result clears mGoPlayBean, which hides the go-play icon.
     */
    private fun loadClubGoPlayMsg(clubId: String) {
        viewModel.queryAnchorPlaylist(clubId).observe(this) {
            viewModel.mGoPlayBean.value = it.data
        }
    }

    /**
     * The manager icon shows when the user's relationship is above 0, when permission code 9 or 10
     * is held, or when the user is on a seat. The elvis binds tighter than ||, so a null club info
     * only drops the first condition.
     */
    fun updateManagerIconVisibility() {
        binding.isShowManager = clubInfoMutable.value?.let {
            it.relationship > 0
        } ?: false ||
                AppMemory.clubPermission.contains(9) ||
                AppMemory.clubPermission.contains(10) ||
                binding.isUpMic == true
    }

    private fun playGiftFlyToMicAnim(giftMsg: ClubGiftMsgBean, onAnimEnd: () -> Unit) {
        val micLayout = this.micLayout
        val micViewList = micLayout?.micViewList
        // Targets only seats whose occupant is one of the gift recipients. Empty seats and seats
        // without a memberId are skipped.
        val targetMicViews: List<ItemClubMicBinding> = if (micLayout != null && micViewList != null) {
            micViewList.filter { itemBinding ->
                val micMemberId = itemBinding.viewData?.micUserInfo?.memberId
                !micMemberId.isNullOrEmpty() && giftMsg.toMemberInfoList?.any { it?.toMemberId == micMemberId } == true
            }
        } else {
            emptyList()
        }

        // Nobody to fly to, so the float and SVGA effects run at once.
        if (targetMicViews.isEmpty()) {
            onAnimEnd()
            return
        }

        // Posted so window coordinates are read after layout.
        binding.layoutClub.post {
            val clubLoc = IntArray(2)
            binding.layoutClub.getLocationInWindow(clubLoc)

            val centerX = binding.layoutClub.width / 2f
            val centerY = binding.layoutClub.height / 2f

            val finalAnim = AnimatorSet()
            val animList = ArrayList<Animator>()
            // 收集所有创建的 ImageView 引用，用于最后统一移除
            val allAnimViews = ArrayList<ImageView>()

            targetMicViews.forEach { itemBinding ->
                val targetX: Float
                val targetY: Float

                val headerView = itemBinding.micHeader
                val micLoc = IntArray(2)
                headerView.getLocationInWindow(micLoc)
                // Coordinates are relative to layoutClub. Example: a 60×60 header at window (300,
                // 800) with layoutClub at (0, 100) gives a target of (330, 730).
                targetX = (micLoc[0] - clubLoc[0]) + headerView.width / 2f
                targetY = (micLoc[1] - clubLoc[1]) + headerView.height / 2f

                // Each flying gift image is 50 dp square and starts centred in layoutClub.
                val imgSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    50f,
                    Resources.getSystem().displayMetrics
                ).toInt()

                val animView = ImageView(this@JumpClubActivity).apply {
                    layoutParams = ViewGroup.LayoutParams(imgSize, imgSize)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    translationX = centerX - imgSize / 2f
                    translationY = centerY - imgSize / 2f
                    load(giftMsg.giftImage.realImgUrl())
                }
                binding.layoutClub.addView(animView)
                allAnimViews.add(animView)

                val animX = ObjectAnimator.ofFloat(
                    animView,
                    "translationX",
                    centerX - imgSize / 2f,
                    targetX - imgSize / 2f
                )
                val animY = ObjectAnimator.ofFloat(
                    animView,
                    "translationY",
                    centerY - imgSize / 2f,
                    targetY - imgSize / 2f
                )
                // Every image pops in with scale 0→1.2→1 and fades 0→1→1→0, so it vanishes as it
                // reaches the seat.
                val animScaleX = ObjectAnimator.ofFloat(animView, "scaleX", 0f, 1.2f, 1f)
                val animScaleY = ObjectAnimator.ofFloat(animView, "scaleY", 0f, 1.2f, 1f)
                val animAlpha = ObjectAnimator.ofFloat(animView, "alpha", 0f, 1f, 1f, 0f)

                animList.addAll(listOf(animX, animY, animScaleX, animScaleY, animAlpha))
            }

            // All images move together over 1 s.
            finalAnim.playTogether(animList)
            finalAnim.duration = 1000

            finalAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                // Removes every temporary image before handing off to the float and SVGA step.
                override fun onAnimationEnd(animation: Animator) {
                    for (v in allAnimViews) {
                        binding.layoutClub.removeView(v)
                    }
                    onAnimEnd()
                }
            })
            finalAnim.start()
        }
    }
}
