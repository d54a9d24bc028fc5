/*
 * Runs one screen of a two-player five-in-a-row game held inside a chat club: board taps go to
 * GameVM as move requests, and the server's view of the game comes back as custom club messages
 * handled in onClubCustomMsg. Each round starts in newGame, which clears the board, plays an intro
 * countdown and reads the players from a GameResBean into shared fields such as roomId, isOwner,
 * isRobot and isStoneWhite. Move messages then rebuild the whole board and give the 30-second turn
 * timer to the side the data names next, and result messages stop the timers and show a result
 * dialog. Dialog choices, the start hint and timeouts arrive through LiveEventBus keys observed
 * here, so coroutines and dialogs reach the activity without holding a reference to it. gameBean
 * must be injected through ARouter before initView reads it.
 */
package com.telrovex.karats.ui.game

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.account.AccountUtils
import com.base.bean.account.UserInfoBean
import com.base.bean.club.AnimatorGiftBean
import com.base.bean.club.ClubGiftMsgBean
import com.base.bean.club.ClubMsgBean
import com.base.bean.game.GameFiveCheeseBoard
import com.base.bean.game.GameResBean
import com.base.enumRes.GameDialogTypeEnum
import com.base.enumRes.GameGiveUpTypeEnum
import com.base.extend.toast
import com.base.global.ConstantsMy
import com.base.gson
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityFiveCheeseBinding
import com.telrovex.karats.dialog.CustomDialogFragment
import com.telrovex.karats.dialog.FriendChatDialog
import com.telrovex.karats.dialog.GiftDialog
import com.telrovex.karats.dialog.InputTextDialog
import com.telrovex.karats.dialog.game.GameBeInviteDialog
import com.telrovex.karats.dialog.game.GameBeLoseDialog
import com.telrovex.karats.dialog.game.GameResultDialog
import com.telrovex.karats.service.MsgNotifyServices
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.ui.giftHelper.ComboAnimationHolder
import com.telrovex.karats.utils.FixedSizeMutableList
import com.telrovex.karats.utils.SvgaUtils
import com.telrovex.karats.view.fivecheese.PlayChessListener
import com.telrovex.karats.viewmodel.GameVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class FiveCheeseActivity : BaseActivity<GameVM, ActivityFiveCheeseBinding>(), V2TIMSendCallback<V2TIMMessage> {
    /**
     * Queue for floating gift banners in linearGiftFlot; it is created in initView, so gifts
     * reaching showGiftFloat before then are skipped by the null-safe call.
     */
    private var giftControl: ComboAnimationHolder? = null
    /**
     * Created on first use; onDestroy calls release on it, which creates the player at that point
     * if no move sound was ever played.
     */
    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer.create(mActivity, R.raw.fivechesse_playchees)
    }
    private var roomId: String = ""
    private var gameType: String = ""
    private var friUserId: String = ""
    /**
     * True when the local user is the house owner. The "mine" views always show the owner, so this
     * flag decides which side's timer may report a timeout from this device.
     */
    private var isLeftUser: Boolean = false
    private var isStoneWhite: Boolean = false//屏幕中自己是不是白棋
    private var isBgMusicOpen: Boolean = true
    private var isSpeakerOpen: Boolean = true
    /**
     * Cleared by newGame and set by result messages; the timeout observer checks it, so a timer
     * that finishes after the result does not send a give-up.
     */
    private var isGameEnd: Boolean = false

    private var isRobot: Boolean = false
    /**
     * Gift receiver: every player whose id differs from the local member overwrites it, so with
     * two players it ends up as the opponent.
     */
    private var giftUser: UserInfoBean = UserInfoBean()

    /**
     * Public so the ARouter injector can assign it. Later rounds passed to newGame do not replace
     * it, so leaveClub always uses the club id from the launch data.
     */
    var gameBean: GameResBean = GameResBean()

    //群聊相关
    private var isOpenMic: Boolean = false//开麦->true  闭麦->false
    /**
     * True only when the local member is the house owner; it picks the exit path in doBackUp and
     * skips leaveClub in onDestroy.
     */
    private var isOwner: Boolean = false

    /**
     * Jobs of the two turn timers. loadCountdownView and showResultDialog cancel both before doing
     * anything else, so at most one timer runs at a time.
     */
    private var mineScope: Job? = null
    private var friScope: Job? = null

    override fun contentLayout(): Int {
        return R.layout.activity_five_cheese
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: it assigns gameBean from the Intent, and newGame below reads it.
        ARouter.getInstance().inject(this)
        binding.ivBgMusic.isSelected = isBgMusicOpen
        binding.ivSpeaker.isSelected = isSpeakerOpen

        // Opens the same dialog, under the same tag, as goBackFun.
        binding.ivBeLose.setOnClick {
            val gbld: GameBeLoseDialog = GameBeLoseDialog(1)
            gbld.safetyShow(supportFragmentManager, "exit_dialog")
        }
        binding.ivBgMusic.setOnClickListener {
            isBgMusicOpen = !isBgMusicOpen
            binding.ivBgMusic.isSelected = isBgMusicOpen
        }
        binding.ivSpeaker.setOnClickListener {
            // muteClub receives the value from before the toggle, e.g. true when the speaker was
            // on and is now shown as off.
            TRTCManager.muteClub(isSpeakerOpen)
            isSpeakerOpen = !isSpeakerOpen
            binding.ivSpeaker.isSelected = isSpeakerOpen
        }
        // The board view reports a tap as row and column, and the move is only sent to the server
        // here; this activity redraws the board from the move message in refreshCheckerboard, not
        // from this callback.
        binding.wuziqi.setPlayChessListener(object : PlayChessListener {
            override fun playChess(row: Int, col: Int) {
                viewModel.playChess(row, col, roomId).observe(this@FiveCheeseActivity) {
                    LogUtils.d("落子成功 row=${row} ,,, col=${col}")
                }
            }
        })

        binding.ivBack.setOnClick {
            goBackFun()
        }
        binding.ivClubPrivateMsg.setOnClickListener {
            openPrivateChat()
        }
        binding.linearInput.setOnClickListener {
            if (isRobot) {
                toast(this, "不能和机器人聊天~")
            } else {
                showInput()
            }
        }
        binding.clubMic.setOnClickListener {
            if (isRobot) {
                toast(this, "和机器人对局无法开麦~")
            } else {
                upOrDownMic()
            }
        }
        binding.clubGift.setOnClickListener {
            if (isRobot) {
                toast(this, "不能给机器人送礼~")
            } else {
                showGiftDialog()
            }
        }

        giftControl = ComboAnimationHolder(binding.linearGiftFlot, this)

        newGame(gameBean)

        // mineCountdown and friCountdown post true here only on the device whose own player's time
        // ran out, so only that player sends OVER_TIME; isGameEnd blocks a timeout that lands
        // after a result.
        LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_COUNTDOWN").observe(this) {
            if (it as Boolean && !isGameEnd) {
                giveUpChess(GameGiveUpTypeEnum.OVER_TIME)
            }
        }
        // Choices from the game dialogs arrive as GameDialogTypeEnum values; any other value is
        // only logged.
        LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM").observe(this) {
            when (it) {
                GameDialogTypeEnum.ONE_MORE -> {
                    doOneMore()
                }
                GameDialogTypeEnum.EXIT -> {
                    doBackUp()
                }
                GameDialogTypeEnum.ONE_MORE_YES -> {
                    beInviteOneMore(true)
                }
                GameDialogTypeEnum.ONE_MORE_NO -> {
                    beInviteOneMore(false)
                }
                GameDialogTypeEnum.BE_LOSE -> {
                    giveUpChess(GameGiveUpTypeEnum.USER)
                }
                else -> {
                    LogUtils.d("对话框点击事件 ${it}")
                }
            }
        }
    }

    private fun doBackUp() {
        // The owner sends exit code "6" and closes only after the response arrives; any other
        // player goes through friDoExit.
        if (isOwner) {
            viewModel.gameJoinOrExit(gameType, roomId, "6").observe(this) {
                finish()
            }
        } else {
            friDoExit()
        }
    }

    private fun friDoExit() {
        // Both requests are started and finish() runs at once without waiting for either reply;
        // onDestroy also sends a leaveClub with a different reason string for a non-owner.
        viewModel.leaveClub(gameBean.gameClubId.toString(), "game_five_cheese_exit").observe(this) {
            LogUtils.d("退出房间成功111~")
        }
        viewModel.gameJoinOrExit(gameType, roomId, "2").observe(this) {
            LogUtils.d("退出游戏房成功222~")
        }
        finish()
    }

    override fun onBackPressMy(isOn: Boolean, func: () -> Unit) {
        // Ignores the isOn and func it receives: the base is always called with true and with
        // goBackFun as the handler, so the back key opens the exit dialog.
        super.onBackPressMy(true) {
            goBackFun()
        }
    }

    /**
     * isAgree : true 同意
     */
    private fun beInviteOneMore(isAgree: Boolean) {
        // Maps the answer to "1" or "0". doOneMore sends "1" for a robot and "2" otherwise, so "2"
        // is sent only when a human is invited.
        viewModel.chessOneMore(roomId, if (isAgree) "1" else "0").observe(this) {
            LogUtils.d("回复邀请信息发送成功")
        }
    }

    private fun doOneMore() {
        if (isRobot) {
            viewModel.chessOneMore(roomId, "1").observe(this) {
                LogUtils.d("邀请机器人成功")
            }
        } else {
            viewModel.chessOneMore(roomId, "2").observe(this) {
                LogUtils.d("邀请再来一局发送成功")
            }
        }
    }

    private fun goBackFun() {
        val gbld: GameBeLoseDialog = GameBeLoseDialog(1)
        gbld.safetyShow(supportFragmentManager, "exit_dialog")
    }

    private fun giveUpChess(ggute: GameGiveUpTypeEnum) {
        // Used both for resigning from the dialog (USER) and for a turn timeout (OVER_TIME);
        // isGameEnd is not set here but when a result message arrives.
        viewModel.cheeseGiveUp(roomId, ggute).observe(this) {
            LogUtils.d("认输结果= ${ggute.type}")
        }
    }

    private fun newGame(gameBean: GameResBean) {
        // Order matters: isGameEnd is cleared so timeouts count again, and the dismiss event is
        // posted before startNewGameCountdown shows the intro overlay.
        isGameEnd = false
        LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_ALLDIALOG_DISMISS").post(true)
        startNewGameCountdown()
        binding.wuziqi.restartGame()

        loadUserInfo(gameBean)
    }

    private fun loadUserInfo(gameBean: GameResBean) {
        roomId = gameBean.prepareRoomId
        gameType = gameBean.gameType
        // Decides which timer runs first: true when the house owner plays "B", so the black side's
        // timer starts.
        var firstCountdownPosIsLeft: Boolean = true
        gameBean.playerList.forEach { gameUseinfo ->
            binding.apply {
                // Any player other than the local member becomes the gift receiver.
                if (gameUseinfo.playerId != AccountUtils.memberId) {
                    giftUser.memberId = gameUseinfo.playerId
                    giftUser.avatar = gameUseinfo.avatar
                    giftUser.nickname = gameUseinfo.nickname
                }

                // The owner always fills the "mine" views and the other player the "fri" views,
                // whichever of them is the local user.
                if (gameUseinfo.isHouseOwner) {
                    ivMineIcon.loadAvator(gameUseinfo.avatar.realImgUrl(), gameUseinfo.sex)
                    ivMineSex.loadImg(gameUseinfo.sexIcon)
                    tvMineName.text = gameUseinfo.nickname
                    ivMinePiece.loadImg(gameUseinfo.pieceStone)
                    isLeftUser = AccountUtils.memberId == gameUseinfo.playerId
                    isOwner = AccountUtils.memberId == gameUseinfo.playerId
                    if (gameUseinfo.playerId != AccountUtils.memberId) {
                        friUserId = gameUseinfo.playerId
                    }
                    // Worked cases, with the two players on opposite colours: the local user is
                    // the owner and the owner is "W", giving true; the local user is the guest and
                    // the owner is "B", so the guest is white, also true.
                    isStoneWhite = if (isLeftUser) gameUseinfo.gameIdentity == "W" else gameUseinfo.gameIdentity == "B"
                    firstCountdownPosIsLeft = gameUseinfo.gameIdentity == "B"
                } else {
                    // Set only from the non-owner entry: the id "80001" makes isRobot true, which
                    // blocks chat, mic and gifts in initView.
                    isRobot = gameUseinfo.playerId == "80001"
                    if (gameUseinfo.playerId != AccountUtils.memberId) {
                        friUserId = gameUseinfo.playerId
                    }
                    ivFriIcon.loadAvator(gameUseinfo.avatar.realImgUrl(), gameUseinfo.sex)
                    ivFriSex.loadImg(gameUseinfo.sexIcon)
                    ivFriPiece.loadImg(gameUseinfo.pieceStone)
                    tvFriName.text = gameUseinfo.nickname
                }
            }
        }
        binding.wuziqi.setmIsWhite(isStoneWhite)
        // The intro coroutine posts this key when it finishes, which starts the first turn timer
        // on the side chosen above.
        LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_START_HINT").observe(this) {
            loadCountdownView(firstCountdownPosIsLeft)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun startNewGameCountdown() {
        binding.apply {
            conStartCountdown.visibility = View.VISIBLE
            // The click listener makes the overlay take taps, so the board beneath cannot be
            // played during the intro.
            conStartCountdown.setOnClickListener {
                LogUtils.v("测试拦截~")
            }
            tvNumCd.visibility = View.VISIBLE
            tvHintCd.visibility = View.GONE
            // Timeline: a 0.5 s pause, then 3, 2, 1 and 0 shown for 1 s each, then the hint for 2
            // s, so the start hint is posted about 6.5 s after the call.
            lifecycleScope.launch {
                delay(500)
                for (i in 3 downTo 0) {
                    tvNumCd.text = "$i"
                    delay(1000)
                }
                tvNumCd.visibility = View.GONE
                tvHintCd.visibility = View.VISIBLE
                delay(2000)
                LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_START_HINT").post(true)
                conStartCountdown.visibility = View.GONE
            }

            // This hides the overlay when the dismiss event arrives, but the launched coroutine is
            // not cancelled and still posts the start hint when it ends.
            LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_ALLDIALOG_DISMISS").observe(this@FiveCheeseActivity) {
                if (it as Boolean) {
                    conStartCountdown.visibility = View.GONE
                }
            }
        }
    }

    private fun showGiftDialog() {
        // The gift dialog targets giftUser, the opponent read in loadUserInfo.
        GiftDialog("1", giftUser).showNow(supportFragmentManager, "gift")
    }

    private fun mineCountdown() {
        // Fills ivMineCountdown from 1 to 30 at one step per second, so a turn lasts about 30 s.
        // Only the owner's device posts the timeout for this side.
        mineScope = lifecycleScope.launch {
            for (i in 1..30) {
                binding.ivMineCountdown.progress = i
                delay(1000)
            }
            if (isLeftUser) {
                LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_COUNTDOWN").post(true)
            }
        }
    }

    private fun friCountdown() {
        // Mirror of mineCountdown for the "fri" views; here only a device whose user is not the
        // owner posts the timeout.
        friScope = lifecycleScope.launch {
            for (i in 1..30) {
                binding.ivFriCountdown.progress = i
                delay(1000)
            }
            if (!isLeftUser) {
                LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_COUNTDOWN").post(true)
            }
        }
    }

    /**
     * 根据是否为左侧用户设置倒计时
     */
    private fun loadCountdownView(isLeftUser: Boolean) {
        // The parameter shadows the field: true means the house owner's side. Cancelling both jobs
        // first means each call restarts the timer from 1 for the side to move.
        mineScope?.cancel()
        friScope?.cancel()

        if (isLeftUser) {
            binding.ivMineCountdown.visibility = View.VISIBLE
            binding.ivFriCountdown.visibility = View.GONE
            mineCountdown()
        } else {
            binding.ivMineCountdown.visibility = View.GONE
            binding.ivFriCountdown.visibility = View.VISIBLE
            friCountdown()
        }
    }


    /**
     * 播放落子音效
     */
    private fun playDownCheese() {
        // The move sound follows the ivBgMusic toggle, not ivSpeaker.
        if (!isBgMusicOpen) {
            return
        }
        // MediaPlayer.create returns a player that is already prepared, so prepare throws
        // IllegalStateException; runCatching swallows it so start still runs.
        kotlin.runCatching {
            mediaPlayer.prepare()
        }

        mediaPlayer.start()
    }

    override fun onDestroy() {
        mediaPlayer.release()
        SvgaUtils.instance?.release(binding.vapView)
        // A non-owner also leaves the game's club whenever the screen is destroyed.
        if (!isOwner) {
            viewModel.leaveClub(gameBean.gameClubId.toString(), "game_five_cheese_destroy").observe(this) {
                LogUtils.d("游戏界面，好友退出房间成功")
            }
        }
        super.onDestroy()
    }

    override fun initData() {
    }

    override fun onClubTextMsg(message: V2TIMMessage) {
        super.onClubTextMsg(message)
        // Club text from others goes into the same danmu view as the local user's sent messages
        // echoed in onSuccess.
        addMsg(message)
    }

    /**
     * 在语音房内点击麦克风按钮
     */
    private fun upOrDownMic() {
        // Only a full grant of RECORD_AUDIO toggles the mic; a denial shows a toast and leaves
        // isOpenMic unchanged.
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = "录音权限用于在房间内进行语音沟通交流使用。"
                val dialog = CustomDialogFragment(deniedList, message)
                scope.showRequestReasonDialog(dialog)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = "请在设置界面开启录音权限~"
                val dialog = CustomDialogFragment(deniedList, message)
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openMic()
                } else {
                    toast(this, "为了保证完整体验，请允许[录音]权限请求~")
                }
            }
    }

    private fun openMic() {
        // upMic is called on every toggle, before the mic is opened or closed; isOpenMic starts
        // false, so the first granted tap opens it.
        TRTCManager.upMic()
        if (isOpenMic) {
            TRTCManager.closeMic()
        } else {
            TRTCManager.openMic()
        }
        isOpenMic = !isOpenMic
        binding.clubMic.isSelected = isOpenMic
    }

    private fun openPrivateChat() {
        // Loads up to 5 conversations from index 0, drops the two listed c2c ids and opens the
        // chat dialog only if any remain; a null result does nothing.
        V2TIMManager.getConversationManager()
            .getConversationList(0, 5, object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                    if (v2TIMConversationResult != null) {
                        v2TIMConversationResult.conversationList.filter { it.conversationID != "c2c_90000" && it.conversationID != "c2c_90001" }.let {
                            if (it.isNotEmpty()) {
                                toPrivateChat(null)
                            } else {
                                toast(this@FiveCheeseActivity, "还没有人联系你")
                            }
                        }
                    }
                }

                override fun onError(code: Int, desc: String) {
                    toast(this@FiveCheeseActivity, "获取会话列失败")
                }
            })
    }

    private fun toPrivateChat(conversation: V2TIMConversation?) {
        FriendChatDialog().let {
            // Every caller here passes null, so the dialog opens without a preselected
            // conversation.
            it.show(supportFragmentManager, conversation)
        }
    }

    private fun showGiftFloat(clubData: ClubGiftMsgBean) {
        // One banner for each recipient; missing text fields become empty and a missing count
        // becomes 0, but the sender id and nickname must be present or the !! throws
        // NullPointerException.
        clubData.toMemberInfoList?.forEach {
            AnimatorGiftBean().apply {
                giftId = clubData.giftName ?: ""
                reciverName = it?.toMemberNickname ?: ""
                reciverId = it?.toMemberId ?: ""
                sendUserPic = clubData.fromMemberAvatar ?: ""
                giftName = clubData.giftName ?: ""
                giftCount = clubData.num ?: 0
                giftPic = clubData.giftImage ?: ""
                sendUserId = clubData.fromMemberId!!
                sendUserName = clubData.fromMemberNickname!!
                sendGiftTime = System.currentTimeMillis()
                currentStart = true
                giftControl?.offer(this)
            }
        }
    }

    /**
     * Send callback: a message sent successfully is echoed into the danmu view through addMsg, the
     * same path as received text.
     */
    override fun onSuccess(message: V2TIMMessage?) {
        if (message != null) {
            if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                LogUtils.d("发送消息成功，消息内容=${message.textElem?.text},用户信息为：${message.cloudCustomData}")
            }
        }
        addMsg(message)
    }

    override fun onError(code: Int, desc: String?) {
        toast(this, "发送失败")
    }

    override fun onProgress(progress: Int) {
    }

    private fun addMsg(message: V2TIMMessage?) {
        // Only text elements are shown; null and other element types are ignored. mNeedLoop is
        // cleared before each message is added.
        if (message != null) {
            val msgType = message.elemType
            if (msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                val text = message.textElem.text
                LogUtils.d("文字消息：${text}")
                binding.danmu.mNeedLoop = false
                binding.danmu.addMessage(text)
            }
        }
    }

    /**
     * Recent custom payloads, created with size 3, used by onClubCustomMsg to spot repeats.
     */
    private var lastMsg: FixedSizeMutableList<String> = FixedSizeMutableList(3)

    override fun onClubCustomMsg(code: Int, customMsg: String) {
        // Repeats are found by comparing whole payload strings, so the same JSON delivered twice,
        // e.g. one move message, is handled once.
        if (lastMsg.contains(customMsg)) {
            return
        }
        lastMsg.add(customMsg)
        LogUtils.d("code ${code}  === ${customMsg}")
        // Every listed code except the gift code parses its payload as a ClubMsgBean wrapping a
        // GameResBean; codes not listed only refresh the unread count.
        when (code) {
            ConstantsMy.GIFT_MSG -> {
                val giftMsg = gson.fromJson<ClubMsgBean<ClubGiftMsgBean>>(customMsg, object : TypeToken<ClubMsgBean<ClubGiftMsgBean>>() {}.type)
                showGiftFloat(giftMsg.data)
                // The full-screen animation plays only while resumed; the floating banner is
                // queued in any state.
                if (lifecycle.currentState ==Lifecycle.State.RESUMED) {
                    SvgaUtils.getInstance(application)?.startAnimator(giftMsg.data, binding.svgaImg, binding.vapView)
                }
            }
            // This code and 1808 both close the screen without sending any exit request.
            1802 -> {
                finish()
            }
            // This code and 1816 post the same no-one-more event.
            1803 -> {
                LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_NO_ONEMORE").post(true)
            }
            // This code and 1815 both start a new round from the payload; gameBean itself is not
            // replaced.
            1804 -> {
                newGame(Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type).data)
            }
            1808 -> {
                finish()
            }
            // A move: the board is rebuilt from the full payload, the turn timer passes to the
            // next side, then the move sound plays.
            1809 -> {
                val gameData = Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type).data
                refreshCheckerboard(gameData)
                playDownCheese()
            }
            // Codes 1810, 1811 and 1812 all take the same end-of-game path through loadGameResult.
            1810 -> {
                loadGameResult(Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type).data)
            }
            1811 -> {
                loadGameResult(Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type).data)
            }
            1812 -> {
                loadGameResult(Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type).data)
            }
            1813 -> {
                // Unlike loadGameResult, this path neither redraws the board nor draws the winning
                // line; it only ends the game and shows the result.
                val gameResultBean = Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type)
                toast(this, "您的对手认输了")
                isGameEnd = true
                showResultDialog(gameResultBean.data)
            }
            1814 -> {
                val gameResultBean = Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type)
                // Builds the invitation dialog from the payload; the tag keeps it apart from the
                // exit and result dialogs.
                val beInviteDialog = GameBeInviteDialog(gameResultBean.data)
                beInviteDialog.safetyShow(supportFragmentManager, "beinvite_dialog")
            }
            1815 -> {
                newGame(Gson().fromJson<ClubMsgBean<GameResBean>>(customMsg, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type).data)
            }
            1816 -> {
                LiveEventBus.get<Any>("EVENT_KEY_FIVE_CHEESE_NO_ONEMORE").post(true)
            }
            else -> {
                // 刷新未读消息数
                refreshPrivateMsgCount()
            }
        }
    }

    /**
     * 加载输赢结果，并弹出对应对话框
     */
    private fun loadGameResult(gameData: GameResBean) {
        // isGameEnd is set first, so a timer that finishes meanwhile cannot post a give-up.
        // refreshCheckerboard may restart a timer, and showResultDialog cancels it right after.
        isGameEnd = true
        refreshCheckerboard(gameData)
        loadFiveChessResult(gameData)
        showResultDialog(gameData)
    }

    private fun showResultDialog(gameData: GameResBean) {
        // Both timers stop at once, but the dialog is posted on ivMineIcon with a 2 s delay, so
        // the final board and the winning line stay in view first; only the local member's entry
        // opens it.
        mineScope?.cancel()
        friScope?.cancel()
        binding.ivFriCountdown.visibility = View.GONE
        binding.ivMineCountdown.visibility = View.GONE

        gameData.playerList.forEach {
            if (it.playerId == AccountUtils.memberId) {
                binding.ivMineIcon.postDelayed({
                    val resultDialog = GameResultDialog()
                    resultDialog.setData(it)
                    resultDialog.safetyShow(supportFragmentManager, "result_dialog")
                }, 2000)
            }
        }
    }

    private fun loadFiveChessResult(gameData: GameResBean) {
        // Any player with a non-empty winning row has it copied into a new list and drawn on the
        // board.
        gameData.playerList.forEach {
            if (it.fiveChildrenRow.isNotEmpty()) {
                ArrayList<GameFiveCheeseBoard>().apply {
                    this.addAll(it.fiveChildrenRow)
                    binding.wuziqi.loadFiveOneLine(this)
                }
            }
        }
    }

    private fun refreshCheckerboard(gameData: GameResBean) {
        // Records are regrouped by colour: "W" goes to the white list, anything else to black. The
        // player whose identity equals nextGameIdentity gets the timer, the owner's side or else
        // the other one; e.g. owner "B", guest "W", next "W" gives loadCountdownView(false).
        val whiteList: ArrayList<GameFiveCheeseBoard> = arrayListOf()
        val blackList: ArrayList<GameFiveCheeseBoard> = arrayListOf()
        gameData.playerList.forEach {
            if (it.gameIdentity == "W") {
                whiteList.addAll(it.recordBoard)
            } else {
                blackList.addAll(it.recordBoard)
            }

            if (it.playerId != AccountUtils.memberId) {
                // The opponent's lastBoard marks their most recent stone.
                binding.wuziqi.setFriLastPos(it.lastBoard)
            }

            if (gameData.nextGameIdentity == it.gameIdentity) {
                if (it.isHouseOwner) {
                    loadCountdownView(true)
                } else {
                    loadCountdownView(false)
                }
            }
        }
        binding.wuziqi.updatePieseArray(whiteList, blackList)
    }

    override fun onStart() {
        super.onStart()
        // Starts MsgNotifyServices on every start. Each later start, but not the first, waits 0.5
        // s and asks the server to refresh this room's messages.
        startService(Intent(this, MsgNotifyServices::class.java))
        if (!isFirstLoad) {
            lifecycleScope.launch(context = Dispatchers.Main) {
                delay(500)
                viewModel.refreshMsg(gameType, roomId).observe(this@FiveCheeseActivity) {
                    LogUtils.d("消息刷新接口请求成功~")
                }
            }
        }
        isFirstLoad = false
    }

    /**
     * 查询未读消息
     */
    private fun refreshPrivateMsgCount() {
        // Counts unread messages in conversations marked unread: above 99 shows "99+", and zero or
        // a null count hides the badge.
        val filter = V2TIMConversationListFilter()
        filter.setMarkType(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD)
        V2TIMManager.getConversationManager().getUnreadMessageCountByFilter(filter, object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) {
                binding.tvClubUnread.text = if ((t ?: 0L) > 99) "99+" else t.toString()
                if ((t ?: 0L) > 0) {
                    binding.tvClubUnread.visibility = View.VISIBLE
                } else {
                    binding.tvClubUnread.visibility = View.GONE
                }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Cleared at the end of the first onStart, so only later starts call refreshMsg.
     */
    private var isFirstLoad = true

    private fun showInput() {
        // Reads the club state from AppMemory: screen == 1 or isDisable == 1 stops the input, and
        // a null club state lets it through.
        val data = AppMemory.clubInfoMutable.value
        if (data?.screen == 1) {
            toast(this, "该房间已关闭公屏")
            return
        }
        if (data?.clubMemberInfo?.isDisable == 1) {
            toast(this, "您已被禁言")
            return
        }

        InputTextDialog().also {
            it.setOnTextSendListener(object : InputTextDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    // The text is not sent here: it is posted as Pair(1, msg) on
                    // CONSTANTS_MSG_SEND_IM_GROUP for whatever observes that key, and the unread
                    // badge is hidden.
                    LiveEventBus.get<Any>("CONSTANTS_MSG_SEND_IM_GROUP").post(Pair(1, msg))
                    binding.tvClubUnread.visibility = View.GONE
                }
            })
        }
            .show(supportFragmentManager, "inputDialog")
    }

}
