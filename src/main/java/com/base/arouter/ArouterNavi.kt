/*
 * Holds the app's navigation route paths as string constants in one object, so callers and
 * destinations can share one spelling of each path instead of repeating literals. Each value is an
 * absolute path of two or more slash-separated segments, and the first segment groups routes by
 * feature area, such as account, chat, club, family, wallet or manager. The object has no state
 * and no behavior, and nothing here needs to be called in any order. It only supplies compile-time
 * strings.
 */
package com.base.arouter

/**
 * Every member is a const val in an object, so each one can be used as an annotation argument or a
 * when branch and is inlined where it is used. After changing a value, rebuild the modules that
 * read it. A new entry should not reuse an existing string, because two names with the same text
 * would point at the same destination.
 */
object ArouterNavi {
    // Account
    const val ACCOUNT_LOGIN = "/account/login"
    /**
     * This route shares the /account group with ACCOUNT_LOGIN and differs only in its last
     * segment. A new account screen needs a last segment that no other /account route already
     * uses.
     */
    const val ACCOUNT_LOGIN_PRE = "/account/loginPre"

    /**
     * The three password routes use all-lowercase last segments, while most other routes here use
     * camelCase. Take the constant rather than retyping the text, so the exact spelling is kept.
     */
    const val ACCOUNT_LOGIN_PWD = "/account/loginpwd"
    const val ACCOUNT_FORGET_PWD = "/account/forgetpwd"
    const val ACCOUNT_RESET_PWD = "/account/resetpwd"

    /**
     * The security and deletion pages sit directly under /account with one-word last segments,
     * like the password routes above.
     */
    const val ACCOUNT_SECURE = "/account/secure"
    const val ACCOUNT_DELETE = "/account/delete"

    // 编辑头像
    const val ACCOUNT_UPDATE_AVATAR = "/account/updateAvatar"

    // 绑定手机号
    const val ACCOUNT_BIND_PHONE = "/account/bindPhone"

    // 编辑个人信息
    const val ACCOUNT_PROFILE = "/account/profile"

    // 编辑个人信息
    const val ACCOUNT_EDIT_PROFILE = "/account/editProfile"

    // 礼物房设置
    const val ACCOUNT_GIFT_ROOM = "/account/giftRoom"

    // 修改密码
    const val ACCOUNT_CHANGE_PWD = "/account/changePwd"

    // 实名认证
    const val ACCOUNT_REALNAME_AUTH = "/account/realnameAuth"

    // 编辑用户信息
    const val ACCOUNT_EDIT_USERINFO = "/account/editUserinfo"

    // 微信绑定手机号页面
    const val ACCOUNT_WECHAT_BIND_PHONE = "/account/wechatBindPhone"

    // 完善信息
    const val ACCOUNT_COMPLETE_INFO = "/account/completeInfo"

    // 三方账号管理
    const val ACCOUNT_THIRD_MANAGER = "/account/thirdManager"

    // 等级页首
    const val ACCOUNT_GRADE_HOME = "/account/gradeHome"

    // Chat
    const val CHAT_LIST_FRIEND = "/chat/friendList"

    // 多人聊天页
    const val CHAT_CHAT = "/chat/chat"

    // 会话列表
    const val CHAT_LIST_CONVERSATION = "/chat/conversationList"

    // 系统消息列表
    const val CHAT_CHAT_SYSTEM = "/chat/system"

    // 指派任务
    const val CHAT_CHAT_ASSIGNING_TASKS = "/chat/assigningTasks"

    // 关注 Fans
    const val CHAT_FOLLOW_FANS = "/chat/followFans"

    // ItemFrag
    const val CHAT_FOLLOW_FANS_FRAG = "/chat/listFrag"

    // Home
    const val HOME_MAIN_ACTIVITY = "/home/activity/main"
    /**
     * The home tab routes use a flat two-segment /home/frag* form. The main screen and the web
     * view page add an activity level and use three segments. Both forms share the /home first
     * segment.
     */
    const val HOME_FRAG_HOME = "/home/fraghome"
    const val HOME_FRAG_SQUARE = "/home/fragsquare"
    const val HOME_FRAG_CLUB = "/home/fragclub"
    const val HOME_FRAG_MESSAGE = "/home/fragmessage"
    const val HOME_FRAG_MINE = "/home/fragmine"

    // Game
    const val GAME_HOME_LIST = "/game/homeList"

    // 五子棋
    const val GAME_FIVE_CHEESE = "/game/fiveCheese"

    // 游戏准备页
    const val GAME_PREPARE_PAGE = "/game/preparePage"

    // Emoji
    const val EMOTION_LOCAL_EMOJI = "/emoji/localEmoji"

    // 表情列表
    const val EMOTION_EMOTION_LIST = "/emoji/emotionList"

    // Rank
    const val RANK_HOME = "/rank/home"
    /**
     * Both rank fragment routes share the /rank group with RANK_HOME, so the home page and its
     * fragments are grouped together.
     */
    const val RANK_FRAG_ONE = "/rank/fragOne"
    const val RANK_FRAG_DETAIL = "/rank/fragDetail"

    // Relation
    const val RELATION_HOME = "/relation/home"
    /**
     * The relation routes put the create, background, detail and fragment paths under the single
     * /relation first segment.
     */
    const val RELATION_CREATE = "/relation/create"
    const val RELATION_CREATE_BG_FRAG = "/relation/createBg"
    const val RELATION_DETAIL = "/relation/detail"

    // 关系Fragment
    const val RELATION_SHOW_FRAG = "/relation/showFrag"

    // 关系头像Fragment
    const val RELATION_ITEM_INFO_FRAG = "/relation/itemInfo"

    // Story
    const val SQUARE_STORY_ITEM = "/square/storyItem"

    // Focus
    const val CLUB_FOCUS_FRAG = "/club/focusClub"

    // Party
    const val CLUB_PARTY_FRAG = "/club/partyClub"

    // 2级榜单
    const val CLUB_INNER_RANK_FRAG = "/club/rankFragment"

    // 首页推荐item
    const val CLUB_ITEM_FRAG = "/club/itemClub"

    // 跳转中转页
    const val CLUB_JUMP_MIDDLE = "/club/jumpMiddle"

    // 动态发布页
    const val SQUARE_STORY_SEND = "/square/send"

    // 故事详情
    const val SQUARE_STORY_DETAIL = "/square/detailStory"

    // 艾特好友
    const val SQUARE_AITE_FRIEND = "/square/aiteFriend"

    // 动态分类
    const val SQUARE_STORY_CLASSIFY = "/square/storyClassify"

    // 创建个人厅
    const val CLUB_CREATE_PERSON = "/club/createPerson"

    // 音乐管理
    const val CLUB_MUSIC_MANAGER = "/club/musicManager"

    // 编辑音乐
    const val CLUB_MUSIC_MANAGER_EDIT = "/club/musicEdit"

    // 上传音频
    const val CLUB_MUSIC_UPLOAD_FRAG = "/club/musicUpload"

    // song list
    const val CLUB_MUSIC_LIST_FRAG = "/club/musicList"

    // 搜索
    const val FAMILY_SEARCH = "/family/search"

    // 家族信息
    const val FAMILY_INFO = "/family/infoPage"

    // 家族管理
    const val FAMILY_HOME = "/family/home"

    // 提现home
    const val FAMILY_TIXIAN_HOME = "/family/tixian/home"

    // 提现记录
    const val FAMILY_TIXIAN_LIST = "/family/tixian/list"

    // 审核
    const val FAMILY_AUDIT = "/family/audit"

    // 用户管理
    const val FAMILY_USER_LIST = "/family/user/list"

    // 流水
    const val FAMILY_ROOM_FLOW_LIST = "/family/roomFlow/list"

    // 房间管理
    const val FAMILY_ROOM_LIST = "/family/room/list"

    // 等级首页 frag
    const val GRADE_LEVEL_USER = "/grade/userFrag"

    // 等级礼物界面
    const val GRADE_LEVEL_DETAIL = "/grade/levelDetail"

    // 等级标识界面
    const val GRADE_LEVEL_IDENTITY = "/grade/userIdentity"

    // 用户等级详情
    const val GRADE_LEVEL_IDENTITY_DETAIL = "/grade/userIdentityDetail"

    // 奖励详细
    const val GRADE_REWARD_DETAIL = "/grade/rewardDetail"

    // Setting
    // 设置界面
    const val SETTING_HOME = "/setting/home"

    // 举报建议
    const val SETTING_SUGGESTION = "/setting/suggestion"

    // 隐私设置
    const val SETTING_PRIVACY = "/setting/privacy"

    // 黑名单
    const val SETTING_BLACK_LIST = "/setting/blackList"

    // 消息通知
    const val SETTING_NOTIFY = "/setting/notify"

    // 搜索
    const val SETTING_SEARCH = "/setting/search"

    // 青少年模式
    const val SETTING_TEENAGER_MODE = "/setting/teenagerMode"

    // 忘记密码
    const val SETTING_TEENAGER_FORGET = "/setting/teenagerForget"

    // 我的投诉
    const val SETTING_REPORT = "/setting/report"

    // 个人隐私协议
    const val SETTING_USER_PRIVACY = "/setting/userPrivacy"

    // 信用详情
    const val SETTING_CREDIT_HOME = "/setting/creditHome"

    /**
     * This route has no comment of its own and pairs with SETTING_CREDIT_HOME above. Both stay in
     * the /setting group.
     */
    const val SETTING_CREDIT_DETAIL = "/setting/creditDetail"

    // View
    // webView
    const val HOME_WEBVIEW_ACTIVITY = "/home/activity/webview"

    // 图片预览
    const val SYS_PREVIEW_PIC = "/sys/previewPic"

    // 钱包
    // 明细
    const val WALLET_RECORD_LIST = "/wallet/recordList"

    // 钻石流水
    const val WALLET_RECORD_DIAMOND = "/wallet/recordDiamond"

    /**
     * The coin and bean record routes follow the same /wallet/record* pattern as the diamond
     * route, with one route per record kind.
     */
    const val WALLET_RECORD_COIN = "/wallet/recordCoin"

    const val WALLET_RECORD_BEAN = "/wallet/recordBean"


    // 充值
    const val WALLET_MY_ASSETS = "/wallet/myAssets"
    /**
     * WALLET_MY_ASSETS and the three routes after it use the /wallet first segment, the same group
     * as the record routes above.
     */
    const val WALLET_ALIPAY = "/wallet/alipay"
    const val WALLET_BANK = "/wallet/bank"
    const val WALLET_RECHARGE = "/wallet/recharge"

    // 勋章
    const val BADGE_HOME = "/badge/home"
    const val BADGE_DETAIL = "/badge/detail"

    // 任务列表
    const val TASK_HOME = "/task/home"
    const val TASK_DAILY = "/task/daily" // 日常任务
    const val TASK_NEWER = "/task/newer" // 新手任务

    // 商城 - 坐骑，座驾
    const val DRESS_HOME = "/dress/home"
    /**
     * DRESS_LIST_FRAG sits in the /dress group next to DRESS_HOME. It is kept apart from the /mall
     * routes that follow.
     */
    const val DRESS_LIST_FRAG = "/dress/listFrag"

    // 商城
    const val MALL_HOME = "/mall/home"
    const val MALL_PRODUCT = "/mall/product"

    // 公会管理
    const val MANAGER_CLUB_HOME = "/manager/clubHome"
    /**
     * The four MANAGER_CLUB_FRAG_* routes use short /manager/frag* last segments under the same
     * /manager group as MANAGER_CLUB_HOME.
     */
    const val MANAGER_CLUB_FRAG_MINE = "/manager/fragMine"
    const val MANAGER_CLUB_FRAG_FOCUS = "/manager/fragFocus"
    const val MANAGER_CLUB_FRAG_CARD = "/manager/fragCard"
    const val MANAGER_CLUB_FRAG_CLUB = "/manager/fragClub"

    // 申请入会
    const val MANAGER_CLUB_APPLY_SETTLE = "/manager/appleSettle"

    // 入会记录
    const val MANAGER_CLUB_SETTLE_RECORD = "/manager/settleRecord"

    // 申请签约
    const val MANAGER_CLUB_APPLY_ANCHOR = "/manager/applyAnchor"

    // 相关人员配置
    const val MANAGER_CLUB_PERSON = "/manager/person"

    // 活动报名
    const val MANAGER_CLUB_ACTIVE_REGISTER = "/manager/activeRegister"

    // 管理首页
    const val MANAGER_CLUB_MANAGER_DETAIL = "/manager/mangerDetail"
    /**
     * From here on, the names keep a MANAGER_ or MANAGER_CLUB_ prefix, but most paths switch to
     * the /managerDetail first segment. The group must be read from each value, not inferred from
     * its name.
     */
    const val MANAGER_DETAIL_INFO = "/managerDetail/info"
    const val MANAGER_DETAIL_OVERVIEW = "/managerDetail/overview"
    const val MANAGER_DETAIL_ANCHOR = "/managerDetail/anchor"
    const val MANAGER_DETAIL_ACTIVE = "/managerDetail/active"
    const val MANAGER_DETAIL_REWARD = "/managerDetail/reward"
    const val MANAGER_DETAIL_INCOME = "/managerDetail/income"
    const val MANAGER_DETAIL_TEMPLATE = "/managerDetail/template"
    const val MANAGER_DETAIL_REVIEW_SIGN = "/managerDetail/reviewSign"
    const val MANAGER_CLUB_ANCHOR_MANAGER = "/managerDetail/anchorManager"
    const val MANAGER_CLUB_ANCHOR_CONFIG = "/managerDetail/anchorServConfig"
    /**
     * This route keeps the /manager first segment even though the routes on both sides of it use
     * /managerDetail. Regrouping it by name alone would change its path.
     */
    const val MANAGER_CLUB_OPEN_SERVICE = "/manager/openService"
    const val MANAGER_CLUB_ACTIVE = "/managerDetail/activeClub"
    const val MANAGER_CLUB_REWARD_LIST = "/managerDetail/rewardList"
    const val MANAGER_CLUB_BLACK_LIST = "/managerDetail/blackList"
    /**
     * The schedule routes come as page and companion-view pairs, each with its own last segment:
     * scheduleMy goes with scheduleMyStatus, and scheduleManager goes with scheduleManagerList.
     */
    const val MANAGER_CLUB_SCHEDULE_MY = "/managerDetail/scheduleMy"
    const val MANAGER_CLUB_SCHEDULE_MY_STATUS = "/managerDetail/scheduleMyStatus"
    /**
     * The days-detail and count routes belong to the same /managerDetail group as the schedule
     * pairs around them.
     */
    const val MANAGER_CLUB_SCHEDULE_DAYS_DETAIL = "/managerDetail/daysDetail"
    const val MANAGER_CLUB_MY_COUNT = "/managerDetail/myCount"
    const val MANAGER_CLUB_SCHEDULE_MANAGER = "/managerDetail/scheduleManager"
    const val MANAGER_CLUB_SCHEDULE_MANAGER_LIST = "/managerDetail/scheduleManagerList"

    // 用户协议签署
    const val MANAGER_CLUB_MY_SIGN = "/manager/mySign"

    // 公会协议
    const val MANAGER_CLUB_COMMON = "/manager/common"

    // 邀约
    // 好友
    const val INVITE_HOME = "/invite/home"
}
