/*
 * Gson type token that keeps the full ClubMsgBean<CloseMicBean> type for deserialization.
 */
package com.telrovex.karats.service

import com.base.bean.club.CloseMicBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

private class CloseMicMsgToken : TypeToken<ClubMsgBean<CloseMicBean>>()
