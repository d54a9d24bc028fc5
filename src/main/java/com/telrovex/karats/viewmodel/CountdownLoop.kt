/*
 * Counts duration down by 1000 each second, posting each remaining value to vm.timeLeft.
 */
package com.telrovex.karats.viewmodel

import kotlinx.coroutines.delay

internal class CountdownLoop(
    private val duration: Long,
    private val vm: ClubVM
) {
    suspend fun run() {
        var left = duration
        while (left > 0) {
            vm.timeLeft.postValue(left)
            delay(1000)
            left -= 1000
        }
        // For example, 2500 posts 2500, 1500 and 500, then this 0; a non-positive duration posts
        // only 0.
        vm.timeLeft.postValue(0)
    }
}
