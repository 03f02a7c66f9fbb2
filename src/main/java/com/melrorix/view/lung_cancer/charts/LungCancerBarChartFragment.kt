package com.melrorix.view.lung_cancer.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.Description
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentLungCancerBarChartBinding
import com.melrorix.core.utils.MyValueFormatter
import com.melrorix.view.lung_cancer.LungCancerVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bar tab of the lung cancer result: one stacked bar of 5-year outcome without adjuvant
 * chemotherapy and one with it, each above its text description. Both bars are redrawn on each
 * emission of the shared SeerVo and then saved as images for sharing.
 */
@AndroidEntryPoint
class LungCancerBarChartFragment : Hilt_LungCancerBarChartFragment() {

    private val viewModel: LungCancerVM by activityViewModels()
    private lateinit var binding: FragmentLungCancerBarChartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lung_cancer_bar_chart, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleChart(binding.chartWithout)
        styleChart(binding.chartWith)
        viewModel.observeSeerVOinBarChart().observe(viewLifecycleOwner) { seerVo ->
            // A null emission leaves both charts as they are.
            seerVo ?: return@observe
            val (withoutDescription, withoutData) = viewModel.populateBarChartAndDescWithOutChemo(seerVo)
            binding.chart1Description.text = withoutDescription
            binding.chartWithout.data = withoutData
            binding.chartWithout.invalidate()

            val (withDescription, withData) = viewModel.populateBarChartAndDescWithChemo(seerVo)
            binding.chart2Description.text = withDescription
            binding.chartWith.data = withData
            binding.chartWith.invalidate()

            // Saved once laid out, since the image takes the chart's current size.
            binding.chartWithout.post { viewModel.setBarChartPath(binding.chartWithout, false) }
            binding.chartWith.post { viewModel.setBarChartPath(binding.chartWith, true) }
        }
    }

    /**
     * Both axes run 0-100 because each bar's segments are percentages of one cohort; a single bar
     * needs no x labels, legend or description.
     */
    private fun styleChart(chart: HorizontalBarChart) {
        chart.axisLeft.axisMaximum = 100f
        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.axisMaximum = 100f
        chart.axisRight.axisMinimum = 0f
        chart.axisLeft.valueFormatter = MyValueFormatter("%")
        chart.axisRight.valueFormatter = MyValueFormatter("%")
        chart.setDrawValueAboveBar(false)
        chart.setDrawGridBackground(false)
        chart.legend.isEnabled = false
        chart.xAxis.setDrawLabels(false)
        chart.description = Description().apply { text = "" }
        chart.setPinchZoom(true)
    }

    companion object {
        fun newInstance(): LungCancerBarChartFragment {
            return LungCancerBarChartFragment()
        }
    }
}
