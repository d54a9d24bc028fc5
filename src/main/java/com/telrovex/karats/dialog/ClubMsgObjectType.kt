/*
 * Gson type token for a ClubMsgBean whose payload is left untyped as Any.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class ClubMsgObjectType : TypeToken<ClubMsgBean<Any>>() {
}
