// Stand-in for input-mask-android (com.redmadrobot.inputmask): a TextWatcher that formats the field's text by a mask and reports the result.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Mask syntax: inside brackets `0` takes one digit and `A` one letter; characters outside brackets
 * are shown as written. For example "+998 [00] [000] [00] [00]" turns "901234567" into
 * "+998 90 123 45 67", and so does typing "+998 90..." key by key. Characters that fit no slot are
 * dropped, the cursor goes to the end, and every change is reported to the value listener.
 */
class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener? = null
) : TextWatcher {

    interface ValueListener {
        /**
         * maskFilled: every slot holds a character; extractedValue: the characters in the slots only;
         * formattedValue: the text shown.
         */
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** The mask as (character, is a slot) pairs. */
    private val mask: List<Pair<Char, Boolean>>

    /** The literal characters before the first slot, e.g. "+998 ". */
    private val lead: String

    /** Set while this watcher writes the formatted text back, so that change is not formatted again. */
    private var formatting = false

    init {
        val parsed = ArrayList<Pair<Char, Boolean>>()
        var inSlots = false
        for (c in format) {
            when {
                c == '[' -> inSlots = true
                c == ']' -> inSlots = false
                else -> parsed.add(Pair(c, inSlots))
            }
        }
        mask = parsed
        lead = mask.takeWhile { !it.second }.map { it.first }.joinToString("")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting) return
        val text = s?.toString() ?: ""
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        // Literals not yet shown: they appear only once a later slot or a typed literal follows.
        val pending = StringBuilder()
        // The leading literals that the text starts with count as typed ("+", "+9", ... "+998 "), so
        // they stay while the user types or erases them; the rest of them is shown before a slot.
        val typedLead = text.commonPrefixWith(lead)
        formatted.append(typedLead)
        val input = text.substring(typedLead.length)
        var maskIndex = typedLead.length
        var position = 0
        var filled = true
        while (maskIndex < mask.size) {
            val (maskChar, isSlot) = mask[maskIndex]
            if (!isSlot) {
                if (maskIndex >= lead.length && position < input.length && input[position] == maskChar) {
                    position++
                    formatted.append(pending).append(maskChar)
                    pending.clear()
                } else {
                    pending.append(maskChar)
                }
                maskIndex++
                continue
            }
            while (position < input.length && !fits(maskChar, input[position])) position++
            if (position == input.length) {
                filled = false
                break
            }
            formatted.append(pending).append(input[position])
            pending.clear()
            extracted.append(input[position])
            position++
            maskIndex++
        }
        val formattedValue = formatted.toString()
        if (formattedValue != text) {
            formatting = true
            field.setText(formattedValue)
            field.setSelection(field.text.length)
            formatting = false
        }
        valueListener?.onTextChanged(filled, extracted.toString(), formattedValue)
    }

    private fun fits(slot: Char, c: Char): Boolean =
        if (slot == '0') c.isDigit() else c.isLetter()
}
