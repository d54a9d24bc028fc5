/*
 * Collects app-wide constants in one object: string keys for stored values and event-bus messages,
 * Int codes for IM message types, directory suffixes, storage path prefixes and web page
 * addresses. Most string keys hold a value equal to their own name. Kotlin inlines const vals
 * where they are used, so a changed value reaches only code compiled against it.
 */
package com.base.global

object ConstantsMy {

    /**
     * Each key's value is its own name; renaming the string, not just the constant, leaves values
     * saved under the old string unreachable.
     */
    const val CONTSANTS_MY_ACCOUNT = "CONTSANTS_MY_ACCOUNT"
    const val CONSTANTS_USER_INFO = "CONSTANTS_USER_INFO"
    const val CONSTANTS_DEVICES_ID = "CONSTANTS_DEVICES_ID"
    const val CONSTANTS_MY_ISDEBUG = "CONSTANTS_MY_ISDEBUG"

    /**
     * im 消息
     */
    const val CLUB_MESSAGE_GO_PLAY_OPEN = 1220
    /**
     * All Int codes here are currently distinct, e.g. 1216 to 1218 fall between 1215 and 1220; a
     * reused value could not be told apart when codes are matched by value.
     */
    const val CLUB_MESSAGE_GO_PLAY_CLOSE = 1221
    const val GROUP_MESSAGE_GO_PLAY = 1222

    /**
     * Same name-equals-value form as the event-bus keys below, though declared apart from them.
     */
    const val EVENT_KEY_CRASH_FINISH = "EVENT_KEY_CRASH_FINISH"

    /**
     * EVENT_BUS key
     */
    const val EVENT_KEY_LOCAL_EMOJI_RES = "EVENT_KEY_LOCAL_EMOJI_RES"
    const val EVENT_KEY_GAME_TALENY_RES = "EVENT_KEY_GAME_TALENY_RES"
    const val EVENT_KEY_STORY_REMOVE = "EVENT_KEY_STORY_REMOVE"
    const val EVENT_KEY_STORY_LIKE = "EVENT_KEY_STORY_LIKE"
    const val EVENT_KEY_CHOOSE_BANK = "EVENT_KEY_CHOOSE_BANK"
    const val EVENT_KEY_GET_AITE_USER = "EVENT_KEY_GET_AITE_USER"
    const val EVENT_KEY_CHOOSE_UPLOAD_MUSIC = "EVENT_KEY_CHOOSE_UPLOAD_MUSIC"
    const val EVENT_KEY_DRESS_MALL_BUY_RESULT = "EVENT_KEY_DRESS_MALL_BUY_RESULT"
    const val EVENT_KEY_FIVE_CHEESE_ALLDIALOG_DISMISS = "EVENT_KEY_FIVE_CHEESE_ALLDIALOG_DISMISS"
    const val EVENT_KEY_FIVE_CHEESE_COUNTDOWN = "EVENT_KEY_FIVE_CHEESE_COUNTDOWN"
    const val EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM = "EVENT_KEY_FIVE_CHEESE_DIALOG_ITEM"
    const val EVENT_KEY_FIVE_CHEESE_INVITE_COUNTDOWN = "EVENT_KEY_FIVE_CHEESE_INVITE_COUNTDOWN"
    const val EVENT_KEY_FIVE_CHEESE_NO_ONEMORE = "EVENT_KEY_FIVE_CHEESE_NO_ONEMORE"
    const val EVENT_KEY_FIVE_CHEESE_START_HINT = "EVENT_KEY_FIVE_CHEESE_START_HINT"
    const val EVENT_KEY_NEXT_LAUNCH_DIALOG = "EVENT_KEY_NEXT_LAUNCH_DIALOG"
    /**
     * Sits in the event-bus block but keeps the same name-equals-value form without the EVENT_KEY_
     * prefix.
     */
    const val USER_LOCAL_MUSIC_LIST = "USER_LOCAL_MUSIC_LIST"

    /**
     * 首页更新和消息拉取
     */
    const val CONSTANTS_KEY_ISSHOW_UPDATE = "CONSTANTS_KEY_ISSHOW_UPDATE"
    /**
     * Paired with the update flag above under the home-screen heading.
     */
    const val CONSTANTS_KEY_ISSHOW_CRYSTAL = "CONSTANTS_KEY_ISSHOW_CRYSTAL"

    /**
     * app存储记录
     */
    const val CONTSANTS_IN_CLUB_INFO = "CONTSANTS_IN_CLUB_INFO"

    /**
     * 个人中心青少年模式配置
     */
    const val CONTSANTS_MY_PERWHITE = "CONTSANTS_MY_PERWHITE"

    /**
     * 震动器震动频率
     */
    val VIBRATOR_PATTERN = longArrayOf(0, 500, 100, 500)

    const val USER_LEVEL_BEHAVIOR_STATUS = "USER_LEVEL_BEHAVIOR_STATUS"

    /**
     * im 消息
     */
    const val CLUB_USER_WARNING = 1007

    /**
     * 保存用户IM的SIG
     */
    const val CONTSANTS_MY_IM_SIG = "CONTSANTS_MY_IM_SIG"

    /**
     * 各个小助手
     */
    const val CONSTANTS_FIVE_CHEESE_ROBOT = "80001"

    /**
     * 首页的SplashAD
     */
    const val CONSTANTS_SPLASH_DATA_CACHE = "CONSTANTS_SPLASH_DATA_CACHE"

    /**
     * 玩法配置
     */
    const val CONSTANTS_SYSTEM_CONFIG = "CONSTANTS_SYSTEM_CONFIG"

    /**
     * Same name-equals-value pattern, declared without a heading comment.
     */
    const val CONTSANTS_USER_AUTHORITY = "CONTSANTS_USER_AUTHORITY"

    /**
     * 频道配置
     */
    const val CONSTANTS_KEY_CHANNEL_INFO = "CONSTANTS_KEY_CHANNEL_INFO"
    const val CONSTANTS_KEY_OAID_INFO = "CONSTANTS_KEY_OAID_INFO"
    /**
     * Success and cancel are separate keys, so a listener can tell the two payment outcomes apart.
     */
    const val EVENT_KEY_WXPAY_SUCCESS = "EVENT_KEY_WXPAY_SUCCESS"
    const val EVENT_KEY_WXPAY_CANCEL = "EVENT_KEY_WXPAY_CANCEL"
    const val CONSTANTS_KEY_BIRTHDAY_ISTODAY = "CONSTANTS_KEY_BIRTHDAY_ISTODAY"

    /**
     * 域名
     */
    const val SYSTEM_URL = "https://www.app-portal.example"
    /**
     * Ends with a slash, so each WEB_ constant below appends a bare page name, e.g. BASE_WEB_URL +
     * "recharge.html"; some pages carry ".html" and some do not, and two constants are the base
     * address alone.
     */
    const val BASE_WEB_URL = "https://server.app-server.example/karats/"

    /**
     * 加入退出房间等
     */
    const val JOIN_CLUB = 1001
    const val CLUB_HOT = 1002
    const val CLUB_REFRESH = 1003
    const val CLUB_MIC_LIST = 1006
    /**
     * The only negative code, -1000, set apart from JOIN_CLUB at 1001.
     */
    const val QUIT_CLUB = -1000

    /**
     * Sits out of numeric order, between the 1000s room codes and the 1217 group below.
     */
    const val CLUB_USER_ADMIN = 1216

    /**
     * IM消息
     */
    const val CLUB_CREATE_ONLINE = 1217
    /**
     * Codes 1203 and 1207 to 1212 are not assigned in this group.
     */
    const val CLUB_SCREEN_STATUS = 1102
    const val LOCK_MIC = 1103
    const val CLOSE_MIC = 1104
    const val CLUB_USER_ONLINE = 1200
    const val TICK_OUT = 1201
    const val USER_SCREEN = 1202
    const val UP_MIC = 1204
    const val DOWN_MIC = 1205
    const val MIC_HOT = 1206
    const val INVITE_UP_MIC = 1213
    const val CLUB_MIC_TYPE = 1214
    const val CLUB_MEMBER_NUMBER = 1215
    const val CLUB_MIC_EMOJI = 1218

    /**
     * 游戏配置
     */
    const val CLUB_GAME_PK = 1602
    /**
     * Follows 1602 with update and stop codes, so the three PK codes run in sequence.
     */
    const val CLUB_GAME_PK_UPDATE = 1603
    const val CLUB_GAME_PK_STOP = 1604

    /**
     * gift
     */
    const val GIFT_DIR_SUFFIX = "/gift/"
    /**
     * Each suffix starts and ends with "/", ready to sit between a base directory and a file name;
     * TIME_DIR_SUFFIX points at "temp".
     */
    const val MUSIC_DIR_SUFFIX = "/music/"
    const val RECORD_DIR_SUFFIX = "/record/"
    const val TIME_DIR_SUFFIX = "/temp/"
    /**
     * Gift codes take 1300 and 1301, relationship and emoji take 1304 and 1305, leaving 1302 and
     * 1303 unassigned here.
     */
    const val GIFT_MSG = 1300
    const val GIFT_BROADCAST_MSG = 1301
    const val CHAT_USER_RELATIONSHIP = 1304
    const val CHAT_USER_EMOJI = 1305

    /**
     * 在麦位和群内接收到IM消息体
     */
    const val APP_MSG_CLUB_ALL = "APP_MSG_CLUB_ALL"

    /**
     * COS
     */
    const val CONSTANT_COS_USER = "/audit/image/user/user/"
    /**
     * Every prefix starts and ends with "/" and lies under "/audit/"; the music thumb prefix nests
     * inside the music prefix.
     */
    const val CONSTANT_COS_REPORT = "/audit/image/user/report/"
    const val CONSTANT_COS_CLUB = "/audit/image/user/club/"
    const val CONSTANT_COS_PERSON_ROOM = "/audit/image/club/logo/"
    const val CONSTANT_COS_MUSIC = "/audit/client/music/"
    const val CONSTANT_COS_MUSIC_THUMB = "/audit/client/music/thumb/"

    /**
     * 动态发布
     */
    const val CONSTANTS_AGREE_PROTOCOL = "CONSTANTS_AGREE_PROTOCOL"
    /**
     * Event keys for navigation, story and emotion events, each holding its own name as value.
     */
    const val EVENT_MAIN_NAVIGATION_POSITION = "EVENT_MAIN_NAVIGATION_POSITION"
    const val EVENT_KEY_SEND_NEW_STORY = "EVENT_KEY_SEND_NEW_STORY"
    const val EVENT_KEY_REFRESH_EMOTION = "EVENT_KEY_REFRESH_EMOTION"
    const val EVENT_KEY_SEARCH_AITE_USER = "EVENT_KEY_SEARCH_AITE_USER"
    const val EVENT_KEY_SEND_EMOTION = "EVENT_KEY_SEND_EMOTION"
    const val EVENT_KEY_HOME_RESELECT_POSITION = "EVENT_KEY_HOME_RESELECT_POSITION"
    const val EVENT_KEY_SQUARE_STOP_VOICE = "EVENT_KEY_SQUARE_STOP_VOICE"

    /**
     * 服务协议
     */
    const val WEB_URL_USER_AGREEMENT = BASE_WEB_URL + "user_agreement.html"

    /**
     * 用户隐私协议
     */
    const val WEB_URL_RANK_PRIVACY_AGREEMENT = BASE_WEB_URL + "personal_info_protect.html"

    /**
     * 收集个人信息
     */
    const val WEB_URL_PERSONAL_INFORMATION_LIST = BASE_WEB_URL + "personal_info_collect.html"

    /**
     * 三方共享信息
     */
    const val WEB_URL_THIRD_PARTY_INFORMATION_SHARING_LIST = BASE_WEB_URL + "third_share.html"

    /**
     * 用户充值协议
     */
    const val WEB_URL_USER_RECHARGE_AGREEMENT = BASE_WEB_URL + "recharge.html"

    /**
     * 未成年模式
     */
    const val WEB_URL_MINOR_PRIVACY_POLICY = BASE_WEB_URL + "teenageRule.html"

    /**
     * 删除账号
     */
    const val WEB_ACCOUNT_LOGOUT = BASE_WEB_URL + "logoff.html"

    /**
     * 用户行为准则
     */
    const val WEB_URL_USER_CODE_OF_CONDUCT = BASE_WEB_URL + "userRule"

    /**
     * 关系鉴别规则
     */
    const val WEB_RELATION_RULE = BASE_WEB_URL + "relationRule"

    /**
     * 平台规则及资格
     */
    const val WEB_URL_PLATFORM_RULES_AND_QUALIFICATIONS = BASE_WEB_URL

    /**
     * 用户等级详情
     */
    const val WEB_URL_USER_LEVEL_DETAIL = BASE_WEB_URL + "level"

    /**
     * 用户头衔层级
     */
    const val WEB_URL_USER_DUKE_LEVEL_DETAIL = BASE_WEB_URL + "titleLevel"

    /**
     * 主播等级
     */
    const val WEB_URL_CLUB_LEVEL = BASE_WEB_URL + "clubLevel"

    /**
     * 房间信用分
     */
    const val WEB_URL_CLUB_CREDIT_SCORE = BASE_WEB_URL + "creditScore"

    /**
     * 信用分规则
     */
    const val WEB_CREDIT_RULE = BASE_WEB_URL + "userCredit"

    /**
     * 主播协议
     */
    const val WEB_URL_BROADCASTER_AGREEMENT = BASE_WEB_URL + "anchor_enter.html"

    /**
     * 主播行为准则
     */
    const val WEB_URL_BROADCASTER_BEHAVIOR_GUIDELINES = BASE_WEB_URL + "liveCreateRule.html"

    /**
     * 邀请好友
     */
    const val WEB_URL_INVITE_FRIEND = BASE_WEB_URL

    /**
     * 邀贤有礼
     */
    const val WEB_INVITE_RULE = "${BASE_WEB_URL}inviteRule"

    /**
     * 排行榜规则
     */
    const val WEB_RL_RANK_RULE_PLACEHOLDER_UNUSED = ""
}
