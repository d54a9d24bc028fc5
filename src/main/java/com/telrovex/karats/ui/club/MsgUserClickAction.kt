/*
 * Opens a user card for a chat message's sender. It copies the id, nickname, avatar, duke and
 * level into a new UserInfoBean, then closes the message popup.
 */
package com.telrovex.karats.ui.club

import com.base.bean.account.UserInfoBean
import com.base.bean.club.ClubMessageUserBean

class MsgUserClickAction(
    private val activity: JumpClubActivity
) : (ClubMessageUserBean) -> Unit {
    override fun invoke(it: ClubMessageUserBean) {
        activity.initUserCard(UserInfoBean().apply {
            memberId = it.memberId
            nickname = it.nickname
            avatar = it.avatar
            duke = it.duke
            // A null level is shown as 0.
            level = it.level ?: 0
        })
        activity.msgPopupWindow.dismiss()
    }
}
