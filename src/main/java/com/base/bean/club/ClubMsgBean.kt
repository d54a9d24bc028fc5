package com.base.bean.club

/*俱乐部消息实体类*/
class ClubMsgBean<T>(
    var clubId: String,
    var msgId: Int,
    var data: T,
    var msg: String=""
)
