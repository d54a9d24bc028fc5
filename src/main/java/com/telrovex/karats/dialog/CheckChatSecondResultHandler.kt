/*
 * Single-instance callback that receives a GameResBean result and discards it without any action.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.bean.game.GameResBean

/**
 * 检查聊天结果回调，不做处理
 */
internal object CheckChatSecondResultHandler :
    Function1<ResultMy<out GameResBean>, Unit> {
    override fun invoke(my: ResultMy<out GameResBean>) {}
}
