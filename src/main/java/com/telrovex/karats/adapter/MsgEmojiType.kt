/*
 * Gson type token for a ClubMsgBean carrying an EmotionListResBean payload.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.google.gson.reflect.TypeToken

class MsgEmojiType : TypeToken<ClubMsgBean<EmotionListResBean>>()
