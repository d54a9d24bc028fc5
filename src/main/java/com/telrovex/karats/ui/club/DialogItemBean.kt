/*
 * Lists the entries of the room action menus, each pairing a numeric code with a mipmap icon and a
 * display label. The codes fall into numeric blocks: 0–12 for member and mic-seat actions, 101–112
 * for room controls, 121–124 for GM actions, 201–202 for PK and 301 for music and play. Several
 * entries share one icon, such as taking a member off and putting them on the mic, or ban and
 * unban.
 */
package com.telrovex.karats.ui.club

import com.telrovex.karats.R

/**
 * The code is carried alongside the ordinal, so entries can be matched by number as well as by
 * enum identity.
 */
enum class DialogItemBean(var code: Int, var imgResource: Int, val detail: String) {
    MANAGER_DOWN_MIC(0, R.mipmap.set_down_mic, "抱下麦"),
    MANAGER_UP_MIC(1, R.mipmap.set_down_mic, "抱上麦"),
    MANAGER_KICK_OUT(2, R.mipmap.ic_club_ticked, "踢出"),
    MANAGER_CANCEL_BLACKLIST(3, R.mipmap.set_user_black, "取消拉黑"),
    MANAGER_BLACKLIST(4, R.mipmap.set_user_black, "拉黑"),
    MANAGER_REPORT(5, R.mipmap.club_report_user, "举报"),
    MANAGER_BAN_SPEECH(6, R.mipmap.club_screen_close, "禁言"),
    MANAGER_REMOVE_MANAGEMENT(7, R.mipmap.set_user_admin, "移除管理"),
    MANAGER_SET_AS_MANAGEMENT(8, R.mipmap.set_user_admin, "设置为管理"),
    MANAGER_LOCK_MIC(9, R.mipmap.club_mic_luck, "锁定麦位"),
    MANAGER_UNLOCK_MIC(10, R.mipmap.club_mic_unluck, "解锁麦位"),
    MANAGER_CLOSE_MIC(11, R.mipmap.set_close_mic, "闭麦用户"),
    MANAGER_CANCEL_SPEECH(12, R.mipmap.club_screen_close, "取消禁言"),
    /**
     * Start and stop PK use consecutive codes and the same icon; only the label tells them apart.
     */
    MANAGER_GAME_START_PK(201, R.mipmap.club_menu_pk, "PK"),
    MANAGER_GAME_STOP_PK(202, R.mipmap.club_menu_pk, "结束PK"),
    MANAGER_MUSIC_START(301, R.mipmap.club_menu_music, "音乐"),
    MANAGER_PLAY_START(301, R.mipmap.club_menu_go_play, "一起玩"),

    /**
     * The 101–112 block holds room-wide controls: sound, share, close, exit, minimize, public
     * screen and heart-value clearing.
     */
    MANAGER_OPEN_SOUND(101, R.mipmap.club_open_voice, "开启声音"),
    MANAGER_CLOSE_SOUND(102, R.mipmap.club_close_voice, "关闭声音"),
    MANAGER_SHARE(103, R.mipmap.club_share, "分享"),
    MANAGER_CLOSE_ROOM(104, R.mipmap.club_exit, "关闭房间"),
    MANAGER_EXIT_ROOM(105, R.mipmap.club_exit, "退出房间"),
    MANAGER_MINIMIZE(106, R.mipmap.club_small, "最小化"),
    MANAGER_CLUB_CLOSE_SCREEN(107, R.mipmap.club_screen_close, "关闭公屏"),
    MANAGER_CLUB_OPEN_SCREEN(108, R.mipmap.club_screen_open, "开启公屏"),
    MANAGER_CLEAN_HEART(109, R.mipmap.club_clear_heart, "清理心动值"),
    MANAGER_CLUB(110, R.mipmap.club_manager_info, "管理"),
    MANAGER_CLEAN_ONLY_HEART(111, R.mipmap.club_clear_heart, "清空心动值"),
    MANAGER_CLEAN_ALL_MIC_HEART(112, R.mipmap.club_clear_heart, "清空全麦"),

    MANAGER_GM_OPERATION(121, R.mipmap.club_gm_manager, "GM操作"),

    /**
     * The GM mute has its own code, 122, apart from the member mute at 6, although both use the
     * same icon and label.
     */
    MANAGER_GM_SPEECH(122, R.mipmap.club_screen_close, "禁言"),
    MANAGER_GM_BLACK(123, R.mipmap.club_gm_black, "封禁"),
    MANAGER_GM_WARNING(123, R.mipmap.club_gm_warning, "警告"),
    MANAGER_GM_FINE(124, R.mipmap.club_gm_fine, "罚款"),

}
