/*
 * Runs the two-player waiting room before a game. Room data comes from the intent or from
 * addGameRoom. loadPlayerInfo then fills the own and partner slots, works out ownership, and joins
 * the voice room and IM group once. After that, club custom messages drive the screen: partner
 * ready state, partner removal, room closing and the jump to the game screen. The owner can invite
 * a partner through a dialog, kick them and start the game, while a non-owner toggles ready.
 * Leaving by the toolbar or by back sends club-leave and room-exit requests before finishing.
 */
package com.telrovex.karats.ui.game

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.club.ClubBean
import com.base.bean.club.ClubMsgBean
import com.base.bean.game.GamePlayerBean
import com.base.bean.game.GameResBean
import com.base.extend.toast
import com.base.extend.topActivity
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityGamePrepareBinding
import com.telrovex.karats.dialog.game.FiveCheeseInviteDialog
import com.telrovex.karats.service.MsgNotifyServices
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.viewmodel.GameVM

class GamePrepareActivity : BaseActivity<GameVM, ActivityGamePrepareBinding>() {
    /**
     * Set by the ARouter injector from the "gameId" extra, which keeps the current value when the
     * extra is absent; sent with the game room requests.
     */
    @JvmField
    var gameId = ""

    /**
     * Serializable "gameResBean" extra; when it is null, initView fetches the room with
     * addGameRoom instead.
     */
    @JvmField
    var gameResBean: GameResBean? = null

    /**
     * Set from prepareRoomId by loadPlayerInfo and sent with the start, ready, kick and exit
     * requests.
     */
    private var gameRoomId = ""

    /**
     * 俱乐部(群)id
     */
    private var gameClubId = ""

    /**
     * 是否是房主
     */
    private var isOwner = false

    /**
     * 是否可以邀请好友
     */
    private var canInvite = true

    /**
     * 邀请好友对象
     */
    private var currentUser: GamePlayerBean? = null

    /**
     * 是否已进入房间
     */
    private var hasEnterRoom = false

    override fun contentLayout() = R.layout.activity_game_prepare

    /**
     * Invite dialog callback: a player whose id is "80001" is placed in the partner slot locally,
     * and any other player opens a chat with them instead.
     */
    private fun loadInviteInfo(bean: GamePlayerBean) {
        if (bean.playerId == "80001") {
            currentUser = bean
            loadFriInfo(bean)
        } else {
            ArouterStart.startChat(bean.playerId, bean.nickname)
        }
    }

    /**
     * Handles club custom messages by id and ignores ids not listed. Payloads are parsed by Gson
     * into ClubMsgBean<GameResBean> through a TypeToken, so the generic data type is kept.
     */
    override fun onClubCustomMsg(msgId: Int, content: String) {
        when (msgId) {
            1801 -> {  //游戏准备
                val msgBean: ClubMsgBean<GameResBean> =
                    with(Gson()) { fromJson(content, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type) }
                // Only non-owner entries set the partner ready indicator; if there are several,
                // the last one wins.
                msgBean.data.playerList.forEach {
                    if (!it.isHouseOwner) {
                        binding.ivFriStatus.isSelected = (it.gameStatus == "2")//true：已准备   false：未准备
                    }
                }
            }
            1802 -> {
                finish()
            } //解散房间
            1803 -> { //房间人员发生变化
                // Resets the partner slot and re-enables inviting, but currentUser keeps its old
                // value.
                clearFriInfo()
            }
            1804 -> {  //开始游戏
                val gameMsgBean: ClubMsgBean<GameResBean> =
                    with(Gson()) { fromJson(content, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type) }
                // Navigation is skipped when another activity is on top; the owner keeps this page
                // beneath the game.
                if (topActivity is GamePrepareActivity) {
                    ArouterStart.startFiveCheese(gameMsgBean.data)
                    if (!isOwner) {//不是房主，关闭当前页面
                        finish()
                    }
                }
            }
            1806 -> {//加入游戏
                val msgBean: ClubMsgBean<GameResBean> =
                    with(Gson()) { fromJson(content, object : TypeToken<ClubMsgBean<GameResBean>>() {}.type) }
                // Reloads the whole room, which also refreshes ownership and the partner slot.
                loadPlayerInfo(msgBean.data)
            }

            1808 -> {//房主解散房间
                finish()
            }

            1816 -> {//成员退出房间

                clearFriInfo()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run first so that gameId and gameResBean are set before the room is
        // loaded below.
        ARouter.getInstance().inject(this)
        binding.apply {
            included.toolbarIvBack.setOnClick {
                doExit()
            }
            ivFriIcon.setOnClick {
                // Inviting opens only for the owner while the partner slot is empty; loadFriInfo
                // clears canInvite and clearFriInfo restores it.
                if (isOwner && canInvite) showInviteDialog()
            }

            /**
             * 开始游戏或准备
             */
            tvStart.setOnClickListener {
                // isOwner is set by loadPlayerInfo, so before room data arrives a tap sends a
                // ready toggle.
                if (isOwner) {
                    //房主开始游戏
                    viewModel.gameStart(gameId, gameRoomId).observe(this@GamePrepareActivity) {
                        LogUtils.e(it.desc)
                    }
                } else {
                    //准备or取消准备
                    viewModel.gamePrepare(gameId, gameRoomId).observe(this@GamePrepareActivity) {
                        // The prepare response carries the updated room, which redraws the ready
                        // label.
                        it.data?.let { it1 -> loadPlayerInfo(it1) }
                    }
                }
            }

            /**
             * 踢出房间
             */
            tvTick.setOnClickListener {
                // The kick request targets the current partner. The slot is cleared without
                // waiting for the response, even when no partner was set.
                currentUser?.let { it ->
                    viewModel.gameJoinOrExit(gameId, gameRoomId, "3", it.playerId)
                        .observe(this@GamePrepareActivity) {
                            LogUtils.d(it.desc)
                        }
                    currentUser = null
                }
                clearFriInfo()
            }

            /**
             * 没有传入游戏信息时，拉取游戏信息并加入房间
             */

            if (gameResBean == null) {
                viewModel.addGameRoom(gameId).observe(this@GamePrepareActivity) {
                    // On failure the error is shown as a toast and the activity finishes.
                    if (!it.isSuccess) {
                        toast(this@GamePrepareActivity, it.desc)
                        finish()
                    }
                    it.data?.let { it1 -> loadPlayerInfo(it1) }
                }
            } else {
                loadPlayerInfo(gameResBean!!)
            }
        }
        // Back press goes through the same exit path as the toolbar button.
        onBackPressMy(true) {
            doExit()
        }
    }

    private fun doExit() {
        // Both requests are only started here; finish follows at once without waiting for either
        // result.
        viewModel.leaveClub(gameClubId, "game_prepare_exit").observe(this) {
            LogUtils.d("退出房间成功111~")
        }
        viewModel.gameJoinOrExit(gameId, gameRoomId, "2").observe(this) {
            LogUtils.d("退出游戏房成功222~")
        }
        finish()
    }

    /**
     * 加载好友信息
     * @param bean GamePlayerBean
     */
    private fun loadFriInfo(bean: GamePlayerBean) {
        binding.apply {
            // Marks the slot as occupied, so tapping the avatar no longer opens the invite dialog.
            canInvite = false
            ivFriIcon.loadAvator(realImgUrl(bean.avatar), bean.sex)
            tvFriLevel.text = "LV.${bean.gameLevel}"
            tvFriName.text = bean.nickname
            // A robot shows as ready at once, while a human keeps whatever indicator state was
            // already set.
            if (bean.isRobot) {
                ivFriStatus.isSelected = true
            }
            // Only the owner sees the kick button.
            if (isOwner) {
                tvTick.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 清空好友信息
     */
    private fun clearFriInfo() {
        canInvite = true
        binding.apply {
            ivFriIcon.loadImg(R.mipmap.ic_game_fri_add)
            tvFriLevel.text = "LV.0"
            tvFriName.text = "邀请好友"
            ivFriStatus.isSelected = false
            tvTick.visibility = View.GONE
        }
    }

    /**
     * 加载房间及玩家信息
     * @param bean GameResBean
     */
    fun loadPlayerInfo(bean: GameResBean) {
        // Ownership is first taken from houseOwner, then replaced inside the loop by the
        // initiator's player id when the list has an initiator.
        isOwner = bean.houseOwner == AccountUtils.getUserInfo().memberId
        // joinRoom is guarded by hasEnterRoom, so repeated reloads do not join again.
        joinRoom(bean)
        binding.apply {
            included.toolbarTitle.text = bean.gameName
            gameRoomId = bean.prepareRoomId
            gameClubId = bean.gameClubId.toString()
            // Publishes the club id to the rest of the app through AppMemory.
            AppMemory.clubInfoMutable.value = ClubBean(clubId = gameClubId)
            bean.playerList.forEach { gamePlayerBean ->
                if (gamePlayerBean.isInitiator) {
                    ivMineIcon.loadAvator(realImgUrl(gamePlayerBean.avatar), gamePlayerBean.sex)
                    tvMineLevel.text = "LV.${gamePlayerBean.gameLevel}"
                    tvMineName.text = gamePlayerBean.nickname
                    isOwner = (gamePlayerBean.playerId == AccountUtils.getUserInfo().memberId)
                    // The initiator fills the own slot, and the button is set to start the game.
                    tvStart.isSelected = true
                    tvStart.text = "开始游戏"
                } else {
                    // Every other player becomes the partner; with several, the last one processed
                    // stays in currentUser.
                    currentUser = gamePlayerBean
                    loadFriInfo(gamePlayerBean)
                    // Only a non-owner's button follows the partner status: "2" gives the cancel
                    // label, and any other value gives the ready label.
                    if (!isOwner) {//不是房主
                        if ("2" == gamePlayerBean.gameStatus) {//已准备
                            ivFriStatus.isSelected = true
                            tvStart.isSelected = false
                            tvStart.text = "取消准备"
                        } else {
                            ivFriStatus.isSelected = false
                            tvStart.isSelected = true
                            tvStart.text = "准备"
                        }
                    }
                }

            }
        }
    }

    /**
     * 进入语音房
     * @param bean GameResBean
     */
    private fun joinRoom(bean: GameResBean) {
        // hasEnterRoom is set as soon as the request is sent, not on success, so a failed join is
        // not retried on later reloads.
        if (!hasEnterRoom) {
            // A null gameClubId is sent as an empty string, both here and for TRTC and the IM
            // group.
            viewModel.joinRoom(bean.gameClubId ?: "").observe(this@GamePrepareActivity) {
                if (it.isSuccess) {
                    // The TRTC voice join uses the user signature and bitrate from the response.
                    it.data?.let { it1 ->
                        TRTCManager.joinRTCClub(
                            AccountUtils.getMemberId(),
                            bean.gameClubId ?: "",
                            it1.rtcUserSig,
                            it1.bitrate
                        )
                    }
                }
            }
            hasEnterRoom = true
            viewModel.joinClubTim(bean.gameClubId ?: "", bean.gameName, success = {
                LogUtils.d("加入群组成功")
            }) {
                LogUtils.d("加入群组失败")
            }
        }
    }

    /**
     * 显示邀请好友弹窗
     */
    private fun showInviteDialog() {
        // The player picked in the dialog comes back through loadInviteInfo.
        FiveCheeseInviteDialog { loadInviteInfo(it) }.apply {
            setData(gameId, gameRoomId)
        }.show(supportFragmentManager, "invite_dialog")

    }

    override fun initData() {
        // Starts MsgNotifyServices whenever initData runs.
        startService(Intent(this, MsgNotifyServices::class.java))
    }
}
