/*
 * Builds line chart data that compares yearly survival without chemotherapy against five-year
 * survival with it, and configures the chart's axes. drawLineChart resolves the colours and asks
 * createWithoutChemoDataSet for a five-point curve over years 1 to 5. It asks createChemoDataSet
 * for a single point at year 5. Both are styled through styleLineDataSet, whose fill formatter
 * reads the left axis minimum from the chart when it runs. setLineChartAxisData pins both y axes
 * to 0 to 100 and the x axis to 0 to 5.
 */
package com.melrorix.view.lung_cancer.charts

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.melrorix.core.R
import com.melrorix.core.utils.MyValueFormatter
import com.melrorix.vo.SeerVo
import javax.inject.Inject

class LungCancerLineChartSetUp @Inject constructor(@ApplicationContext private val context: Context) {

    private fun createWithoutChemoDataSet(
        lineChart: LineChart,
        white_color: Int,
        line_color: Int,
        circle_color: Int,
        seerVo: SeerVo
    ): LineDataSet {
        // One entry per year, with x running from 1 to 5 and y taken from y1 to y5.
        val entriesWithOutChemo = arrayListOf<Entry>().apply {
            add(Entry(1f, seerVo.y1))
            add(Entry(2f, seerVo.y2))
            add(Entry(3f, seerVo.y3))
            add(Entry(4f, seerVo.y4))
            add(Entry(5f, seerVo.y5))
        }
        val lineDataSetWitOutChemo = LineDataSet(entriesWithOutChemo, "without")
        // Plotted against the left axis, whose range setLineChartAxisData fixes at 0 to 100.
        lineDataSetWitOutChemo.axisDependency = YAxis.AxisDependency.LEFT
        styleLineDataSet(
            lineChart,
            lineDataSetWitOutChemo,
            white_color,
            line_color,
            circle_color,
            4f,
            10f
        )
        lineDataSetWitOutChemo.label = "Without Chemo"
        return lineDataSetWitOutChemo
    }

    private fun createChemoDataSet(
        lineChart: LineChart,
        white_color: Int,
        line_color: Int,
        circle_color: Int,
        seerVo: SeerVo
    ): LineDataSet {
        // A single point at x 5 with y5PRR, so it shows as a lone circle level with the curve's
        // last year rather than as a line.
        val entriesWithChemo = arrayListOf<Entry>().apply {
            add(Entry(5f, seerVo.y5PRR))
        }
        val lineDataSetWithChemo = LineDataSet(entriesWithChemo, "with")
        styleLineDataSet(
            lineChart,
            lineDataSetWithChemo,
            white_color,
            line_color,
            circle_color,
            7f,
            13f
        )
        return lineDataSetWithChemo
    }

    /**
     * Shared styling for both sets; only the colours, circle radius and value text size differ
     * between callers.
     */
    private fun styleLineDataSet(
        lineChart: LineChart,
        dataSet: LineDataSet,
        white_color: Int,
        line_color: Int,
        circle_color: Int,
        circleRadius: Float,
        textSize: Float
    ) {
        dataSet.apply {
            fillColor = white_color // The color to use
            setDrawFilled(true)
            // 255 makes the white fill fully opaque.
            fillAlpha = 255
            this.color = line_color
            lineWidth = 5f // The thickness of the line
            cubicIntensity = 1f
            setDrawValues(true)
            setDrawCircles(true)
            valueTextSize = textSize
            // This label replaces the one passed to the constructor; the without-chemo set sets its own afterwards.
            label = "With Chemo"
            setCircleColor(circle_color)
            this.circleRadius = circleRadius
            setDrawCircleHole(false)
            // Fill down to the bottom of the left axis
            fillFormatter =
                IFillFormatter { iLineDataSet: ILineDataSet?, iLineDataProvider: LineDataProvider? ->
                    lineChart.axisLeft.axisMinimum
                }
        }
    }

    fun drawLineChart(lineChart: LineChart, seerVo: SeerVo): LineData {
        val surgery_color = ContextCompat.getColor(context, R.color.surgery_color)
        val hormone_color = ContextCompat.getColor(context, R.color.hormone_color)
        val chemo_color = ContextCompat.getColor(context, R.color.chemo_color)
        val white_color = ContextCompat.getColor(context, R.color.white_color)

        // The order sets the legend order: the without-chemo curve comes first and the with-chemo
        // point second.
        val dataSets: MutableList<ILineDataSet> = ArrayList()

        dataSets.add(
            createWithoutChemoDataSet(
                lineChart,
                white_color,
                surgery_color, hormone_color,
                seerVo
            )
        )
        dataSets.add(
            createChemoDataSet(
                lineChart,
                white_color,
                chemo_color, chemo_color,
                seerVo
            )
        )

        return LineData(dataSets)
    }

    /**
     * Changes the chart's own axis objects in place and returns them so the caller can adjust them
     * further.
     */
    fun setLineChartAxisData(lineChart: LineChart): Triple<YAxis, YAxis, XAxis> {
        val leftAxis: YAxis = lineChart.axisLeft.apply {
            setDrawGridLines(true)
            setDrawGridLinesBehindData(false)
            // Both y axes span 0 to 100, so the two data sets share one percentage scale,
            // formatted by MyValueFormatter with "%".
            axisMaximum = 100f
            axisMinimum = 0f
            valueFormatter = MyValueFormatter("%")
        }

        val rightAxis: YAxis = lineChart.axisRight.apply {
            valueFormatter = MyValueFormatter("%")
            axisMaximum = 100f
            axisMinimum = 0f
        }

        val xAxis: XAxis = lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // Granularity 1 keeps the labels on whole years; the range starts at 0, one step
            // before the first entry at x 1.
            granularity = 1f
            labelCount = 4
            axisLineColor = Color.RED
            setDrawAxisLine(true)
            axisMinimum = 0f
            axisMaximum = 5f
            setDrawGridLines(true)
            gridLineWidth = 1f
            setDrawGridLinesBehindData(false)
            textSize = 10f
        }

        return Triple(leftAxis, rightAxis, xAxis)
    }

    companion object {
        const val lungLineChartFileName = "lungLineChart.png"
    }
}
