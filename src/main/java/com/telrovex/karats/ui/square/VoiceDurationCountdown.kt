/*
 * Counts down a voice clip's length once per second on the time label, then clears the play
 * button's selected state.
 */
package com.telrovex.karats.ui.square

import com.telrovex.karats.databinding.ActivityStoryDetailBinding
import kotlinx.coroutines.delay

internal suspend fun countdownVoice(binding: ActivityStoryDetailBinding, voiceDuration: String) {
    // A non-numeric duration counts from 1, "3" shows 3'' down to 0'' over about four seconds, and
    // a negative value skips straight to the reset.
    for (i in (voiceDuration.toIntOrNull() ?: 1) downTo 0) {
        binding.tvVoiceTime.text = "$i''"
        delay(1000)
    }
    // If the coroutine is cancelled during delay, this reset doesn't run.
    binding.ivPlayAction.isSelected = false
}
