/*
 * Gson type token that keeps the EmotionListResBean payload type of ClubMsgBean for
 * deserialization.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.google.gson.reflect.TypeToken

class ClubMsgEmotionListType : TypeToken<ClubMsgBean<EmotionListResBean>>() {
}
