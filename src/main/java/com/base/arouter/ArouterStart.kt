/*
 * Wraps ARouter navigation for the app's screens, with one method per destination. Each method
 * gets a Postcard from ARouter.getInstance().build for a fixed path, puts its arguments into the
 * Postcard's extras under string keys that the destination must read under the same names, and
 * then calls navigation(). The start methods only open a page. The get methods cast the value that
 * navigation() returns to Fragment and hand back a new instance each time. The object keeps no
 * state of its own, and because ARouter.getInstance() requires ARouter to be initialized first, no
 * method here can run before that setup.
 */
package com.base.arouter

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.bean.account.UserInfoBean
import com.base.bean.badge.BadgeHomeItemBean
import com.base.bean.club.MusicItemBean
import com.base.bean.family.FamilyRoomListResBean
import com.base.bean.game.GameResBean
import com.base.bean.grade.UserLevelBenefitsTitle
import com.base.bean.home.HomeClubResBean
import com.base.bean.managerClub.ClubActiveBean
import com.base.bean.managerClub.schedule.ManagerWeekResBean
import com.base.bean.managerClub.schedule.ScheduleMyDaysResBean
import com.base.bean.relation.RelationDetailBean
import com.base.enumRes.AssetsTypeEnum
import com.base.enumRes.DressTypeEnum
import com.base.enumRes.EmotionTypeEnum
import com.base.enumRes.FriendRelationTypeEnum
import com.base.enumRes.ManagerUserTypeEnum
import com.base.enumRes.ModifyUserinfoTypeEnum
import com.base.enumRes.RankNameTypeEnum
import com.base.enumRes.RankTimeTypeEnum
import com.base.enumRes.ReportTypeEnum
import com.base.enumRes.SquareTypeEnum
import com.base.extend.isWebUrl
import java.util.ArrayList

/**
 * Holds no fields except the JumpClub key constants and two computed properties, so calling any
 * method in any order has no effect on the others.
 */
object ArouterStart {

    /**
     * 登录页面
     */
    fun startLogin() {
        // greenChannel() tells ARouter to skip its registered interceptors for this navigation, so
        // this and the other account entry pages built with greenChannel still open even when an
        // interceptor would hold or redirect other routes. navigation() with no context lets
        // ARouter start the page from its application context.
        ARouter.getInstance().build("/account/login").greenChannel().navigation()
    }

    /**
     * sdk登录页面
     */
    fun startLoginPre() {
        // Built the same way as startLogin: an interceptor-free jump with no extras, to a separate
        // pre-login route.
        ARouter.getInstance().build("/account/loginPre").greenChannel().navigation()
    }

    /**
     * 密码登录页面
     */
    fun startLoginPwd() {
        ARouter.getInstance().build("/account/loginpwd").greenChannel().navigation()
    }

    /**
     * 第三方登录完成登录流程
     */
    fun startThirdManager() {
        // Carries no extras, so the third-party page must get whatever login state it needs from
        // somewhere other than this call.
        ARouter.getInstance().build("/account/thirdManager").greenChannel().navigation()
    }

    /**
     * 忘记密码
     */
    fun startForgetPwd() {
        ARouter.getInstance().build("/account/forgetpwd").greenChannel().navigation()
    }

    /**
     * 设置新密码页面
     */
    fun startResetPwd(type: Int, phone: String = "", code: String = "") {
        // Unlike the login routes this one does not use greenChannel, so interceptors do run.
        // phone and code are always written; when a caller passes only type, the page receives ""
        // for both instead of a missing key.
        ARouter
                .getInstance()
                .build("/account/resetpwd")
                .withInt("type", type)
                .withString("phone", phone)
                .withString("code", code)
                .navigation()
    }

    /**主页
     * toOtherPage 跳转到其它页面
     */
    fun startHomeMain(toOtherPage: Boolean = false) {
        // toOtherPage is put in as a boolean extra and defaults to false, so startHomeMain() and
        // startHomeMain(false) send identical extras. greenChannel lets the main page open without
        // passing through interceptors.
        ARouter.getInstance().build("/home/activity/main").withBoolean("toOtherPage", toOtherPage)
                .greenChannel().navigation()
    }

    /**绑定微信手机号
     */
    fun startWechatBindPhone() {
        // A plain navigation with no extras that goes through any registered interceptors.
        ARouter.getInstance().build("/account/wechatBindPhone").navigation()
    }


    /**
     * 游戏首页
     */
    fun startGameHome(){
        // Opens the game list route without arguments. Game-specific pages are reached through
        // startGamePrepare or startFiveCheese, which carry a GameResBean.
        ARouter.getInstance().build("/game/homeList").navigation()
    }

    /**
     * 打开网页，非网页地址不处理
     */
    fun startWebview(url: String, title: String) {
        // Navigation happens only when the isWebUrl extension accepts url. For any other string
        // the method returns quietly, so callers get no signal that nothing opened.
        if (!url.isWebUrl()) {
            return
        }
        // The title is passed through unchanged, so an empty title reaches the webview page as ""
        // and not as a missing extra.
        ARouter.getInstance().build("/home/activity/webview")
                .withString("url", url)
                .withString("title", title)
                .greenChannel().navigation()
    }

    /**
     * 获取首页首页
     */
    fun getHomeFragHome(): Fragment {
        // For a route registered as a Fragment, navigation() creates a new instance and returns
        // it, with the Postcard extras set as its arguments. The path must map to a Fragment
        // route, because if navigation() returned null the non-null cast would throw. Each call
        // produces a separate fragment, so the caller owns it and decides whether to cache it.
        return ARouter.getInstance().build("/home/fraghome").greenChannel().navigation() as Fragment
    }

    /**
     * 获取首页广场
     */
    fun getHomeFragSquare(): Fragment {
        return ARouter.getInstance().build("/home/fragsquare").greenChannel().navigation() as Fragment
    }

    /**
     * 获取首页俱乐部
     */
    fun getHomeFragClub(): Fragment {
        return ARouter.getInstance().build("/home/fragclub").greenChannel().navigation() as Fragment
    }

    /**
     * 获取首页消息
     */
    fun getHomeFragMessage(): Fragment {
        return ARouter.getInstance().build("/home/fragmessage").greenChannel().navigation() as Fragment
    }

    /**
     * 获取首页我的
     */
    fun getHomeFragMine(): Fragment {
        return ARouter.getInstance().build("/home/fragmine").greenChannel().navigation() as Fragment
    }

    /** The extras' names that startClub sends and JumpClubActivity reads (@Autowired). */
    object JumpClub {
        /**
         * These values are identical to the literal keys that startClub writes, so renaming one
         * side without the other would leave the receiving page with default values.
         */
        const val PARAM_clubId = "clubId"
        const val PARAM_clubName = "clubName"
        const val PARAM_clubLogo = "clubLogo"
        const val PARAM_hasPwd = "hasPwd"
    }

    /**
     * 进入俱乐部房间
     */
    fun startClub(clubId: String, clubName: String = "", clubLogo: String = "", hasPwd: Boolean = false) {
        // Routes to an intermediate "jumpMiddle" page instead of the room itself, and the decision
        // about entering the room is left to that page. clubName and clubLogo default to "" and
        // hasPwd defaults to false, so a call with only clubId still sends all four extras.
        ARouter.getInstance()
                .build("/club/jumpMiddle")
                .withString("clubId", clubId)
                .withString("clubName", clubName)
                .withString("clubLogo", clubLogo)
                .withBoolean("hasPwd", hasPwd)
                .navigation()
    }

    /**
     * 进入个人页面 memberId 个人ID
     */
    fun startProfile(memberId: String) {
        // The profile page receives the member id under the key "memberId".
        ARouter.getInstance().build("/account/profile").withString("memberId", memberId).navigation()
    }

    /**
     * 进入动态详情页面
     */
    fun startStoryDetail(storyId: String) {
        // The argument is named storyId, but it travels under the key "dynamicId", so the detail
        // page has to read "dynamicId".
        ARouter.getInstance().build("/square/detailStory").withString("dynamicId", storyId).navigation()
    }

    /**
     * 进入游戏准备页面
     */
    fun startGamePrepare(gameId:String,gameResBean: GameResBean?=null){
        // gameResBean may be null. When it is, putSerializable stores a null value under
        // "gameResBean", and the prepare page must be ready to fall back to loading by gameId.
        ARouter.getInstance().build("/game/preparePage")
            .withString("gameId", gameId)
            .withSerializable("gameResBean",gameResBean)
            .navigation()
    }

    /**
     * 动态属性item列表 [type]
     */
    fun getStoryItemFrag(type: SquareTypeEnum,memberId:String ="") : Fragment {
        // The enum is not serialized. Only its type string is sent as "squareType", so the
        // fragment reads a plain string. memberId defaults to "", so a list that is not filtered
        // by member still carries the key with an empty value.
        return ARouter.getInstance()
                .build("/square/storyItem")
                .withString("squareType", type.type)
                .withString("memberId", memberId)
                .navigation() as Fragment
    }

    /**
     * 关注俱乐部列表
     */
    fun getFocusClubFrag(): Fragment {
        // The Fragment routes for the club lists carry no arguments, so every call returns an
        // equivalent fresh fragment.
        return ARouter.getInstance().build("/club/focusClub").navigation() as Fragment
    }

    /**
     * 派对俱乐部列表
     */
    fun getPartyClubFrag(): Fragment {
        return ARouter.getInstance().build("/club/partyClub").navigation() as Fragment
    }

    /**
     *  推荐房间列表
     *  @param categoryId 房间类型
     */
    fun getItemClubFrag(categoryId: Int?): Fragment {
        // The Postcard is kept in a local so an extra can be added to it conditionally. Its with
        // methods change the same object and return it, so the call inside run needs no
        // reassignment.
        val path = ARouter.getInstance()
            .build("/club/itemClub")
        // When categoryId is null the "categoryId" key is left out entirely and the fragment sees
        // its own default. When it is 3, for example, the fragment receives the int 3.
        categoryId?.run {
            path.withInt("categoryId", categoryId)
        }
        // Calling navigation() on the Postcard that may have been extended gives the fragment the
        // extras that were attached above.
        return path.navigation() as Fragment
    }

    /**
     *  获取礼物房间
     */
    fun getGiftRoom(memberId: String) : Fragment {
        // Returns a gift-room fragment scoped by memberId, and the cast requires
        // "/account/giftRoom" to be a Fragment route.
        return ARouter.getInstance().build("/account/giftRoom").withString("memberId", memberId).navigation() as Fragment
    }

    /**
     * 编辑用户资料页面
     */
    fun startEditProfile() {
        ARouter.getInstance().build("/account/editProfile").navigation()
    }

    /**
     * 填写邀请码页面
     */
    fun startCompleteInfo() {
        ARouter.getInstance().build("/account/completeInfo").navigation()
    }

    /**
     * 设置页面
     */
    fun startSettingHome() {
        ARouter.getInstance().build("/setting/home").navigation()
    }

    /**
     * 用户协议
     */
    fun startUserPrivacy() {
        ARouter.getInstance().build("/setting/userPrivacy").navigation()
    }

    /**
     * 青少年模式
     */
    fun startTeenagerMode() {
        ARouter.getInstance().build("/setting/teenagerMode").navigation()
    }

    /**
     * 青少年模式
     */
    fun startTeenagerForget() {
        ARouter.getInstance().build("/setting/teenagerForget").navigation()
    }

    /**
     * 实名认证
     */
    fun startRealnameAuth() {
        ARouter.getInstance().build("/account/realnameAuth").navigation()
    }

    /**
     * 任务中心
     */
    fun startTaskHome() {
        ARouter.getInstance().build("/task/home").navigation()
    }

    /**
     * 修改用户资料模块
     */
    fun startEditUserinfo(type: ModifyUserinfoTypeEnum) {
        // The enum goes in through withSerializable, which works because Kotlin enums are
        // Serializable, so the edit page reads it back as a ModifyUserinfoTypeEnum to decide which
        // field it edits.
        ARouter
                .getInstance()
                .build("/account/editUserinfo")
                .withSerializable("type", type)
                .navigation()
    }

    /**新人任务
     */
    fun getTaskNewerFrag(): Fragment {
        return ARouter.getInstance().build("/task/newer").navigation() as Fragment
    }

    /**每日任务
     */
    fun getTaskDailyFrag(): Fragment {
        return ARouter.getInstance().build("/task/daily").navigation() as Fragment
    }

    /**钻石中心
     */
    fun startRecharge() {
        // Goes to the same "/wallet/myAssets" path as startMyAssets, so the two methods currently
        // open the same page.
        ARouter.getInstance().build("/wallet/myAssets").navigation()
    }

    /**装扮中心
     */
    fun startDress() {
        ARouter.getInstance().build("/dress/home").navigation()
    }

    /**账号安全
     */
    fun startAccountSecure() {
        ARouter.getInstance().build("/account/secure").navigation()
    }

    /**销毁账号
     */
    fun startAccountDelete() {
        ARouter.getInstance().build("/account/delete").navigation()
    }

    /**修改密码
     */
    fun startChangePwd() {
        ARouter.getInstance().build("/account/changePwd").navigation()
    }

    /**修改手机
     */
    fun startBindPhone() {
        ARouter.getInstance().build("/account/bindPhone").navigation()
    }

    /**装扮页面
     */
    fun getDressListFrag(dressType: DressTypeEnum): Fragment {
        // The dress category enum is serialized as "dressType", and each tab of a dress screen can
        // call this with a different DressTypeEnum to get its own fragment.
        return ARouter.getInstance().build("/dress/listFrag").withSerializable("dressType", dressType).navigation() as Fragment
    }

    /**隐私设置
     */
    fun startSettingPrivacy(){
        ARouter.getInstance().build("/setting/privacy").navigation()
    }

    /**通知设置
     */
    fun startSettingNotify(){
        ARouter.getInstance().build("/setting/notify").navigation()
    }

    /**查看黑名单
     */
    fun startBlackList(){
        ARouter.getInstance().build("/setting/blackList").navigation()
    }

    /**主播俱乐部
     */
    fun startManagerClub(){
        ARouter.getInstance().build("/manager/clubHome").navigation()
    }

    /**主播俱乐部
     */
    fun getManagerClubFrag(): Fragment {
        return ARouter.getInstance().build("/manager/fragClub").navigation() as Fragment
    }

    /**主播我的
     */
    fun getManagerMineFrag(): Fragment {
        return ARouter.getInstance().build("/manager/fragMine").navigation() as Fragment
    }

    /**主播关注
     */
    fun getManagerFocusFrag(): Fragment {
        return ARouter.getInstance().build("/manager/fragFocus").navigation() as Fragment
    }

    /**主播卡片
     */
    fun getManagerCardFrag(): Fragment {
        return ARouter.getInstance().build("/manager/fragCard").navigation() as Fragment
    }

    /**主播关注（属性写法，每次读取都是新的Fragment）
     */
    val managerFocusFrag: Fragment
        @JvmName("managerFocusFragment") get() = getManagerFocusFrag()

    /**主播卡片（属性写法，每次读取都是新的Fragment）
     */
    val managerCardFrag: Fragment
        /**
         * Same pattern as managerFocusFrag: the getter is renamed to managerCardFragment to avoid
         * a JVM signature clash with getManagerCardFrag, and every read builds a new card
         * fragment.
         */
        @JvmName("managerCardFragment") get() = getManagerCardFrag()

    /**申请主播
     */
    fun startApplyAnchor(){
        ARouter.getInstance().build("/manager/applyAnchor").navigation()
    }

    /**申请主播
     * @param clubInfo 普通主播和签约主播数据
     * @param index 默认显示位置 0普通 1签约
     */
    fun startManagerCommon(clubInfo:ArrayList<HomeClubResBean>,index:Int=0){
        // The whole list goes in as one Serializable extra, so HomeClubResBean must be
        // serializable for the Bundle to be written. index picks the tab the page opens on, for
        // example 1 for the signed list, and defaults to 0.
        ARouter.getInstance().build("/manager/common")
                .withSerializable("clubInfo",clubInfo)
                .withInt("index",index)
                .navigation()
    }

    /**申请个人俱乐部
     * @param clubId 俱乐部id
     */
    fun startManagerPerson(clubId:String){
        ARouter.getInstance().build("/manager/person")
                .withString("clubId",clubId)
                .navigation()
    }

    /**反馈意见提交
     */
    fun startSuggestion(){
        ARouter.getInstance().build("/setting/suggestion")
                .navigation()
    }

    /**排行榜首页
     */
    fun startRankHome(){
        ARouter.getInstance().build("/rank/home")
                .navigation()
    }

    /**上传头像
     */
    fun startUpdateAvatar(){
        ARouter.getInstance().build("/account/updateAvatar")
                .navigation()
    }

    /**跳转到举报
     */
    fun startReport(sourceType: ReportTypeEnum, sourceValue:String){
        // sourceType is serialized as an enum, and sourceValue is a free string whose meaning
        // depends on that type, such as an id of the reported item.
        ARouter.getInstance().build("/setting/report")
                .withSerializable("sourceType",sourceType)
                .withString("sourceValue",sourceValue)
                .navigation()
    }

    /**我的签单信息
     * @param clubId 俱乐部id
     * @param anchorId 主播id
     */
    fun startSignInfo(clubId:String,anchorId:String){
        // The extras are written anchorId first and then clubId. Extras are looked up by key, so
        // this order does not matter, but the parameter order is (clubId, anchorId), and two
        // String parameters swapped at a call site would not be caught by the compiler.
        ARouter.getInstance().build("/manager/mySign")
                .withString("anchorId",anchorId)
                .withString("clubId",clubId)
                .navigation()
    }

    /**批量签单审核
     * @param orderId 订单id
     */
    fun startReviewSign(orderId: String){
        ARouter.getInstance().build("/managerDetail/reviewSign")
                .withString("orderId",orderId)
                .navigation()
    }

    /**活动报名
     * @param clubId 个人俱乐部id
     */
    fun startActiveRegister(clubId: String){
        ARouter.getInstance().build("/manager/activeRegister")
                .withString("clubId",clubId)
                .navigation()
    }

    /**经纪人管理签约
     * @param anchorId 主播id
     * @param clubId 个人俱乐部id
     */
    fun startAnchorManager(clubId:String,anchorId:String){
        ARouter.getInstance().build("/managerDetail/anchorManager")
                .withString("anchorId",anchorId)
                .withString("clubId",clubId)
                .navigation()
    }

    /**主播服务配置
     * @param anchorId 主播id
     * @param clubId 个人俱乐部id
     */
    fun startAnchorServConfig(clubId:String,anchorId:String){
        ARouter.getInstance().build("/managerDetail/anchorServConfig")
                .withString("anchorId",anchorId)
                .withString("clubId",clubId)
                .navigation()
    }

    /**开放服务
     * @param clubId 个人俱乐部id
     */
    fun startOpenService(clubId:String){
        ARouter.getInstance().build("/manager/openService")
                .withString("clubId",clubId)
                .navigation()
    }

    /**申请入驻
     */
    fun startApplySettle(){
        ARouter.getInstance().build("/manager/appleSettle")
                .navigation()
    }


    /**管理后台
     * @param clubId 个人俱乐部id
     */
    fun startManagerDetail(clubId:String){
        ARouter.getInstance().build("/manager/mangerDetail")
                .withString("clubId",clubId)
                .navigation()
    }

    /**入驻记录
     */
    fun startSettleRecord(){
        ARouter.getInstance().build("/manager/settleRecord")
                .navigation()
    }

    /**绑定支付宝
     */
    fun startBindAlipay(alipayInfo:String=""){
        // alipayInfo is optional. With no argument the page receives "" under "alipay", which it
        // can treat as no account bound yet.
        ARouter.getInstance().build("/wallet/alipay")
                .withString("alipay",alipayInfo)
                .navigation()
    }

    /**绑定银行卡
     */
    fun startBindBank(){
        ARouter.getInstance().build("/wallet/bank")
                .navigation()
    }

    /**我的资产
     */
    fun startMyAssets(){
        // Shares its destination with startRecharge. Changing the path here does not change the
        // other method.
        ARouter.getInstance().build("/wallet/myAssets")
                .navigation()
    }

    /**等级中心
     */
    fun startGradeHome(){
        ARouter.getInstance().build("/account/gradeHome")
                .navigation()
    }

    /**豆流水
     */
    fun startRecordBean(){
        ARouter.getInstance().build("/wallet/recordBean")
                .navigation()
    }

    /**钻石流水
     */
    fun startRecordDiamond(){
        ARouter.getInstance().build("/wallet/recordDiamond")
                .navigation()
    }

    /**金币流水
     */
    fun startRecordCoin(){
        ARouter.getInstance().build("/wallet/recordCoin")
                .navigation()
    }

    /**俱乐部排行榜
     */
    fun getClubRankFrag(rankType:Int,dayType:Int): Fragment {
        // rankType and dayType are raw ints with no checking here, so values the fragment does not
        // recognize reach it unchanged.
        return ARouter.getInstance().build("/club/rankFragment")
                .withInt("rankType",rankType)
                .withInt("dayType",dayType)
                .navigation() as Fragment
    }

    /**帖子分类
     */
    fun startStoryClassify(keyword:String,iconUrl:String=""){
        // keyword is sent under "currentTag", not "keyword". iconUrl defaults to "", so the
        // classify page must cope with an empty icon.
        ARouter.getInstance().build("/square/storyClassify")
                .withString("currentTag",keyword)
                .withString("iconUrl",iconUrl)
                .navigation()
    }

    /**管理后台基本信息
     * @param clubId 俱乐部id
     */
    fun startManagerDetailInfo(clubId:String,isPersonRoom:Boolean){
        // isPersonRoom has no default, so every caller has to state which kind of room's info page
        // it is opening.
        ARouter.getInstance().build("/managerDetail/info")
                .withString("clubId", clubId)
                .withBoolean("isPersonRoom", isPersonRoom)
                .navigation()
    }

    /**管理后台数据概览
     * @param clubId 俱乐部id
     */
    fun startManagerDetailOverview(clubId:String){
        ARouter.getInstance().build("/managerDetail/overview")
                .withString("clubId", clubId)
                .navigation()
    }


    /**主播管理管理后台
     * @param clubId 俱乐部id
     */
    fun startManagerDetailAnchor(clubId:String){
        ARouter.getInstance().build("/managerDetail/anchor")
                .withString("clubId", clubId)
                .navigation()
    }


    /**奖励管理
     * @param clubId 俱乐部id
     */
    fun startManagerDetailReward(clubId:String){
        ARouter.getInstance().build("/managerDetail/reward")
                .withString("clubId", clubId)
                .navigation()
    }

    /**活动管理
     * @param clubId 俱乐部id
     */
    fun startManagerDetailActive(clubId:String){
        ARouter.getInstance().build("/managerDetail/active")
                .withString("clubId", clubId)
                .navigation()
    }

    /**主播模板
     * @param clubId 俱乐部id
     */
    fun startManagerDetailTemplate(clubId:String){
        ARouter.getInstance().build("/managerDetail/template")
                .withString("clubId", clubId)
                .navigation()
    }

    /**发动态
     */
    fun startSendStory(){
        ARouter.getInstance().build("/square/send")
                .navigation()
    }


    /**收入明细
     * @param clubId 俱乐部id
     */
    fun startManagerDetailIncome(clubId: String) {
        ARouter.getInstance().build("/managerDetail/income")
                .withString("clubId", clubId)
                .navigation()
    }

    /**预览图片
     * @param list 需要预览的图片
     * @param index 默认位置
     */
    fun startPreviewPic(list: ArrayList<String>,index: Int=0) {
        // The list is sent with withStringArrayList, so the receiver reads it back as a list of
        // strings. index is the starting position, which must fall inside the list for the preview
        // page to open on a real picture.
        ARouter.getInstance().build("/sys/previewPic")
                .withStringArrayList("list",list)
                .withInt("index",index)
                .navigation()
    }

    /**添加主播俱乐部活动
     * @param clubId 俱乐部id
     */
    fun startManagerClubActive(bean: ClubActiveBean = ClubActiveBean(),clubId:String){
        // bean has a default but comes before the required clubId, so a caller that omits bean has
        // to pass clubId by name. The default builds a new empty ClubActiveBean on every call,
        // which the page can treat as adding a new activity, while a passed bean is for editing.
        // withParcelable requires ClubActiveBean to be Parcelable.
        ARouter.getInstance().build("/managerDetail/activeClub")
                .withParcelable("bean",bean)
                .withString("clubId",clubId)
                .navigation()
    }

    /**主播管理详情概览奖励
     * @param clubId 俱乐部id
     * @param type 类型
     */
    fun getClubRewardListFrag(clubId:String,type:String): Fragment {
        // Both clubId and type are plain strings, so the reward list fragment does its own
        // checking of the type value.
        return ARouter.getInstance().build("/managerDetail/rewardList")
            .withString("clubId", clubId)
            .withString("type", type)
                .navigation() as Fragment
    }

    /**跳转到我的资产的流水
     * @param coinType 资产类型
     */
    fun getAssetsRecordListFrag(coinType: AssetsTypeEnum,opType:String): Fragment {
        // As with SquareTypeEnum, only coinType.type is sent as a string. opType is passed through
        // unchanged to filter the record list.
        return ARouter.getInstance().build("/wallet/recordList")
                .withString("coinType", coinType.type)
                .withString("opType", opType)
                .navigation() as Fragment
    }

    /**跳转到搜索
     */
    fun startSearch(isGetUser: Boolean=false){
        // isGetUser defaults to false. The search page receives it as a boolean and can use it to
        // switch into picking a user instead of plain searching.
        ARouter.getInstance().build("/setting/search")
                .withBoolean("isGetUser", isGetUser)
                .navigation()
    }

    /**跳转到艾特好友
     */
    fun startAiteFriend(){
        ARouter.getInstance().build("/square/aiteFriend")
                .navigation()
    }

    /**关注好友
     * @param index 关注默认位置 0 关注的我 1 我关注的
     */
    fun startFollowFans(index: Int=0){
        ARouter.getInstance().build("/chat/followFans").withInt("index",index).navigation()
    }

    /**创建个人房
     */
    fun startCreatePersonRoom(){
        ARouter.getInstance().build("/club/createPerson").navigation()
    }

    /**跳转到好友里的列表
     * @type 类型 黑名单 我关注的人 关注我的人 相互关注
     */
    fun getFocusListFrag(type:FriendRelationTypeEnum): Fragment {
        // The relation enum is serialized under "type", so a single fragment route serves the
        // black list, following, fans and mutual tabs.
        return ARouter.getInstance().build("/chat/listFrag").withSerializable("type",type).navigation() as Fragment
    }

    /**跳转到消息里的列表
     */
    fun getChatConversationFrag(): Fragment {
        return ARouter.getInstance().build("/chat/conversationList").navigation() as Fragment
    }

    /**跳转到消息里的好友列表
     */
    fun getChatFriendFrag(): Fragment {
        return ARouter.getInstance().build("/chat/friendList").navigation() as Fragment
    }

    /**进入聊天页面
     * @param userId 聊天人id
     * @param userName 聊天人名字
     */
    fun startChat(userId:String,userName:String=""){
        // userName defaults to "", so opening a chat by id alone still sends an empty name extra,
        // and the chat page has to fill in the name itself.
        ARouter.getInstance().build("/chat/chat").withString("userId",userId).withString("userName",userName).navigation()
    }

    /**进入系统消息聊天页面
     * @param userId 聊天人id
     * @param userName 聊天人名字
     */
    fun startSystemMsg(userId:String,userName:String=""){
        // Takes the same arguments as startChat but goes to the system-message route instead.
        ARouter.getInstance().build("/chat/system").withString("userId",userId).withString("userName",userName).navigation()
    }

    /**主播我的页面
     */
    fun startMyCount(clubId:String){
        ARouter.getInstance().build("/managerDetail/myCount").withString("clubId",clubId).navigation()
    }

    /**被签约主播 申请签约主播列表
     * @param type 类型 主播还是俱乐部
     * @param clubId 个人俱乐部Id
     */
    fun startClubBlackList(clubId: String,type:ManagerUserTypeEnum){
        // clubId is added in the same chain as build, and then type is serialized as a
        // ManagerUserTypeEnum that tells the list whether it shows anchors or clubs.
        ARouter.getInstance().build("/managerDetail/blackList").withString("clubId",clubId)
            .withSerializable("type", type)
            .navigation()
    }


    /**跳转到排行榜一级页面
     * @param rankType 排行榜类型
     */
    fun getRankLevelOne(rankType:RankNameTypeEnum): Fragment {
        // The rank type enum is serialized, so each first-level tab fragment built here knows
        // which ranking to load.
        return ARouter.getInstance().build("/rank/fragOne")
            .withSerializable("rankType", rankType)
                .navigation() as Fragment
    }

    /**跳转到排行榜详情页面
     * @param rankType 排行榜类型
     * @param dateType 时间类型
     */
    fun getRankLevelDetail(rankType:RankNameTypeEnum,dateType:RankTimeTypeEnum): Fragment {
        // Both enums are serialized, so one detail fragment covers every pair of ranking type and
        // time period, for example a rank type paired with a daily time type.
        return ARouter.getInstance().build("/rank/fragDetail")
            .withSerializable("rankType", rankType)
            .withSerializable("dateType", dateType)
                .navigation() as Fragment
    }

    /**跳转到五子棋
     * @param gameResBean 游戏房间信息
     */
    fun startFiveCheese(gameResBean: GameResBean){
        // The key here is "gameBean", while startGamePrepare uses "gameResBean" for the same type,
        // so each receiver must read its own key.
        ARouter.getInstance().build("/game/fiveCheese")
                .withSerializable("gameBean",gameResBean)
                .navigation()
    }

    /**跳转到我的等级
     */
    fun getGradeUser(): Fragment {
        return ARouter.getInstance().build("/grade/userFrag")
                .navigation() as Fragment
    }

    /**跳转到身份详情
     */
    fun getGradeIdentity(): Fragment {
        return ARouter.getInstance().build("/grade/userIdentity")
                .navigation() as Fragment
    }


    /**查看等级说明界面
     * @param type 经验类型
     */
    fun startGradeDetail(type:Int){
        // type is a raw int selecting the kind of experience to explain and is not checked against
        // any enum here.
        ARouter.getInstance().build("/grade/levelDetail")
                .withInt("type",type)
                .navigation()
    }

    /**查看等级奖励详情
     * @param bean 等级信息
     */
    fun getLevelDetail(bean:UserLevelBenefitsTitle): Fragment {
        // The level benefits title is passed as a Parcelable, so UserLevelBenefitsTitle must
        // implement Parcelable.
        return ARouter.getInstance().build("/grade/rewardDetail")
                .withParcelable("bean",bean)
                .navigation() as Fragment
    }

    /**查看身份详情
     * @param level 等级
     */
    fun getIdentityDetail(level:Int): Fragment {
        return ARouter.getInstance().build("/grade/userIdentityDetail")
                .withInt("level",level)
                .navigation() as Fragment
    }

    /**
     * 获取本地表情
     * isDark 是否为黑色键盘
     */
    fun getLocalEmojiFrag(isDark: Boolean=false): Fragment{
        // isDark defaults to false, so the emoji fragment gets the light style unless the caller
        // asks for the dark keyboard.
        return ARouter.getInstance().build("/emoji/localEmoji")
                .withBoolean("isDark", isDark)
                .navigation() as Fragment
    }

    /**
     * 获取表情商店表情
     */
    fun getEmotionListFrag(type: EmotionTypeEnum,isDark: Boolean=false): Fragment{
        // Combines a serialized EmotionTypeEnum with the same isDark flag as getLocalEmojiFrag, so
        // both emoji panels can be themed the same way.
        return ARouter.getInstance().build("/emoji/emotionList")
                .withSerializable("type", type)
                .withBoolean("isDark", isDark)
                .navigation() as Fragment
    }

    /**
     * 跳转到商城首页
     */
    fun startMallHome(){
        ARouter.getInstance().build("/mall/home")
                .navigation()
    }

    /**
     * 跳转到商品信息
     */
    fun startMallProduct(){
        ARouter.getInstance().build("/mall/product")
                .navigation()
    }


    /**
     * 音乐管理界面
     */
    fun startClubMusicManager(isShowShare: Boolean = false) {
        ARouter.getInstance().build("/club/musicManager")
                .withBoolean("isShowShare", isShowShare)
                .navigation()
    }

    /**
     * 音乐编辑界面
     */
    fun startClubMusicEdit(musicBean: MusicItemBean) {
        // The music item is serialized, so MusicItemBean must be Serializable, and the edit page
        // works on its own copy, not on the caller's object.
        ARouter.getInstance().build("/club/musicEdit")
                .withSerializable("musicBean", musicBean)
                .navigation()
    }

    /**
     * 查看我的排班
     * @param clubId 个人俱乐部id
     */
    fun startScheduleMy(clubId: String) {
        ARouter.getInstance().build("/managerDetail/scheduleMy")
                .withString("clubId", clubId)
                .navigation()
    }

    /**
     * 查看我日程安排
     * @param clubId 个人俱乐部id
     * @param index 默认值位置
     */
    fun startScheduleMyStatus(clubId: String, bean: ArrayList<ScheduleMyDaysResBean>, index: Int = 0) {
        // The days list goes in with withParcelableArrayList, so ScheduleMyDaysResBean must be
        // Parcelable. index selects which day the page starts on and defaults to 0.
        ARouter.getInstance().build("/managerDetail/scheduleMyStatus")
                .withString("clubId", clubId)
                .withInt("index", index)
                .withParcelableArrayList("list", bean)
                .navigation()
    }

    /**查看排班安排
     * @param clubId 俱乐部id
     */
    fun startScheduleManager(clubId: String) {
        ARouter.getInstance().build("/managerDetail/scheduleManager")
                .withString("clubId", clubId)
                .navigation()
    }

    /**
     * 获取音乐上传
     * @param isShowShare 是否展示分享
     */
    fun getClubMusicMngFrag(isLocal:Boolean=false,isShowShare:Boolean=false): Fragment {
        // Both flags default to false. isLocal picks local files over uploaded ones, and
        // isShowShare toggles the share option in the resulting fragment.
        return ARouter.getInstance()
                .build("/club/musicUpload")
                .withBoolean("isLocal",isLocal)
                .withBoolean("isShowShare",isShowShare)
                .navigation() as Fragment
    }

    /**
     * 获取音乐列表
     */
    fun getClubMusicListFrag(isLocal:Boolean=false): Fragment {
        return ARouter.getInstance().build("/club/musicList").withBoolean("isLocal",isLocal).navigation() as Fragment
    }

    /**安排日程
     * @param clubId 俱乐部id
     */
    fun startScheduleManagerDays(clubId: String,list:ArrayList<ManagerWeekResBean>,index:Int) {
        // Unlike startScheduleMyStatus, index has no default here, so callers must state the
        // starting position within list.
        ARouter.getInstance().build("/managerDetail/scheduleManagerList")
                .withString("clubId", clubId)
                .withInt("index", index)
                .withParcelableArrayList("list",list)
                .navigation()
    }

    /**查看某天的线下安排
     */
    fun startScheduleDayDetail(clubId:String,date:String,startTime:String){
        // date and startTime are passed as plain strings, so their format must be one that the
        // detail page parses.
        ARouter.getInstance().build("/managerDetail/daysDetail")
                .withString("date",date)
                .withString("clubId",clubId)
                .withString("startTime",startTime)
                .navigation()
    }

    /**进入信用中心
     */
    fun startCreditHome(){
        ARouter.getInstance().build("/setting/creditHome")
                .navigation()
    }

    /**进入信用中心详情
     */
    fun startCreditDetail(){
        ARouter.getInstance().build("/setting/creditDetail")
                .navigation()
    }

    /**进入派单页面
     */
    fun startAssigningTasksActivity(userId: String, userName: String) {
        // Both userId and userName are required, so the task page always receives a name and does
        // not fall back to an empty one.
        ARouter.getInstance().build("/chat/assigningTasks")
                .withString("userId",userId)
                .withString("userName",userName)
                .navigation()
    }

    /**进入关系展示页面
     */
    fun getRelationShowFrag(userId:String):Fragment{
        // Builds a relation display fragment for userId, and the cast requires the route to be a
        // Fragment route.
        return ARouter.getInstance()
            .build("/relation/showFrag")
            .withString("userId",userId)
                .navigation() as Fragment
    }

    /**
     * Opens the relation home page. The hostId default is evaluated at each call, so omitting it
     * uses the member id that AccountUtils returns at that moment, which covers the case of
     * viewing relations from the signed-in user's side.
     */
    fun startRelationHome(userId:String, hostId: String= AccountUtils.getMemberId()){
        ARouter.getInstance()
            .build("/relation/home")
            .withString("userId",userId)
                .withString("hostId",hostId)
            .navigation()

    }

    /**
     * Same argument handling as startRelationHome, with the same call-time default for hostId, but
     * it routes to the detail page.
     */
    fun startRelationDetail(userId:String, hostId: String = AccountUtils.getMemberId()){
        ARouter.getInstance()
                .build("/relation/detail")
                .withString("userId",userId)
                .withString("hostId",hostId)
                .navigation()

    }

    /**
     * 创建新的关系
     */
    fun startRelationCreate(userId:String=""){
        // userId defaults to "", which lets the create page open with no target user preselected.
        ARouter.getInstance()
            .build("/relation/create")
            .withString("userId",userId)
            .navigation()

    }


    /**
     * 创建新的关系 获取背景图片
     */
    fun getRelationCreateBgFrag(backgroundImage:String):Fragment{
        // Passes the current background image so the picker fragment can show which one is
        // selected.
        return ARouter.getInstance()
            .build("/relation/createBg")
            .withString("backgroundImage",backgroundImage)
            .navigation() as Fragment

    }

    /**
     * 创建/编辑 关系
     */
    fun getRelationInfoFrag(relationDetailBean: RelationDetailBean):Fragment{
        // The same fragment serves both create and edit, and the contents of the Parcelable
        // RelationDetailBean tell it which mode applies.
        return ARouter.getInstance()
            .build("/relation/itemInfo")
            .withParcelable("relationDetailBean",relationDetailBean)
            .navigation() as Fragment

    }

    /**
     * 徽章首页
     */
    fun startBadgeHome(userInfoBean: UserInfoBean){
        ARouter.getInstance()
            .build("/badge/home")
            .withSerializable("userInfo",userInfoBean)
            .navigation()

    }

    /**
     * 徽章详情
     */
    fun startBadgeDetail(bean:BadgeHomeItemBean,userInfo: UserInfoBean){
        // Mixes transport kinds: userInfo is Serializable while the badge bean is Parcelable, so
        // each has to be read back with the matching Bundle getter.
        ARouter.getInstance()
            .build("/badge/detail")
            .withSerializable("userInfo",userInfo)
            .withParcelable("bean",bean)
            .navigation()

    }

    /**
     * 邀请好友
     */
    fun startInviteHome(){
        ARouter.getInstance()
            .build("/invite/home")
            .navigation()

    }

    /**
     * 提现列表
     */
    fun startTixianList(){
        ARouter.getInstance()
            .build("/family/tixian/list")
            .navigation()
    }

    /**
     * diamond is sent as a string, defaulting to "", so the withdraw page must handle an empty
     * amount as well as a numeric string.
     */
    fun startTixianHome(diamond:String = ""){
        ARouter.getInstance()
            .build("/family/tixian/home")
            .withString("diamond",diamond)
            .navigation()
    }

    /**
     * 家族首页
     */
    fun startFamilyHome(){
        ARouter.getInstance()
            .build("/family/home")
            .navigation()
    }

    /**
     * 家族搜索
     */
    fun startFamilySearch(){
        ARouter.getInstance()
            .build("/family/search")
            .navigation()
    }

    /**
     * 家族详情
     */
    fun startFamilyInfo(familyId: String){
        ARouter.getInstance()
            .build("/family/infoPage")
            .withString("familyId",familyId)
            .navigation()
    }

    /**
     * 家族成员列表
     */
    fun startFamilyUserList(familyId: String) {
        ARouter.getInstance()
            .build("/family/user/list")
            .withString("familyId", familyId)
            .navigation()
    }

    /**
     * 家族房间列表
     */
    fun startFamilyRoomList(familyId: String) {
        ARouter.getInstance()
            .build("/family/room/list")
            .withString("familyId", familyId)
            .navigation()
    }

    /**
     * 家族房间流水
     */
    fun startFamilyRoomRecord(bean: FamilyRoomListResBean) {
        // Takes the whole room list entry as a Serializable instead of just an id, so the flow
        // page starts with the room data it was given.
        ARouter.getInstance()
            .build("/family/roomFlow/list")
            .withSerializable("bean", bean)
            .navigation()
    }

    /**
     *  申请加入/退出家族
     */
    fun startFamilyAudit(familyId: String) {
        // A single route handles both joining and leaving a family, and the page decides which
        // applies for familyId.
        ARouter.getInstance()
            .build("/family/audit")
            .withString("familyId", familyId)
            .navigation()
    }

}
