/*
 * Shows a breast-cancer prediction table for 5, 10 and 15 years after surgery, built from figures
 * held by the host BreastCancerV2ResultActivity. onCreateView copies the per-year arrays and the
 * result object from the activity and formats every fixed cell as a whole-number string. It then
 * hides rows for treatments not selected and draws the first horizon. Each horizon button redraws
 * the same views through one of the three show*Results methods, which set the year flags, fill the
 * cells and rebuild the summary. They then read the cell texts back and push them to the activity,
 * and the chosen horizon goes to the shared view model. When hormone therapy was already received,
 * the surgery and hormone cells and the mortality figure come from the result's y10y15 map instead
 * of the arrays.
 */
package com.melrorix.view.breast_cancer.result

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melrorix.common.Utils
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentBreastCanResult1Binding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.predict.BCPResult1Vo
import kotlin.math.absoluteValue

/**
 * All figures are computed once in onCreateView, and the click listeners capture them, so a new
 * result needs a new view.
 */
class BreastCanResult1Fragment : Fragment() {

    /**
     * After any show*Results call exactly one flag is true. updateSummaryText reads them to pick
     * the year it prints, falling back to 0 if none is set.
     */
    private var selected5Year = false
    private var selected10Year = false
    private var selected15Year = false

    private val sharedViewModel: SharedViewModel by activityViewModels()
    lateinit var binding: FragmentBreastCanResult1Binding
    var TAG = "BCP_result"
    /**
     * Copied from the host activity in onCreateView. Indices 0 and 1 feed the surgery-only and
     * hormone cells through the get*Text helpers, and indices 2 to 4 feed the other rows. Reading
     * one before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var y05Values: DoubleArray
    lateinit var y10Values: DoubleArray
    lateinit var y15Values: DoubleArray
    /**
     * Read only at indices 4, 9 and 14, which is the horizon minus one. Each entry is multiplied
     * by 100 and subtracted from 100.
     */
    lateinit var mCumOthValues: DoubleArray
    /**
     * Kept so updateButtonHighlights can resolve the selected button's text color.
     */
    lateinit var appContext: Context


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment must be attached, and the host must be BreastCancerV2ResultActivity, since
        // its arrays and result are read directly below.
        appContext = activity!!.applicationContext

        // Values calculated by the result activity
        val breastCancerV2ResultActivity =
            activity as BreastCancerV2ResultActivity?
        y05Values = breastCancerV2ResultActivity!!.y05
        y10Values = breastCancerV2ResultActivity.y10
        y15Values = breastCancerV2ResultActivity.y15
        mCumOthValues = breastCancerV2ResultActivity.m_cum_oth
        val result = breastCancerV2ResultActivity.result1
        val treatmentsAlreadyReceived = result.treatments
        // The match against "yes" ignores case. A missing key yields null, and Kotlin's nullable
        // equals treats null as unequal, so the flag is then false.
        val isTreatmentAlreadyReceived = treatmentsAlreadyReceived[getString(R.string.bcp_already_received_ht)]
            .equals("yes", true)
        // May be null; it is only used in the chemotherapy row's visibility check below.
        val chemotherapy =   result.treatments[getString(R.string.bcp_fb_Chemotherapy)]

        /// FIVE YEAR
        val mCumOth5 = 100.0 - mCumOthValues.get(4) * 100
        // Single-column cells take the absolute value before rounding, so -4.6 becomes "5". The
        // cumulative cells add indices from 0 upward without it: y05 = [80, 5, 3, 2, 1] gives
        // "88", "90" and "91". The six strings are passed by position. The three absolute values
        // land in the chemotherapy, trastuzumab and bisphosphonates AB cells, and the three sums
        // in the matching OS cells, whatever their names say.
        val bcpSurgeryOnly85osDoubleValue = "%.0f".format(
            y05Values[2].absoluteValue
        )
        val bcpChemotherapy90osDouble = "%.0f".format(
            y05Values[3].absoluteValue
        )

        val bcpTrastuzumab95osDouble = "%.0f".format(
            y05Values[4].absoluteValue
        )
        val bcp95abHormonDouble = "%.0f".format(
            y05Values[0] + y05Values[1] + y05Values[2]
        )
        val bcp95abChemotherapyDouble = "%.0f".format(
            y05Values[0] + y05Values[1] + y05Values[2] + y05Values[3]
        )

        val bcpTrastuzumab95abDouble = "%.0f".format(
            y05Values[0] + y05Values[1] + y05Values[2] + y05Values[3] + y05Values[4]
        )


        // TEN YEAR

        val mCumOth10 = 100.0 - mCumOthValues.get(9) * 100
        val bcpSurgeryOnly10osDouble = "%.0f".format(
            y10Values[2].absoluteValue
        )
        val bcpChemotherapy10osDouble = "%.0f".format(
            y10Values[3].absoluteValue
        )
        val bcpTrastuzumab10osDouble = "%.0f".format(
            y10Values[4].absoluteValue
        )
        val bcp95ab10HormonDouble = "%.0f".format(
            y10Values[0] + y10Values[1] + y10Values[2]
        )
        val bcp95ab10ChemotherapyDouble = "%.0f".format(
            y10Values[0] + y10Values[1] + y10Values[2] + y10Values[3]
        )

        val bcpTrastuzumab10abDouble = "%.0f".format(
            y10Values[0] + y10Values[1] + y10Values[2] + y10Values[3] + y10Values[4]
        )

// 15 year
        val mCumOth15 = 100.0 - mCumOthValues.get(14) * 100

        val bcpSurgeryOnly15osDouble = "%.0f".format(
            y15Values[2].absoluteValue
        )
        val bcpChemotherapy15osDouble = "%.0f".format(
            y15Values[3].absoluteValue
        )
        val bcpTrastuzumab15osDouble = "%.0f".format(
            y15Values[4].absoluteValue
        )
        val bcp15abHormonDouble = "%.0f".format(
            y15Values[0] + y15Values[1] + y15Values[2]
        )
        val bcp15abChemotherapyDouble = "%.0f".format(
            y15Values[0] + y15Values[1] + y15Values[2] + y15Values[3]
        )
        val bcpTrastuzumab15abDouble = "%.0f".format(
            y15Values[0] + y15Values[1] + y15Values[2] + y15Values[3] + y15Values[4]
        )

        // Inflated only after the numbers are ready; every visibility and text change below goes
        // through this binding.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_breast_can_result1,
            container,
            false
        )

        // LAYOUT
        if(!treatmentsAlreadyReceived[getString(R.string.bcp_fb_Hormone_therapy)]
            .equals("Yes",true)) {
            binding.bcpLlHormoneTherapy.visibility = View.GONE
        }
        // The empty branch keeps the row. The row is hidden when treatment was already received,
        // or when chemotherapy is anything other than "3rd Gen" or "2nd Gen" (ignoring case),
        // including a missing entry.
        if(!isTreatmentAlreadyReceived &&
            (chemotherapy.equals("3rd Gen",true)
                    || chemotherapy.equals("2nd Gen",true))) {

        }
        else
            binding.bcpLlChemotherapy.visibility = View.GONE
        // Hidden in already-received mode, or unless the trastuzumab entry is "Yes".
        if(isTreatmentAlreadyReceived ||
            !treatmentsAlreadyReceived[getString(R.string.bcp_fb_Trastuzumab)]
            .equals("Yes",true)) {
            binding.bcpLlTrastuzumab.visibility = View.GONE
        }
        // Same rule as trastuzumab, but the key is the literal "Bisphosphonates" rather than a
        // string resource.
        if(isTreatmentAlreadyReceived ||
            !treatmentsAlreadyReceived["Bisphosphonates"]
            .equals("Yes",true)) {
            binding.bcpLlBisphosphonates.visibility = View.GONE
        }

        // layout for already received treatment
        if(isTreatmentAlreadyReceived)
        {
            binding.bcpTv0.text = getString(R.string.bcp_label_treatment_already_received)
            binding.labelHormoneTherapy.text = getString(R.string.label_bcp_additional_5_yrs_ht)
            binding.bcpBtn05.visibility = View.INVISIBLE
            binding.bcpV05.visibility = View.INVISIBLE

            showTenYearResults(
                isTreatmentAlreadyReceived,
                result,
                bcpSurgeryOnly10osDouble,
                bcpChemotherapy10osDouble,
                bcpTrastuzumab10osDouble,
                bcp95ab10HormonDouble,
                bcp95ab10ChemotherapyDouble,
                bcpTrastuzumab10abDouble,
                mCumOth10
            )
            sendResultsToActivity()
            // From this fragment the first element is always 1; the second is the horizon now
            // shown.
            sharedViewModel.updateSelectedYear(Pair(1, 10))
        }
        else {
            // Otherwise the table opens on five years with the cumulative mortality from index 4.
            showFiveYearResults(
                isTreatmentAlreadyReceived,
                result,
                bcpSurgeryOnly85osDoubleValue,
                bcpChemotherapy90osDouble,
                bcpTrastuzumab95osDouble,
                bcp95abHormonDouble,
                bcp95abChemotherapyDouble,
                bcpTrastuzumab95abDouble,
                mCumOth5,
            )
            sharedViewModel.updateSelectedYear(Pair(1, 5))
        }
        // Setup click listeners
        binding.bcpBtn05.setOnClickListener({
            showFiveYearResults(
                isTreatmentAlreadyReceived,
                result,
                bcpSurgeryOnly85osDoubleValue,
                bcpChemotherapy90osDouble,
                bcpTrastuzumab95osDouble,
                bcp95abHormonDouble,
                bcp95abChemotherapyDouble,
                bcpTrastuzumab95abDouble,
                mCumOth5
            )
            sharedViewModel.updateSelectedYear(Pair(1, 5))
        })
        binding.bcpBtn10.setOnClickListener(
            {
                showTenYearResults(
                    isTreatmentAlreadyReceived,
                    result,
                    bcpSurgeryOnly10osDouble,
                    bcpChemotherapy10osDouble,
                    bcpTrastuzumab10osDouble,
                    bcp95ab10HormonDouble,
                    bcp95ab10ChemotherapyDouble,
                    bcpTrastuzumab10abDouble,
                    mCumOth10)
                sharedViewModel.updateSelectedYear(Pair(1, 10))
            }
        )
        binding.bcpBtn15.setOnClickListener({
            showFifteenYearResults(
                isTreatmentAlreadyReceived,
                result,
                bcpSurgeryOnly15osDouble,
                bcpChemotherapy15osDouble,
                bcpTrastuzumab15osDouble,
                mCumOth15,
                bcp15abHormonDouble,
                bcp15abChemotherapyDouble,
                bcpTrastuzumab15abDouble)
            sharedViewModel.updateSelectedYear(Pair(1, 15))
        })

        // Shows an informational dialog; the title has its colons removed before display.
        binding.bcpBtnIfNobodyDied.setOnClickListener {
            CommonUtills.showDialog(activity,activity!!.getString(R.string.bcp_if_nobody_died_text),0, this.context?.getString(R.string.bcp_if_nobody_died_title)?.replace(":", "") , getString(R.string.ok))
        }
        return binding.root
    }

    /**
     * Parameter names do not match the data: callers pass three absolute values, then three
     * cumulative sums, into the AB and OS cells in that order.
     */
    private fun showFiveYearResults(
        isTreatmentAlreadyReceived: Boolean,
        result: BCPResult1Vo,
        chemotherapyAb05: String,
        trastuzumabAb05: String,
        bisphosphonatesAb05: String,
        chemotherapyOs05: String,
        trastuzumabOs05: String,
        bisphosphonatesOs05: String,
        mCumOth5: Double

    ) {
        // The flags must be set before updateSummaryText runs, because it takes the year from
        // them.
        selected5Year = true
        selected10Year = false
        selected15Year = false

        updateButtonHighlights(
            binding.bcpBtn05,
            binding.bcpV05,
            binding.bcpBtn10,
            binding.bcpV10,
            binding.bcpBtn15,
            binding.bcpV15
        )

        // The surgery-only and hormone cells are computed here rather than passed in, so
        // already-received mode can switch them to values from the y10y15 map.
        val bcpAB = getSurgeryOnlyOsText(5, isTreatmentAlreadyReceived, result)
        val bcpHormon = getHormoneTherapyAbText(5, isTreatmentAlreadyReceived, result)
        binding.bcpTvSurgeryOnlyOs.text = bcpAB
        binding.bcpTvHormoneTherapyAb.text = bcpHormon
        binding.bcpTvChemotherapyAb.text = chemotherapyAb05
        binding.bcpTvTrastuzumabAb.text = trastuzumabAb05
        binding.bcpTvBisphosphonatesAb.text = bisphosphonatesAb05
        val bcpHormonOS = getHormoneTherapyOsText(5, isTreatmentAlreadyReceived, result)
        binding.bcpTvHormoneTherapyOs.text = bcpHormonOS
        binding.bcpTvChemotherapyOs.text = chemotherapyOs05
        binding.bcpTvTrastuzumabOs.text = trastuzumabOs05
        binding.bcpTvBisphosphonatesOs.text = bisphosphonatesOs05

        // The summary is built after the cells, and both send methods run last, because they read
        // the texts back from the views.
        val mCumOth = computeMortalityRate(5, isTreatmentAlreadyReceived, result, mCumOth5)
        updateSummaryText(mCumOth)
        sendResultsToActivity()
        sendTableTextToActivity()
    }

    /**
     * Mirrors showFiveYearResults with ten-year strings, highlighting the 10-year button and
     * dimming the other two.
     */
    private fun showTenYearResults(
        isTreatmentAlreadyReceived: Boolean,
        result: BCPResult1Vo,
        chemotherapyAb10: String,
        trastuzumabAb10: String,
        bisphosphonatesAb10: String,
        chemotherapyOs10: String,
        trastuzumabOs10: String,
        bisphosphonatesOs10: String,
        mCumOth10: Double
    ) {
        selected5Year = false
        selected10Year = true
        selected15Year = false
        updateButtonHighlights(
            binding.bcpBtn10,
            binding.bcpV10,
            binding.bcpBtn05,
            binding.bcpV05,
            binding.bcpBtn15,
            binding.bcpV15
        )

        val bcpAB = getSurgeryOnlyOsText(10, isTreatmentAlreadyReceived, result)
        val bcpHormon = getHormoneTherapyAbText(10, isTreatmentAlreadyReceived, result)
        binding.bcpTvSurgeryOnlyOs.text = bcpAB
        binding.bcpTvHormoneTherapyAb.text = bcpHormon
        binding.bcpTvChemotherapyAb.text = chemotherapyAb10
        binding.bcpTvTrastuzumabAb.text = trastuzumabAb10
        binding.bcpTvBisphosphonatesAb.text = bisphosphonatesAb10
        val bcpHormonOS = getHormoneTherapyOsText(10, isTreatmentAlreadyReceived, result)
        binding.bcpTvHormoneTherapyOs.text = bcpHormonOS
        binding.bcpTvChemotherapyOs.text = chemotherapyOs10
        binding.bcpTvTrastuzumabOs.text = trastuzumabOs10
        binding.bcpTvBisphosphonatesOs.text = bisphosphonatesOs10

        val mCumOth = computeMortalityRate(10, isTreatmentAlreadyReceived, result, mCumOth10)
        updateSummaryText(mCumOth)
        sendResultsToActivity()
        sendTableTextToActivity()
    }

    /**
     * With no treatment already received, returns the caller's value unchanged. Otherwise it
     * returns 100 minus the delay-mortality entry from result.y10y15. That uses the ten-year key
     * for both 5 and 10 and the fifteen-year key for any other year, so an entry of 12.0 gives
     * 88.0. The !! throws if the key is absent.
     */
    fun computeMortalityRate(
        year: Int,
        treatmentsAlreadyReceived: Boolean,
        result: BCPResult1Vo,
        mCumOth: Double
    ): Double {
        var mCumOthLocal = mCumOth
        if (treatmentsAlreadyReceived) {
            var mDelayOther = 0.0
            when (year) {
                5, 10 -> mDelayOther = result.y10y15.get(getString(R.string.bcp_y10_delay_mortality_other))!!
                else -> mDelayOther = result.y10y15.get(getString(R.string.bcp_y15_delay_mortality_other))!!
            }

            mCumOthLocal = 100.0 - mDelayOther
        }
        return mCumOthLocal
    }

    /**
     * Unlike the other two show methods, this one takes the mortality value sixth; its call site
     * passes arguments in this same order.
     */
    private fun showFifteenYearResults(
        isTreatmentAlreadyReceived: Boolean,
        result: BCPResult1Vo,
        chemotherapyAb15: String,
        trastuzumabAb15: String,
        bisphosphonatesAb15: String,
        mCumOth15: Double,
        chemotherapyOs15: String,
        trastuzumabOs15: String,
        bisphosphonatesOs15: String
    ) {
        selected5Year = false
        selected10Year = false
        selected15Year = true
        updateButtonHighlights(
            binding.bcpBtn15,
            binding.bcpV15,
            binding.bcpBtn10,
            binding.bcpV10,
            binding.bcpBtn05,
            binding.bcpV05
        )
        val bcpAB = getSurgeryOnlyOsText(15, isTreatmentAlreadyReceived, result)
        val bcpHormon = getHormoneTherapyAbText(15, isTreatmentAlreadyReceived, result)
        binding.bcpTvSurgeryOnlyOs.text = bcpAB
        binding.bcpTvHormoneTherapyAb.text = bcpHormon
        binding.bcpTvChemotherapyAb.text = chemotherapyAb15
        binding.bcpTvTrastuzumabAb.text = trastuzumabAb15
        binding.bcpTvBisphosphonatesAb.text = bisphosphonatesAb15
        val bcpHormonOS = getHormoneTherapyOsText(15, isTreatmentAlreadyReceived, result)
        binding.bcpTvHormoneTherapyOs.text = bcpHormonOS
        binding.bcpTvChemotherapyOs.text = chemotherapyOs15
        binding.bcpTvTrastuzumabOs.text = trastuzumabOs15
        binding.bcpTvBisphosphonatesOs.text = bisphosphonatesOs15
        val mCumOth = computeMortalityRate(15, isTreatmentAlreadyReceived, result, mCumOth15)
        updateSummaryText(mCumOth)
        sendResultsToActivity()
        sendTableTextToActivity()

    }
    /**
     * In already-received mode, 5 and 10 both read the ten-year survival key and any other year
     * reads the fifteen-year key. Otherwise index 0 of the matching array is used, and any year
     * besides 5 and 10 falls to y15Values. Both paths round with %.0f, for example 71.5 to "72".
     */
    fun getSurgeryOnlyOsText(
        year: Int,
        treatmentsAlreadyReceived: Boolean,
        result: BCPResult1Vo
    ): CharSequence {

        var value: Double = 0.0
        if (treatmentsAlreadyReceived) {
            val receivedValue = when (year) {
                5, 10 -> result.y10y15.get(getString(R.string.bcp_y10_already_received_survival))
                else -> result.y10y15.get(getString(R.string.bcp_y15_already_received_survival))
            }

            return ("%.0f".format(receivedValue))

        } else {
            when (year) {
                5 -> value = y05Values[0]
                10 -> value = y10Values[0]
                else -> value = y15Values[0]
            }
            return ("%.0f".format(value))
        }
    }

    /**
     * Same year mapping as getSurgeryOnlyOsText, but it reads the delay hormone-benefit key or
     * array index 1. The !! throws if the key is missing.
     */
    private fun getHormoneTherapyAbText(
        year: Int,
        treatmentsAlreadyReceived: Boolean,
        result: BCPResult1Vo
    ): CharSequence {
        var value: Double = 0.0
        if (treatmentsAlreadyReceived) {
            when (year) {
                5, 10 -> value = result.y10y15.get(getString(R.string.bcp_y10_delay_horm_benefit))!!
                else -> value = result.y10y15.get(getString(R.string.bcp_y15_delay_horm_benefit))!!
            }

            return ("%.0f".format(value))

        } else {
            when (year) {
                5 -> value = y05Values[1]
                10 -> value = y10Values[1]
                else -> value = y15Values[1]
            }
            return ("%.0f".format(value))
        }

    }

    /**
     * Adds the survival and hormone-benefit figures before rounding, so already-received 70.2 +
     * 4.4 gives "75" and, otherwise, y05 = [80, 5, ...] gives "85". This sum is the surgery-only
     * cell plus the hormone AB cell, apart from rounding.
     */
    private fun getHormoneTherapyOsText(
        year: Int,
        treatmentsAlreadyReceived: Boolean,
        result: BCPResult1Vo
    ): CharSequence {
        var value: Double = 0.0
        if (treatmentsAlreadyReceived) {
            when (year) {
                5, 10 -> value =
                    (result.y10y15.get(getString(R.string.bcp_y10_already_received_survival))!!
                            + result.y10y15.get(getString(R.string.bcp_y10_delay_horm_benefit))!!)
                else -> value =
                    (result.y10y15.get(getString(R.string.bcp_y15_already_received_survival))!!
                            + result.y10y15.get(getString(R.string.bcp_y15_delay_horm_benefit))!!)
            }

            return ("%.0f".format(value))

        } else {
            when (year) {
                5 -> value = y05Values[0] + y05Values[1]
                10 -> value = y10Values[0] + y10Values[1]
                else -> value = y15Values[0] + y15Values[1]
            }
            return ("%.0f".format(value))
        }
    }
    /**
     * forwardFiveYearClick hands every argument to onFiveYearSelected. That repeats the 5-year
     * listener on the given fragment: redraw at five years, then report Pair(1, 5). The View
     * argument is passed along but never read.
     */
    companion object {

        // Handle 5-year click
        private fun onFiveYearSelected(
            fragment: BreastCanResult1Fragment,
            treatmentsAlreadyReceived: Boolean,
            result: BCPResult1Vo,
            bcpSurgeryOnly85osDoubleValue: String,
            bcpChemotherapy90osDouble: String,
            bcpTrastuzumab95osDouble: String,
            bcp95abHormonDouble: String,
            bcp95abChemotherapyDouble: String,
            bcpTrastuzumab95abDouble: String,
            mCumOth5: Double,
            view: View
        ) {
            fragment.showFiveYearResults(
                treatmentsAlreadyReceived,
                result,
                bcpSurgeryOnly85osDoubleValue,
                bcpChemotherapy90osDouble,
                bcpTrastuzumab95osDouble,
                bcp95abHormonDouble,
                bcp95abChemotherapyDouble,
                bcpTrastuzumab95abDouble,
                mCumOth5,

            )
            fragment.sharedViewModel.updateSelectedYear(Pair(1, 5))
        }

        fun forwardFiveYearClick(
            fragment: BreastCanResult1Fragment,
            treatmentsAlreadyReceived: Boolean,
            result: BCPResult1Vo,
            bcpSurgeryOnly85osDoubleValue: String,
            bcpChemotherapy90osDoubleValue: String,
            bcpTrastuzumab95osDoubleValue: String,
            bcp95abHormonDouble: String,
            bcp95abChemotherapyDouble: String,
            bcpTrastuzumab95abDouble: String,
            mCumOth5: Double,
            it: View
        ) {
            onFiveYearSelected(
                fragment,
                treatmentsAlreadyReceived,
                result,
                bcpSurgeryOnly85osDoubleValue,
                bcpChemotherapy90osDoubleValue,
                bcpTrastuzumab95osDoubleValue,
                bcp95abHormonDouble,
                bcp95abChemotherapyDouble,
                bcpTrastuzumab95abDouble,
                mCumOth5,
                it
            )

        }
    }
    // End clicklistener

    private fun updateButtonHighlights(
        selectedButton: Button?,
        selectedView: View?,
        otherButton1: Button?,
        otherView1: View?,
        otherButton2: Button?,
        otherView2: View?
    ) {
        // The selected tab gets black text and a panelColor indicator, and the other two get
        // panelColor text and white indicators. The safe calls skip any null view.
        selectedButton?.setTextColor(CommonUtills.getColorWrapper(appContext, R.color.black_text))
        selectedView?.setBackgroundColor(Utils.getColorBasedOnTheme(R.attr.panelColor, selectedView.context))
        otherButton1?.setTextColor(Utils.getColorBasedOnTheme(R.attr.panelColor, otherButton1.context))
        otherView1?.setBackgroundColor(ContextCompat.getColor(otherView1.context, R.color.white))
        otherButton2?.setTextColor(Utils.getColorBasedOnTheme(R.attr.panelColor, otherButton2.context))
        otherView2?.setBackgroundColor(ContextCompat.getColor(otherView2.context, R.color.white))
    }

    /**
     * Reads the nine cell strings back from the views, so it must run after every cell is written.
     * The label passed first is always "-".
     */
    private fun sendResultsToActivity() {
        val resultActivity =
            (activity as BreastCancerV2ResultActivity?)!!
        val label = "-"
        val bcpAB = binding.bcpTvSurgeryOnlyOs.text.toString()
        val bcpHormon = binding.bcpTvHormoneTherapyAb.text.toString()
        val bcpHormonOS = binding.bcpTvHormoneTherapyOs.text.toString()
        val bcpChemotherapy = binding.bcpTvChemotherapyAb.text.toString()
        val bcpChemotherapyOS = binding.bcpTvChemotherapyOs.text.toString()
        val bcpTrastuzumab = binding.bcpTvTrastuzumabAb.text.toString()
        val bcpTrastuzumabOS = binding.bcpTvTrastuzumabOs.text.toString()
        val bcpBispho = binding.bcpTvBisphosphonatesAb.text.toString()
        val bcpBisphoOS = binding.bcpTvBisphosphonatesOs.text.toString()

        resultActivity.setResultsData(
            label,
            bcpAB,
            bcpHormon,
            bcpHormonOS,
            bcpChemotherapy,
            bcpChemotherapyOS,
            bcpTrastuzumab,
            bcpTrastuzumabOS,
            bcpBispho,
            bcpBisphoOS
        )
    }

    /**
     * For example, mCumOth 97.4 at ten years prints "97%" surviving and 100 − 97.4 = 2.6, rounded
     * to "3%", dying, with 10 placed between the resource phrases.
     */
    private fun updateSummaryText(mCumOth: Double) {
        var year = 0

        if (selected5Year) year = 5
        else if (selected10Year) year = 10
        else if (selected15Year) year = 15

        // The capacity of 60 is only a starting size; the builder grows for longer translated
        // strings.
        val summary = StringBuilder(60)
            .append(getString(R.string.bcp_if_death_from_breast_cancer))
            .append("%.0f".format(mCumOth).plus("%"))
            .append(getString(R.string.bcp_would_survive))
            .append(year)
            .append(getString(R.string.bcp_years_dot))
            .append("%.0f".format(100 - mCumOth).plus("%"))
            .append(getString(R.string.bcp_would_die))

        binding.bcpTvSummary.text = summary

        // The period line uses the same year, so it shows 0 if no flag was set.
        val resultPeriodText = StringBuilder(60)
            .append(getString(R.string.bcp_table_these_results_are_for_women))
            .append(year)
            .append(getString(R.string.bcp_table_years_after_surgery))

        binding.bcpTvTheseResults.text = resultPeriodText
    }

    /**
     * Sends the header, surgery-only OS, hormone label, hormone AB and OS cells, and the summary.
     * The summary is read from its view, so this must follow updateSummaryText.
     */
    private fun sendTableTextToActivity() {
        val resultActivity =
            activity as BreastCancerV2ResultActivity
        resultActivity.setTableText(
            binding.bcpTv0.text.toString(),
            binding.bcpTvSurgeryOnlyOs.text.toString(),
            binding.labelHormoneTherapy.text.toString(),
            binding.bcpTvHormoneTherapyAb.text.toString(),
            binding.bcpTvHormoneTherapyOs.text.toString(),
            binding.bcpTvSummary.text.toString()
        )
    }
}
