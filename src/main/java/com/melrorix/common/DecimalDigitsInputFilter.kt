/*
 * An input filter that caps how many characters may follow a decimal point already present in the
 * field; text with no dot is never limited.
 */
package com.melrorix.common

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val decimalPlaces: Int) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val dotPos = dest?.indexOf('.') ?: -1
        if (dotPos >= 0) {
            if (dstart <= dotPos) return null // typing before decimal is always fine
            // Digits after the dot once this edit applies. With decimalPlaces 2 and "1.2", typing one
            // more gives 2 and is accepted to make "1.23". Then one more gives 3 and is rejected.
            val digitsAfterDot = (dest?.length ?: 0) - dotPos - 1 + (end - start) - (dend - dstart)
            // An empty result drops the typed text, while null keeps it as typed.
            if (digitsAfterDot > decimalPlaces) return "" // reject
        }
        return null // allow
    }
}
