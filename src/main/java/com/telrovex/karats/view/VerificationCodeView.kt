/*
 * Builds the configured number of single-digit EditText boxes in a horizontal row and links them.
 * Each box's text watcher moves focus forward and rechecks completeness, each key listener steps
 * back on delete, and the focus listener swaps backgrounds. checkComplete compares the current
 * fill state with wasComplete, so the complete and invalid listeners fire when the state changes.
 * Callers set the listeners first, then use showKeyboard to open input on the next box and
 * inputContent to read the code.
 */
package com.telrovex.karats.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.telrovex.karats.R

/**
 * A row of one-digit boxes for a numeric code (the room password): typing fills the boxes left to
 * right, delete empties them right to left. When the last box is filled the complete listener is
 * told; when a full code loses a digit the invalid listener is. Attributes (VerificationCodeView):
 * pwd_et_number boxes (default 4), pwd_et_width box size, pwd_et_text_size/_color, pwd_et_pwd
 * masks the digits, pwd_et_bg_normal/_focus box backgrounds, pwd_et_divider_drawable the gap.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Boxes in visual order. Each box's listeners reach their neighbours through this list by a
     * fixed index, so the list order must match the order of the added children.
     */
    private val boxes = mutableListOf<EditText>()
    private val bgNormal: Int
    private val bgFocus: Int
    private var onComplete: (() -> Unit)? = null
    private var onInvalid: (() -> Unit)? = null
    /**
     * True after the last check found every box filled. This lets invalid fire once when a
     * complete code loses a digit, not on every edit of a partial one.
     */
    private var wasComplete = false

    /** The digits typed so far. */
    val inputContent: String
        get() = boxes.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        val number = a.getInt(R.styleable.VerificationCodeView_pwd_et_number, 4)
        // The box side defaults to 44dp, converted to pixels for the current display density.
        val boxSize = a.getDimensionPixelSize(
            R.styleable.VerificationCodeView_pwd_et_width,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        )
        val textSize = a.getDimension(
            R.styleable.VerificationCodeView_pwd_et_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
        )
        val textColor = a.getColor(R.styleable.VerificationCodeView_pwd_et_text_color, Color.WHITE)
        val masked = a.getBoolean(R.styleable.VerificationCodeView_pwd_et_pwd, false)
        // Resource id 0 means the attribute is absent, and every background change below is
        // skipped in that case.
        bgNormal = a.getResourceId(R.styleable.VerificationCodeView_pwd_et_bg_normal, 0)
        bgFocus = a.getResourceId(R.styleable.VerificationCodeView_pwd_et_bg_focus, 0)
        a.getDrawable(R.styleable.VerificationCodeView_pwd_et_divider_drawable)?.let {
            dividerDrawable = it
            showDividers = SHOW_DIVIDER_MIDDLE
        }
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        a.recycle()

        // Each box's listeners capture index, which fixes the box's place in the chain.
        repeat(number) { index ->
            val box = EditText(context).apply {
                layoutParams = LayoutParams(boxSize, boxSize)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTextColor(textColor)
                setPadding(0, 0, 0, 0)
                isCursorVisible = false
                inputType = InputType.TYPE_CLASS_NUMBER
                // One character per box, so a digit typed into a filled box is dropped by the
                // filter.
                filters = arrayOf(InputFilter.LengthFilter(1))
                if (masked) transformationMethod = PasswordTransformationMethod.getInstance()
                if (bgNormal != 0) setBackgroundResource(bgNormal)
                // Falls back to the normal background when no focus background is set. With
                // neither set, the box keeps its current background.
                setOnFocusChangeListener { v, hasFocus ->
                    val bg = if (hasFocus && bgFocus != 0) bgFocus else bgNormal
                    if (bg != 0) v.setBackgroundResource(bg)
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // A digit moves focus forward unless this is the last box, and an emptied
                        // box keeps focus. Example with four boxes: typing into index 3 keeps
                        // focus there, and checkComplete then reports the full code.
                        if (!s.isNullOrEmpty() && index < boxes.size - 1) {
                            boxes[index + 1].requestFocus()
                        }
                        checkComplete()
                    }
                })
                // Delete on an empty box clears the previous box and moves focus there, so
                // repeated deletes walk left. On a box that holds a digit, the listener returns
                // false and the key goes to the EditText itself.
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        text.isEmpty() && index > 0
                    ) {
                        // Clearing the previous box runs its watcher. Because the text is now
                        // empty, focus stays on that box.
                        boxes[index - 1].text.clear()
                        boxes[index - 1].requestFocus()
                        true
                    } else {
                        false
                    }
                }
            }
            boxes.add(box)
            addView(box)
        }
    }

    /** complete: every box is filled; invalid: a filled code lost a digit. */
    fun setInputCompleteListener(complete: () -> Unit, invalid: () -> Unit) {
        onComplete = complete
        onInvalid = invalid
    }

    /** Focuses the first empty box (the last one when all are filled). */
    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean {
        // Example with four boxes: digits in boxes 0 and 1 send focus to box 2. With all four
        // filled, focus goes to box 3, so the next delete starts from the end.
        val target = boxes.firstOrNull { it.text.isEmpty() } ?: boxes.lastOrNull()
        // With no boxes, the layout's own focus handling is used.
        return target?.requestFocus() ?: super.requestFocus(direction, previouslyFocusedRect)
    }

    /** Opens the soft keyboard on the box that takes the next digit. */
    fun showKeyboard() {
        // The no-argument call reaches the override above, which focuses the target box.
        requestFocus()
        // Returns without opening the keyboard when no box took focus.
        val target = boxes.firstOrNull { it.isFocused } ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun checkComplete() {
        // A view with zero boxes is never complete.
        val complete = boxes.isNotEmpty() && boxes.all { it.text.isNotEmpty() }
        if (complete) {
            wasComplete = true
            // Fires on every check that finds all boxes full, not only the first one.
            onComplete?.invoke()
        } else if (wasComplete) {
            wasComplete = false
            onInvalid?.invoke()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A ViewGroup does not pass its enabled state to its children, so each box is set here.
        boxes.forEach { it.isEnabled = enabled }
    }
}
