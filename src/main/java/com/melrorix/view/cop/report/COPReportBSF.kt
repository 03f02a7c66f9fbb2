package com.melrorix.view.cop.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrorix.core.R
import com.melrorix.core.databinding.ReportBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class COPReportBSF : Hilt_COPReportBSF() {

    companion object {
        const val TAG = "COPReportBSF"


        const val COP_REPORT_TYPE_QUESTION = 1
        const val COP_REPORT_TYPE_COMMENT = 2
        const val COP_REPORT_TYPE_REPLY = 3

        /**
         * reportType is meant to be one of the COP_REPORT_TYPE constants. Any other value still
         * shows the reporting label, with an empty word in place of the item name.
         */
        fun newInstance(reportType: Int, uId:String, isLoading: Boolean) = COPReportBSF().apply {
            arguments = Bundle().apply {
                putInt("reportType", reportType)
                putString("uId", uId)
                putBoolean("isLoading", isLoading)
            }
        }
    }

    private val viewModel by viewModels<COPReportViewModel>()

    private lateinit var binding: ReportBottomSheetBinding

    private var reportType: Int = -1
    private var loading = false
    private var uId = ""


    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing, reportType stays -1 and the else branch builds the label. uId
        // then defaults to "".
        reportType = arguments?.getInt("reportType") ?: -1
        loading = arguments?.getBoolean("isLoading") ?: false
        uId = arguments?.getString("uId") ?: ""
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.report_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        // When the sheet is opened with isLoading true, it only shows the wait text and sends no
        // report: no Loading state comes, so the loading group is shown here.
        if (loading) binding.loadingGroup.visibility = View.VISIBLE
        binding.progressTV.text = if(loading) getString(R.string.please_wait)
        else
        {
            when(reportType)
            {
                COP_REPORT_TYPE_QUESTION ->     String.format(getString(R.string.label_reporting), "question")
                COP_REPORT_TYPE_COMMENT -> String.format(getString(R.string.label_reporting), "comment")
                COP_REPORT_TYPE_REPLY -> String.format(getString(R.string.label_reporting), "reply")

                else -> String.format(getString(R.string.label_reporting), "")

            }.apply {
                // apply returns the label string unchanged, so this only starts the report
                // request, once per sheet: a view created again (e.g. on rotation) finds the view
                // model's state already set, and shows its result instead of reporting again.
                if (viewModel.observe().value == null) viewModel.performReport(reportType, uId = uId)
            }
        }

    }

    fun updateText(msg:String)
    {
        binding.pbLoading.visibility = View.INVISIBLE
        binding.progressTV.text = msg
    }

    fun dismissSlowly(msg:String)
    {
        binding.pbLoading.visibility = View.INVISIBLE
        binding.progressTV.text = msg
        // TimerTask runs on the Timer's background thread, so dismiss is posted to the UI thread
        // after 1000 ms. If the activity is gone by then, nothing is dismissed; if it has gone to
        // the background and saved its state, the sheet is still dismissed, allowing state loss.
        Timer().schedule(object : TimerTask(){
            override fun run() {
                activity?.runOnUiThread { dismissAllowingStateLoss() }
            }

        }, 1000)
    }

    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so state updates stop reaching the binding
        // once the view is destroyed.
        viewModel.observe().observe(viewLifecycleOwner) {

            when (it) {
                is COPReportViewState.Loading -> {
                    binding.loadingGroup.visibility = View.VISIBLE
                }
                is COPReportViewState.Success -> {
                    dismissSlowly(getString(R.string.label_success))
                }

                is COPReportViewState.Error -> {
                    // A null exception message shows an empty text before dismissing.
                    dismissSlowly(it.error.message ?: "")
                }
                is COPReportViewState.OtherError -> {
                    dismissSlowly(it.errorString)
                }
            }
        }
    }
}
