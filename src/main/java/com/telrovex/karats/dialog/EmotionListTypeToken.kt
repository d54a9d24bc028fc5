/*
 * Gson type token for ClubMsgBean<EmotionListResBean>, which keeps the generic argument available
 * at runtime.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.google.gson.reflect.TypeToken

internal class EmotionListTypeToken : TypeToken<ClubMsgBean<EmotionListResBean>>()
