/*
 * Passes the user info to the activity's initUserCard to set up that user's card.
 */
package com.telrovex.karats.ui.club

import com.base.bean.account.UserInfoBean

internal class UserCardAction(private val activity: JumpClubActivity): Function1<UserInfoBean, Unit> {
  override fun invoke(userInfo: UserInfoBean) {
    activity.initUserCard(userInfo)
  }
}
