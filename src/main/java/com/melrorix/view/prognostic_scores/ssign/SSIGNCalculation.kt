/*
 * Scores SSIGN answers and turns the score into a result. Checking answers is separate from
 * scoring: calculateScore sums the weights of whatever is selected, and getResultData maps that
 * score onto one of five entries read from a JSON asset. checkForPT4Selection gives warning text
 * for one particular choice.
 */
package com.melrorix.view.prognostic_scores.ssign

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.TitleAndQnInputItem

import javax.inject.Inject

class SSIGNCalculation  @Inject constructor(@ApplicationContext private val context:Context,private val gson:Gson) {
    /**
     * Every selected option adds its weight, so with weights 1 and 2 selected the score is 3. A
     * selected option with a null weight throws because of the !! operator.
     */
    fun calculateScore(inputItems:ArrayList<TitleAndQnInputItem>):Int
    {
        var score =0
        for(inputItem in inputItems)
        {
            for(option in inputItem.options)
            {
                if(option.isSelected)
                {
                    score+=option.weight!!.toInt()
                }
            }
        }

        return score
    }
    /**
     * Returns the warning only when the option at index 3 is labelled exactly "pT4" and is
     * selected. Otherwise it returns an empty string, including when there are fewer than four
     * options.
     */
    fun checkForPT4Selection(titleAndQnInputItem:TitleAndQnInputItem):String{
        var warning = ""

        for((i,option) in titleAndQnInputItem.options.withIndex())
        {
            if(i == 3)
            {
                if(option.option == "pT4")
                {
                    if(option.isSelected)
                    {
                        warning = context.getString(R.string.ssign_pt4_selection_txt)
                    }
                }
            }
        }
        return warning

    }

    /**
     * True when every question has at least one selected option. An empty list also counts as
     * valid.
     */
    fun checkForValidInputs(inputList:ArrayList<TitleAndQnInputItem>):Boolean
    {
        var isAllInputValid = true
        if(inputList.isNotEmpty())
        {
            for(inputItem in inputList)
            {
                var inputChecking = false

                for(option in inputItem.options)
                {
                    if(option.isSelected)
                    {
                        inputChecking = true
                        break
                    }
                }

                if(!inputChecking)
                {
                    isAllInputValid = false
                }
            }
        }

        return isAllInputValid
    }
    /**
     * Reads and parses the asset again on each call. Score 0–2 gives index 0, 3–4 gives 1, 5–6
     * gives 2, 7–9 gives 3, and a higher score gives 4, so a score of 5 picks resultList[2].
     * Returns null if parsing yields null.
     */
    fun getResultData(score: Int): SSIGNResultModel? {
        val resultList : ArrayList<SSIGNResultModel>? = gson.fromJson(
            CommonUtills.getStringFromAssets(context, SSIGN_RESULT_JSON), object : TypeToken<ArrayList<SSIGNResultModel>>() {}.type
        )
        var resultData: SSIGNResultModel? = null
        resultData = resultList?.let {
            when
            {
                score in 0..2-> resultList[0]
                score <= 4-> resultList[1]
                score <= 6-> resultList[2]
                score <= 9-> resultList[3]
                else -> resultList[4]
            }
        }
        return resultData
    }
    companion object {
        const val SSIGN_RESULT_JSON = "SSIGN/ssign_result.json"
    }
}
