package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.base.account.AccountUtils
import com.base.base.ClubGoPlayBean
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.bean.club.AddPlayListRequestBean
import com.base.bean.club.ClubBean
import com.base.bean.club.ClubCateItemBean
import com.base.bean.club.ClubMicBean
import com.base.bean.club.GiftPageTitleBean
import com.base.bean.club.ItemClubCardBean
import com.base.bean.club.JoinClubBean
import com.base.bean.club.MyClubInfo
import com.base.bean.club.PlayTitleListBean
import com.base.bean.club.RankItemBean
import com.base.bean.home.HomeClubResBean
import com.base.bean.sys.PageInfo
import com.base.bean.wallet.AssetsBean
import com.base.enumRes.ClubAttentionTypeEnum
import com.base.enumRes.MicTypeEnum
import com.telrovex.karats.AppMemory

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ClubVM : CommonVM() {
    var mGoPlayBean = MutableLiveData<ClubGoPlayBean>()

    val giftListLiveData = MutableLiveData<List<GiftPageTitleBean>>()

    /**
     * Returns the index of the first seat with no member, in the iteration order of
     * AppMemory.clubMicList.values. A null or empty memberId counts as empty. Without permission 1
     * in AppMemory.clubPermission, host seats are never returned. Returns -1 when no seat
     * qualifies.
     */
    fun findEmptyMicIndex() : Int {
        // 没有麦主权限时跳过主持麦位，其余麦位取第一个空位
        AppMemory.clubMicList.values.forEach { ubean ->
            if (!AppMemory.clubPermission.contains(1) && ubean.micType ==  MicTypeEnum.MIC_HOST){
              // return@forEach only ends this seat's lambda, so iteration continues with the next
              // seat.
              return@forEach
            }
            if (ubean.micUserInfo?.memberId.isNullOrEmpty()) {
                return ubean.index  // 返回空的索引
            }
        }

        return -1
    }

    /**
     * A null or empty memberId never matches, because empty seats would otherwise match it.
     * Returns the first matching seat, or null.
     */
    fun findMicByUserId(memberId: String?): ClubMicBean? {
        AppMemory.clubMicList.values.forEach { ubean ->
            if (ubean.micUserInfo?.memberId == memberId && !ubean.micUserInfo?.memberId.isNullOrEmpty()) {
                return ubean
            }
        }
        return null
    }

    /**
     * Changes micUserInfo.relationship in place on every seat held by memberId, then writes that
     * seat back under its own index.
     */
    fun updateMemberRoleInMemory(memberId: String, newRole: Int) {
        AppMemory.clubMicList.values.forEach { ubean ->
            if (ubean.micUserInfo?.memberId == memberId) {
                ubean.micUserInfo?.relationship = newRole
                AppMemory.clubMicList.put(ubean.index,ubean)
            }
        }
    }

    /**
     * 倒计时剩余时间
     */
     val timeLeft = MutableLiveData<Long>()
    var countDownJob: Job? = null
    /**
     * 开始倒计时，会取消之前的倒计时
     */
    fun startCountdown(duration: Long) {
        // Cancelling first stops an earlier countdown from writing to timeLeft at the same time as
        // the new one.
        countDownJob?.cancel()  // 取消之前的倒计时
        countDownJob = viewModelScope.launch {
            // Values are emitted in milliseconds. With duration 3, timeLeft gets 3000 after 1s,
            // 2000 after 2s, and 1000 after 3s, then 0 right away.
            var endTime = duration * 1000
            // With a duration of 0 or less the loop is skipped, and duration * 1000 (0 or
            // negative) is emitted at once.
            while (isActive && endTime > 0) {
                // The first value comes only after this delay. A cancel during the delay throws,
                // so the final value below is not emitted for a cancelled countdown.
                delay(1000)
                timeLeft.value=endTime;
                endTime -= 1000
            }
            // Sends the end value (0 for a positive duration) so observers see the countdown
            // finish.
            timeLeft.value =  endTime
        }
    }

    override fun onCleared() {
        super.onCleared()
        countDownJob?.cancel()
    }

    /**
     * 获取关注俱乐部列表
     */
    fun getFocusClubList(page: PageInfo): LiveData<ResultMy<out ResultListItemBean<HomeClubResBean>>> =
        getNetworkData {
            getFocusClubList(page.page)
        }
    /**
     * 获取俱乐部列表
     */
    fun getClubList(type: Int?, page: PageInfo): LiveData<ResultMy<out ResultListItemBean<HomeClubResBean>>> =
        getNetworkData {
            getClubList(type, page.page)
        }
    /**
     * 获取俱乐部分类列表
     */
    fun getClubTitleList(): LiveData<ResultMy<out List<ClubCateItemBean>>> =
        getNetworkData {
            getClubTitleList()
        }

    /**
     * 加入房间
     */
    fun joinRoom(clubId:String,password: String=""): LiveData<ResultMy<out JoinClubBean>> =
        getNetworkData(true) {
            joinClub(clubId, password)
        }

    /**
     * 获取俱乐部详情
     */
    fun getClubInfo(clubId: String,
                    isRefresh:Boolean = false): LiveData<ResultMy<out ClubBean>> =
        getNetworkData(true) {
            getClubInfo(if (isRefresh) 1 else 0, clubId)
        }
    /**
     * 获取俱乐部麦位信息
     */
    fun getClubMicInfo(clubId: String): LiveData<ResultMy<out ArrayList<ClubMicBean>>> =
        getNetworkData(true) {
            getClubMicInfo(clubId)
        }
    /**
     * 获取俱乐部权限列表
     */
    fun getClubPermissions(clubId: String): LiveData<ResultMy<out ArrayList<Int>>> =
        getNetworkData {
            getClubPermissions(clubId)
        }
    /**
     * 加入房间回调
     */
    fun joinClubCallback(): LiveData<ResultMy<out String>> =
        getNetworkData {
            joinClubCallback()
        }

    /**
     * 获取 贡献与麦位贡献榜
     * @param clubId String 俱乐部ID
     * @param rankType Int 榜类型 1=贡献榜，2=麦位榜
     * @param dayType Int 日期类型
     * @param currentPage Int 分页
     */
    fun getClubRank(
        clubId: String,
        rankType: Int,
        dayType: Int,
        currentPage: Int
    ): LiveData<ResultMy<out ResultListItemBean<RankItemBean>>> = getNetworkData(isNeedCallback = true) {
        // dayType is sent as date. This list always loads without the loading flag, and failures
        // reach the screen too.
        getClubRank(clubId, rankType, dayType, currentPage)
    }
    /**
     * 上麦/下麦
     */
    fun upOrDownMic(
        micIndex: Int,
        action: Int
    ): LiveData<ResultMy<out List<ClubMicBean>>> = getNetworkData {
        // action is passed through unchanged. Its values are not defined in this class.
        upOrDownMic(AppMemory.clubInfoMutable.value?.clubId ?: "", micIndex, action)
    }
    /**
     * 获取 俱乐部互动礼物
     * @param clubId String
     */
    fun getGiftList(clubId: String): LiveData<ResultMy<out List<GiftPageTitleBean>>> = getNetworkData {
        getGiftList(1, clubId)
    }
    /**
     *  赠送礼物
     * @param toMemberIdList List<String> 赠送对象用户ID
     * @param giftId Int 礼物ID
     * @param giftType Int 礼物类型
     * @param num Int 赠送礼物数量
     * @param mic List<Int> 麦位
     */

    fun sendGift(
        toMemberIdList: List<String>,
        giftId: Int,
        giftType: Int,
        num: Int,
        mic: List<Int>,
        isPackage: Int): LiveData<ResultMy<out AssetsBean>> = getNetworkData {
        // Arguments are passed by position, so their order must match sendGiftData's parameter
        // order.
        sendGift(AppMemory.clubInfoMutable.value?.clubId ?: "", toMemberIdList,giftId,giftType,num, mic, isPackage)
    }

    /**
     * 全麦发礼物
     *
     *  @param clubId String
     * @param toMemberId String 接收礼物用户ID
     */
    fun sendAllGift(clubId: String,
                    toMemberId: String,
                    mic : Int): LiveData<ResultMy<out AssetsBean>> = getNetworkData {
        sendGiftAll(clubId, toMemberId, mic)
    }

    /**
     * 管理员禁麦,解除麦位,邀请上麦
     * @param micIndex Int  麦位
     * @param operatedUserId String  被操作的人
     * @param action Int 0解除禁麦,1禁麦，2上麦，3下麦,
     */
    fun operatorUpperLowerMic(
        micIndex: Int,
        operatedUserId: String,
        action: Int): LiveData<ResultMy<out Boolean>> =
        getNetworkData {
            // action: 0 lift the mic ban, 1 ban the mic, 2 put on mic, 3 take off mic.
            operatorUpperLowerMic(AppMemory.clubInfoMutable.value?.clubId ?: "", micIndex, operatedUserId, action)
        }

    /**
     * 管理员任命
     * @param memberId String  被操作的人
     * @param code Int
     */
    fun managerAdmin(
        memberId: String,
        code: Int = 0,
    ): LiveData<ResultMy<out Int>> =
        getNetworkData {
            // code is sent as flag and defaults to 0.
            operateClubAdmin(AppMemory.clubInfoMutable.value?.clubId ?: "", memberId, code)
        }

    /**
     * 禁言、踢人、黑名单
     * @param operatedUserId String  被操作的人  ,
     * @param type Int 0禁言，1踢人,2黑名单
     * @param action Int //0添加，1移除,
     * @param time Int 操作时长
     */
    fun addOrRemoveBlack(
        operatedUserId: String,
        type: Int,
        action: Int,
        time: Int): LiveData<ResultMy<out Any>> =
        getNetworkData {
            // action is sent as operationType (0 add, 1 remove). time is sent as userDisables.
            // type: 0 mute, 1 kick, 2 blacklist.
            operateClubBlacklist(AppMemory.clubInfoMutable.value?.clubId ?: "", operatedUserId, type, action, time)
        }
    /**
     * 获取俱乐部卡组列表
     */
    fun getClubCardList(): LiveData<ResultMy<out List<ItemClubCardBean>>> =
        getNetworkData {
            getClubCardList(AppMemory.clubInfoMutable.value?.clubId ?: "")
        }

    /**
     * 禁用麦位
     * @param index Int  麦位索引
     * @param status Int  是否禁用，0--不禁用，1--禁用
     */
    fun clubMicDisableSwitch(
        index: Int,
        status: Int,
    ): LiveData<ResultMy<out Any>> =
        getNetworkData(false, true) {
            // status is sent as isDisable: 0 enabled, 1 disabled.
            clubMicDisableSwitch(AppMemory.clubInfoMutable.value?.clubId ?: "", index, status)
        }


    /**
     * 麦位座位锁操作
     * @param index Int  麦位索引
     * @param status Int  座位锁状态：0--解锁，1--锁定
     */
    fun micLokSwitch(
        index: Int,
        status: Int,
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            // status is sent as seatLock: 0 unlock, 1 lock.
            micLokSwitch(AppMemory.clubInfoMutable.value?.clubId ?: "", index, status)
        }
    /**
     * 关注俱乐部
     * @param clubId String
     */
    fun followClub(
        clubId: String,
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            followClub(clubId, ClubAttentionTypeEnum.FOLLOW.type)
        }

    /**
     * 设置是否清静模式
     * @param isOpen Boolean
     */
    fun screenSwitch(
        isOpen: Boolean,
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            screenSwitch(AppMemory.clubInfoMutable.value?.clubId ?: "", if (isOpen) 0 else 1)
        }
    /**
     * 结束pk
     */
    fun stopPk(
        ): LiveData<ResultMy<out Boolean>> =
        getNetworkData {
            stopPk(AppMemory.clubInfoMutable.value?.clubId ?: "")
        }
    /**
     * 开始pk
     * @param time Int
     */
    fun startPk(
        time: Int
    ): LiveData<ResultMy<out Boolean>> =
        getNetworkData {
            openPk(AppMemory.clubInfoMutable.value?.clubId ?: "", time)
        }


    /**
     * 清除心动值
     * @param indexs ArrayList<Int>
     */
    fun clearCardiacValue(
        indexs: ArrayList<Int>? = null
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            // A null indexs means the user's own mic for relationship 0 (or no club), else every mic.
            clearCardiacValue(AppMemory.clubInfoMutable.value?.clubId ?: "", indexs
                ?: if ((AppMemory.clubInfoMutable.value?.relationship ?: 0) == 0)
                    listOfNotNull(findMicByUserId(AccountUtils.memberId)?.index)
                else AppMemory.clubMicList.keys.toList())
        }


    /**
     * 获取我的俱乐部数据
     */
    fun getMyClubInfo(): LiveData<ResultMy<out MyClubInfo>> =
        getNetworkData {
            getMyClubInfo()
        }

    /**
     * 创建俱乐部
     * @param categoryId Int
     * @param name String
     * @param logo String
     */
    fun createClub(
        categoryId: Int,
        name: String,
        logo: String
    ): LiveData<ResultMy<out Any>> =
        getNetworkData(true) {
            createClub(categoryId, name, logo)
        }

    /**
     * 俱乐部整体表情
     * @param emojiId String 表情ID
     * @param micId Int  麦位ID
     */
    fun sendMicEmoji(
        emojiId: String,
        micId: Int
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            sendMicEmoji(AppMemory.clubInfoMutable.value?.clubId ?: "", emojiId, micId)
        }
    /**
     * 获取用户的个人信息
     */
    fun getUserProfile(
        otherMemberId: String,
        clubId: String="",
    ): LiveData<ResultMy<out UserInfoBean>> =
            getNetworkData(false, true) {
                // clubId defaults to an empty string when no club is given.
                getUserProfile(otherMemberId, clubId)
            }
    /**
     * 验证是否可以公屏、私聊
     * @param clubId String 俱乐部ID
     */
    fun checkSendMsgStatus(
        clubId: String,
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            checkClubMsg(clubId)
        }
    /**
     * 获取标签列表
     * @param level Int 里面，2外面
     * @param type Int  内容类型 1.视频 2.音频 3.图文 4.直播间
     */
    fun classification(
        level: Int = 1,
        type: Int = 0,
    ): LiveData<ResultMy<out List<PlayTitleListBean>>> =
            getNetworkData {
                // Defaults are level 1 and type 0. Type 0 is outside the 1 to 4 content types
                // listed above.
                classification(level, type)
            }
    /**
     * 添加标签
     * @param type Int 1.视频 2.音频 3.图文 4.直播间
     * @param remark String 标签
     */
    fun addAnchorPlay(
        type: Int,
        remark: String,
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            addAnchorPlay(AddPlayListRequestBean(AppMemory.clubInfoMutable.value?.clubId ?: "", type, remark))
        }
    /**
     * 查询主播播放列表
     * @param clubId String
     */
    fun queryAnchorPlaylist(
        clubId: String,
    ): LiveData<ResultMy<out ClubGoPlayBean>> =
        getNetworkData {
            queryAnchorPlaylist(clubId)
        }
    /**
     * 关闭我（主播）的bgm播放列表
     */
    fun closeAnchorPlaylist(
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            closeAnchorPlaylist(mGoPlayBean.value?.playlistId ?: "")
        }
    /**
     * 礼物锁
     * @param gifId String
     * @param type String  0--关闭礼物锁；1--打开礼物锁
     */
    fun giftLock(
        gifId: String,
        type: String,
    ): LiveData<ResultMy<out Any>> =
        getNetworkData {
            giftLock(gifId, type)
        }
    /**
     * 获取礼物卡有效期
     * @param giftId Int
     */
    fun getCardGift(
        giftId: Int,
    ): LiveData<ResultMy<out String>> =
        getNetworkData {
            getCardGift(AppMemory.clubInfoMutable.value?.clubId ?: "", giftId)
        }

    /**
     * 查询是否下麦,再点击音频播放时
     */
    fun checkGoPlayPer(
    ): LiveData<ResultMy<out Int>> =
        getNetworkData {
            anchorHasPer(AppMemory.clubInfoMutable.value?.clubId ?: "")
        }
}
