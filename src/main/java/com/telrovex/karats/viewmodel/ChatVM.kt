/*
 * ViewModel that exposes server calls for fans, follows and friends, relationship requests, gifts,
 * game rooms, chat checks and user profiles. Each method wraps one `NetworkUtils.sysService()`
 * request in `getNetworkData` from `CommonVM` and hands the caller a `LiveData` of `ResultMy`. The
 * calls are independent of one another and keep no state between them.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import com.base.bean.account.UserRelationshipBean
import com.base.bean.chat.FollowAndFansItemBean
import com.base.bean.club.ClubBean
import com.base.bean.club.GiftPageTitleBean
import com.base.bean.game.GameResBean
import com.base.bean.sys.PageInfo
import com.base.bean.wallet.AssetsBean
import com.base.enumRes.RelationShipEnum
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory

class ChatVM: CommonVM() {
    val pageSize = 20
    /**
     * The page arguments go to the service as `pageInfo.page` and then `pageInfo.pageNum`; the
     * follow and friend lists below pass them in the same order.
     */
    fun getFansList(pageInfo: PageInfo): LiveData<ResultMy<out ResultListItemBean<FollowAndFansItemBean>>>
     = getNetworkData { NetworkUtils.sysService().fansList(pageInfo.page, pageInfo.pageNum) }

    fun getFollowList(pageInfo: PageInfo): LiveData<ResultMy<out ResultListItemBean<FollowAndFansItemBean>>>
            = getNetworkData { NetworkUtils.sysService().followList(pageInfo.page, pageInfo.pageNum) }

    /**
     * The relationship type sent is always `RelationShipEnum.UNFOLLOW.type`, so this call only
     * ever removes a follow.
     */
    fun unfollow(toId:String):LiveData<ResultMy<out Any>> = getNetworkData { NetworkUtils.sysService().unFollowUser(toId, RelationShipEnum.UNFOLLOW.type) }

    fun followUser(toId:String,): LiveData<ResultMy<out UserRelationshipBean>>
            = getNetworkData { NetworkUtils.sysService().followUser(toId) }

    fun getFriendList(pageInfo: PageInfo): LiveData<ResultMy<out ResultListItemBean<FollowAndFansItemBean>>>
            = getNetworkData { NetworkUtils.sysService().getFriendList(pageInfo.page, pageInfo.pageNum) }
    fun getGiftList(clubId: String): LiveData<ResultMy<out List<GiftPageTitleBean>>> {
        // This is the only call here that passes `isShowLoading = true`; the others use the
        // default from `getNetworkData`.
        return getNetworkData(isShowLoading = true) { NetworkUtils.sysService().getGiftList(2, clubId) }
    }
    /**
     * The default `clubId` is read from `AppMemory.clubInfoMutable` each time the method is called
     * without one, and it becomes an empty string when no club is stored or its `clubId` is null.
     */
    fun sendGift(
        toMemberIdList: List<String>,
        giftId: Int,
        giftType: Int,
        num: Int,
        mic:List<Int>,
        isPackage: Int,
        clubId: String = (AppMemory.clubInfoMutable.value as ClubBean?)?.clubId?:""
    ): LiveData<ResultMy<out AssetsBean>> {
        return getNetworkData {
            // Named arguments bind each value by name, so the service's parameter order does not
            // matter here.
            NetworkUtils.sysService().sendGift(
                clubId = clubId,
                toMemberIdList = toMemberIdList,
                giftId = giftId,
                giftType = giftType,
                num = num,
                mic = mic,
                isPackage = isPackage
            )
        }
    }
    /**
     * Unlike `sendGift`, this takes one target member and a single `mic` value rather than lists.
     */
    fun sendAllGift(
        clubId: String,
        toMemberId: String,
        mic: Int): LiveData<ResultMy<out AssetsBean>> {
        return getNetworkData {
            NetworkUtils.sysService().sendGiftAll(
                clubId = clubId,
                toMemberId = toMemberId,
                mic = mic
            )
        }
    }


 /**
  * `toPlayerId` defaults to an empty string when the operation names no target player.
  */
 fun gameJoinOrExit(gameType: String, roomId: String, operationType: String, toPlayerId: String = ""
): LiveData<ResultMy<out GameResBean>>  {
     return getNetworkData {
         NetworkUtils.sysService().gameJoinOrExit( gameType,
             roomId,
             operationType,
             toPlayerId)
     }


 }

    fun chatCheck(memberId: String): LiveData<ResultMy<out String>> {
        return getNetworkData { NetworkUtils.sysService().chatCheck(memberId) }
    }
    /**获取用户信息*/
    fun getUserProfile(otherMemberId:String):LiveData<ResultMy<out UserInfoBean>> {
        return getNetworkData { NetworkUtils.sysService().getUserProfile(otherMemberId) }
    }

    /**
     * Accepting and refusing a request both identify it by the same `relationId`.
     */
    fun agreeRelation(relationId: String): LiveData<ResultMy<out Any>> {
        return getNetworkData { NetworkUtils.sysService().agreeRelation(relationId) }
    }
    fun refuseRelation(relationId: String): LiveData<ResultMy<out Any>> {
        return getNetworkData { NetworkUtils.sysService().refuseRelation(relationId) }
    }
}
