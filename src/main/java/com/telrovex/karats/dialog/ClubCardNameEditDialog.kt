/*
 * Lets the user edit a club card name. The field starts with cardName, an input filter limits what
 * can be typed, and a watcher enables the confirm button only while the text is non-empty.
 * Pressing confirm passes the current text to onConfirm. onConfirm runs with this dialog as its
 * receiver, so it can dismiss the dialog or use its members. The dialog never closes itself.
 */
package com.telrovex.karats.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogClubCardNameEditBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ClubCardNameEditDialog(
    private val cardName: String,
    private val onConfirm: ClubCardNameEditDialog.(String) -> Unit
) : BaseDialog<ManagerClubVM, DialogClubCardNameEditBinding>() {


    override fun activityModel(): Boolean {
        return true
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_club_card_name_edit
    }

    override fun initView() {
        with(binding) {
            // The initial name is appended before the filter is installed, so it is not checked
            // against the character or length rules.
            etName.text.append(cardName)
            // Accept only Chinese characters, and no more than 10 in total
            etName.filters = arrayOf(object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    for (i in start until end) {
                        // A single character outside the accepted blocks rejects the whole
                        // insertion. For example, pasting ideographs mixed with digits inserts
                        // nothing.
                        if (source?.let { !isChinese(it[i]) } == true) return ""
                    }
                    val sourceLen = end - start
                    val destLen = dest?.length ?: 0
                    // A selection being replaced is not counted. For example, with 9 characters
                    // and 3 selected, typing 2 gives 8 and is kept.
                    val resultLen = sourceLen + destLen - (dend - dstart)
                    // Returning an empty string drops the input, and null keeps it unchanged. A
                    // paste that is too long is dropped whole, not trimmed: pasting 3 characters
                    // into 8 gives 11, so nothing is inserted. Deletions always pass because their
                    // source is empty.
                    return if (resultLen > 10) "" else null
                }

                private fun isChinese(ch: Char): Boolean {
                    val ub = Character.UnicodeBlock.of(ch)
                    return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                            || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                            || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                            || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                }
            })


            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This watcher is added after the initial append, so the button keeps its
                    // starting state from the layout until the first edit.
                    btnConfirm.isEnabled = !s.isNullOrEmpty()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })


            btnConfirm.setOnClick {
                onConfirm.invoke(this@ClubCardNameEditDialog, etName.text.toString())
            }

        }


    }
}
