package com.telrovex.karats.view.aite

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/**
 * A piece of a story's text: with a bean, an @-mention shown as showText in the theme colour;
 * without one, plain text (CommSpanEditUtil.getSpanTextList).
 */
class CommTextSpan(val showText: String, val bean: Any?) : ForegroundColorSpan(Color.parseColor("#9080FE"))
