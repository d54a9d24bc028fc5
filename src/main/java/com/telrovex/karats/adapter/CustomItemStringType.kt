/*
 * Gson type token for a ClubMsgBean whose data payload is a String.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class CustomItemStringType : TypeToken<ClubMsgBean<String>>()
