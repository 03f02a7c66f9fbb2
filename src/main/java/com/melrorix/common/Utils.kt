/*
 * Shared helpers: structural comparison of Gson objects, badge lookup over ToolTagModel lists, a
 * data-binding adapter for template rows, theme colour lookups, favourites filtering and
 * "yyyy-MM-dd HH:mm:ss" date strings. The three tag checks all measure an item's age as the
 * current UTC epoch millis from getCurrentUTCTime minus its savedOn, and they share one rule for
 * choosing the tag. The object holds no mutable state, only the tag constant and a fixed list of
 * names.
 */
package com.melrorix.common

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.melrorix.core.R
import com.melrorix.model.nccn.template_details.GenericTemplateItem
import com.melrorix.model.tags.ToolTagModel
import com.melrorix.vo.FavouritesVo

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

object Utils {

    /**
     * Tag value that outranks every other tag type; the tag checks return 0 when no item
     * qualifies.
     */
    const val TAG_TYPE_NEW = 1

    /**
     * Compares key by key: sizes must match and every key of the first must exist in the second,
     * so both hold the same keys. Primitives compare by string form, so 1 and "1" count as equal.
     * Nested objects recurse, and arrays or nulls fall back to equals.
     */
    fun areJsonObjectsEqual(json1: JsonObject, json2: JsonObject): Boolean {
        val gson = Gson()
        val element1 = gson.fromJson(json1, JsonElement::class.java)
        val element2 = gson.fromJson(json2, JsonElement::class.java)

        // Only JSON objects are compared
        if (element1.isJsonObject && element2.isJsonObject) {
            val obj1 = element1.asJsonObject
            val obj2 = element2.asJsonObject

            // Check if both JsonObjects have the same number of properties
            if (obj1.size() != obj2.size()) return false

            return obj1.entrySet().all { (key, value) ->
                val otherValue = obj2[key]
                // Check if both values are primitive and equal or
                // both are objects and recursively call for comparison
                when {
                    // A key that is missing from the second object makes the whole comparison
                    // false.
                    otherValue == null -> false
                    value.isJsonPrimitive && otherValue.isJsonPrimitive -> value.asString == otherValue.asString
                    value.isJsonObject && otherValue.isJsonObject ->
                        areJsonObjectsEqual(value.asJsonObject, otherValue.asJsonObject)
                    else -> value == otherValue
                }
            }
        }
        return false
    }

    /**
     * Only items with the given buttonType that are not child tools count. Age in days is
     * truncated, so an item saved 2.5 days ago with days = 2 is 2 days old and still tagged. The
     * result is 1 if any qualifying item has tag 1, otherwise the first qualifying item's tagType,
     * otherwise 0.
     */
    fun checkForTagHomeItem(buttonType: Int, items: ArrayList<ToolTagModel?>): Int {
        val currentTime = getCurrentUTCTime()
        var tagType = 0

        for (item in items) {
            if (item != null && item.buttonType == buttonType) {
                val timeDiffInMillis = currentTime - item.savedOn.toLong()
                // A savedOn later than now gives a negative difference, and the item is skipped.
                if (timeDiffInMillis >= 0) {
                    val tagDays = item.days
                    val timeDiffInDays: Long = TimeUnit.MILLISECONDS.toDays(timeDiffInMillis)
                    // Tagged within specified days
                    if (timeDiffInDays in 0..tagDays && !item.isChildTool) {
                        // A TAG_TYPE_NEW item takes precedence over other tag types
                        if (item.tagType == TAG_TYPE_NEW) {
                            tagType = TAG_TYPE_NEW
                        } else if (tagType == 0) {
                            tagType = item.tagType
                        }
                    }
                }
            }
        }
        return tagType
    }

    /**
     * Same age and precedence rule as the home check, but items match on toolId equal to id parsed
     * as an Int and on an exact name. Child tools are not excluded here. A non-numeric id makes
     * toInt throw NumberFormatException.
     */
    fun checkForTagToolItem(
        id: String,
        toolName: String,
        items: ArrayList<ToolTagModel?>
    ): Int {
        val currentTime: Long = getCurrentUTCTime()
        var tagType = 0
        for (item: ToolTagModel? in items) {
            if (item != null && item.toolId == id.toInt() && item.name == toolName) {
                val timeDiffInMillis = currentTime - item.savedOn.toLong()
                if (timeDiffInMillis >= 0) {
                    val tagDays = item.days
                    val timeDiffInDays: Long = TimeUnit.MILLISECONDS.toDays(timeDiffInMillis)
                    // Tagged within specified days
                    if (timeDiffInDays in 0..tagDays) {
                        // A TAG_TYPE_NEW item takes precedence over other tag types
                        if (item.tagType == TAG_TYPE_NEW) {
                            tagType = TAG_TYPE_NEW
                        } else if (tagType == 0) {
                            tagType = item.tagType
                        }
                    }
                }
            }
        }
        return tagType
    }

    /**
     * Names match case-insensitively under Locale.ROOT. For a null item the left side is null
     * while the lowercased toolName is not, so a null item never matches and the later !! never
     * meets null.
     */
    fun checkTagForToolName(toolName: String, items: ArrayList<ToolTagModel?>): Int {
        val currentTime: Long = getCurrentUTCTime()
        var tagType = 0
        for (item in items) {
            if (item?.name?.lowercase(Locale.ROOT) == toolName.lowercase(Locale.ROOT)) {
                val timeDiffInMillis = currentTime - item!!.savedOn.toLong()
                if (timeDiffInMillis >= 0) {
                    val tagDays = item.days
                    val timeDiffInDays: Long = TimeUnit.MILLISECONDS.toDays(timeDiffInMillis)
                    // Tagged within specified days
                    if (timeDiffInDays in 0..tagDays) {
                        // A TAG_TYPE_NEW item takes precedence over other tag types
                        if (item.tagType == TAG_TYPE_NEW) {
                            tagType = TAG_TYPE_NEW
                        } else if (tagType == 0) {
                            tagType = item.tagType
                        }
                    }
                }
            }
        }
        return tagType
    }

    /** <p>to get the current time in UTC as epoch milliseconds</p>
     *  uses @see Instant on API 26 and above,
     *  otherwise an instance of calendar in UTC timezone*/
    fun getCurrentUTCTime(): Long {
        // Epoch milliseconds do not depend on the time zone, so both branches yield the same kind
        // of value.
        val currentTime: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant.now().toEpochMilli()
        } else {
            val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utcCalendar.getTimeInMillis()
        }
        return currentTime;
    }

    /**
     * Level "3" titles get a leading tab. Levels "1" and "2" get the themed background and text
     * colour. Every other level, including "3", gets a 30-pixel left margin instead.
     */
    @BindingAdapter("formatNCCNTemplateContentTV")
    @JvmStatic
    fun AppCompatTextView.formatNCCNTemplateContentTV(genericTemplateItem: GenericTemplateItem) {
        text = if (genericTemplateItem.arrayLevel == "3") {
            "\t${genericTemplateItem.title}"
        } else {
            genericTemplateItem.title
        }
        if (genericTemplateItem.arrayLevel == "1" || genericTemplateItem.arrayLevel == "2") {
            setBackgroundColor(
                getColorBasedOnTheme(
                    R.attr.themed_light_search_background,
                    context
                )
            )
            setTextColor(getColorBasedOnTheme(R.attr.themeTextColor, context))
        } else {
            // The cast throws if the parent's layout params are not MarginLayoutParams. Calling
            // setLayoutParams makes the changed margin take effect.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 30
            setLayoutParams(layoutParams)
        }

    }

    /**
     * Logs each key and value at error level under the tag "IReferrer". A null bundle goes to
     * standard output instead.
     */
    fun printBundle(bundle: Bundle?) {
        if (bundle != null) {
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                Log.e("IReferrer", "$key: ${value?.toString()}")
            }
        } else {
            println("Bundle is null")
        }
    }

    /**
     * Names are matched exactly and case-sensitively by filterHaemFavItemsOnly.
     */
    val haemRestrictedItems: List<String> = listOf(
        "RECIST (Response Evaluation Criteria in Solid Tumors) v1.1",
        "PSA Doubling Time",
        "Karnofsky Performance Score",
        "Ideal Body Weight and Adjusted Body Weight",
        "Risk Stratisfication for Advanced Germ Cell Tumours",
        "MSKCC risk score for metastatic renal cell carcinoma",
        "Manchester Score for Small-Cell Lung Cancer",
        "Lung Immuno-oncology Prognostic Score (LIPS-3)",
        "IMDC Score for Advanced Renal Cell Carcinoma",
        "Breast Cancer",
        "Colon Cancer",
        "GIST",
        "Lung Cancer",
        "Advanced Breast Cancer Tool"
    )

    /**
     * Keeps favourites whose s_CalculatorName is non-empty and not in haemRestrictedItems. A name
     * differing only in case or spacing is kept.
     */
    fun filterHaemFavItemsOnly(allFavItems: ArrayList<FavouritesVo>): List<FavouritesVo> {
        return allFavItems.filter { fav ->
            !haemRestrictedItems.contains(fav.s_CalculatorName) && fav.s_CalculatorName.isNotEmpty()
        }
    }

    /**
     * With resolveRefs set to true, references are followed down to the final value, so data holds
     * the colour int. An attribute missing from the theme leaves data at TypedValue's default of
     * 0.
     */
    fun getColorBasedOnTheme(attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * The device's current date and time in its own time zone, as "yyyy-MM-dd HH:mm:ss" (the form
     * compareDateTimeStrings reads).
     */
    fun getCurrentLocalizedDateTime(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())

    /**
     * Whole days from a "yyyy-MM-dd HH:mm:ss" date to now, for example 12 for a date twelve days
     * ago. An empty or unreadable date gives 0.
     */
    fun calculateDaysDifferenceFromToday(dateTime: String?): Int {
        if (dateTime.isNullOrBlank()) return 0
        val date = try {
            // A new formatter is built per call because SimpleDateFormat instances are not safe to
            // share across threads. The parse reads in the device's default time zone and ignores
            // any text after the seconds.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime.trim())
        } catch (e: ParseException) {
            null
        } ?: return 0
        // Truncation toward zero means 36 hours ago gives 1. A date 36 hours ahead gives -1, so
        // future dates yield negative counts.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time).toInt()
    }

    /**
     * Returns a negative, zero or positive value as the first date is earlier than, equal to or
     * later than the second. Unreadable input throws ParseException, and the Date() fallback
     * substitutes the current moment. This formatter uses the default locale.
     */
    @Throws(ParseException::class)
    fun compareDateTimeStrings(dateTime1: String, dateTime2: String): Int {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val parsedDate1 = dateFormat.parse(dateTime1) ?: Date()
        val parsedDate2 = dateFormat.parse(dateTime2) ?: Date()
        return parsedDate1.compareTo(parsedDate2)
    }

    /**
     * When the attribute points at a colour resource, getResourceId returns that resource id, so
     * the hex is of the id. Otherwise it falls back to the resolved data. The output is lowercase
     * without '#' or leading zeros, for example 0xFF112233 gives "ff112233". Calling recycle
     * returns the TypedArray for reuse.
     */
    fun getColorAsStringFromTheme(attr: Int, context: Context): String {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attr, typedValue, true)
        val colorTypedArray = context.obtainStyledAttributes(intArrayOf(attr))
        val color = colorTypedArray.getResourceId(0, typedValue.data)
        colorTypedArray.recycle()
        return Integer.toHexString(color)
    }

}
