/*
 * Callbacks for a message list: batches added, one removed, all cleared.
 */
package com.telrovex.karats.utils

interface ClubMsgObserver<T>{
    fun onMessageAdds(msg: List<T>)
    /// 消息被移除
    fun onMsgRemove(msg: T)
    /// 消息被清空
    fun onMsgClean()
}
