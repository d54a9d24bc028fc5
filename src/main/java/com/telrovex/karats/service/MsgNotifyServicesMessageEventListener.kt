/*
 * Receives each new Tencent IM message, screens and logs it, then keeps the shared club room state
 * in AppMemory in step with it. The single callback runs in stages. A review-mode gate may delete
 * a private message and return early. Every message that passes is logged and posted on the
 * "APP_MSG_CLUB_ALL" LiveEventBus channel. Custom group messages are then dispatched on their JSON
 * "msgId" and parsed with Gson into a ClubMsgBean, which updates club info, the mic seat map, the
 * chat list or the local TRTC audio state. Last, a mark is added through MsgNotifyServices for the
 * conversation. The listener keeps no state of its own; everything it changes lives in AppMemory,
 * TRTCManager and the injected MsgNotifyServices.
 */
package com.telrovex.karats.service

import android.util.Log
import com.base.account.AccountUtils
import com.base.bean.club.CloseMicBean
import com.base.bean.club.ClubGiftMsgBean
import com.base.bean.club.ClubGiftScreenMsgBean
import com.base.bean.club.ClubHotMsgBean
import com.base.bean.club.ClubMessageUserBean
import com.base.bean.club.ClubMicBean
import com.base.bean.club.ClubMsgBean
import com.base.bean.club.ClubTickOutBean
import com.base.bean.club.ClubUserOnlineNotifyBean
import com.base.bean.club.ClubUserWarningBean
import com.base.bean.club.LockMicBean
import com.base.bean.club.MicHotMsgBean
import com.base.bean.club.MicUserInfo
import com.base.bean.club.ScreenStatusBean
import com.base.bean.club.UserScreenStatusBean
import com.base.enumRes.ClubRoleEnum
import com.base.extend.toast
import com.base.global.ConstantsMy
import com.base.gson
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.telrovex.karats.AppMemory
import com.telrovex.karats.dialog.ClubAdminBean
import org.json.JSONObject

/**
 * Keeps the MsgNotifyServices it is built with, so that kick-outs, toasts and conversation marks
 * go through that service rather than being handled here.
 */
class MsgNotifyServicesMessageEventListener(private val msgNotifyServices: MsgNotifyServices) : V2TIMAdvancedMsgListener() {
    /**
     * A null msg skips every stage, since each later block is guarded by a null check or a safe
     * call.
     */
    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        super.onRecvNewMessage(msg)
        if (msg != null) {
            // In review mode, incoming private messages from non-official accounts are dropped
            if (ConfigUtils.sysConfig.versionControl) {
                // Only these two sender IDs count as official for the review-mode gate.
                val isOfficial =
                    msg.userID == "90000" || msg.userID == "90001"
                // Group messages (which have no userID), messages this account sent and official
                // senders fall through; every other C2C message is removed below.
                if (msg.userID.isNullOrEmpty() || msg.isSelf || isOfficial) {
                    // Passed through to normal handling
                } else {
                    Log.e("IM_Intercept", "审核模式：已拦截接收到的私聊消息: sender=${msg.sender}")
                    // Mark as read so no unread badge is shown, then delete it
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(msg.userID,null)
                    V2TIMManager.getMessageManager().deleteMessages(listOf(msg),null)
                    return
                }
            }

            // The builder only feeds the log line below; its text is not used anywhere else.
            val sb = StringBuilder()
            sb.append("消息ID: ${msg.msgID} | ")
            sb.append("发送者: ${msg.sender}(${msg.nickName}) | ")
            sb.append("类型: ${msg.elemType} | ")
            if (!msg.groupID.isNullOrEmpty()) {
                sb.append("群组ID: ${msg.groupID} | ")
            }
            if (!msg.userID.isNullOrEmpty()) {
                sb.append("用户ID: ${msg.userID} | ")
            }
            when (msg.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                    sb.append("内容: ${msg.textElem?.text}")
                }

                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    // Kotlin's String(ByteArray) decodes the payload as UTF-8; a missing elem or
                    // data prints "null".
                    sb.append("自定义内容: ${msg.customElem?.data?.let { String(it) }}")
                }

                else -> {
                    sb.append("其他类型消息")
                }
            }
            val content = sb.toString()
            Log.e("allMsg", "收到新消息 -> $content")
            // This runs for both C2C and group messages, before any group-specific handling, so
            // bus subscribers see every message that passes the gate.
            LiveEventBus.get<V2TIMMessage>("APP_MSG_CLUB_ALL").post(msg)
        }


        // Only group messages reach this point with a groupID; C2C messages skip straight to the
        // marking step.
        if (msg?.groupID != null) {
            // Custom group messages carry a JSON payload dispatched by its msgId
            if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {

                // A custom message without data returns from the whole callback here, so the mark
                // step at the end is skipped for it too.
                val msgContent = msg.customElem?.data?:return
                val msgContentData = String(msgContent)
                LogUtils.e("msgContent group = $msgContentData")
                // Invalid JSON gives a null object, which makes the when subject null, so no
                // branch runs and the message is neither listed nor dispatched.
                val jsonObject = try { JSONObject(msgContentData) } catch (e: Exception) { null }


                // Each branch reparses the full payload with a TypeToken for that msgId's data
                // type; msgIds that match no branch are dropped without effect.
                when (jsonObject?.optInt("msgId")) {

                    ConstantsMy.JOIN_CLUB -> {
                        val data =
                            gson.fromJson<ClubMsgBean<ClubMessageUserBean?>?>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ClubMessageUserBean>>() {}.type
                            )
                        // The join message both refreshes the online count, which defaults to 0
                        // when absent, and is shown in the chat list.
                        val clubInfo = AppMemory.clubInfoMutable.value
                        clubInfo?.onlineNum = data!!.data!!.onlineNum ?: 0
                        // The same instance is assigned back so the change is published through
                        // clubInfoMutable.
                        AppMemory.clubInfoMutable.value = clubInfo
                        AppMemory.clubMsgList.addMsg(msg)
                    }

                    ConstantsMy.CLUB_HOT -> {
                        val data =
                            gson.fromJson<ClubMsgBean<ClubHotMsgBean?>?>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ClubHotMsgBean>>() {}.type
                            )
                        val clubInfo = AppMemory.clubInfoMutable.value
                        if (clubInfo != null) {
                            // Missing heat values become empty strings, and nothing happens while
                            // no club info is loaded.
                            clubInfo.hotVal = data!!.data!!.hotVal?:""
                            clubInfo.hotValStr = data.data!!.hotValStr?:""
                            AppMemory.clubInfoMutable.value = clubInfo
                        }
                    }

                    ConstantsMy.CLUB_MIC_LIST -> {
                        val data =
                            gson.fromJson<ClubMsgBean<MutableList<ClubMicBean>>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<MutableList<ClubMicBean>>>() {}.type
                            )
                        // The whole seat map is rebuilt from the pushed list, with each
                        // ClubMicBean keyed by its own index through the lambda.
                        AppMemory.clubMicList.putNotifyAll(
                            data.data
                        ) { it.index }
                    }

                    ConstantsMy.CLUB_USER_WARNING -> {
                        // This branch decodes customElem data again instead of using
                        // msgContentData; the bytes are the same.
                        val warningBeanMsg  =gson.fromJson<ClubMsgBean<ClubUserWarningBean>>(String(msg.customElem.data),object : TypeToken<ClubMsgBean<ClubUserWarningBean>>() {}.type)
                        val clubInfo = AppMemory.clubInfoMutable.value
                        // The warning appears in the chat list only for the warned member and for
                        // hall or personal room owners.
                        if (warningBeanMsg.data.memberId == AccountUtils.getMemberId() || clubInfo?.relationship == ClubRoleEnum.NORMAL_HALL_OWNER.code || clubInfo?.relationship == ClubRoleEnum.PERSONAL_ROOM_OWNER.code) {
                            AppMemory.clubMsgList.addMsg(msg)
                        }

                    }

                    ConstantsMy.CLUB_SCREEN_STATUS -> {
                        val data =
                            gson.fromJson<ClubMsgBean<ScreenStatusBean?>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ScreenStatusBean>>() {}.type
                            )
                        val clubInfo = AppMemory.clubInfoMutable.value
                        // The switch value is stored on club info; a switchStatus of 1 also
                        // empties the chat list, while 0 leaves it as it is.
                        clubInfo?.screen = data.data!!.switchStatus

                        if (data.data!!.switchStatus == 1) {
                            AppMemory.clubMsgList.clearMsg()
                        }
                    }


                    ConstantsMy.LOCK_MIC -> {
                        val lockMicBean =
                            gson.fromJson<ClubMsgBean<LockMicBean>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<LockMicBean>>() {}.type
                            )
                        // Seats missing from the map are ignored. put writes the same object back
                        // under its index so the map registers the change.
                        val mic = AppMemory.clubMicList.get(lockMicBean.data.micIndex)
                        if (mic != null) {
                            mic.lock = lockMicBean.data.switchStatus
                            AppMemory.clubMicList.put(lockMicBean.data.micIndex, mic)
                        }
                    }

                    ConstantsMy.CLOSE_MIC -> {
                        val closeMicBean =
                            gson.fromJson<ClubMsgBean<CloseMicBean>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<CloseMicBean>>() {}.type
                            )
                        val mic = AppMemory.clubMicList.get(closeMicBean.data.micIndex)
                        if (mic != null) {
                            // The disable flag is recorded for any switchStatus, but only a value
                            // of 1 also turns the seat's mic off.
                            mic.disableMic = closeMicBean.data.switchStatus
                        }
                        if (closeMicBean.data.switchStatus == 1) {

                            mic?.openMic = false

                            mic?.micUserInfo?.apply {
                                // Only the client whose member sits on the closed seat stops its
                                // own audio through TRTCManager.
                                if (this.memberId == AccountUtils.getMemberId()) {
                                    TRTCManager.closeMic()
                                }

                            }

                        }
                    }

                    ConstantsMy.CLUB_USER_ONLINE -> {
                        val data =
                            gson.fromJson<ClubMsgBean<Int?>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<Int>>() {}.type
                            )
                        val clubInfo = AppMemory.clubInfoMutable.value
                        // For this msgId the payload's data is the bare online count rather than a
                        // bean.
                        clubInfo?.onlineNum = data.data!!
                        AppMemory.clubInfoMutable.value = clubInfo
                    }

                    ConstantsMy.TICK_OUT -> {
                        val clubTickOutBean =
                            gson.fromJson<ClubMsgBean<ClubTickOutBean>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ClubTickOutBean>>() {}.type
                            )
                        // Every client gets the kick notice, but only the kicked member leaves the
                        // club, with reason "TICK_OUT".
                        if (clubTickOutBean.data.memberId == AccountUtils.getMemberId()) {

                            msgNotifyServices.exitClub(true, reason = "TICK_OUT")
                        }
                    }

                    ConstantsMy.USER_SCREEN -> {
                        val userScreenStatusBean =
                            gson.fromJson<ClubMsgBean<UserScreenStatusBean>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<UserScreenStatusBean>>() {}.type
                            )
                        val data = userScreenStatusBean.data
                        // The own-member check limits the club-member flag and the toast to the
                        // affected user; a status of 0 and any other value choose between the two
                        // toast texts.
                        if (data.memberId == AccountUtils.getMemberId()) {
                            val clubInfo = AppMemory.clubInfoMutable.value
                            var clubMemberInfo = clubInfo?.clubMemberInfo
                            clubMemberInfo?.isDisable = data.status
                            msgNotifyServices.toast(
                                if (data.status == 0) {
                                    "您禁言已被解除"
                                } else {
                                    "您已被禁言"
                                }
                            )

                        }
                        // The seat flag is updated on every client, but only on the first seat
                        // held by that member.
                        val mic =
                            AppMemory.clubMicList.values.firstOrNull { it.micUserInfo?.memberId == data.memberId }
                        mic?.micUserInfo?.isDisable = data.status
                    }

                    ConstantsMy.UP_MIC -> {
                        val micUserInfoBean =
                            gson.fromJson<ClubMsgBean<MicUserInfo>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<MicUserInfo>>() {}.type
                            )
                        val micUserInfo = micUserInfoBean.data
                        // The incoming MicUserInfo replaces the seat's occupant; when it is the
                        // current member, TRTCManager.upMic switches this client onto the mic.
                        val mic = AppMemory.clubMicList.get(micUserInfo.micIndex)
                        if (mic != null) {
                            mic.micUserInfo = micUserInfo
                            AppMemory.clubMicList.put(micUserInfo.micIndex, mic)
                        }
                        if (micUserInfo.memberId == AccountUtils.getMemberId()) {
                            TRTCManager.upMic()
                        }
                    }

                    ConstantsMy.DOWN_MIC -> {
                        val micUserInfoBean =
                            gson.fromJson<ClubMsgBean<MicUserInfo>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<MicUserInfo>>() {}.type
                            )
                        val mic =
                            AppMemory.clubMicList.get(micUserInfoBean.data.micIndex)
                        if (mic != null) {
                            // Only the departing member's own client turns its mic off and leaves
                            // the TRTC mic; an offlineType of "1" also shows a toast.
                            if (mic.micUserInfo?.memberId == AccountUtils.getMemberId()) {
                                mic.openMic = false
                                TRTCManager.downMic()

                                if (micUserInfoBean.data.offlineType == "1") {
                                    msgNotifyServices.toast("该麦位已关闭")
                                }
                            }

                            // The seat is emptied and written back on every client, whoever held
                            // it.
                            mic.micUserInfo = null
                            AppMemory.clubMicList.put(micUserInfoBean.data.micIndex, mic)
                        }
                    }

                    ConstantsMy.MIC_HOT -> {
                        val micUserInfoBean =
                            gson.fromJson<ClubMsgBean<MutableList<MicHotMsgBean>>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<MutableList<MicHotMsgBean>>>() {}.type
                            )
                        micUserInfoBean.data.forEach { hotBean ->
                            val mic = AppMemory.clubMicList.get(hotBean.micIndex)
                            if (mic != null) {
                                // For example, a cardiacValue of 120 is stored as "120", and a
                                // missing silver value becomes "0".
                                mic.cardiacVal = hotBean.cardiacValue.toString()
                                mic.silverCardiacVal = hotBean.silverCardiacVal?:"0"
                                AppMemory.clubMicList.put(hotBean.micIndex, mic)
                            }
                        }

                    }

                    ConstantsMy.CLUB_MEMBER_NUMBER -> {
                        val data =
                            gson.fromJson<ClubMsgBean<ClubHotMsgBean?>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ClubHotMsgBean>>() {}.type
                            )
                        val clubInfo = AppMemory.clubInfoMutable.value
                        // The member count reuses ClubHotMsgBean and reads its num field, with ""
                        // when it is absent.
                        clubInfo?.vipNum = data.data!!.num?:""
                        AppMemory.clubInfoMutable.value = clubInfo
                    }

                    ConstantsMy.CLUB_USER_ADMIN -> {
                        // Room owner changed a user's manager status
                        val data =
                            gson.fromJson<ClubMsgBean<ClubAdminBean>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ClubAdminBean>>() {}.type
                            )

                        // Every seat held by the member has its role rewritten: status 1 gives the
                        // personal room manager code, and any other value gives the normal user
                        // code.
                        AppMemory.clubMicList.values.forEach {
                            if (it.micUserInfo?.memberId == data.data.memberId){
                                it.micUserInfo?.relationship = if (data.data.status == 1) ClubRoleEnum.PERSONAL_ROOM_MANAGER.code else ClubRoleEnum.NORMAL_USER.code

                                // Seats with a null index get the new role on the object but are
                                // not written back to the map.
                                it.index?.let { it1 -> AppMemory.clubMicList.put(it1,it) }
                            }
                        }
                    }

                    ConstantsMy.CLUB_CREATE_ONLINE -> {
                        // Room owner went offline
                        val data =
                            gson.fromJson<ClubMsgBean<ClubUserOnlineNotifyBean>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ClubUserOnlineNotifyBean>>() {}.type
                            )
                        // Notices for another club are ignored. For this club, only action 1 shows
                        // the countdown toast built from countDownTime.
                        if (data.clubId == AppMemory.clubInfoMutable.value?.clubId){

                            if (data.data.action == 1){
                                msgNotifyServices.toast("房主异常掉线，如未重新连接${data.data.countDownTime}分钟后当前房间自动关闭")
                            }

                        }
                    }

                    ConstantsMy.GIFT_MSG -> {
                        val data =
                            gson.fromJson<ClubMsgBean<ClubGiftMsgBean>>(
                                msgContentData,
                                object : TypeToken<ClubMsgBean<ClubGiftMsgBean>>() {}.type
                            )
                        data.data.let {

                            // One gift event fans out per receiver. For example, a gift sent to
                            // three users adds three chat entries, each with the same sender and
                            // gift fields and one receiver.
                            it.toMemberInfoList!!.forEach { user ->
                                // Split the gift into one screen message per receiver
                                val giftl = ClubGiftScreenMsgBean(
                                    it.fromMemberId,
                                    it.fromMemberNickname,
                                    it.giftAnimation,
                                    it.giftImage,
                                    it.giftName,
                                    it.num,
                                    user?.toMemberId,
                                    user?.toMemberNickname
                                )

                                val giftBean = ClubMsgBean<Any>(data.clubId, data.msgId, giftl)
                                // The new messages are built locally and added to the list, not
                                // sent. The JSON bytes serve as both the data and the extension of
                                // createCustomMessage, with an empty description.
                                val giftV2TIMCustomMessage = Gson().toJson(giftBean)
                                    .toByteArray().run {
                                        V2TIMManager.getMessageManager()
                                            .createCustomMessage(
                                                this,
                                                "",
                                                this
                                            )
                                    }

                                AppMemory.clubMsgList.addMsg(giftV2TIMCustomMessage)
                            }
                        }
                    }

                    ConstantsMy.CHAT_USER_EMOJI -> {
                         // Emoji payloads need no parsing and are listed unchanged, like ordinary
                         // chat.
                         AppMemory.clubMsgList.addMsg(msg)
                    }
                }
            } else if (!msg.groupID.isNullOrEmpty()) {
                // Text and other non-custom group messages go straight into the chat list.
                AppMemory.clubMsgList.addMsg(msg)
            }
        }


        // C2C messages are marked as "c2c_<userID>". Group messages are marked only for the
        // CLUB_GO_PLAY group, as "group_<groupID>"; other groups get no mark, and the empty
        // callbacks ignore the result.
        if (msg?.userID != null) {
            msgNotifyServices.addMark("c2c_${msg.userID}") { }
        } else if (msg?.groupID == ConfigUtils.CLUB_GO_PLAY_GROUP_ID) {
            msgNotifyServices.addMark("group_${msg.groupID}") { }
        }
    }
}
