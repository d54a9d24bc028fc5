/*
 * Captures ClubMsgBean<ClubMicEmojiBean> as a reified type for Gson parsing.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMicEmojiBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class ClubMicEmojiMsgType : TypeToken<ClubMsgBean<ClubMicEmojiBean>>()
