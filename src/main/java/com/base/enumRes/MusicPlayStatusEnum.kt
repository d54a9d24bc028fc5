package com.base.enumRes

/**
 * desc:播放状态
 */
enum class MusicPlayStatusEnum(val type: Int) {
    /**
     * type codes run from 0 to 4 in declaration order.
     */
    PLAYING(0),  // 播放
    STOP(1),    // 停止
    PAUSE(2),   // 暂停
    ERROR(3),    //播放错误（可能网络问题获取不了url）
    LOADING(4)      //加载中
}
