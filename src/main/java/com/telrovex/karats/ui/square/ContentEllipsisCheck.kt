/*
 * Decides whether the story text needs an expand button by asking the laid-out TextView how many
 * characters it cut from its last line.
 */
package com.telrovex.karats.ui.square

import android.view.View
import com.telrovex.karats.databinding.ActivityStoryDetailBinding
import com.telrovex.karats.emojiText

class ContentEllipsisCheck(private val binding: ActivityStoryDetailBinding) : () -> Unit {
    override fun invoke() {
        binding.tvContent.emojiText(binding.tvContent.text)
        // Show the expand button only when the last line is ellipsized.
        binding.tvContent.layout?.let { layout ->
            layout.getEllipsisCount(layout.lineCount - 1)
                .also {
                    // The button is shown only for an ellipsis count above 1, so 6 hidden
                    // characters shows it and 0 hides it.
                    if (it - 1 > 0) {
                        binding.tvExpand.visibility = View.VISIBLE
                    } else {
                        binding.tvExpand.visibility = View.GONE
                    }
                }
        }
    }
}
