package com.telrovex.karats.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * The comment input of the story-detail screen. Its callers (StoryDetailActivity, AllCommentDialog)
 * use only EditText members: text, hint, selectionStart, setSelection, key and text listeners.
 * It extends the framework EditText, whose getText() is not nullable to Kotlin
 * (`setSelection(text.length)` in StoryDetailActivity).
 */
@SuppressLint("AppCompatCustomView")
class SelectionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : EditText(context, attrs, defStyleAttr)
