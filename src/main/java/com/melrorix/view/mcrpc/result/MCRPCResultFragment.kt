/*
 * Shows one mCRPC result page inside the result pager. newInstance stores a MCRPCResultDisplayItem
 * under "result_data". onCreateView inflates the binding, and onViewCreated reads the item back
 * and passes it to bindResultData. bindResultData fills the title, description, subtitle, PSA
 * lists, figures, hazard ratios, note and references. Most optional views are only made visible
 * when their text is non-empty; otherwise they keep their layout visibility. The PSA sections are
 * chosen by the first entry of the first drug combination's dataPSA list.
 */
package com.melrorix.view.mcrpc.result

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentMcrpcResultBinding
import com.melrorix.view.FullScreenImageViewActivity
import com.melrorix.view.mcrpc.result.data.MCRPCResultDisplayItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for displaying a single mCRPC result.
 * 
 * This fragment displays the study title, details, PSA data, figures, hazard ratios,
 * note and references of the result passed in its arguments.
 */
@AndroidEntryPoint
class MCRPCResultFragment : Hilt_MCRPCResultFragment() {
    /**
     * Assigned in onCreateView, so bindResultData only works once the view exists.
     */
    lateinit var binding: FragmentMcrpcResultBinding

    companion object {
        /**
         * Joined with the figure name plus ".png"; a figure named "x" opens "x.png" under this
         * folder, with the two parts passed separately.
         */
        const val ASSETS_PATH = "file:///android_asset/MCRPC/images/"

        /**
         * Factory method for creating MCRPCResultFragment instances.
         * 
         * Creates a new fragment with the provided mCRPC result data.
         * 
         * @param mcrpcResultItem The result to display
         * @return A configured MCRPCResultFragment instance
         */
        @JvmStatic
        fun newInstance(mcrpcResultItem: MCRPCResultDisplayItem): MCRPCResultFragment =
            MCRPCResultFragment().apply {
                // The same key is read in onViewCreated, so both places must change together.
                arguments = Bundle().apply { putParcelable("result_data", mcrpcResultItem) }
            }
    }

    /**
     * Inflates the fragment layout and initializes data binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_mcrpc_result,
                container,
                false,
            )
        return binding.root
    }

    /**
     * Called after the fragment's view has been created.
     * 
     * Retrieves the result data from the fragment arguments and binds it to the views.
     * Nothing is bound if the argument is missing.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arg ->
            if (arg.containsKey("result_data")) {
                // API 33 and later use the typed getParcelable; older versions use the untyped
                // one.
                val mcrpcResultItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arg.getParcelable("result_data", MCRPCResultDisplayItem::class.java) else arg.getParcelable("result_data")
                // If the item is missing or null, nothing is bound and every view keeps its layout
                // state.
                mcrpcResultItem?.let { bindResultData(it) }
            }
        }
    }

    fun bindResultData(result: MCRPCResultDisplayItem) {
        binding.studyTitles.text = result.title
        // Description and subtitle are only ever shown here, never hidden, so when they are empty
        // the layout's own visibility applies.
        if (result.description.isNotEmpty()) {
            binding.studyDetails.text = result.description
            binding.studyDetails.visibility = View.VISIBLE
        }
        if (result.subtitle.isNotEmpty()) {
            binding.studySubtitles.text = result.subtitle
            binding.studySubtitles.visibility = View.VISIBLE
        }

        // When this is null, the PSA and figure handling below is skipped entirely.
        val drugCombinations = result.drugCombinations
        if (drugCombinations != null) {
            if (drugCombinations.isNotEmpty()) {
                // Only the first combination is read, and its whole dataPSA list is passed to each
                // adapter.
                val dataPSA = drugCombinations[0].dataPSA
                if (!dataPSA.isNullOrEmpty()) {
                    // The first entry alone decides the section: if its psaResponseRate is "", the
                    // info text, the title and the list are all hidden, even if later entries have
                    // values.
                    if (dataPSA[0].psaResponseRate != "") {
                        if (result.infoPSA.isNotEmpty()) {
                            binding.txtPSAInfo.text = result.infoPSA
                        } else {
                            // With no infoPSA text, the PSA list is still shown, but without the
                            // info line.
                            binding.txtPSAInfo.visibility = View.GONE
                        }
                        binding.rvPsaList.layoutManager = LinearLayoutManager(activity)
                        binding.rvPsaList.visibility = View.VISIBLE
                        val adapter = PSAAdapter(dataPSA)
                        binding.rvPsaList.adapter = adapter
                    } else {
                        binding.txtPSAInfo.visibility = View.GONE
                        binding.psaTitle.visibility = View.GONE
                        binding.rvPsaList.visibility = View.GONE
                    }

                    // The same first-entry rule applies to timeToPSAProgression; here the shared
                    // adapter gets true, and the objective disease section below gets false.
                    if (dataPSA[0].timeToPSAProgression != "") {
                        binding.rvPsaTimeToProgressionList.layoutManager = LinearLayoutManager(activity)
                        binding.timeToPSATitle.visibility = View.VISIBLE
                        binding.rvPsaTimeToProgressionList.visibility = View.VISIBLE
                        val adapter = TimeToPSAOrODPAdapter(dataPSA, true)
                        binding.rvPsaTimeToProgressionList.adapter = adapter
                    } else {
                        binding.timeToPSATitle.visibility = View.GONE
                        binding.rvPsaTimeToProgressionList.visibility = View.GONE
                    }

                    if (dataPSA[0].objectiveDiseaseProgression != "") {
                        binding.rvObjectiveDiseaseProgressionList.layoutManager = LinearLayoutManager(activity)
                        binding.objectiveDiseaseTitle.visibility = View.VISIBLE
                        binding.rvObjectiveDiseaseProgressionList.visibility = View.VISIBLE
                        val adapter = TimeToPSAOrODPAdapter(dataPSA, false)
                        binding.rvObjectiveDiseaseProgressionList.adapter = adapter
                    } else {
                        binding.objectiveDiseaseTitle.visibility = View.GONE
                        binding.rvObjectiveDiseaseProgressionList.visibility = View.GONE
                    }
                }

                // Figures do not depend on dataPSA; when they are null, rvFiguresList keeps its
                // layout visibility.
                val figures = drugCombinations[0].figures
                if (figures != null) {
                    binding.rvFiguresList.visibility = View.VISIBLE
                    binding.rvFiguresList.layoutManager = LinearLayoutManager(activity)
                    val adapter =
                        MCRPCFigureAdapter(
                            figures,
                            object : MCRPCFigureAdapter.OnItemClickListener {
                                override fun onItemClick(imageName: String) {
                                    // An empty image name is ignored, so the tap does nothing.
                                    if (imageName.isNotEmpty()) {
                                        FullScreenImageViewActivity.start(
                                            requireContext(),
                                            0,
                                            ASSETS_PATH,
                                            imageName + ".png",
                                        )
                                    }
                                }
                            },
                        )
                    binding.rvFiguresList.adapter = adapter
                }
            } else {
                // With an empty combination list, the PSA and time-to-PSA views are hidden, while
                // the objective disease views and figures keep their layout state.
                binding.psaTitle.visibility = View.GONE
                binding.rvPsaList.visibility = View.GONE
                binding.timeToPSATitle.visibility = View.GONE
                binding.rvPsaTimeToProgressionList.visibility = View.GONE
                binding.rvPsaTimeToProgressionList.visibility = View.GONE
                binding.txtPSAInfo.visibility = View.GONE
            }
        }
        // The layout manager is set even when no hazard ratios are shown.
        binding.subsetList.layoutManager = LinearLayoutManager(activity)
        result.hazardRatios?.let {
            // A non-empty list fills the left and right titles, the heading and the adapter; an
            // empty list hides the whole subgroup block.
            if (it.isNotEmpty()) {
                binding.tvLeftHazardTitle.text = result.leftHazardTitle
                binding.tvRightHazardTitle.text = result.rightHazardTitle
                binding.subgroupLly.visibility = View.VISIBLE
                binding.headingHazardRatioTV.text = result.hazardRatioTitle
                binding.subsetList.adapter = MCRPCHazardRtAdapter(result.hazardRatios)
            } else {
                binding.subgroupLly.visibility = View.GONE
            }
        } ?: run {
            binding.subgroupLly.visibility = View.GONE
        }

        // The note is only shown when it is non-empty.
        if (result.note.isNotEmpty()) {
            binding.tvNote.visibility = View.VISIBLE
            binding.tvNote.text = result.note
        }
        // Empty references hide both the text and its label, so no empty heading is left behind.
        if (result.references.isNotEmpty()) {
            binding.tvReference.text = result.references
        } else {
            binding.tvReference.visibility = View.GONE
            binding.tvReferenceLabel.visibility = View.GONE
        }
    }
}
