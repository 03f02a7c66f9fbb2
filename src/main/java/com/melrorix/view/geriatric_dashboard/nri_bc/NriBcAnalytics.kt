/*
 * Sends analytics for the home, info and result screens. Each call sends one Firebase event and
 * one GA screen hit, both named by the same string resource. The result call packs the score and
 * six inputs into one Bundle. It reads the inputs by fixed list position and appends any selected
 * unit names to each value.
 */
package com.melrorix.view.geriatric_dashboard.nri_bc

import android.content.Context
import android.os.Bundle
import com.melrorix.core.R
import com.melrorix.core.analytics.FirebaseAnalyticsRepository
import com.melrorix.core.analytics.GATrackerRepository

class NriBcAnalytics (
    val context: Context,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val gaTrackerRepository: GATrackerRepository
){
    fun nriBCHomeFBandGA(){
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(context.getString(R.string.event_nri_bc_home), Bundle())
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_nri_bc_home)
    }
    fun nriBCInfoFBandGA(){
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(context.getString(R.string.event_nri_bc_info), Bundle())
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_nri_bc_info)
    }

    /**
     * Reads indexes 0 to 5 directly, so the list must hold at least six items in the order weight,
     * height, BMI, BSA, albumin, creatinine, or an IndexOutOfBoundsException is thrown. Keys come
     * from each item's analyticsKey, so two items with the same key leave only the later value.
     */
    fun nriBCResultFBandGA(nriBCInputItems: ArrayList<NriBcData>, nriBCScore: Double){
        val bundle = Bundle()
        bundle.putDouble("score",nriBCScore)

        //get all the input values
        var inputWt = nriBCInputItems[0].inputValue
        var inputHt = nriBCInputItems[1].inputValue
        var inputBMI = nriBCInputItems[2].inputValue
        var inputBSA = nriBCInputItems[3].inputValue
        var inputAlbumin = nriBCInputItems[4].inputValue
        var inputCreatinine = nriBCInputItems[5].inputValue

        // Weight, height and BMI are reported without a validity check and always get their
        // selected units appended.
        inputWt= ifUnitSelected(nriBCInputItems[0].unitList,inputWt)
        bundle.putString(nriBCInputItems[0].analyticsKey,inputWt)

        inputHt= ifUnitSelected(nriBCInputItems[1].unitList,inputHt)
        bundle.putString(nriBCInputItems[1].analyticsKey,inputHt)

        inputBMI= ifUnitSelected(nriBCInputItems[2].unitList,inputBMI)
        bundle.putString(nriBCInputItems[2].analyticsKey,inputBMI)

        // optional inputs: values the screen marks invalid (empty or ".") or non-positive are reported as "-"
        inputBSA= if (nriBCInputItems[3].validInput && inputBSA.toDouble() > 0.0) {
            ifUnitSelected(nriBCInputItems[3].unitList,
                inputBSA
            )
        } else "-"
        bundle.putString(nriBCInputItems[3].analyticsKey,inputBSA)

        inputAlbumin= if (nriBCInputItems[4].validInput && inputAlbumin.toDouble() > 0.0) {
            ifUnitSelected(nriBCInputItems[4].unitList,
                inputAlbumin
            )
        } else "-"
        bundle.putString(nriBCInputItems[4].analyticsKey,inputAlbumin)

        inputCreatinine= if (nriBCInputItems[5].validInput && inputCreatinine.toDouble() > 0.0) {
            ifUnitSelected(nriBCInputItems[5].unitList,
                inputCreatinine
            )
        } else "-"
        bundle.putString(nriBCInputItems[5].analyticsKey,inputCreatinine)

        // Only this event carries parameters; the home and info events send an empty Bundle.
        firebaseAnalyticsRepository.logEventCategoryGlobalParamsInFirebase(context.getString(R.string.event_nri_bc_calc), bundle)
        gaTrackerRepository.gaTrackerSendScreen(R.string.event_nri_bc_calc)

    }

    /**
     * Appends a space and the name of every selected unit, in list order. For example, "70" with
     * "kg" selected becomes "70 kg". With no unit selected, the value comes back unchanged.
     */
    private fun ifUnitSelected(unitList: ArrayList<NriBcData.NRIUnitList>,inputValue:String):String{
        var tempInputValue=inputValue
        for(list in unitList){
            if(list.isSelected){
                tempInputValue = tempInputValue+" "+list.name
            }
        }
        return tempInputValue
    }
}
