/*
 * Gson type token that keeps the full ClubMsgBean<MicUserInfo> type for deserialization.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.MicUserInfo
import com.google.gson.reflect.TypeToken

private class MicUserInfoMsgToken : TypeToken<ClubMsgBean<MicUserInfo>>()
