/*
 * Builds the user-profile flow's catch handler, which passes each upstream exception to the view
 * model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

fun userProfileCatch(model: BaseViewModel): suspend FlowCollector<ResultMy<UserInfoBean>>.(cause: Throwable) -> Unit = {
    model.handleMyExcep(it)
}
