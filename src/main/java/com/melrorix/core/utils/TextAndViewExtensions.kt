package com.melrorix.core.utils

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.text.util.Linkify
import android.util.JsonReader
import android.util.JsonToken
import android.util.Patterns
import android.widget.EditText
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.melrorix.common.DecimalDigitsInputFilter
import com.parse.ParseObject

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/*
 * Text, number, date and view helpers used across the app beside those of Extensions.kt.
 */

// ── Text ─────────────────────────────────────────────────────────────────────

/**
 * HTML to styled text, e.g. "<b>Note</b>" gives a bold "Note".
 */
fun String.fromHtmlWithVersionCheck(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmName("fromHtmlWithVersionCheckOf")
fun fromHtmlWithVersionCheck(html: String): Spanned = html.fromHtmlWithVersionCheck()

/**
 * True for a well-formed e-mail address, such as "name@example.com".
 */
fun String.validateEmail(): Boolean =
    isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

@JvmName("validateEmailOf")
fun validateEmail(email: String): Boolean = email.validateEmail()

/**
 * Each word starts upper case and goes on lower case: "JOHN o'NEIL smith" gives
 * "John O'neil Smith".
 */
fun String.convertToCamelCase(): String =
    trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

/**
 * A decimal comma becomes a point, so "1,5" gives "1.5".
 */
fun String.replaceCommaWithDecimal(): String = replace(",", ".")

/**
 * Splits a comma-separated list, "a, b,,c" gives ["a", "b", "c"]. Null or empty text gives an
 * empty list.
 */
fun String?.toStringList(): List<String> =
    if (this.isNullOrBlank()) emptyList()
    else split(",").map { it.trim() }.filter { it.isNotEmpty() }

fun stringToEditable(text: String?): Editable = Editable.Factory.getInstance().newEditable(text ?: "")

private val SUPERSCRIPT_SYMBOLS = charArrayOf('®', '™', '©', '†', '‡', '*')

/**
 * Raises the trademark and footnote symbols (® ™ © † ‡ *) of the text as superscript.
 */
fun String.setSymbolsToSuperscript(): CharSequence {
    val spannable = SpannableString(this)
    forEachIndexed { index, c ->
        if (c in SUPERSCRIPT_SYMBOLS) {
            spannable.setSpan(SuperscriptSpan(), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(0.6f), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

@JvmName("setSymbolsToSuperscriptOf")
fun setSymbolsToSuperscript(text: String): CharSequence = text.setSymbolsToSuperscript()

// ── Numbers ──────────────────────────────────────────────────────────────────

private fun Double.formatInUKLocale(pattern: String): Double =
    if (isNaN() || isInfinite()) this
    else DecimalFormat(pattern, DecimalFormatSymbols(Locale.UK)).format(this).toDouble()

/**
 * Rounded to one decimal with a point as separator whatever the device's locale, 2.26 gives 2.3.
 */
fun Double.formatDecimal1PointInUKLocale(): Double = formatInUKLocale("0.0")

/**
 * Rounded to two decimals with a point as separator whatever the device's locale, 2.345 gives
 * 2.35.
 */
fun Double.formatDecimal2PointsInUKLocale(): Double = formatInUKLocale("0.00")

/**
 * Rounded half up to the given decimals: 2.345 with 2 gives 2.35.
 */
fun Double.roundHalfUp(decimals: Int): Double =
    if (isNaN() || isInfinite()) this
    else BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

// ── Dates and times ──────────────────────────────────────────────────────────

private val DATE_PATTERNS = arrayOf(
    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss",
    "yyyy-MM-dd"
)

/**
 * True when the text is a date (such as "2024-05-01 09:30:00") of today on the device's calendar.
 * Empty or other text gives false.
 */
fun String?.isToday(): Boolean {
    if (this.isNullOrBlank()) return false
    for (pattern in DATE_PATTERNS) {
        val date = try {
            SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }.parse(this.trim())
        } catch (e: Exception) {
            null
        } ?: continue
        val day = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
    return false
}

/**
 * Seconds of a "ss", "mm:ss" or "hh:mm:ss" time, "1:02:03" gives 3723. Parts that are no number
 * count as 0.
 */
fun String.timeToSeconds(): Int =
    trim().split(":").fold(0) { total, part -> total * 60 + (part.trim().toIntOrNull() ?: 0) }

/**
 * Milliseconds of a "mm:ss" or "hh:mm:ss" chapter time, "01:30" gives 90000.
 */
fun getTimeStampInMilliSec(timeStamp: String): Long = timeStamp.timeToSeconds() * 1000L

// ── Links ────────────────────────────────────────────────────────────────────

/**
 * The link without its query and fragment: "melrorix://tools/abc?utm_source=mail" gives
 * "melrorix://tools/abc".
 */
fun cleanUri(url: String): String = url.substringBefore('#').substringBefore('?')

/**
 * The query parameters of the link as text values, "x://a?b=1&c=2" gives {b=1, c=2}.
 */
fun getQueryParameters(url: String): Bundle {
    val bundle = Bundle()
    val query = url.substringAfter('?', "").substringBefore('#')
    if (query.isEmpty()) return bundle
    query.split("&").filter { it.isNotEmpty() }.forEach { pair ->
        val key = Uri.decode(pair.substringBefore('='))
        val value = Uri.decode(pair.substringAfter('=', ""))
        if (key.isNotEmpty()) bundle.putString(key, value)
    }
    return bundle
}

// ── Parse and JSON ───────────────────────────────────────────────────────────

/**
 * The value of key as text, or null when it is missing.
 */
fun ParseObject.getStringSafe(key: String): String? = if (has(key)) get(key)?.toString() else null

/**
 * The value of key as a whole number (numbers and numeric text), or null.
 */
fun ParseObject.getIntSafe(key: String): Int? = when (val value = if (has(key)) get(key) else null) {
    is Number -> value.toInt()
    is String -> value.trim().toIntOrNull()
    else -> null
}

/**
 * The next value as a whole number; null for a JSON null or a value that is no number.
 */
fun JsonReader.nextIntOrNull(): Int? = when (peek()) {
    JsonToken.NULL -> {
        nextNull(); null
    }
    JsonToken.NUMBER, JsonToken.STRING -> {
        val text = nextString()
        text.trim().toIntOrNull() ?: text.trim().toDoubleOrNull()?.toInt()
    }
    else -> {
        skipValue(); null
    }
}

/**
 * The next value as text (numbers and booleans as written); null for a JSON null, an object or an
 * array.
 */
fun JsonReader.nextStringOrNull(): String? = when (peek()) {
    JsonToken.NULL -> {
        nextNull(); null
    }
    JsonToken.STRING, JsonToken.NUMBER -> nextString()
    JsonToken.BOOLEAN -> nextBoolean().toString()
    else -> {
        skipValue(); null
    }
}

// ── Views ────────────────────────────────────────────────────────────────────

/**
 * Spaces typed or pasted into the field are dropped.
 */
fun EditText.disableSpaces() {
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end)
        if (text.any { it.isWhitespace() }) text.filterNot { it.isWhitespace() } else null
    }
}

/**
 * Digits typed or pasted into the field (a name) are dropped.
 */
fun EditText.setNumericInputFilter() {
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end)
        if (text.any { it.isDigit() }) text.filterNot { it.isDigit() } else null
    }
}

/**
 * At most the given number of decimals can be typed after the point.
 */
fun setDecimalInputFilter(editText: EditText, decimals: Int) {
    editText.filters = arrayOf(DecimalDigitsInputFilter(decimals))
}

/**
 * Shows the text with its e-mail addresses as links that open a mail.
 */
fun TextView.setEmailAwareText(text: String) {
    val spannable = SpannableString(text.fromHtmlWithVersionCheck())
    Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES)
    setText(spannable)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Shows the HTML text in the view, cut with an ellipsis to the lines its height holds once laid
 * out.
 */
fun trimTextBasedOnAvailableSpace(textView: TextView, text: String) {
    textView.text = text.fromHtmlWithVersionCheck()
    textView.ellipsize = TextUtils.TruncateAt.END
    textView.post {
        val lineHeight = textView.lineHeight
        val available = textView.height - textView.paddingTop - textView.paddingBottom
        if (lineHeight > 0 && available > 0) {
            textView.maxLines = maxOf(1, available / lineHeight)
        }
    }
}
