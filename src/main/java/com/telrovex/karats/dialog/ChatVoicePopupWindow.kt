/*
 * A PopupWindow subclass that adds no behaviour of its own.
 */
package com.telrovex.karats.dialog

import android.widget.PopupWindow

class ChatVoicePopupWindow : PopupWindow()
