/*
 * Declares the HTTP contract the app uses to reach its backend for login and accounts, wallet and
 * withdrawals, clubs and mic seats, gifts, schedules, the social feed, songs, games, the mall and
 * identity checks. Callers invoke the suspend methods of SysServices. Retrofit turns each call's
 * arguments into query parameters, form fields, path segments or a request body, sends them to the
 * annotated relative path, and converts the reply into a ResultMy wrapper around the declared
 * type. The interface keeps no state. Some flows span calls: alipayVerify comes before bindAlipay,
 * which adds a verifyId and an authCode, and addGameRoom comes before the calls that take a
 * prepareRoomId.
 */
package com.base.network.interf

import com.base.base.ClubGoPlayBean
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.AdminAuthorityBean
import com.base.bean.account.AuthorityOptBean
import com.base.bean.account.BirthdayResBean
import com.base.bean.account.BlackListItemBean
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.bean.account.SettingBean
import com.base.bean.account.ThirdAccountInfoBean
import com.base.bean.account.UserCreditScoreDetailBean
import com.base.bean.account.UserInfoBean
import com.base.bean.account.UserRelationshipBean
import com.base.bean.badge.BadgeHomeResBean
import com.base.bean.chat.FollowAndFansItemBean
import com.base.bean.club.AddPlayListRequestBean
import com.base.bean.club.ClubBean
import com.base.bean.club.ClubCateItemBean
import com.base.bean.club.ClubMicBean
import com.base.bean.club.ComerInfoBean
import com.base.bean.club.GiftPageTitleBean
import com.base.bean.club.HomeRankBean
import com.base.bean.club.ItemClubCardBean
import com.base.bean.club.JoinClubBean
import com.base.bean.club.MusicItemBean
import com.base.bean.club.MusicShowShare
import com.base.bean.club.MyClubInfo
import com.base.bean.club.PlayTitleListBean
import com.base.bean.club.RankItemBean
import com.base.bean.credit.CreditResBean
import com.base.bean.dressup.DressListBean
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.emotion.EmotionTypeResBean
import com.base.bean.family.FamilyAuditResBean
import com.base.bean.family.FamilyRoomFlowResBean
import com.base.bean.family.FamilyRoomListResBean
import com.base.bean.family.FamilyUserListResBean
import com.base.bean.family.SearchFamilyResBean
import com.base.bean.game.GameListResBean
import com.base.bean.game.GamePlayerBean
import com.base.bean.game.GameResBean
import com.base.bean.gift.ItemUserGiftBean
import com.base.bean.grade.DukeListBean
import com.base.bean.grade.SystemLevelDukeBean
import com.base.bean.grade.SystemLevelDukeRuleBean
import com.base.bean.grade.UserLevelBenefitsTitle
import com.base.bean.home.Home50HotGiftResBean
import com.base.bean.home.HomeClubResBean
import com.base.bean.home.HomeClubTypeResBean
import com.base.bean.invite.InviteHomeResBean
import com.base.bean.invite.InviteListResBean
import com.base.bean.mall.MallDressDetailResBean
import com.base.bean.mall.MallSeriousResBean
import com.base.bean.mall.MallTypeResBean
import com.base.bean.managerClub.AnchorIncomeBean
import com.base.bean.managerClub.AnchorSignInfoBean
import com.base.bean.managerClub.AnchorUnderBean
import com.base.bean.managerClub.ClubActiveBean
import com.base.bean.managerClub.ClubCardBean
import com.base.bean.managerClub.ClubCountListV2
import com.base.bean.managerClub.ClubDressResBean
import com.base.bean.managerClub.ClubDressTypeResBean
import com.base.bean.managerClub.ClubInfoBean
import com.base.bean.managerClub.ClubMyCountTime
import com.base.bean.managerClub.ClubTemplateResBean
import com.base.bean.managerClub.ClubThemeBean
import com.base.bean.managerClub.ItemFollowClubBean
import com.base.bean.managerClub.ManagerClubBean
import com.base.bean.managerClub.RolePermissionResBean
import com.base.bean.managerClub.SignAnchorBean
import com.base.bean.managerClub.WalletInfoResBean
import com.base.bean.managerClub.schedule.ChooseAnchorResBean
import com.base.bean.managerClub.schedule.ManagerDaysResBean
import com.base.bean.managerClub.schedule.ManagerHoursResBean
import com.base.bean.managerClub.schedule.ManagerWeekResBean
import com.base.bean.managerClub.schedule.ScheduleMyDaysResBean
import com.base.bean.managerClub.schedule.ScheduleMyHoursResBean
import com.base.bean.managerClub.schedule.ScheduleReqBean
import com.base.bean.rank.HomeRankBaseBean
import com.base.bean.relation.RelationCreateBean
import com.base.bean.relation.RelationDetailResBean
import com.base.bean.relation.RelationHomeResBean
import com.base.bean.relation.RelationTabResBean
import com.base.bean.square.AddCommentResBean
import com.base.bean.square.AiteUserBean
import com.base.bean.square.CommentListResBean
import com.base.bean.square.DolikeResBean
import com.base.bean.square.HotTopicResBean
import com.base.bean.square.StoryItemResBean
import com.base.bean.sys.AiStyleListBean
import com.base.bean.sys.BannerResBean
import com.base.bean.sys.LaunchDialogResBean
import com.base.bean.sys.ReportTypeResBean
import com.base.bean.sys.SearchInfoBean
import com.base.bean.sys.SignListItemResBean
import com.base.bean.sys.SignListResBean
import com.base.bean.sys.SplashPageBean
import com.base.bean.sys.StsTokenBean
import com.base.bean.sys.SysConfigResBean
import com.base.bean.sys.SystemAppErrorLog
import com.base.bean.sys.UpdateResBean
import com.base.bean.sys.UserPerWhiteBean
import com.base.bean.task.ActiveClaimResBean
import com.base.bean.task.GetActiveValueBean
import com.base.bean.task.TaskListResBean
import com.base.bean.task.TaskTitleResBean
import com.base.bean.wallet.AccountListResBean
import com.base.bean.wallet.AlipayVerifyResBean
import com.base.bean.wallet.AssetsBean
import com.base.bean.wallet.AssetsRecordListResBean
import com.base.bean.wallet.AssetsRecordTypeResBean
import com.base.bean.wallet.BankInfoBean
import com.base.bean.wallet.CommodityBean
import com.base.bean.wallet.OrderNoBean
import com.base.bean.wallet.SettlementBean
import com.base.bean.wallet.TixianProtocolResBean
import com.base.bean.wallet.TixianResBean
import com.base.bean.wallet.TixianTaxResBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SysServices {

    /**
     * 系统配置
     */
    @GET("system/config/nolog/init")
    suspend fun getSysConfig(): ResultMy<SysConfigResBean>

    /**
     * 获取 sts token
     */
    @GET("system/config/getStsToken")
    suspend fun getStsToken(): ResultMy<StsTokenBean>

    /**
     * 登出
     */
    @POST("member/login/cancel")
    suspend fun logOff() : ResultMy<Boolean>

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("member/info/update")
    suspend fun updateUserInfo(
        @Field("nickname") nickname: String?,
        @Field("sex") sex: Int?,
        @Field("intro") intro: String?,
        @Field("birthday") birthday: String?,
        @Field("code") city: Int?,
        @Field("tags") tags: List<String>?,
    ): ResultMy<Any>

    /**
     * 上传闪退错误日志
     */
    @POST("appError/nolog/add")
    suspend fun uploadError(
        @Body content: SystemAppErrorLog,
    ): ResultMy<Any>

    /**
     * 申请加入主播团队
     */
    @FormUrlEncoded
    @POST("order/joinOrder")
    suspend fun applyJoinClub(
        @Field("clubId") clubId: String? = null,
        @Field("anchorRole") anchorRole: Int? = null,
    ): ResultMy<String>

    /**
     * 退出主播团队
     */
    @FormUrlEncoded
    @POST("order/leaveOrder")
    suspend fun leaveClub(
        @Field("clubId") count: String,
    ): ResultMy<String>

    /**
     * 主播提交征集信息
     */
    @FormUrlEncoded
    @POST("order/apply")
    suspend fun anchorCommitApply(
        @Field("age") age: String? = null,
        @Field("equipment") equipment: String? = null,
        @Field("experience") experience: String? = null,
        @Field("fullTime") fullTime: String? = null,
        @Field("gameList") gameList: IntArray? = null,
        @Field("nickname") nickname: String? = null,
        @Field("onlineTime") onlineTime: String? = null,
        @Field("phone") phone: String? = null,
        @Field("talentList") talentList: IntArray? = null,
        @Field("wechat") wechat: String? = null,
        @Field("avatar") avatar: String? = null,
    ): ResultMy<String>

    /**
     * 同意加入主播团队
     */
    @FormUrlEncoded
    @POST("order/agreeOrder")
    suspend fun agreeOrder(
        @Field("orderId") orderId: String,
    ): ResultMy<String>

    /**
     * 不同意加入主播团队（老板与主播都可用）
     */
    @FormUrlEncoded
    @POST("order/disagreeOrder")
    suspend fun disagreeOrder(
        @Field("orderId") orderId: String,
    ): ResultMy<String>

    /**
     * 主播招募信息
     */
    @GET("anchor/newComerInfo")
    suspend fun getComerInfo(): ResultMy<ComerInfoBean>

    /**
     * 主播团队中的主播
     */
    @GET("anchor/anchorsUnderClub")
    suspend fun getAnchorUnder(
        @Query("clubId") clubId: String,
    ): ResultMy<List<AnchorUnderBean>>

    /**
     * 解除合同
     */
    @FormUrlEncoded
    @POST("contract/dissolve")
    suspend fun dissolve(
        @Field("clubId") clubId: String,
    ): ResultMy<String>

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("sms/nolog/checkSmsCode")
    suspend fun checkSmsCode(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("prefix") prefix: String,
    ): ResultMy<Any>

    /**
     * 银行卡信息
     */
    @GET("bank/info")
    suspend fun cardInfo(): ResultMy<BankInfoBean>

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("member/info/changePhoneToken")
    suspend fun updateMobile(
        @Field("phone") phone: String,
        @Field("prefix") prefix: String,
        @Field("code") code: String,
    ): ResultMy<Any>

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("bank/bind")
    suspend fun bindBank(
        @Field("bankCard") bankCard: String,
        @Field("phone") phone: String,
        @Field("type") type: String,
        @Field("code") code: String,
    ): ResultMy<String>

    /**
     * 提现税费
     */
    @GET("yzh/oreder/calcTax")
    suspend fun calcTax(
        @Query("amount") amount: String = "",
    ): ResultMy<TixianTaxResBean>

    /**
     * 提现协议地址
     */
    @GET("api/sign/contract-url")
    suspend fun getTixianProtocol(): ResultMy<TixianProtocolResBean>

    /**
     * 调用提现
     */
    @GET("currency/commodity/cash/submitKela")
    suspend fun tixianKela(
        @Query("amount") amount: String = "",
        @Query("bankId") bankId: String = "",
    ): ResultMy<Any>

    /**
     * 调用提现 (支付宝)
     */
    @FormUrlEncoded
    @POST("memberAlipay/withdrawToAlipay")
    suspend fun withdrawAlipay(
        @Field("withdrawDiamond") withdrawDiamond: Int,
    ): ResultMy<Any>

    /**
     * 提现历史记录
     */
    @GET("currency/commodity/cash/listKela")
    suspend fun getTixianList(
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<TixianResBean>>

    /**
     * 提现账户列表
     */
    @GET("bank/infoList")
    suspend fun getAccountList(): ResultMy<List<AccountListResBean>>

    /**
     * 支付宝Pre绑定
     */
    @FormUrlEncoded
    @POST("memberAlipay/preBindAlipay")
    suspend fun alipayVerify(
        @Field("alipay") alipay: String,
    ): ResultMy<AlipayVerifyResBean>

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST("memberAlipay/bindAlipay")
    suspend fun bindAlipay(
        @Field("alipay") alipay: String,
        @Field("verifyId") verifyId: String,
        @Field("authCode") authCode: String,
    ): ResultMy<Any>

    /**
     * 账户兑换
     */
    @FormUrlEncoded
    @POST("account/exchange")
    suspend fun accountExchange(
        @Field("action") action: String,
        @Field("sourceAmount") sourceAmount: String,
        @Field("targetAmount") targetAmount: String,
    ): ResultMy<Any>

    /**
     * 设置
     */
    @GET("member/settings/selectById")
    suspend fun getSetting(): ResultMy<SettingBean>

    /**
     * 切换设置
     */
    @FormUrlEncoded
    @POST("member/settings/settingSwitch")
    suspend fun settingSwitch(
        @Field("setting") setting: String,
        @Field("status") status: Int,
    ): ResultMy<Any>

    /**
     * 结算记录
     */
    @GET("currency/commodity/cash/list")
    suspend fun getSettlementList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<SettlementBean>>

    /**
     * 绑定微信
     */
    @POST("member/info/bindThreeAccountInfoByWeChat")
    suspend fun bindThreeAccountInfoByWeChat(
        @Query("code") code: String,
    ): ResultMy<Any>

    /**
     * 第三方账号信息
     */
    @GET("member/info/threeAccountInfo")
    suspend fun threeAccountInfo(): ResultMy<List<ThirdAccountInfoBean>>

    /**
     * 删除第三方授权
     */
    @DELETE("member/info/delBindThreeAccountInfo")
    suspend fun delBindThreeAccountInfo(
        @Query("type") type: Int,
    ): ResultMy<Any>

    /**
     * 获取财富记录分类
     */
    @GET("currency/commodity/classify")
    suspend fun getCoinRecordType(
        @Query("commodityType") commodityType: String
    ): ResultMy<List<AssetsRecordTypeResBean>>

    /**
     * 财富记录列表
     */
    @GET("currency/commodity/list/v2")
    suspend fun assetsRecordList(
        @Query("commodityType") commodityType: String,
        @Query("opTypes") opTypes: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): ResultMy<ResultListItemBean<AssetsRecordListResBean>>

    /**
     * 等级里面的爵位
     */
    @GET("system/levelDuke/getDukeDetail")
    suspend fun getDukeDetail(
        @Query("level") level: Int,
    ): ResultMy<SystemLevelDukeBean>

    /**
     * 爵位获取规则
     */
    @GET("system/levelDuke/getRuleList")
    suspend fun getRuleList(
        @Query("type") type: Int,
    ): ResultMy<SystemLevelDukeRuleBean>

    /**
     * 爵位id与爵位名称
     */
    @GET("system/levelDuke/getDukeIdList")
    suspend fun getDukeIdList(): ResultMy<List<DukeListBean>>

    /**
     * 勋章主页
     */
    @GET("medals/list")
    suspend fun badgeHome(
        @Query("otherId") otherId: String = "",
    ): ResultMy<List<BadgeHomeResBean>>

    /**
     * 勋章佩戴
     */
    @GET("medals/wear")
    suspend fun badgeWear(
        @Query("medalsId") medalsId: String = "",
        @Query("categoryId") categoryId: String = "",
        @Query("domainId") domainId: String = "",
    ): ResultMy<List<BadgeHomeResBean>>

    /**
     * 勋章取消
     */
    @GET("medals/takeOff")
    suspend fun badgeTakeoff(
        @Query("medalsId") medalsId: String = "",
        @Query("categoryId") categoryId: String = "",
        @Query("domainId") domainId: String = "",
    ): ResultMy<List<BadgeHomeResBean>>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("member/login/nolog/loginByCode")
    suspend fun loginSms(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("prefix") prefix: String,
    ): ResultMy<UserInfoBean>

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("member/login/nolog/loginByPasswd")
    suspend fun loginPwd(
        @Field("phone") phone: String,
        @Field("passwd") passwd: String,
        @Field("prefix") prefix: String,
    ): ResultMy<UserInfoBean>

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("member/info/nolog/resetPasswd")
    suspend fun forgetPwd(
        @Field("code") code: String,
        @Field("newLoginPassword") newLoginPassword: String,
        @Field("phone") phone: String,
        @Field("prefix") prefix: String,
    ): ResultMy<Any>

    /**
     * 登录短信验证码
     */
    @FormUrlEncoded
    @POST("sms/nolog/sendCode")
    suspend fun getSMSCode(
        @Field("phone") phone: String,
        @Field("prefix") prefix: String,
        @Field("sendType") sendType: String,
    ): ResultMy<Boolean>

    /**
     * 换绑短信验证码
     */
    @FormUrlEncoded
    @POST("sms/sendCode")
    suspend fun getSMSCodeBind(
        @Field("phone") phone: String,
        @Field("prefix") prefix: String,
        @Field("sendType") sendType: String,
    ): ResultMy<Boolean>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("member/login/nolog/easyLogin")
    suspend fun phoneLogin(
        @Field("token") token: String,
        @Field("carrier") carrier: String,
    ): ResultMy<UserInfoBean>

    /**
     * 微信登录
     */
    @POST("member/login/nolog/weChatLogin")
    suspend fun weChatLogin(@Query("code") code: String): ResultMy<UserInfoBean>

    /**
     * 微信绑定
     */
    @FormUrlEncoded
    @POST("member/login/nolog/weChatBindingMobile")
    suspend fun weChatBindingMobile(
        @Field("openId") openId: String,
        @Field("unionId") unionId: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
    ): ResultMy<UserInfoBean>

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("member/info/nolog/findMemberOrClub")
    suspend fun doSearch(
        @Field("memberOrClub") memberOrClub: String,
    ): ResultMy<SearchInfoBean>

    /**
     * 添加/移除拉黑
     */
    @FormUrlEncoded
    @POST("club/black/addOrRemove")
    suspend fun addOrRemoveBlack(
        @Field("clubId") clubId: String,
        @Field("operatedUserId") operatedUserId: String,
        @Field("type") type: Int,
        @Field("action") action: Int,
        @Field("time") time: Int,
    ): ResultMy<Any>

    /**
     * 房间黑名单列表
     */
    @FormUrlEncoded
    @POST("club/black/clubBackList")
    suspend fun clubBlacklist(
        @Field("clubId") clubId: String,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int,
    ): ResultMy<ResultListItemBean<BlackListItemBean>>

    /**
     * 管理员列表
     */
    @FormUrlEncoded
    @POST("club/personal/manageList")
    suspend fun clubManageList(
        @Field("clubId") clubId: String,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int,
    ): ResultMy<ResultListItemBean<BlackListItemBean>>

    /**
     * adminAuthority列表
     */
    @GET("app/authorize/list")
    suspend fun getAdminList(): ResultMy<List<AdminAuthorityBean>>

    /**
     * 操作类型与时长列表
     */
    @GET("app/authorize/typeAndTimeList")
    suspend fun typeAndTimeList(@Query("queryType") queryType: Int): ResultMy<AuthorityOptBean>

    /**
     * 屏蔽用户
     */
    @FormUrlEncoded
    @POST("member/relationship/block")
    suspend fun opBlockUser(
        @Field("toId") toId: String,
    ): ResultMy<Any>

    /**
     * 公屏开关
     */
    @FormUrlEncoded
    @POST("club/action/screenSwitch")
    suspend fun screenSwitch(
        @Field("clubId") clubId: String,
        @Field("status") status: Int,
    ): ResultMy<Any>

    /**
     * 解除关系
     */
    @FormUrlEncoded
    @POST("member/relationship/terminate")
    suspend fun unFollowUser(
        @Field("toId") toId: String,
        @Field("relationshipType") relationshipType: Int,
    ): ResultMy<Any>

    /**
     * 屏蔽用户
     */
    @FormUrlEncoded
    @POST("member/relationship/block")
    suspend fun block(
        @Field("toId") toId: String,
    ): ResultMy<Any>

    /**
     * 黑名单列表
     */
    @GET("member/relationship/blockList")
    suspend fun blackList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<BlackListItemBean>>

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("member/relationship/follow")
    suspend fun followUser(
        @Field("toId") toId: String,
    ): ResultMy<UserRelationshipBean>

    /**
     * 关注公会
     */
    @FormUrlEncoded
    @POST("member/relationship/followClub")
    suspend fun followClub(
        @Field("clubId") clubId: String,
        @Field("status") status: Int,
    ): ResultMy<Any>

    /**
     * 获取用户资产信息
     */
    @GET("account/findById")
    suspend fun getAssets(): ResultMy<AssetsBean>

    /**
     * 获取场景礼物列表
     */
    @GET("system/gift/getList")
    suspend fun getGiftList(
        @Query("position") position: Int,
        @Query("clubId") clubId: String,
    ): ResultMy<List<GiftPageTitleBean>>

    /**
     *  礼物列表
     */
    @FormUrlEncoded
    @POST("sendGift/memberGifts")
    suspend fun getUserGiftList(
        @Field("memberId") memberId: String,
    ): ResultMy<List<ItemUserGiftBean>>

    /**
     * 发送礼物
     */
    @FormUrlEncoded
    @POST("sendGift/send")
    suspend fun sendGift(
        @Field("clubId") clubId: String = "0",
        @Field("toMemberIdList") toMemberIdList: List<String>,
        @Field("giftId") giftId: Int,
        @Field("giftType") giftType: Int,
        @Field("num") num: Int,
        @Field("mic") mic: List<Int>,
        @Field("isPackage") isPackage: Int,
    ): ResultMy<AssetsBean>


    /**
     * 发送魔法表情
     */
    @GET("member/emoji/club/send")
    suspend fun sendMicEmoji(
        @Query("clubId") clubId: String,
        @Query("systemEmojiId") emojiId: String,
        @Query("micIndex") micIndex: Int,
    ): ResultMy<Any>

    /**
     * 加入团队
     */
    @FormUrlEncoded
    @POST("club/action/joinClub")
    suspend fun joinClub(
        @Field("clubId") clubId: String,
        @Field("password") password: String? = null
    ): ResultMy<JoinClubBean>

    /**
     * 回调
     */
    @GET("club/action/joinClubCallBack")
    suspend fun joinClubCallback(): ResultMy<String>

    /**
     * 切换麦位禁用状态
     */
    @FormUrlEncoded
    @POST("mic/clubMicDisableSwitch")
    suspend fun clubMicDisableSwitch(
        @Field("clubId") clubId: String,
        @Field("micIndex") micIndex: Int,
        @Field("status") status: Int,
    ): ResultMy<Any>

    /**
     * 切换麦位锁定状态
     */
    @FormUrlEncoded
    @POST("mic/clubMicLockSwitch")
    suspend fun micLokSwitch(
        @Field("clubId") clubId: String,
        @Field("micIndex") micIndex: Int,
        @Field("status") status: Int,
    ): ResultMy<Any>

    /**
     * 清空心动值
     */
    @FormUrlEncoded
    @POST("mic/clearCardiacValue")
    suspend fun clearCardiacValue(
        @Field("clubId") clubId: String,
        @Field("micIndexList") micIndexList: List<Int>,
    ): ResultMy<Any>

    /**
     * 上下麦
     */
    @FormUrlEncoded
    @POST("mic/upperLowerMic")
    suspend fun upOrDownMic(
        @Field("clubId") clubId: String,
        @Field("micIndex") micIndex: Int,
        @Field("action") action: Int,
    ): ResultMy<List<ClubMicBean>>

    /**
     * 操作上下麦
     */
    @FormUrlEncoded
    @POST("mic/operatorUpperLowerMic")
    suspend fun operatorUpperLowerMic(
        @Field("clubId") clubId: String,
        @Field("micIndex") micIndex: Int,
        @Field("operatedUserId") operatedUserId: String,
        @Field("action") action: Int,
    ): ResultMy<Boolean>

    /**
     * 麦位数据
     */
    @GET("mic/getMicDetailInfo")
    suspend fun getClubMicInfo(
        @Query("clubId") clubId: String,
    ): ResultMy<ArrayList<ClubMicBean>>

    /**
     * 获取权限
     */
    @GET("club/manager/getRoleList")
    suspend fun getClubPermissions(
        @Query("clubId") clubId: String,
    ): ResultMy<ArrayList<Int>>

    /**
     * 获取定时
     */
    @GET("club/action/getClubTimeList")
    suspend fun getClubTimeList(
        @Query("timeType") timeType: String,
        @Query("memberType") memberType: String,
        @Query("queryType") queryType: String,
        @Query("clubId") clubId: String,
    ): ResultMy<List<ClubMyCountTime>>

    /**
     * 私聊检测
     */
    @FormUrlEncoded
    @POST("message/check")
    suspend fun chatCheck(
        @Field("toMemberId") toMemberId: String? = null,
    ): ResultMy<String>

    /**
     * 进入聊天页检测客服
     */
    @FormUrlEncoded
    @POST("message/checkClubMsg")
    suspend fun checkClubMsg(
        @Field("clubId") clubId: String,
    ): ResultMy<Any>

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("club/report")
    suspend fun doReport(
        @Field("sourceType") sourceType: String? = null,
        @Field("sourceValue") sourceValue: String? = null,
        @Field("describe") describe: String? = null,
        @Field("evidence") evidence: String? = null,
        @Field("phone") phone: String? = null,
        @Field("type") type: String? = null,
    ): ResultMy<Any>

    /**
     * 公会成员
     */
    @GET("club/rank/getOnlineMemberList")
    suspend fun getOnlineMemberList(
        @Query("currentPage") currentPage: Int,
        @Query("clubId") clubId: String,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<HomeRankBean>>

    /**
     * 开启公会PK
     */
    @FormUrlEncoded
    @POST("club/activity/openPk")
    suspend fun openPk(
        @Field("clubId") clubId: String, @Field("time") time: Int,
    ): ResultMy<Boolean>

    /**
     * 停止公会PK
     */
    @FormUrlEncoded
    @POST("club/activity/stopPk")
    suspend fun stopPk(
        @Field("clubId") clubId: String,
    ): ResultMy<Boolean>

    /**
     * 获取个人公会的信息数据
     */
    @GET("club/action/getOverviewInfo")
    suspend fun getPersonClubInfo(
        @Query("clubId") clubId: String,
    ): ResultMy<ClubInfoBean>

    /**
     * 获取公会收入
     */
    @GET("club/action/getClubIncome")
    suspend fun getClubIncome(
        @Query("clubId") clubId: String,
        @Query("startTime") startTime: String,
        @Query("type") type: Int,
    ): ResultMy<List<AnchorIncomeBean>>

    /**
     * 获取公会活动列表
     */
    @GET("club/activity/getList")
    suspend fun getClubActiveList(
        @Query("clubId") clubId: String,
        @Query("type") type: Int,
    ): ResultMy<List<ClubActiveBean>>

    /**
     * 创建或者修改
     */
    @FormUrlEncoded
    @POST("club/activity/createOrUpdate")
    suspend fun createOrUpdate(
        @FieldMap map: HashMap<String, String>,
    ): ResultMy<Boolean>

    /**
     * 删除所选活动
     */
    @FormUrlEncoded
    @POST("club/activity/delete")
    suspend fun deleteClubActive(
        @Field("activityId") activityId: String,
    ): ResultMy<Boolean>

    /**
     * 获取活动预告列表
     */
    @GET("club/activity/getHeraldList")
    suspend fun getClubHeraList(
        @Query("clubId") clubId: String,
        @Query("type") type: Int,
    ): ResultMy<List<ClubActiveBean>>

    /**
     * 修改公会信息
     */
    @FormUrlEncoded
    @POST("club/action/updateClubInfo")
    suspend fun updateClubInfo(
        @Field("clubId") clubId: String,
        @Field("clubName") clubName: String,
        @Field("categoryId") categoryId: String,
        @Field("backgroundImage") backgroundImage: String,
        @Field("clubDesc") clubDesc: String,
        @Field("clubWelcome") clubWelcome: String,
        @Field("clubLogo") clubLogo: String,
    ): ResultMy<String>

    /**
     * 修改公会名片
     */
    @FormUrlEncoded
    @POST("club/action/updateClubCardName")
    suspend fun updateClubCardName(
        @Field("clubId") clubId: String,
        @Field("clubCardName") clubCardName: String,
    ): ResultMy<Any>

    /**
     * 修改公会密码
     */
    @FormUrlEncoded
    @POST("club/action/updateClubPasswd")
    suspend fun updateClubPwd(
        @Field("clubId") clubId: String,
        @Field("isLock") isLock: Int,
        @Field("password") password: String,
    ): ResultMy<Any>

    /**
     * 修改公会设置
     */
    @FormUrlEncoded
    @POST("club/action/updateClubMic")
    suspend fun updateClubMic(
        @Field("clubId") clubId: String,
        @Field("micTemplate") micTemplate: String,
        @Field("micAccompany") micAccompany: Int,
    ): ResultMy<Any>

    /**
     * 首页公会类型
     */
    @GET("club/list/getClubTypeList")
    suspend fun getHomeType(): ResultMy<List<HomeClubTypeResBean>>

    /**
     * HOT50礼物
     */
    @GET("screen/getIndexScreenByGift")
    suspend fun getHot50GiftList(): ResultMy<List<Home50HotGiftResBean>>

    /**
     * 聚焦公会列表
     */
    @GET("member/relationship/clubList")
    suspend fun getFocusClubList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<HomeClubResBean>>

    /**
     * 分类公会列表
     */
    @GET("club/list/getClubListByCategory")
    suspend fun getClubList(
        @Query("categoryId") categoryId: Int?,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<HomeClubResBean>>

    /**
     * 首页公会增长前十
     */
    @GET("club/list/getHotClubTop10")
    suspend fun getTop10Club(): ResultMy<List<HomeClubResBean>>

    /**
     * 访问公会列表
     */
    @GET("member/behavior/accessClubRecords")
    suspend fun getRecentViewClub(): ResultMy<List<HomeClubResBean>>

    /**
     * 推荐公会列表
     */
    @GET("club/list/getClubListByRecommend")
    suspend fun getRecomClub(
        @Query("flag") flag: String = "12",
    ): ResultMy<List<HomeClubResBean>>

    /**
     * 主页列表
     */
    @GET("club/list/getClubListByType")
    suspend fun getHomeList(
        @Query("categoryId") categoryId: Int?,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<HomeClubResBean>>

    /**
     * 我的公会列表
     */
    @GET("club/action/getClubInfosByMember")
    suspend fun getMyClub(): ResultMy<List<HomeClubResBean>>

    /**
     * 获取公会信息
     */
    @GET("club/action/getClubInfo")
    suspend fun getClubInfo(
        @Query("refresh") refresh: Int,
        @Query("clubId") clubId: String,
        @Query("imPush") imPush: Int = 0,
    ): ResultMy<ClubBean>

    /**
     * 魔法表情列表
     */
    @GET("system/emoji/list")
    suspend fun getEmotionList(@Query("type") type: String): ResultMy<List<EmotionListResBean>>

    /**
     * 魔法表情分类
     */
    @GET("system/emoji/classify")
    suspend fun getEmotionType(@Query("location") location: String): ResultMy<List<EmotionTypeResBean>>

    /**
     * 表情删除
     */
    @DELETE("member/emoji/del")
    suspend fun emotionDel(
        @Query("systemEmojiId") emojiId: String,
    ): ResultMy<Any>

    /**
     * 移动
     */
    @PUT("member/emoji/move")
    suspend fun emotionMove(
        @Query("systemEmojiId") emojiId: String,
    ): ResultMy<Any>

    /**
     * 添加表情
     */
    @FormUrlEncoded
    @POST("member/emoji/add")
    suspend fun emotionAdd(
        @Field("imgUrl") imgUrl: String,
        @Field("systemEmojiId") systemEmojiId: String,
    ): ResultMy<Any>

    /**
     * 轮播图列表
     */
    @GET("banner/bannerList")
    suspend fun getBannerRes(
        @Query("type") type: String
    ): ResultMy<List<BannerResBean>>

    /**
     * 获取开屏页
     */
    @GET("system/config/nolog/appBootPage")
    suspend fun appBootPage(): ResultMy<SplashPageBean>

    /**
     * 客服私信
     */
    @FormUrlEncoded
    @POST("message/customMessage")
    suspend fun customMessage(
        @Field("toMemberId") toMemberId: String
    ): ResultMy<Any>

    /**
     * 总排行榜
     */
    @GET("club/rank/getTotalRankList")
    suspend fun getRankList(@Query("rankType") rankType: Int, @Query("dayType") dayType: Int): ResultMy<HomeRankBaseBean>

    /**
     * 排行榜公会列表
     */
    @GET("club/rank/getRankList")
    suspend fun getClubRank(
        @Query("clubId") clubId: String,
        @Query("rankType") rankType: Int,
        @Query("dayType") dayType: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<RankItemBean>>

    /**
     * 绑定男女主
     */
    @FormUrlEncoded
    @POST("member/relationship/partner/apply")
    suspend fun bindPartner(
        @Field("partnerId") partnerId: String = "",
        @Field("relationType") relationType: String = "",
    ): ResultMy<Any>

    /**
     * 绑定男女主_同意
     */
    @FormUrlEncoded
    @POST("member/relationship/partner/agree")
    suspend fun agreeRelation(
        @Field("relationId") relationId: String = ""
    ): ResultMy<Any>

    /**
     * 绑定男女主_拒绝
     */
    @FormUrlEncoded
    @POST("member/relationship/partner/refuse")
    suspend fun refuseRelation(
        @Field("relationId") relationId: String = ""
    ): ResultMy<Any>

    /**
     * 绑定男女主_解绑
     */
    @FormUrlEncoded
    @POST("member/relationship/partner/unbind")
    suspend fun relationUnbind(
        @Field("relationId") relationId: String
    ): ResultMy<Any>

    /**
     * 解锁关系席位
     */
    @POST("member/relationship/partner/unlockSeat")
    suspend fun unlockSeat(): ResultMy<Any>

    /**
     * 家族信息
     */
    @GET("club/family/info")
    suspend fun getFamilyInfo(
        @Query("id") id: String = ""
    ): ResultMy<SearchFamilyResBean>

    /**
     * 家族流水概览
     */
    @GET("club/family/findByIdAndStartAndEnd")
    suspend fun getFamilyFlowOverview(
        @Query("id") id: String = "",
        @Query("startDate") startDate: String = "",
        @Query("endDate") endDate: String = ""
    ): ResultMy<String>

    /**
     * 家族房间流水
     */
    @GET("club/family/getClubStatsDesList")
    suspend fun getFamilyRoomFlow(
        @Query("id") id: String = "",
        @Query("clubId") clubId: String = "",
        @Query("startDate") startDate: String = "",
        @Query("endDate") endDate: String = "",
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<FamilyRoomFlowResBean>>

    /**
     * 家族房间列表
     */
    @GET("club/family/getClubStatsList")
    suspend fun getFamilyRoomList(
        @Query("familyId") familyId: String = "",
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<FamilyRoomListResBean>>

    /**
     * 家族成员列表
     */
    @GET("club/family/findByFamilyIdMemberList")
    suspend fun getFamilyUserList(
        @Query("familyId") familyId: String = "",
        @Query("memberId") memberId: String = "",
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<FamilyUserListResBean>>

    /**
     * 家族待审核列表
     */
    @GET("club/family/applies/pending")
    suspend fun getFamilyAuditList(
        @Query("familyId") familyId: String = "",
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<FamilyUserListResBean>>

    /**
     * 搜索家族
     */
    @GET("club/family/search")
    suspend fun doSearchFamily(
        @Query("key") key: String = ""
    ): ResultMy<SearchFamilyResBean>

    /**
     * 申请加入家族
     */
    @FormUrlEncoded
    @POST("club/family/apply")
    suspend fun applyFamily(
        @Field("familyId") familyId: String = ""
    ): ResultMy<String>

    /**
     * 家族审核
     */
    @POST("club/family/audit")
    suspend fun doFamilyAudit(
        @Body bean: FamilyAuditResBean
    ): ResultMy<String>

    /**
     * 更新家族信息
     */
    @POST("club/family/update")
    suspend fun updateFamily(
        @Body bean: SearchFamilyResBean
    ): ResultMy<SearchFamilyResBean>

    /**
     * 绑定男女主
     */
    @GET("member/relationship/partner/unbindPartnerList")
    suspend fun bindPartnerList(
        @Query("memberId") memberId: String = ""
    ): ResultMy<RelationCreateBean>

    /**
     * 绑定男女主
     */
    @GET("member/relationship/partner/bindPage")
    suspend fun relationHome(
        @Query("memberId1") memberId1: String = "",
        @Query("memberId2") memberId2: String = ""
    ): ResultMy<RelationHomeResBean>

    /**
     * 绑定男女主
     */
    @GET("member/relationship/partner/partnerDetail")
    suspend fun relationDetail(
        @Query("hostMemberId") hostMemberId: String = "",
        @Query("partnerMemberId") partnerMemberId: String = ""
    ): ResultMy<RelationDetailResBean>

    /**
     * 绑定男女主
     */
    @GET("member/relationship/partner/partnerTab")
    suspend fun relationTab(
        @Query("memberId") memberId: String = ""
    ): ResultMy<RelationTabResBean>

    /**
     * 等级福利
     */
    @GET("member/rightsInterests/level/list")
    suspend fun userTabParticulars(): ResultMy<List<UserLevelBenefitsTitle>>

    /**
     * 等级福利
     */
    @GET("member/rightsInterests/level/particulars")
    suspend fun userParticulars(@Query("entitlementId") entitlementId: String): ResultMy<List<SystemLevelDukeBean.LevelReward>>

    /**
     * 获取角色权限
     */
    @GET("anchor/getRoleList/v2")
    suspend fun getOpenedService(
        @Query("clubId") clubId: String,
        @Query("memberId") memberId: String,
    ): ResultMy<List<RolePermissionResBean>>

    /**
     * 添加角色
     */
    @FormUrlEncoded
    @POST("anchor/addRoleList")
    suspend fun addRoleList(
        @Field("clubId") clubId: String? = null,
        @Field("memberId") toMemberId: String? = null,
        @Field("roleList") roleList: String? = null,
    ): ResultMy<Any>

    /**
     * (个人)公会管理接口
     */
    @GET("club/action/manageClub")
    suspend fun manageClub(
        @Query("clubId") clubId: String
    ): ResultMy<ManagerClubBean>

    /**
     * 查看签约详情
     */
    @GET("anchor/contractInfoDetail")
    suspend fun getMySigning(
        @Query("clubId") clubId: String,
        @Query("anchorId") anchorId: String,
    ): ResultMy<SignAnchorBean>

    /**
     * 老板或管理员查看主播档期
     */
    @GET("anchor/schedule/getSchedulesForWeek")
    suspend fun getSchedulesForWeek(
        @Query("date") date: String = "",
        @Query("clubId") clubId: String = "",
        @Query("weekType") weekType: String = "",
    ): ResultMy<List<ManagerWeekResBean>>

    /**
     * 老板或管理员查看主播档期
     */
    @GET("anchor/schedule/getSchedulesForDay")
    suspend fun getSchedulesForDay(
        @Query("date") date: String = "",
        @Query("clubId") clubId: String = "",
    ): ResultMy<ManagerDaysResBean>

    /**
     * 老板或管理员查看主播档期
     */
    @GET("anchor/schedule/getSchedulesForHour")
    suspend fun getSchedulesForHour(
        @Query("date") date: String = "",
        @Query("timeStart") timeStart: String = "",
        @Query("clubId") clubId: String = "",
    ): ResultMy<ManagerHoursResBean>

    /**
     * 主播或老板或管理员查看自己档期
     */
    @GET("anchor/schedule/getMySchedulesForWeek")
    suspend fun getMySchedulesForWeek(
        @Query("date") date: String = "",
        @Query("clubId") clubId: String = "",
        @Query("weekType") weekType: String = "",
    ): ResultMy<List<ScheduleMyDaysResBean>>

    /**
     * 主播或老板或管理员查看自己档期
     */
    @GET("anchor/schedule/getMySchedulesForDay")
    suspend fun getMySchedulesForDay(
        @Query("date") date: String = "",
        @Query("clubId") clubId: String = "",
    ): ResultMy<List<ScheduleMyHoursResBean>>

    /**
     * 老板或管理员复制上周档期
     */
    @FormUrlEncoded
    @POST("anchor/schedule/syncMondaySchedule")
    suspend fun syncMondaySchedule(
        @Field("clubId") clubId: String,
    ): ResultMy<Any>

    /**
     * 老板或管理员添加档期
     */
    @POST("anchor/schedule/saveSchedule")
    suspend fun doSaveSchedule(
        @Body bean: ScheduleReqBean,
    ): ResultMy<Any>

    /**
     * 关注列表
     */
    @GET("member/relationship/followList")
    suspend fun followList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<FollowAndFansItemBean>>

    /**
     * 粉丝列表
     */
    @GET("member/relationship/fansList")
    suspend fun fansList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<FollowAndFansItemBean>>

    /**
     * 好友列表
     */
    @GET("member/relationship/friendList")
    suspend fun getFriendList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): ResultMy<ResultListItemBean<FollowAndFansItemBean>>

    /**
     * 关注公会
     */
    @GET("member/relationship/clubList")
    suspend fun getFollowClub(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<ItemFollowClubBean>>

    /**
     * 获取动态
     */
    @FormUrlEncoded
    @POST("member/dynamic/trendsInMoments")
    suspend fun getStoryList(
        @Field("keyWord") keyWord: String,
        @Field("type") type: String,
        @Field("otherMemberId") otherMemberId: String = "",
        @Field("currentPage") currentPage: Int = 1,
        @Field("pageSize") pageSize: Int = 20,
    ): ResultMy<ResultListItemBean<StoryItemResBean>>

    /**
     * 动态详情
     */
    @GET("member/dynamic/trendsInMoments/{dynamicId}")
    suspend fun getStoryDetail(
        @Path("dynamicId") dynamicId: String
    ): ResultMy<StoryItemResBean>

    /**
     * 获取动态评论
     */
    @FormUrlEncoded
    @POST("member/dynamic/trendsInMomentsComment")
    suspend fun getCommentList(
        @Field("memberDynamicId") memberDynamicId: String,
        @Field("layer") layer: String,
        @Field("layerCommentId") layerCommentId: String,
    ): ResultMy<List<CommentListResBean>>

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("member/dynamic/addTrendsInMomentsRedheart")
    suspend fun doLike(
        @Field("memberDynamicId") memberDynamicId: String,
        @Field("memberRedHeartId") memberRedHeartId: String,
    ): ResultMy<DolikeResBean>

    /**
     * 发动态
     */
    @FormUrlEncoded
    @POST("member/dynamic/dynamicIssue")
    suspend fun sendStory(
        @Field("location") location: String,
        @Field("type") type: String,
        @Field("dynamicText") dynamicText: String,
        @Field("dynamicImgList") dynamicImgList: List<String>?,
        @Field("status") status: String,
        @Field("voiceUrl") voiceUrl: String,
        @Field("voiceDuration") voiceDuration: Int?,
        @Field("topicId") topicId: List<String>?,
    ): ResultMy<Any>

    /**
     * topic列表
     */
    @GET("topic/management/listRandom")
    suspend fun getHotTopic(): ResultMy<List<HotTopicResBean>>

    /**
     * topic列表
     */
    @GET("topic/management/listHot")
    suspend fun getRecomTopic(): ResultMy<List<HotTopicResBean>>

    /**
     * 删除自己动态
     */
    @FormUrlEncoded
    @POST("member/dynamic/dynamicDelete")
    suspend fun doDeleteMyStory(
        @Field("dynamicId") dynamicId: String
    ): ResultMy<Any>

    /**
     * 添加动态评论
     */
    @FormUrlEncoded
    @POST("member/dynamic/addTrendsInMomentsComment")
    suspend fun addComment(
        @Field("memberDynamicId") memberDynamicId: String,
        @Field("memberId") memberId: String,
        @Field("comment") comment: String,
        @Field("layer") layer: String,
        @Field("layerCommentId") layerCommentId: String,
        @Field("commentParentId") commentParentId: String,
        @Field("memberCommentParentId") memberCommentParentId: String,
        @Field("commentType") commentType: String,
        @Field("imgList") imgList: String,
    ): ResultMy<AddCommentResBean>

    /**
     * 删除评论
     */
    @DELETE("member/dynamic/deleteTrendsInMomentsComment/{commentId}")
    suspend fun deleteMyComment(
        @Path("commentId") commentId: String
    ): ResultMy<Any>

    /**
     * 补充个人资料
     */
    @POST("member/info/improve")
    suspend fun completeInfo(
        @Query("nickname") nickname: String,
        @Query("sex") sex: Int,
        @Query("birthday") birthday: String,
    ): ResultMy<Boolean>

    /**
     * 获取用户资料
     */
    @GET("member/info/other")
    suspend fun getUserProfile(
        @Query("otherMemberId") otherMemberId: String,
        @Query("clubId") clubId: String = "",
    ): ResultMy<UserInfoBean>

    /**
     * 主播申请列表
     */
    @GET("order/anchorOrderList")
    suspend fun anchorOrderList(
        @Query("clubId") clubId: String,
    ): ResultMy<List<AnchorUnderBean>>

    /**
     * 是否显示总榜奖励
     */
    @GET("club/rank/isShowTotalRankListAward")
    suspend fun getTopReward(): ResultMy<String>

    /**
     * 进入直播间检测
     */
    @GET("club/action/getClubIsClose")
    suspend fun getMyClubStatus(
        @Query("clubId") clubId: String,
    ): ResultMy<Boolean>

    /**
     * 获取个人信息
     */
    @GET("member/info/mine")
    suspend fun getUserinfo(): ResultMy<UserInfoBean>

    /**
     * 启动弹窗
     */
    @GET("member/info/popUpwWindows")
    suspend fun getLaunchDialog(): ResultMy<List<LaunchDialogResBean>>

    /**
     * 获取模板列表
     */
    @GET("club/template/getTemplateList")
    suspend fun getTemplateList(
        @Query("clubId") clubId: String,
    ): ResultMy<List<ClubTemplateResBean>>

    /**
     * 使用模板
     */
    @FormUrlEncoded
    @POST("club/template/useTemplate")
    suspend fun useTemplate(
        @Field("clubId") clubId: String,
        @Field("templateId") templateId: String,
    ): ResultMy<Any>

    /**
     * 装扮列表
     */
    @GET("member/prop/list")
    suspend fun getDressList(
        @Query("type") type: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): ResultMy<ResultListItemBean<DressListBean>>

    /**
     * 获取公会道具
     */
    @GET("club/reward/getList")
    suspend fun getClubPropList(
        @Query("clubId") clubId: String,
        @Query("type") type: String,
    ): ResultMy<List<ClubDressResBean>>

    /**
     * 获取公会道具类型列表
     */
    @GET("club/reward/getTypeList")
    suspend fun getPropTypeList(
        @Query("clubId") clubId: String,
    ): ResultMy<List<ClubDressTypeResBean>>

    /**
     * 获取歌单分类
     */
    @GET("anchorPlaylist/classification")
    suspend fun classification(
        @Query("level") level: Int,
        @Query("classificationId") classificationId: Int,
    ): ResultMy<List<PlayTitleListBean>>

    /**
     * 添加愿望单
     */
    @POST("anchorPlaylist/add")
    suspend fun addAnchorPlay(
        @Body bean: AddPlayListRequestBean
    ): ResultMy<Any>

    /**
     * 关闭愿望单
     */
    @GET("anchorPlaylist/close")
    suspend fun closeAnchorPlaylist(
        @Query("playlistId") playlistId: String,
    ): ResultMy<Any>

    /**
     * 查询愿望单
     */
    @GET("anchorPlaylist/queryAnchorPlaylis")
    suspend fun queryAnchorPlaylist(
        @Query("clubId") clubId: String,
    ): ResultMy<ClubGoPlayBean>

    /**
     * 检测是否可以排歌
     */
    @GET("anchorPlaylist/isAdd")
    suspend fun anchorHasPer(
        @Query("clubId") clubId: String,
    ): ResultMy<Int>

    /**
     * 添加禁止
     */
    @POST("app/authorize/addMemberProhibition")
    suspend fun addMemberProhibition(
        @Body body: RequestBody,
    ): ResultMy<Any>

    /**
     * 添加黑名单
     */
    @POST("app/authorize/addMemberBlack")
    suspend fun addMemberBlack(
        @Body body: RequestBody,
    ): ResultMy<Any>

    /**
     * 手动预警
     */
    @POST("app/authorize/addAnchorWarning")
    suspend fun addAnchorWarning(
        @Body body: RequestBody,
    ): ResultMy<Any>

    /**
     * 添加处罚
     */
    @POST("app/authorize/addMemberPunishment")
    suspend fun addMemberPunishment(
        @Body body: RequestBody,
    ): ResultMy<Any>

    /**
     * 处理动态
     */
    @DELETE("app/authorize/optDynamic")
    suspend fun optDynamic(
        @Query("dynamicId") dynamicId: String,
        @Query("optType") optType: Int,
    ): ResultMy<Any>

    /**
     * 礼物是否锁定
     */
    @GET("system/gift/isLocked")
    suspend fun giftLock(
        @Query("gifId") gifId: String,
        @Query("type") type: String,
    ): ResultMy<Any>

    /**
     * 排序
     */
    @POST("song/sortSong")
    suspend fun sortSong(
        @Body sortRequests: RequestBody,
    ): ResultMy<Any>

    /**
     * 更新
     */
    @POST("song/editSong")
    suspend fun editSong(
        @Query("songName") songName: String,
        @Query("songMd5") songMd5: String,
        @Query("artist") artist: String,
        @Query("duration") duration: Int,
        @Query("songKey") songKey: String,
        @Query("songUrl") songUrl: String,
        @Query("thumbnailKey") thumbnailKey: String,
        @Query("thumbnailUrl") thumbnailUrl: String,
        @Query("share") share: Int,
        @Query("upload") upload: Int,
    ): ResultMy<Any>

    /**
     * 上传
     */
    @POST("song/addSong")
    suspend fun uploadSong(
        @Query("songKey") songKey: String,
        @Query("songUrl") songUrl: String,
        @Query("songName") songName: String,
        @Query("songMd5") songMd5: String,
        @Query("thumbnailKey") thumbnailKey: String,
        @Query("thumbnailUrl") thumbnailUrl: String,
        @Query("artist") artist: String,
        @Query("duration") duration: Int,
        @Query("upload") upload: Int,
    ): ResultMy<Any>

    /**
     * 收藏歌曲
     */
    @POST("song/collectSongs")
    suspend fun collectSongs(
        @Query("songIds") songIds: List<Long>,
        @Query("status") status: Int,
    ): ResultMy<Any>

    /**
     * 分享歌曲
     */
    @POST("song/shareSongs")
    suspend fun shareSongs(
        @Query("songIds") songIds: List<Long>,
        @Query("share") share: Int,
    ): ResultMy<Any>

    /**
     * 歌曲池展示
     */
    @GET("song/nolog/showSongPool")
    suspend fun showSongPool(): ResultMy<MusicShowShare>

    /**
     * 删除歌曲
     */
    @POST("song/deleteMemberSongs")
    suspend fun deleteMemberSongs(
        @Query("songIds") songIds: List<Long>,
    ): ResultMy<Any>

    /**
     * 我的歌曲池
     */
    @GET("song/memberSongPool")
    suspend fun memberSongPool(
        @Query("audit") audit: String,
        @Query("share") share: String,
        @Query("upload") upload: String,
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
    ): ResultMy<ResultListItemBean<MusicItemBean>>

    /**
     * 我上传的歌曲
     */
    @GET("song/memberUploadSong")
    suspend fun memberUploadSong(
        @Query("audit") audit: String,
        @Query("share") share: String,
        @Query("upload") upload: String,
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
    ): ResultMy<ResultListItemBean<MusicItemBean>>

    /**
     * 公共歌曲池
     */
    @GET("song/commonSongPool")
    suspend fun commonSongPool(
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
    ): ResultMy<ResultListItemBean<MusicItemBean>>

    /**
     * The Kotlin parameter is named propId, but it goes out under the query key id. For example,
     * unUseProp(7) requests member/prop/unUse?id=7. It pairs with useProp below, which takes the
     * same key. The Boolean inside ResultMy is the only typed result the caller gets back.
     */
    @GET("member/prop/unUse")
    suspend fun unUseProp(
        @Query("id") propId: Int,
    ): ResultMy<Boolean>

    /**
     * This is the counterpart of unUseProp and has the same shape: a GET with the prop identifier
     * under the query key id. For example, useProp(7) requests member/prop/use?id=7. Both calls
     * return ResultMy<Boolean>, so a caller switching a prop on or off can handle either reply
     * with the same code.
     */
    @GET("member/prop/use")
    suspend fun useProp(
        @Query("id") propId: Int,
    ): ResultMy<Boolean>

    /**
     * 向用户发送礼物
     */
    @FormUrlEncoded
    @POST("club/reward/sendReward")
    suspend fun sendReward(
        @Field("clubId") clubId: String,
        @Field("toMemberId") toMemberId: String,
        @Field("propId") propId: String,
    ): ResultMy<Any>

    /**
     * 添加/移除拉黑
     */
    @FormUrlEncoded
    @POST("club/black/addOrRemove")
    suspend fun operateClubBlacklist(
        @Field("clubId") clubId: String?,
        @Field("operatedUserId") operatedUserId: String?,
        @Field("type") type: Int,
        @Field("action") action: Int,
        @Field("time") time: Int,
    ): ResultMy<Any>

    /**
     * 添加为管理员
     */
    @FormUrlEncoded
    @POST("club/personal/manager")
    suspend fun managerAdmin(
        @Field("clubId") clubId: String?,
        @Field("managerId") managerId: String,
        @Field("code") code: Int,
    ): ResultMy<Int>

    /**
     * 添加为管理员
     */
    @FormUrlEncoded
    @POST("club/personal/manager")
    suspend fun operateClubAdmin(
        @Field("clubId") clubId: String?,
        @Field("managerId") managerId: String?,
        @Field("code") code: Int,
    ): ResultMy<Int>

    /**
     * 开通
     */
    @FormUrlEncoded
    @POST("club/card/makeCard")
    suspend fun makeCard(
        @Field("clubId") clubId: String,
        @Field("cardId") cardId: Int,
    ): ResultMy<Any>

    /**
     * 获取
     */
    @FormUrlEncoded
    @POST("club/card/getCardGift")
    suspend fun getCardGift(
        @Field("clubId") clubId: String,
        @Field("giftId") giftId: Int,
    ): ResultMy<String>

    /**
     * 公会卡列表
     */
    @GET("club/card/getList")
    suspend fun getClubCardList(
        @Query("clubId") clubId: String,
    ): ResultMy<List<ItemClubCardBean>>

    /**
     * 我的公会卡
     */
    @GET("club/card/getClubCardListByMemberId")
    suspend fun getClubCardListByMemberId(): ResultMy<List<ClubCardBean>>

    /**
     * 送出全部礼物
     */
    @FormUrlEncoded
    @POST("sendGift/sendAllGifts")
    suspend fun sendGiftAll(
        @Field("clubId") clubId: String,
        @Field("toMemberId") toMemberId: String,
        @Field("mic") mic: Int,
    ): ResultMy<AssetsBean>

    /**
     * 解约
     */
    @FormUrlEncoded
    @POST("order/terminateContract")
    suspend fun terminateContract(
        @Field("anchorId") anchorId: String,
    ): ResultMy<Any>

    /**
     * 活跃度信息
     */
    @GET("daily/activity/info")
    suspend fun getActiveValue(): ResultMy<GetActiveValueBean>

    /**
     * 领取活跃奖励
     */
    @FormUrlEncoded
    @POST("daily/activity/receive")
    suspend fun activeClaim(
        @Field("rewardId") rewardId: Int,
    ): ResultMy<List<ActiveClaimResBean>>

    /**
     * 任务列表
     */
    @GET("mission/list")
    suspend fun taskList(
        @Query("categoryId") categoryId: Int,
    ): ResultMy<List<TaskListResBean>>

    /**
     * 任务分类
     */
    @GET("missionCategory/list")
    suspend fun taskTitleList(): ResultMy<List<TaskTitleResBean>>

    /**
     * 领取任务奖励
     */
    @FormUrlEncoded
    @POST("mission/receive")
    suspend fun taskClaim(
        @Field("missionId") missionId: Int,
    ): ResultMy<List<ActiveClaimResBean>>

    /**
     * 自动登录
     */
    @POST("member/login/autoLogin")
    suspend fun autoLogin(): ResultMy<UserInfoBean>

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("suggestion/save")
    suspend fun doSuggestions(
        @Field("details") details: String,
        @Field("imgUrl") imgUrl: String,
        @Field("memberPhone") memberPhone: String,
        @Field("type") type: String,
    ): ResultMy<Any>

    /**
     * 游戏列表
     */
    @GET("game/manage/list")
    suspend fun getGameHomeList(): ResultMy<List<GameListResBean>>

    /**
     * 在线游戏好友
     */
    @GET("game/manage/gameFriendList")
    suspend fun getGameOnlineFri(
        @Query("gameType") gameType: String,
    ): ResultMy<List<GamePlayerBean>>

    /**
     * 创建游戏房间
     */
    @FormUrlEncoded
    @POST("game/manage/addGameRoom")
    suspend fun addGameRoom(
        @Field("gameType") gameType: String,
    ): ResultMy<GameResBean>

    /**
     * 邀请游戏
     */
    @FormUrlEncoded
    @POST("game/manage/gameInvitation")
    suspend fun gameInvitation(
        @Field("gameType") gameType: String,
        @Field("toPlayerId") toPlayerId: String,
        @Field("prepareRoomId") prepareRoomId: String,
    ): ResultMy<Any>

    /**
     * 加入或退出游戏
     */
    @FormUrlEncoded
    @POST("game/manage/gameJoinInvitation")
    suspend fun gameJoinOrExit(
        @Field("gameType") gameType: String,
        @Field("prepareRoomId") prepareRoomId: String,
        @Field("operationType") operationType: String,
        @Field("toPlayerId") toPlayerId: String,
    ): ResultMy<GameResBean>

    /**
     * 游戏准备
     */
    @GET("game/manage/gamePrepare")
    suspend fun gamePrepare(
        @Query("gameType") gameType: String,
        @Query("prepareRoomId") prepareRoomId: String,
    ): ResultMy<GameResBean>

    /**
     * gameStart
     */
    @GET("game/manage/gameStart")
    suspend fun gameStart(
        @Query("gameType") gameType: String,
        @Query("prepareRoomId") prepareRoomId: String,
    ): ResultMy<Any>

    /**
     * refreshMsg
     */
    @GET("game/gomoku/gomokuRefresh")
    suspend fun refreshMsg(
        @Query("gameType") gameType: String,
        @Query("prepareRoomId") prepareRoomId: String,
    ): ResultMy<Any>

    /**
     * cheeseGiveUp
     */
    @GET("game/gomoku/gomokuGiveUp")
    suspend fun cheeseGiveUp(
        @Query("prepareRoomId") prepareRoomId: String,
        @Query("type") type: Int,
    ): ResultMy<Any>

    /**
     * 再来一局
     */
    @GET("game/gomoku/gomokuAgain")
    suspend fun chessOneMore(
        @Query("prepareRoomId") prepareRoomId: String,
        @Query("isAgree") isAgree: String,
    ): ResultMy<Any>

    /**
     * 落子
     */
    @GET("game/gomoku/gomokuPlayChess")
    suspend fun playChess(
        @Query("row") row: Int,
        @Query("col") col: Int,
        @Query("prepareRoomId") prepareRoomId: String,
        @Query("randomNumber") randomNumber: String = System.currentTimeMillis().toString(),
    ): ResultMy<Any>

    /**
     * 修改默认手机号
     */
    @FormUrlEncoded
    @POST("member/info/changeDefaultPhone")
    suspend fun changeDefaultPhone(
        @Field("phone") phone: String,
        @Field("prefix") prefix: String,
        @Field("code") code: String,
    ): ResultMy<Any>

    /**
     * 生日权益
     */
    @GET("member/rightsInterests/birthday/list")
    suspend fun birthdayList(): ResultMy<BirthdayResBean>

    /**
     * 领取生日奖励
     */
    @POST("member/rightsInterests/birthday/gain")
    suspend fun claimBirthday(): ResultMy<Any>

    /**
     * 公会分类列表
     */
    @GET("club/list/getClubCategoryList")
    suspend fun getClubTitleList(): ResultMy<List<ClubCateItemBean>>

    /**
     * 公会收入统计
     */
    @GET("club/action/getClubIncome/V2")
    suspend fun getClubIncome2(
        @Query("clubId") clubId: String,
        @Query("memberType") memberType: String,
        @Query("timeType") timeType: String,
        @Query("realTime") realTime: String,
    ): ResultMy<ClubCountListV2>

    /**
     * 房间主题列表
     */
    @GET("club/background/nolog/getBackgroundList")
    suspend fun getClubThemeList(
        @Query("clubId") clubId: String,
    ): ResultMy<List<ClubThemeBean>>

    /**
     * 邀请活动首页
     */
    @GET("invite/invitePage")
    suspend fun invitePage(): ResultMy<InviteHomeResBean>

    /**
     * 邀请列表
     */
    @GET("invite/inviteList")
    suspend fun inviteList(
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int = 20
    ): ResultMy<ResultListItemBean<InviteListResBean>>

    /**
     * 领取累计邀请奖励
     */
    @FormUrlEncoded
    @POST("invite/AccumulateReward")
    suspend fun inviteTotalReceive(
        @Field("coinNum") coinNum: String = "",
    ): ResultMy<Any>

    /**
     * 领取邀请活动邀请奖励
     */
    @FormUrlEncoded
    @POST("invite/receive")
    suspend fun inviteReceive(
        @Field("coinNum") coinNum: String = "",
    ): ResultMy<Any>

    /**
     * 绑定邀请码
     */
    @FormUrlEncoded
    @POST("invite/bind")
    suspend fun inviteBind(@Field("inviteCode") inviteCode: String = ""): ResultMy<Any>

    /**
     * Both query parameters are required Ints and go out in parameter order. For example,
     * getCommodity(1, 2) requests currency/commodity/getRechargeCommodity?priceType=1&platForm=2.
     * The reply is a plain list rather than a ResultListItemBean page, so this endpoint takes no
     * currentPage or pageSize.
     */
    @GET("currency/commodity/getRechargeCommodity")
    suspend fun getCommodity(
        @Query("priceType") priceType: Int,
        @Query("platForm") platForm: Int,
    ): ResultMy<List<CommodityBean>>

    /**
     * Despite the get prefix in its name, this is the call in the recharge group that takes a
     * count, an item id and a payType. The platForm key is spelled the same way as in
     * getCommodity. For example, getOrderNo(3, "a1", 1, 2) requests
     * currency/commodity/rechargeCommodity?count=3&id=a1&payType=1&platForm=2. The reply is parsed
     * as OrderNoBean.
     */
    @GET("currency/commodity/rechargeCommodity")
    suspend fun getOrderNo(
        @Query("count") count: Int,
        @Query("id") id: String,
        @Query("payType") payType: Int,
        @Query("platForm") platForm: Int,
    ): ResultMy<OrderNoBean>

    /**
     * This is the only method here that takes an orderSn. It sends that value as a single query
     * parameter on a GET. The reply is ResultMy<Any>, so callers learn success or failure through
     * the wrapper and get no typed payload.
     */
    @GET("currency/commodity/canceRechargelOrder")
    suspend fun userCancelPay(@Query("orderSn") orderSn: String = ""): ResultMy<Any>

    /**
     * This is a form-encoded POST, so all four values travel in the body as text. The Boolean
     * isPermanent is written with its string form. For example, mallDressBuy("p9", 7, false, 1)
     * posts productId=p9&days=7&isPermanent=false&payType=1. The reply is ResultMy<Any>, so a
     * caller that needs updated balances or items must read them through other calls.
     */
    @FormUrlEncoded
    @POST("mall/buy")
    suspend fun mallDressBuy(
        @Field("productId") productId: String,
        @Field("days") days: Int,
        @Field("isPermanent") isPermanent: Boolean,
        @Field("payType") payType: Int,
    ): ResultMy<Any>

    /**
     * This fetches one series by its seriesId, sent as a query parameter. The result is parsed as
     * a single MallSeriousResBean, not as a list or a page.
     */
    @GET("mall/getSeries")
    suspend fun getMallSeries(
        @Query("seriesId") seriesId: String,
    ): ResultMy<MallSeriousResBean>

    /**
     * This returns a ResultListItemBean page for one menuId. Unlike many list calls in this
     * interface, currentPage and pageSize have no defaults, so every caller must choose both. The
     * menu list itself is read by getMallType through system/app/menu/list.
     */
    @GET("mall/getProductList")
    suspend fun getMallProduct(
        @Query("menuId") menuId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): ResultMy<ResultListItemBean<MallDressDetailResBean>>

    /**
     * The single required bizType goes out as a query parameter. For example, getMallType(2)
     * requests system/app/menu/list?bizType=2. The reply is a plain list of MallTypeResBean with
     * no paging.
     */
    @GET("system/app/menu/list")
    suspend fun getMallType(
        @Query("bizType") bizType: Int,
    ): ResultMy<List<MallTypeResBean>>

    /**
     * This method takes no arguments. The request therefore carries nothing beyond what the
     * Retrofit client itself adds to every call. The reply is parsed as one UserPerWhiteBean.
     */
    @GET("member_black_white_list/info")
    suspend fun getMemberBlackWhiteList(): ResultMy<UserPerWhiteBean>

    /**
     * Several Kotlin names differ from the wire keys: name is sent as clubName and logo as
     * clubLogo. The description goes out under desc, whereas updateClubInfo uses clubDesc. The
     * isClose parameter is nullable: passing null omits that field entirely, while the default
     * sends isClose=0. The isLock parameter is a String here, but updateClubPwd sends isLock as an
     * Int; both produce the same text, so "1" and 1 yield isLock=1.
     */
    @FormUrlEncoded
    @POST("club/personal/open")
    suspend fun createClub(
        @Field("categoryId") categoryId: Int,
        @Field("clubName") name: String,
        @Field("clubLogo") logo: String = "",
        @Field("backgroundImage") backgroundImage: String = "",
        @Field("desc") desc: String = "",
        @Field("isClose") isClose: Int? = 0,
        @Field("isLock") isLock: String = "",
        @Field("password") password: String = "",
    ): ResultMy<Any>

    /**
     * The Kotlin parameter pwd is posted under the form key passwd. The teenager value is sent as
     * the Int passed. For example, opTeenager("1234", 1) posts passwd=1234&teenager=1. The reply
     * is a Boolean inside ResultMy. Resetting through member/settings/reset is a separate call,
     * teenagerReset, which takes realName and idCard instead.
     */
    @FormUrlEncoded
    @POST("member/settings/teenagerModel")
    suspend fun opTeenager(@Field("passwd") pwd: String, @Field("teenager") teenager: Int): ResultMy<Boolean>

    /**
     * This takes no arguments and reads club/personal/get as a single MyClubInfo. By contrast,
     * getMyClub reads club/action/getClubInfosByMember as a list of HomeClubResBean. Callers that
     * need the personal club's details and callers that need list cards use different methods.
     */
    @GET("club/personal/get")
    suspend fun getMyClubInfo(): ResultMy<MyClubInfo>

    /**
     * This takes no arguments and returns one WalletInfoResBean from the memberWallet path.
     * Account balances come from a separate call, getAssets, which reads account/findById, so the
     * two results may need to be loaded together.
     */
    @GET("memberWallet/walletInfo")
    suspend fun getWalletInfo(): ResultMy<WalletInfoResBean>

    /**
     * The orderId is sent as a query parameter on a GET. agreeOrder and disagreeOrder post the
     * same orderId key as a form field. A caller can therefore read an application's details here
     * and then accept or reject it with the same identifier. The reply is parsed as
     * AnchorSignInfoBean.
     */
    @GET("order/getAnchorInfoByOrderId")
    suspend fun getReviewAnchorInfo(@Query("orderId") orderId: String): ResultMy<AnchorSignInfoBean>

    /**
     * 提交结算
     */
    @FormUrlEncoded
    @POST("currency/commodity/cash/submit")
    suspend fun cashSubmit(
        @Field("count") count: Int,
    ): ResultMy<String>

    /**
     * 签到
     */
    @POST("member/signIn/doSign")
    suspend fun doSign(): ResultMy<SignListItemResBean>

    /**
     * 签到列表
     */
    @GET("member/signIn/signList")
    suspend fun signList(): ResultMy<SignListResBean>

    /**
     * 离开公会
     */
    @FormUrlEncoded
    @POST("club/action/leaveClub")
    suspend fun exitClub(
        @Field("clubId") clubId: String,
    ): ResultMy<String>

    /**
     * 加入公会回调
     */
    @GET("club/joinClubCallBack")
    suspend fun joinClubCallBack(
        @Query("clubId") clubId: String,
    ): ResultMy<String>

    /**
     * 人脸复核参数
     */
    @POST("member/auth/HFaceRecheck")
    suspend fun faceRecheck(): ResultMy<FaceVerifyParamsResBean>

    /**
     * 人脸复核成功
     */
    @FormUrlEncoded
    @POST("member/auth/HFaceRecheck/seccess")
    suspend fun faceRecheckSuccess(
        @Field("HfaceID") hfaceId: String,
        @Field("orderNo") orderNo: String,
    ): ResultMy<Any>

    /**
     * 人脸认证参数
     */
    @FormUrlEncoded
    @POST("member/auth/HFace")
    suspend fun getFaceVerifyParam(
        @Field("realName") realName: String,
        @Field("idCard") idCard: String,
    ): ResultMy<FaceVerifyParamsResBean>

    /**
     * 人脸认证失败
     */
    @FormUrlEncoded
    @POST("member/auth/HFace/fail")
    suspend fun faceVerifyResFail(
        @Field("errorMsg") errorMsg: String,
        @Field("HfaceID") hfaceId: String,
    ): ResultMy<Boolean>

    /**
     * 人脸认证成功
     */
    @FormUrlEncoded
    @POST("member/auth/HFace/success")
    suspend fun faceVerifyResSuccess(
        @Field("realName") realName: String,
        @Field("idCard") idCard: String,
        @Field("HfaceID") hfaceId: String,
        @Field("orderNo") orderNo: String,
    ): ResultMy<Boolean>

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("member/auth")
    suspend fun realNameAuth(
        @Field("realName") realName: String,
        @Field("idCard") idCard: String,
    ): ResultMy<Any>

    /**
     * 重置青少年模式
     */
    @FormUrlEncoded
    @POST("member/settings/reset")
    suspend fun teenagerReset(
        @Field("realName") realName: String,
        @Field("idCard") idCard: String,
    ): ResultMy<Boolean>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("member/info/resetPasswdByToken")
    suspend fun modifyPwd(
        @Field("newLoginPassword") newLoginPassword: String,
    ): ResultMy<Any>

    /**
     * 查找公会主播
     */
    @GET("member/info/findClubAnchor")
    suspend fun findClubAnchor(
        @Query("clubId") clubId: String = "",
        @Query("idOrNickName") idOrNickName: String = "",
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int = 20,
    ): ResultMy<ResultListItemBean<ChooseAnchorResBean>>

    /**
     * 搜索好友
     */
    @GET("member/relationship/friendQuery")
    suspend fun searchMyFriend(
        @Query("keyword") keyword: String,
    ): ResultMy<List<AiteUserBean>>

    /**
     * AI头像风格列表
     */
    @GET("aiAvatar/avatarList")
    suspend fun getAvatarList(): ResultMy<List<AiStyleListBean>>

    /**
     * 设置AI头像
     */
    @POST("aiAvatar/setAiAvatar")
    suspend fun setAiAvatar(
        @Query("imgUrl") imgUrl: String,
        @Query("key") key: String,
    ): ResultMy<Boolean>

    /**
     * 检查更新
     */
    @GET("system/appVersion/nolog/check")
    suspend fun getCheckUpdate(): ResultMy<UpdateResBean>

    /**
     * 举报类型
     */
    @GET("club/nolog/reportTypes")
    suspend fun getReportTypes(): ResultMy<List<ReportTypeResBean>>

    /**
     * 活动报名
     */
    @FormUrlEncoded
    @POST("club/activity/sign")
    suspend fun signActivity(
        @Field("activityId") activityId: String,
    ): ResultMy<Boolean>

    /**
     * 签署提现协议
     */
    @GET("api/sign/apiUserSign")
    suspend fun signProtocol(): ResultMy<Any>

    /**
     * 我的信用分
     */
    @GET("member/creditScore/mine")
    suspend fun userCreditScore(): ResultMy<CreditResBean>

    /**
     * 信用分变动记录
     */
    @GET("member/creditScore/mine/history")
    suspend fun userCreditScoreHistory(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): ResultMy<ResultListItemBean<UserCreditScoreDetailBean>>
}
