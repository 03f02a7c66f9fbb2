/*
 * Gathers stateless top-level helpers, most of them extension functions, used across the app:
 * string and number conversions, date parsing and formatting, view tweaks, dialogs, browser
 * launching, and building text for SQL and analytics. The functions hold no state of their own.
 * The few that read shared data get it from User, from the default SharedPreferences or from the
 * WebView CookieManager. Most stand alone; showExternalLinkWarningDialog hands off to
 * openLinkInChromeCustomTab only after the user confirms.
 */
package com.melrorix.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrorix.common.OnSingleClickListener
import com.melrorix.core.R
import com.melrorix.model.tags.ToolTagModel
import com.melrorix.vo.User

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * The size check comes first so that other[i] can never go out of range; elements are then
 * compared pairwise with ==, so order matters.
 */
infix fun List<*>.deepEquals(other: List<*>): Boolean {
    if (size != other.size) return false
    return mapIndexed { i, o -> o == other[i] }.all { it }
}

/**
 * A string of 89 characters or fewer comes back unchanged; longer strings are cut to their first
 * 89 characters, so a 120-character value yields 89.
 */
fun String.getAnalyticsString(): String =
        if (this?.length !== null && this.length <= 89 || this?.length !== null && this.length < 90) this
        else this.substring(0, 89)

/**
 * An empty map is returned when the user has no speciality ids. Otherwise the primary id is moved
 * to index 0 and each id gets a key such as "specialities[0]". For ids [a, b, c] with primary c,
 * the result is specialities[0]=c, specialities[1]=a, specialities[2]=b.
 */
fun Context.getSpecialities(): Map<String, String>? {
    val specialities = HashMap<String, String>()

    val cancerSpecialityMutableList = mutableListOf<String>()
    User.getCancerSpecialityListObjctId(this)?.let { cancerSpecialityMutableList.addAll(it) }
    if (cancerSpecialityMutableList.isEmpty()) {
        return specialities
    }

    //Move the primary item to the first index
    val primaryCancerSpeciality = User.getCancerSpecialistPrimaryItemObjectId(this)
    primaryCancerSpeciality?.let {
        // remove drops only the first match. If the primary id is not in the list, the add below
        // still puts it at the front, so the map gains one entry.
        cancerSpecialityMutableList.remove(it)
        cancerSpecialityMutableList.add(0, it)
    }

    for (i in 0 until cancerSpecialityMutableList.size) {
        specialities["specialities[$i]"] = cancerSpecialityMutableList[i]
    }
    return specialities
}

/**
 * Empty input gives "". Text that parses is reformatted as day, short month and year. Text that
 * fails to parse is returned as it came in.
 */
fun String.prettyDateFromParseFormat(): String {
    var formattedDate = ""
    if (this?.length !== null && this.length > 0) {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault()).parse(this)
            formattedDate = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(date ?: return "")
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the unparsed value
            formattedDate = this
        }
    }

    return formattedDate
}

/**
 * Returns null for empty input or text that does not match the ISO-like pattern with a 24-hour
 * clock.
 */
fun String.formatToParseDate(): Date? {
    var formattedDate: Date? = null
    if (this?.length !== null && this.length > 0) {
        try {
            formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return formattedDate
}

/**
 * Splits wherever whitespace follows . ! ? : or ;, capitalizes the first letter of each piece and
 * rejoins with one space. Runs of whitespace therefore collapse, so "hi.  there" becomes "Hi.
 * There".
 */
fun String.capitalizeSentences(): String =
        this.split("(?<=[.!?:;])\\s+".toRegex()).map {
            it.capitalize()
        }.joinToString(" ")

fun Button.enableWithBackgroundColor(context: Context, isEnabled: Boolean) {
    when (isEnabled) {
        true -> {
            this.isEnabled = true
            this.setBackgroundColor(context.getColorFromAttribute(R.attr.mainButtonColor))
        }
        false -> {
            this.setBackgroundColor(context.getColorFromAttribute(R.attr.disabledBtnColor))
            this.isEnabled = false
        }
    }
}


/**
 * Resolves the theme attribute through references and returns the raw data word, which is the
 * color when the attribute holds a color value.
 */
fun Context.getColorFromAttribute(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

/**
 * Returns a value from 0 up to, but not including, the receiver. Kotlin's Random.nextInt throws
 * IllegalArgumentException when the receiver is zero or negative.
 */
fun Int.getRandomNumberWithinRange(): Int {
    return Random.nextInt(this)
}

fun View.setOnSingleClickListener(block: () -> Unit) {
    this.setOnClickListener(OnSingleClickListener(block))
}

fun Boolean.toInt() = if (this) 1 else 0

/**
 * The receiver is used as the preference key. A missing key yields a new empty list; otherwise the
 * stored JSON is decoded by Gson into tag models.
 */
fun String.getTagsFromSP(context: Context): ArrayList<ToolTagModel> {
    val pref = PreferenceManager.getDefaultSharedPreferences(context)
    val gson = Gson()
    val tags: ArrayList<ToolTagModel>
    val json = pref?.getString(this, null)
            ?: return ArrayList()
    val type = object : TypeToken<ArrayList<ToolTagModel?>?>() {}.type
    tags = gson.fromJson(json, type)
    return tags
}


fun Context.hideKeyboard(view: View) {
    val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)

    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}


/*
* * Increase hit area
* */
fun View.increaseHitArea(dp: Float) {
    // The dp amount is converted with the system display metrics, so at density 2 a value of 8
    // adds 16 px on each side.
    val parentView = parent as View
    val py = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
    // Posting to the parent delays the work until after layout, when getHitRect reports real
    // bounds. A parent holds a single TouchDelegate, so calling this for a second child of the
    // same parent replaces the first.
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.top -= py
        rect.left -= py
        rect.bottom += py
        rect.right += py
        parentView.touchDelegate = TouchDelegate(rect, this);
    }
}

fun Context.showCustomAlertDialog(contentText: String, linkClickListener: CommonUtills.customAlertLinkClickListener) {
    val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
    val inflater = LayoutInflater.from(this)
    val dialogView: View = inflater.inflate(R.layout.dialog_with_link, null)
    builder.setView(dialogView)
    val contentTV: TextView = dialogView.findViewById(R.id.tvDialogWithLink)

    val transform = Linkify.TransformFilter { _, url ->
        url.replace("#", "%23") // replacement string for the URL
    }
    Linkify.addLinks(contentTV, Patterns.WEB_URL, "https://", null, transform)
    val spannable: Spannable = SpannableString(contentText)
    val m: Matcher = Patterns.WEB_URL.matcher(spannable)
    // Each URL found in the content gets a span that passes the matched text to the listener
    // instead of opening it directly.
    while (m.find()) {
        val start: Int = m.start()
        val end: Int = m.end()
        val uri: String = spannable.subSequence(start, end).toString()

        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                linkClickListener.onCustomAlertLinkClicked(uri)
            }

        }
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    contentTV.text = spannable
    // LinkMovementMethod is what lets taps reach the ClickableSpans; without it the links render
    // but do nothing.
    contentTV.movementMethod = LinkMovementMethod.getInstance()
    val dialog = builder.create()
    val win = dialog.window
    if (win != null) {
        val winlp = win.attributes
        winlp.gravity = Gravity.BOTTOM // Put dialog at the bottom of the screen
        win.attributes = winlp
    }
    dialog.show()

    val closeButton = dialogView.findViewById<TextView>(R.id.tvClose)
    closeButton.setOnClickListener { dialog?.dismiss() }

}

fun Context.openLinkInChromeCustomTab(url: String) {
    // Builds a default Custom Tabs intent and opens the parsed URL in it.
    CustomTabsIntent.Builder()
            .build()
            .apply {
                launchUrl(this@openLinkInChromeCustomTab, Uri.parse(url))
            }
}

fun EditText.setCommaInputFilter() {
    // Assigning the array replaces any filters set earlier, such as a length limit. Inserted text
    // containing commas is rewritten with dots, so "3,5" becomes "3.5"; returning null keeps the
    // input as typed.
    filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->

                if (source?.toString()?.contains(",") == true)
                    return@InputFilter source.toString().replace(",", ".");
                return@InputFilter null;
            }
    )
}

/**
 * Any text that is not a valid number yields 0f rather than throwing.
 */
fun String.safelyParseFloat(): Float {
    return try {
        toFloat()
    } catch (ex: NumberFormatException) {
        0f
    }
}

fun String.safelyParseDouble(): Double {
    return try {
        toDouble()
    } catch (ex: NumberFormatException) {
        0.0
    }
}

/**
 * 2.346 with place 2 becomes 234.6, rounds to 235, and returns 2.35. roundToInt rounds ties up,
 * clamps to the Int range and throws on NaN.
 */
fun Double.roundOffToDecimalPlace(place: Int): Double {
    val multiplyValue = 10.0.pow(place)
    val roundedOffValue = (this * multiplyValue).roundToInt() / multiplyValue
    return roundedOffValue
}

fun Context.openChromeForAustralia(url: String) {
    // All session and persistent WebView cookies are cleared before the browser is launched.
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.removeSessionCookies(null)
    cookieManager.removeAllCookies(null)

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    // Restricting the intent to the Chrome package makes startActivity throw when Chrome is
    // missing, which triggers the unrestricted retry. If no app can open the URL at all, nothing
    // happens.
    intent.setPackage("com.android.chrome")
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // Chrome browser presumably not installed so open the URL with any browser instead
        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(newIntent)
        }catch (ex:ActivityNotFoundException){
        }
    }
}

fun Context.showExternalLinkWarningDialog(url: String) {
    // The dialog cannot be dismissed by tapping outside it. The link opens only through the
    // positive button.
    android.app.AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.internet_access_notification)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                openLinkInChromeCustomTab(url)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)
            .create()
            .show()
}

/**
 * Quotes each value and separates them with commas, so ["a", "O'Neil"] gives 'a','O''Neil'. An
 * empty list gives an empty string.
 */
fun List<String>.getStatementForINClause(): String {
    val builder = StringBuffer()
    this.forEachIndexed { index, s ->
        // Escape single quotes so a value cannot break out of its SQL literal
        val escaped = s.replace("'", "''")
        if (index == (size - 1)) {
            builder.append("'$escaped'")
        } else {
            builder.append("'$escaped',")
        }
    }
    return builder.toString()
}

/**
 * Keeps at most the first five characters of each entry, so ["Breast", "Lung"] gives "Breas,Lung".
 */
fun List<String>.truncateCancerSpecialities(): String {
    val builder = StringBuffer()
    this.forEachIndexed { index, s ->
        val truncatedString = if (s.length >= 5) s.substring(0, 5) else s
        if (index == (size - 1)) {
            builder.append(truncatedString)
        } else {
            builder.append("$truncatedString,")
        }
    }
    return builder.toString()
}

/**
 * A null typeface with BOLD selects the default font family in bold.
 */
fun setTextViewsBold(vararg textViews: TextView){
    textViews.forEach { textView ->
        textView.setTypeface(null,Typeface.BOLD)
    }
}

//Return the value of type List<T> if all items in the list are T
inline fun <reified T> List<*>.checkItemsAre(): List<T>? {
    // The cast is unchecked, but the all check makes it hold. An empty list passes and is returned
    // as is. A null element passes only when T is nullable.
    return if (all { it is T }) this as List<T> else null
}
