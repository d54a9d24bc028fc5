/*
 * Gson type token that captures ClubMsgBean<ClubGoPlayBean>, so the generic argument survives
 * erasure.
 */
package com.telrovex.karats.dialog

import com.base.base.ClubGoPlayBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

internal class ClubGoPlayTypeToken : TypeToken<ClubMsgBean<ClubGoPlayBean>>()
