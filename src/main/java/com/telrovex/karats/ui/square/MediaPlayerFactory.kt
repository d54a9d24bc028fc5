/*
 * Creates a new MediaPlayer in the Idle state on every call.
 */
package com.telrovex.karats.ui.square

import android.media.MediaPlayer

internal object MediaPlayerFactory : () -> MediaPlayer {
    override fun invoke() = MediaPlayer()
}
