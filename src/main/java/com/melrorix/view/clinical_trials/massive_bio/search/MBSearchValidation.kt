/*
 * Keeps the user's search selection, a cancer type plus a country, state and city, as mutable
 * fields where -1 or an empty string means nothing is chosen. Setters update the fields and return
 * what changed, validateInput judges whether the selection is enough to search, and
 * generateApiRequest turns it into a JSON object.
 */
package com.melrorix.view.clinical_trials.massive_bio.search

import android.content.Context
import com.google.gson.JsonObject
import com.melrorix.vo.User

class MBSearchValidation(private val context: Context) {

    // Tumor Type
    private var cancerTypeId = ""
    private var cancerTypeName = ""

    // Country
    private var countryId = -1
    private var countryName = ""

    // State
    private var stateId = -1
    private var stateName = ""

    // City
    private var cityId = -1
    private var cityName = ""

    /**
     * True when a cancer type has both id and name, or else when a country has a real id and a
     * name; with no cancer type but countryId 5 and a name it gives true, while a state or city
     * alone never counts.
     */
    fun validateInput(): Boolean {
        return if (cancerTypeId.isNotEmpty() && cancerTypeName.isNotEmpty()) {
            true
        } else countryId != -1 && countryName.isNotEmpty()
    }

    fun validateCancerType(selectedCancerTypeId: String, selectedCancerTypeName: String): Boolean {
        this.cancerTypeId = selectedCancerTypeId
        this.cancerTypeName = selectedCancerTypeName
        return validateInput()
    }

    @Suppress("unused")
    fun validateLocation(selectedCancerTypeId: String, selectedCancerTypeName: String): Boolean {
        this.cancerTypeId = selectedCancerTypeId
        this.cancerTypeName = selectedCancerTypeName
        return validateInput()
    }

    fun resetSelection() {
        cancerTypeId = ""
        cancerTypeName = ""
        countryId = -1
        countryName = ""
        stateId = -1
        stateName = ""
        cityId = -1
        cityName = ""
    }

    /**
     * Type codes are 1 for country, 2 for state and 3 for city; any other code gives -1 here and
     * "" in getSelectedName.
     */
    fun getSelectedId(type: Int): Int {
        return when (type) {
            1 -> countryId
            2 -> stateId
            3 -> cityId
            else -> -1
        }
    }

    fun getSelectedName(type: Int): String {
        return when (type) {
            1 -> countryName
            2 -> stateName
            3 -> cityName
            else -> ""
        }
    }

    /**
     * Only chosen parts are added, the cancer type goes by name under tumor_type, and
     * user_object_id is always added.
     */
    fun generateApiRequest(): JsonObject {
        return JsonObject().apply {
            if (cancerTypeId.isNotEmpty() && cancerTypeName.isNotEmpty()) addProperty("tumor_type", cancerTypeName)
            if (countryId != -1) addProperty("country_id", countryId)
            if (stateId != -1) addProperty("state_id", stateId)
            if (cityId != -1) addProperty("city_id", cityId)
            addProperty("user_object_id", User.getUserId(context))
        }
    }

    fun setSelectedLocationIdAndName(
        type: Int,
        selectedId: Int,
        selectedName: String
    ): Triple<String?, Pair<String, Boolean>?, Pair<String, Boolean>?> {
        // Returns new values for the country, state and city LiveData, with null for a level left
        // unchanged; picking the id already held returns all nulls and clears nothing.
        return when (type) {
            1 -> {
                if (countryId == selectedId) Triple(null, null, null)
                else {
                    // A new country clears state and city; id 7 returns (name, ("", true), ("",
                    // false)), while id -1 gives a false state flag.
                    countryId = selectedId
                    countryName = selectedName
                    stateId = -1
                    stateName = ""
                    cityId = -1
                    cityName = ""
                    return Triple(selectedName, Pair("", selectedId != -1), Pair("", false))
                }
            }
            2 -> {
                if (stateId == selectedId) Triple(null, null, null)
                else {
                    // A new state clears the city, whose flag is true only when the state id is
                    // not -1.
                    stateId = selectedId
                    stateName = selectedName
                    cityId = -1
                    cityName = ""
                    Triple(null, Pair(selectedName, true), Pair("", selectedId != -1))
                }
            }
            3 -> {
                if (cityId == selectedId) Triple(null, null, null)
                else {
                    cityId = selectedId
                    cityName = selectedName
                    Triple(null, null, Pair(selectedName, true))
                }
            }
            else -> Triple(null, null, null)
        }
    }
}
