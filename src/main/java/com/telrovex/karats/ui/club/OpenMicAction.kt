/*
 * Callable that opens the microphone through TRTCManager.
 */
package com.telrovex.karats.ui.club

import com.telrovex.karats.service.TRTCManager

internal object OpenMicAction : Function0<Unit> {
  override fun invoke() {
    TRTCManager.openMic()
  }
}
