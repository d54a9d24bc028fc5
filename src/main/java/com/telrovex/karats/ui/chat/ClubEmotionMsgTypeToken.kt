/*
 * Carries the full generic type ClubMsgBean<EmotionListResBean> for Gson parsing.
 */
package com.telrovex.karats.ui.chat

import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.google.gson.reflect.TypeToken

open class ClubEmotionMsgTypeToken : TypeToken<ClubMsgBean<EmotionListResBean>>()
