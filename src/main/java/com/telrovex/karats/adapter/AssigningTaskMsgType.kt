/*
 * Gson type token that keeps the full generic type ClubMsgBean<ClubGoPlayBean> for
 * deserialization.
 */
package com.telrovex.karats.adapter

import com.base.base.ClubGoPlayBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class AssigningTaskMsgType : TypeToken<ClubMsgBean<ClubGoPlayBean>>()
