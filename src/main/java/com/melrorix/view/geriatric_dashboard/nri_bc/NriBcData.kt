/*
 * Describes one row of the calculator form and its selectable units. Both classes are Serializable
 * so they can be put in a Bundle or Intent. inputValue, validInput and isSelected are var so the
 * screen can update rows in place.
 */
package com.melrorix.view.geriatric_dashboard.nri_bc

import java.io.Serializable

data class NriBcData(
        val title: String = "",
        val description: String = "",
        var inputValue: String = "",
        val inputValueType: InputValueType = InputValueType.STRING,
        val inputMandatory: Boolean = false,
        val divider: Boolean = false,
        var validInput: Boolean = false,
        val isUnitSelectionRequired: Boolean = true,
        val unitList: ArrayList<NRIUnitList> = ArrayList(),
        val analyticsKey: String = "",

):Serializable{

        class NRIUnitList(
            val name: String = "",
            var isSelected: Boolean = false
        ):Serializable

        enum class InputValueType {
                INT,
                DOUBLE,
                STRING
        }
}
