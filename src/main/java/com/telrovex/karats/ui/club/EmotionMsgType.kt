/*
 * Captures ClubMsgBean<EmotionListResBean> so Gson can parse an emotion message payload.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.google.gson.reflect.TypeToken

class EmotionMsgType : TypeToken<ClubMsgBean<EmotionListResBean>>()
