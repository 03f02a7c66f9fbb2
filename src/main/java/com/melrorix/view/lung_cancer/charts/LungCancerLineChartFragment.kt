package com.melrorix.view.lung_cancer.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.components.Description
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentLungCancerLineChartBinding
import com.melrorix.view.lung_cancer.LungCancerVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * Line tab of the lung cancer result: survival over years 1 to 5 without adjuvant chemotherapy,
 * with the year-5 survival with chemotherapy as a separate point. Redrawn on each emission of the
 * shared SeerVo and then saved as an image for sharing.
 */
@AndroidEntryPoint
class LungCancerLineChartFragment : Hilt_LungCancerLineChartFragment() {

    private val viewModel: LungCancerVM by activityViewModels()
    private lateinit var binding: FragmentLungCancerLineChartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lung_cancer_line_chart, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lineChart = binding.lineChart
        viewModel.setLineChartAxisData(lineChart)
        lineChart.description = Description().apply { text = "" }
        lineChart.legend.isEnabled = false
        lineChart.setDrawGridBackground(false)
        viewModel.observeSeerVOinLineChart().observe(viewLifecycleOwner) { seerVo ->
            seerVo ?: return@observe
            lineChart.data = viewModel.setUpChartLines(lineChart, seerVo)
            lineChart.invalidate()
            lineChart.post { viewModel.setPathForLineChart(lineChart) }
        }
    }

    companion object {
        fun newInstance(): LungCancerLineChartFragment {
            return LungCancerLineChartFragment()
        }
    }
}
