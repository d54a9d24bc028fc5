/*
 * Gson type token that keeps the full ClubMsgBean<LockMicBean> type for deserialization.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.LockMicBean
import com.google.gson.reflect.TypeToken

private class LockMicMsgToken : TypeToken<ClubMsgBean<LockMicBean>>()
