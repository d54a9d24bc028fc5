/*
 * Keeps the send button enabled only while the comment field holds non-blank text.
 */
package com.telrovex.karats.ui.square

import android.text.Editable
import android.text.TextWatcher
import com.telrovex.karats.databinding.ActivityStoryDetailBinding

class SendButtonTextWatcher(private val binding: ActivityStoryDetailBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // This reads the field itself rather than s, and trimming means input of only spaces, such
        // as "   ", leaves the button disabled.
        binding.tvSend.isEnabled =
            binding.etComment.text.toString().trim().isNotEmpty()
    }
}
