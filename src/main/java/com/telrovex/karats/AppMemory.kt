/*
 * Keeps room state for the whole process in one object: club info as LiveData, mic seats and
 * message lists in observable holders, and plain lists and fields for permissions, music, the
 * login code and a comment-focus flag. Screens read and change these fields directly, so a change
 * made by one caller is seen by all of them.
 */
package com.telrovex.karats

import androidx.lifecycle.MutableLiveData

import com.base.bean.club.ClubBean
import com.base.bean.club.ClubMicBean
import com.base.bean.club.MusicItemBean
import com.base.utils.SPUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.telrovex.karats.utils.MutableClubMsgList
import com.telrovex.karats.utils.MutableLiveMap

object AppMemory {

    /**
     * Internal: the app's screens read it directly; getClubInfoMutable gives the same LiveData.
     */
    internal val clubInfoMutable: MutableLiveData<ClubBean> = MutableLiveData()

    /*房间麦位列表*/
    val clubMicList: MutableLiveMap<Int, ClubMicBean> = MutableLiveMap()

    /*房间自定义消息列表*/
    val clubMsgList: MutableClubMsgList<V2TIMMessage> = MutableClubMsgList() //获取俱乐部的消息列表

    /*房间的IM消息列表*/
    val allServerMsgList: MutableClubMsgList<V2TIMMessage> = MutableClubMsgList(100)

    /*当前房间的权限*/
    val clubPermission: ArrayList<Int> = arrayListOf() //获取当前房间的权限 permission

    /**
     * 俱乐部音乐列表
     */
    val clubMusicList: ArrayList<MusicItemBean> = arrayListOf()

    /**
     * 微信登陆后获取到的code
     */
    var wechatLoginCode: String = ""

    /** 首页关注 公屏的主题是否可用 */
    var isAllCommentFocus: Boolean = false

    /**
     * 俱乐部信息
     */
    fun getClubInfoMutable(): MutableLiveData<ClubBean> {
        if (this.clubInfoMutable.value == null) {
            val clubId = this.clubInfoMutable.value?.clubId
            if (!clubId.isNullOrEmpty()) {
                val clubInfoJson = SPUtils.mk.decodeString("CONTSANTS_IN_CLUB_INFO")
                this.clubInfoMutable.value = SPUtils.gson.fromJson(clubInfoJson, ClubBean::class.java)
            }
        }
        // Always returns the same clubInfoMutable instance, so observers attached through this
        // getter and through the field see the same updates.
        return this.clubInfoMutable
    }
}
