/*
 * Opens the story category screen for the topic label's text, with surrounding spaces removed.
 */
package com.telrovex.karats.ui.square

import com.base.arouter.ArouterStart
import com.telrovex.karats.databinding.ActivityStoryDetailBinding

class TvTopicClick(private val binding: ActivityStoryDetailBinding) : () -> Unit {
    override fun invoke() {
        ArouterStart.startStoryClassify(binding.tvTopic.text.toString().trim())
    }
}
