/*
 * Same as UserCardAction: hands the given user info to the activity's initUserCard.
 */
package com.telrovex.karats.ui.club

import com.base.bean.account.UserInfoBean

internal class UserCardActionAgain(private val activity: JumpClubActivity): Function1<UserInfoBean, Unit> {
  override fun invoke(userInfo: UserInfoBean) {
    activity.initUserCard(userInfo)
  }
}
