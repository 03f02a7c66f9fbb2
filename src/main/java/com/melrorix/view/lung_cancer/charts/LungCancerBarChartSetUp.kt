/*
 * Builds the five-year survival bar chart data and its matching sentence from a SeerVo lung cancer
 * result. Each populate method derives its percentages from y5 and, with chemo, y5PRR. It formats
 * a description, then wraps the values in one stacked BarEntry. The data set's colours line up
 * segment by segment with the stack order. The with-chemo stack is y5, the gain y5PRR minus y5,
 * and 100 minus y5PRR, so the three segments always add to 100; the without stack is y5 and 100
 * minus y5.
 */
package com.melrorix.view.lung_cancer.charts

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.StackedValueFormatter
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.vo.SeerVo
import java.math.BigDecimal
import javax.inject.Inject

class LungCancerBarChartSetUp @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Colours are resolved once, at construction, from the application context and reused by both
     * populate methods.
     */
    private val greenColor =
        ContextCompat.getColor(context, R.color.progressbar_green)
    private val redColor = ContextCompat.getColor(context, R.color.red)
    private val lightBlueColor = ContextCompat.getColor(context, R.color.btn_light_blue)

    /**
     * Returns one stacked entry at x 0 whose segments stack in argument order; the BigDecimal is
     * narrowed to Float for the chart.
     */
    fun getDataValuesWith(
        one: Float,
        two: BigDecimal,
        three: Float
    ): ArrayList<BarEntry> = arrayListOf<BarEntry>().apply {
        add(
            BarEntry(
                0f,
                floatArrayOf(
                    one,
                    two.toFloat(),
                    three
                )
            )
        )
    }

    fun getDataValuesWithout(
        one: Float,
        two: BigDecimal
    ): ArrayList<BarEntry> = arrayListOf<BarEntry>().apply {
        add(BarEntry(0f, floatArrayOf(one, two.toFloat())))
    }

    /**
     * Copies the varargs into a new IntArray so it can be spread into setColors, where the i-th
     * colour paints the i-th stack segment.
     */
    private fun copyIntArray(vararg participants: Int): IntArray {
        val intArray = IntArray(participants.size)
        intArray.forEachIndexed { index, _ ->
            intArray[index] = participants[index]
        }
        return intArray
    }

    fun populateBarChartAndDescWithChemo(response: SeerVo?): Pair<String, BarData> {
        // Throws NullPointerException when response or its y5PRR is null. Example: y5PRR 62.5
        // gives 37.5 dead.
        val after5yearsDead = 100 - response?.y5PRR!!
        // The subtraction uses BigDecimals built from the decimal strings, which keeps the gain
        // exact as written. For example 62.5 minus 55.0 is 7.5, so the segments 55.0, 7.5 and 37.5
        // add to 100.
        val after5yearsStatusWithChemo = (BigDecimal(response.y5PRR.toString()).subtract(
            BigDecimal(response.y5.toString())
        ))
        val description = CommonUtills.buildString(
            afterFiveYears,
            String.format(onePlacePercent, response.y5PRR),
            " survive, ",
            String.format(onePlacePercent, after5yearsDead),
            " die of cancer and other causes. ",
            String.format(onePlacePercent, after5yearsStatusWithChemo),
            " live due to adjuvant treatment."
        )

        val set = BarDataSet(
            getDataValuesWith(
                response.y5,
                after5yearsStatusWithChemo,
                after5yearsDead
            ), "Bar Set2"
        )

        // Green, light blue and red match the y5, adjuvant gain and dead segments, in that order.
        set.setColors(*copyIntArray(greenColor, lightBlueColor, redColor))
        // Draws each segment's value with a % suffix and one decimal place.
        set.valueFormatter = StackedValueFormatter(true, "%", 1)
        set.valueTextSize = 12f
        set.valueTextColor = Color.WHITE
        return Pair(description, BarData(set))
    }

    fun populateBarChartAndDescWithOutChemo(response: SeerVo?): Pair<String, BarData> {
        val one00 = BigDecimal.valueOf(100)
        // response!! throws if response is null; e.g. y5 55.0 gives 45.0 dead, and the two
        // segments add to 100.
        val after5yearsDead = one00.subtract(BigDecimal(response!!.y5.toString()))
        val description = CommonUtills.buildString(
            afterFiveYears,
            String.format(onePlacePercent, response.y5),
            " survive, ",
            String.format(onePlacePercent, after5yearsDead),
            " die of cancer and other causes."
        )
        val dataSet =
            BarDataSet(
                getDataValuesWithout(
                    response.y5,
                    after5yearsDead
                ), "Bar Set"
            )

        dataSet.setColors(*copyIntArray(greenColor, redColor))
        dataSet.valueFormatter = StackedValueFormatter(true, "%", 1)
        dataSet.valueTextSize = 12f
        dataSet.valueTextColor = Color.WHITE
        val data = BarData(dataSet)
        return Pair(description, data)
    }

    companion object {
        const val viewWithChemoColor = "barChartViewWith.png"
        const val viewWithOutChemoColor = "barChartView1.png"
        /**
         * One decimal followed by a literal percent sign, e.g. 62.5 becomes 62.5%; String.format
         * uses the default locale, so the decimal separator can vary.
         */
        const val onePlacePercent = "%.01f%%"
        const val afterFiveYears = "After 5 years "
    }
}
