/*
 * Opens the story category screen for the location label's text, with surrounding spaces removed.
 */
package com.telrovex.karats.ui.square

import com.base.arouter.ArouterStart
import com.telrovex.karats.databinding.ActivityStoryDetailBinding

class TvLocationClick(private val binding: ActivityStoryDetailBinding) : () -> Unit {
    override fun invoke() {
        ArouterStart.startStoryClassify(binding.tvLocation.text.toString().trim())
    }
}
