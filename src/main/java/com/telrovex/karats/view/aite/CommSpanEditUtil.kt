/*
 * Inserts mention spans into an EditText's text and later splits that text back into ordered
 * CommTextSpan pieces. The span positions kept by the Editable link the two calls.
 */
package com.telrovex.karats.view.aite

import android.text.Spanned
import android.widget.EditText

/**
 * @-mentions in an EditText: each is a CommTextSpan over its shown text.
 */
object CommSpanEditUtil {

    /** Inserts the mention's text at the cursor, marks it with the span and moves the cursor after it. */
    fun addLibleSpan(editText: EditText, span: CommTextSpan) {
        val editable = editText.text ?: return
        // selectionStart is -1 when there is no cursor, and clamping then inserts at 0.
        val start = editText.selectionStart.coerceIn(0, editable.length)
        editable.insert(start, span.showText)
        val end = start + span.showText.length
        // Exclusive on both sides, so text typed at either edge stays outside the mention.
        editable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.setSelection(end)
    }

    /**
     * The text in order as pieces: each mention whose text is still whole as its span, the text
     * between them as spans without a bean. A mention whose text was edited counts as plain text.
     */
    fun getSpanTextList(editText: EditText): List<CommTextSpan> {
        val editable = editText.text ?: return emptyList()
        val text = editable.toString()
        val mentions = editable.getSpans(0, editable.length, CommTextSpan::class.java)
            .filter { span ->
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                // A span over edited text no longer matches showText and is dropped, so its text
                // falls into the plain pieces.
                start >= 0 && text.substring(start, end) == span.showText
            }
            .sortedBy { editable.getSpanStart(it) }
        val pieces = mutableListOf<CommTextSpan>()
        var index = 0
        for (span in mentions) {
            val start = editable.getSpanStart(span)
            // Skips a mention that starts inside one already taken.
            if (start < index) continue
            // Example: "hi @Ann ok" with a mention over 3..7 gives "hi ", the mention, then " ok"
            // from the tail step.
            if (start > index) pieces.add(CommTextSpan(text.substring(index, start), null))
            pieces.add(span)
            index = editable.getSpanEnd(span)
        }
        if (index < text.length) pieces.add(CommTextSpan(text.substring(index), null))
        return pieces
    }
}
