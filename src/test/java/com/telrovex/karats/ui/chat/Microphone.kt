/*
 * Stands in for the microphone under Robolectric. start writes 1 KB into the recorder's output
 * file, and release registers that file with ShadowMediaPlayer as lasting from start to release,
 * so a 2000 ms hold plays for 2000 ms.
 */
package com.telrovex.karats.ui.chat

import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource

/**
 * The phone's microphone for MediaRecorder (Robolectric's recorder writes nothing): a recording
 * writes its file while it runs, and the file plays for as long as it was recorded.
 */
@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {
    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
        File(outputPath).writeBytes(ByteArray(1024))
    }

    @Implementation
    override fun release() {
        // startedAt is 0 when start never ran, so such a release registers nothing.
        if (startedAt > 0) {
            val length = (SystemClock.uptimeMillis() - startedAt).toInt()
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(outputPath), ShadowMediaPlayer.MediaInfo(length, 0))
            startedAt = 0
        }
        super.release()
    }
}
