/*
 * Shows clinical trial results for a chosen mutation and line of treatment as swipeable pages, one
 * child fragment per trial line. onViewCreated pulls the user's inputs and the two selection
 * indexes from the hosting NSCLCResultActivity, then either loads a bundled JSON asset or sets the
 * no-trials text. The JSON is parsed with Gson, pruned by filterLines, and each remaining line is
 * copied with only the hazard ratios that match the user's selected inputs before it becomes a
 * pager page. Page changes drive the dot indicator, an analytics event and the previous/next title
 * labels. A shared activity-scoped view model is used to report whether the first trial page is
 * showing.
 */
package com.melrorix.view.nsclc.result.trials

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.melrorix.adapter.SectionsPagerAdapter
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentNsclcResultToxicityBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.nsclc.NSCLCTrialsData
import com.melrorix.view.nsclc.NSCLCInput
import com.melrorix.view.nsclc.guideLine.NSCLCGuidelineVM
import com.melrorix.view.nsclc.result.NSCLCResultActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class NSCLCResultTrialsFragment : Fragment() {
    /**
     * INPUT_* values are positions in the inputs list and line up with the hazard ratio list
     * positions in each trial line; MUTATION_* and LOT_* are the values compared against
     * mutationIndex and lineOfTreatmentIndex.
     */
    companion object {
        const val MUTATION_EGFR = 0
        const val MUTATION_ALK = 1
        const val MUTATION_ROS1 = 2

        const val LOT_FIRST = 0
        const val LOT_SECOND = 1
        const val LOT_THIRD = 2

        const val INPUT_AGE = 0
        const val INPUT_GENDER = 1
        const val INPUT_RACE = 2
        const val INPUT_SMOKING = 3
        const val INPUT_ECOG = 4
        const val INPUT_CNS = 5
    }

    private lateinit var binding: FragmentNsclcResultToxicityBinding
    /**
     * Filled in onViewCreated before any JSON is loaded, because filterLines and
     * copyLineWithHazardRatios both index into it; each entry's selected is -1 when nothing was
     * chosen.
     */
    private lateinit var inputs: ArrayList<NSCLCInput>
    private var mutationIndex: Int = 0
    private var lineOfTreatmentIndex: Int = 0
    /**
     * Parsed asset content; its line list is replaced by filterLines, so after setup it holds
     * exactly the lines that back the pages.
     */
    private var trialsData: NSCLCTrialsData? = null
    /**
     * Copies returned by buildLines, in the same order as the pages, used for the neighbouring
     * titles in the bottom bar.
     */
    private var lines: ArrayList<NSCLCTrialsData.Line>? = null
    private lateinit var placeholderFragments: ArrayList<Fragment>
    private var pageCount: Int = 0
    private lateinit var pagerAdapter: SectionsPagerAdapter
    private val guidelineViewModel: NSCLCGuidelineVM by activityViewModels()

    /**
     * Readable mutation and line-of-treatment names, used only as analytics parameters.
     */
    private var mutation: String = ""
    private var lineOfTreatment: String = ""

    private fun onPreviousClick(view: View) {
        binding.containerNSCLC.currentItem = binding.containerNSCLC.currentItem - 1
    }

    private fun onNextClick(view: View) {
        binding.containerNSCLC.currentItem = binding.containerNSCLC.currentItem + 1
    }

    /**
     * Runs only when the view model reports true; it then posts whether the first child fragment
     * exists and is resumed, and posts nothing when there are no child fragments yet.
     */
    private fun checkFirstTrial(isFirstTrialChecked: Boolean) {
        if (isFirstTrialChecked) {
            val fragmentList = childFragmentManager.fragments
            if (fragmentList.size > 0) {
                val firstFragment = fragmentList.get(0)
                guidelineViewModel.triggerFirstTrialFBLD.value =
                    firstFragment != null && firstFragment.isResumed
            }
        }
    }

    /**
     * Only EGFR is filtered, on the race input's selected option: first line drops ids 2 and 6
     * when race is 0 and id 3 for any other choice, second line drops id 1 when race is 1, and an
     * unset race (-1) leaves the list untouched.
     */
    private fun filterLines() {
        if (mutationIndex == MUTATION_EGFR) {
            if (lineOfTreatmentIndex == LOT_FIRST) {// 1st Line
                if (inputs[INPUT_RACE].selected != -1) {
                    if (inputs[INPUT_RACE].selected == 0) {
                        trialsData?.line = trialsData?.line?.filter { it.id != 2 && it.id != 6 }!!.toMutableList()
                    } else {
                        trialsData?.line = trialsData?.line?.filter { it.id != 3 }!!.toMutableList()
                    }
                }
            }
            if (lineOfTreatmentIndex == LOT_SECOND) {// 2nd Line
                if (inputs[INPUT_RACE].selected != -1) {
                    if (inputs[INPUT_RACE].selected == 1) {
                        trialsData?.line = trialsData?.line?.filter { it.id != 1 }!!.toMutableList()
                    }
                }
            }
        }
    }

    /**
     * Creates the page fragments in the same pass, so the page at index i shows the copy at index
     * i; placeholderFragments is reset on every call.
     */
    private fun buildLines(): ArrayList<NSCLCTrialsData.Line> {
        placeholderFragments = ArrayList()
        val mlines = ArrayList<NSCLCTrialsData.Line>()
        for (i in 0 until trialsData!!.line!!.size) {
            val line = copyLineWithHazardRatios(trialsData!!.line!![i])
            mlines.add(line)
            placeholderFragments.add(NSCLCResultSubTrialsFragment.newInstance(i, line))
        }
        return mlines
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_nsclc_result_toxicity,
            container,
            false
        )
        return binding.root
    }

    /**
     * The activity cast assumes this fragment is always hosted by NSCLCResultActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputs = (activity as NSCLCResultActivity).sendNSCLCtoFragment()
        mutationIndex = (activity as NSCLCResultActivity).sendMutationIndexToFragment()
        lineOfTreatmentIndex = (activity as NSCLCResultActivity).sendLoTIndexToFragment()

        mutation = (activity as NSCLCResultActivity).sendMutationToFragment()
        lineOfTreatment = (activity as NSCLCResultActivity).sendLoTToFragment()
        // Must run after the fields above are set, since the loading path reads inputs and both
        // indexes.
        updateNoTrialsState()

        // Tied to the view lifecycle so the observer is dropped when the view is destroyed.
        guidelineViewModel.firstTrialCheckLD.observe(viewLifecycleOwner, ::checkFirstTrial)
    }

    /**
     * Guards neighbour lookups; for a list of 3, indexes 0 to 2 pass and -1 or 3 fail.
     */
    private fun isValidIndex(list: List<Any>, index: Int): Boolean {
        return index >= 0 && index < list.size
    }

    /**
     * The bottom bar labels and icons start hidden and are shown later by updateNavigationButtons.
     */
    private fun loadGuidelineJson() {
        binding.nsclcNoTrials.visibility = View.GONE
        binding.nsclcTrialsRecyclerView.visibility = View.VISIBLE
        binding.newNSCLCBottomLayout.ivLeftIcon.visibility = View.GONE
        binding.newNSCLCBottomLayout.tvLeftTitle.visibility = View.GONE
        binding.newNSCLCBottomLayout.ivRightIcon.visibility = View.GONE
        binding.newNSCLCBottomLayout.tvRightTitle.visibility = View.GONE
        // The literal indexes match the MUTATION_* and LOT_* constants; any mutation index other
        // than 1 or 2 is treated as EGFR.
        val nsclcTrials: String? = if (mutationIndex == 1) {
            when (lineOfTreatmentIndex) {
                0 -> {
                    CommonUtills.getStringFromAssets(
                        requireContext(),
                        "NSCLC/NSCLCALKFirstLine.json"
                    )
                }

                1 -> {
                    CommonUtills.getStringFromAssets(
                        requireContext(),
                        "NSCLC/NSCLCALKSecondLine.json"
                    )
                }

                else -> {
                    ""
                }
            }
        } else if (mutationIndex == 2) {
            when (lineOfTreatmentIndex) {
                0 -> {
                    CommonUtills.getStringFromAssets(
                        requireContext(),
                        "NSCLC/NSCLCROS1FirstLine.json"
                    )
                }

                1 -> {
                    CommonUtills.getStringFromAssets(
                        requireContext(),
                        "NSCLC/NSCLCROS1SecondLine.json"
                    )
                }

                else -> {
                    ""
                }
            }
        } else {
            when (lineOfTreatmentIndex) {
                0 -> {
                    CommonUtills.getStringFromAssets(
                        requireContext(),
                        "NSCLC/NSCLCEGFRFirstLine.json"
                    )
                }

                1 -> {
                    CommonUtills.getStringFromAssets(
                        requireContext(),
                        "NSCLC/NSCLCEGFRSecondLine.json"
                    )
                }

                else -> {
                    ""
                }
            }
        }
        // An empty string, from a third or later line of treatment, skips pager setup entirely.
        if (nsclcTrials != "") {
            setupTrialsPager(nsclcTrials!!)
        }
    }

    // make copy of Line
    private fun copyLineWithHazardRatios(line: NSCLCTrialsData.Line): NSCLCTrialsData.Line {
        // The first hazard ratio entry always comes from overallHR with id -1, and this requires
        // overallHR to be present.
        val newLine = NSCLCTrialsData.Line()
        val hazardRatios = ArrayList<NSCLCTrialsData.HazardRatios>()

        newLine.overallHR = line.overallHR
        newLine.condition = line.condition
        newLine.id = line.id
        newLine.figures = line.figures
        newLine.title = line.title
        newLine.value = line.value
        newLine.description = line.description.toString()
        newLine.note = line.note.toString()
        newLine.responseSectionTitle = line.responseSectionTitle.toString()
        newLine.references = line.references.toString()
        newLine.drugCombinations = line.drugCombinations

        val hazardRatios1 = NSCLCTrialsData.HazardRatios()
        val hazardRatioValues = NSCLCTrialsData.HZValues()
        hazardRatioValues.hazardRatio = line.overallHR!!.hazardRatio
        hazardRatioValues.lowerCI = line.overallHR!!.lowerCI
        hazardRatioValues.title = line.overallHR!!.title
        hazardRatioValues.upperCI = line.overallHR!!.upperCI
        hazardRatios1.id = -1
        hazardRatios1.values = mutableListOf(hazardRatioValues)
        hazardRatios.add(hazardRatios1)

        if (!line.hazardRatios.isNullOrEmpty()) {
            // Walks the inputs, stopping at the shorter of the two lists. For i in 0 to 5 with a
            // selection, it keeps just the selected value, for example inputs[2].selected = 1
            // gives an entry with id 2 holding hazardRatios[2].values[1]. Inputs with no selection
            // produce no entry.
            for (i in 0 until inputs.size) {

                if (i < line.hazardRatios!!.size) {
                    val hazardRatios2 = NSCLCTrialsData.HazardRatios()

                    if (i in 0..5) {
                        hazardRatios2.id = i

                        if (inputs[i].selected != -1) {
                            val value = line.hazardRatios!![i].values!!.get(inputs[i].selected)
                            val values = mutableListOf(value)
                            hazardRatios2.values = values
                        }
                    }
                    // Skips entries left without values, either because the input was unselected
                    // or because i fell outside 0 to 5.
                    if (!hazardRatios2.values.isNullOrEmpty()) {
                        hazardRatios.add(hazardRatios2)
                    }
                }
            }
        }
        newLine.hazardRatios = hazardRatios
        return newLine
    }

    /**
     * Lines of treatment 0 and 1 load trial data for each of the three mutations; higher ones only
     * set the no-trials text. A mutation index outside 0 to 2 matches no branch and leaves the
     * view unchanged.
     */
    private fun updateNoTrialsState() {
        if (mutationIndex == 1) {// ALK
            if (lineOfTreatmentIndex == 0 || lineOfTreatmentIndex == 1) {
                loadGuidelineJson()
            } else {
                binding.nsclcNoTrials.text = getString(R.string.str_nsclc_no_trials)
            }
        }

        if (mutationIndex == 2) {// ROS1
            if (lineOfTreatmentIndex == 0 || lineOfTreatmentIndex == 1) {
                loadGuidelineJson()
            } else {
                binding.nsclcNoTrials.text = getString(R.string.str_nsclc_no_trials)
            }
        }

        if (mutationIndex == 0) {// EGFR
            if (lineOfTreatmentIndex == 0 || lineOfTreatmentIndex == 1) {
                loadGuidelineJson()
            } else {
                binding.nsclcNoTrials.text = getString(R.string.str_nsclc_no_trials)
            }
        }
    }

    /**
     * Reads the title from trialsData rather than lines; both lists have the same order after
     * setup, so pos points to the same trial in each.
     */
    private fun logTrialViewed(pos: Int) {
        val bundle = Bundle()
        val locale = Locale.getDefault()
        bundle.putString("line_of_treatment", lineOfTreatment.lowercase(locale))
        bundle.putString("mutation", mutation)
        bundle.putString("trial", CommonUtills.trimForFirebase(trialsData!!.line!!.get(pos).title))
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
            requireActivity(), getString(
                R.string.event_nsclc_trial_viewed
            ), bundle
        )
    }

    /**
     * Shows the previous and next trial titles as clickable labels, or hides a side when there is
     * no neighbour or its title is empty; the separate icons always stay hidden. With three pages
     * at position 0, the left side is hidden and the right label shows lines[1].title.
     */
    private fun updateNavigationButtons(position: Int) {
        if (isValidIndex(
                lines!!.toList(),
                position - 1
            ) && !TextUtils.isEmpty(lines!!.get(position - 1).title)
        ) {
            binding.newNSCLCBottomLayout.tvLeftTitle.visibility = View.VISIBLE
            binding.newNSCLCBottomLayout.tvLeftTitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_action_left,
                0,
                0,
                0
            )
            binding.newNSCLCBottomLayout.tvLeftTitle.text = lines!!.get(position - 1).title
            binding.newNSCLCBottomLayout.ivLeftIcon.visibility = View.GONE
        } else {
            binding.newNSCLCBottomLayout.tvLeftTitle.visibility = View.GONE
            binding.newNSCLCBottomLayout.ivLeftIcon.visibility = View.GONE
        }

        if (isValidIndex(
                lines!!.toList(),
                position + 1
            ) && !TextUtils.isEmpty(lines!!.get(position + 1).title)
        ) {
            binding.newNSCLCBottomLayout.tvRightTitle.visibility = View.VISIBLE
            binding.newNSCLCBottomLayout.tvRightTitle.text = lines!!.get(position + 1).title
            binding.newNSCLCBottomLayout.tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_action_right,
                0
            )
            binding.newNSCLCBottomLayout.ivRightIcon.visibility = View.GONE
        } else {
            binding.newNSCLCBottomLayout.tvRightTitle.visibility = View.GONE
            binding.newNSCLCBottomLayout.ivRightIcon.visibility = View.GONE
        }
    }

    /**
     * The order matters here: parse, then filter, then build the copies and fragments, then attach
     * the adapter. buildLines reads the filtered list, and pageCount depends on the fragments it
     * creates.
     */
    private fun setupTrialsPager(nsclcTrials: String) {
        trialsData = Gson().fromJson(
            nsclcTrials,
            NSCLCTrialsData::class.java
        )
        filterLines()
        // The listener is registered before the adapter is set, so it handles page changes that
        // follow setup.
        binding.containerNSCLC.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.newNSCLCBottomLayout.dotsviewMain.selectDots(position)
                logTrialViewed(position)
                updateNavigationButtons(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.newNSCLCBottomLayout.dotsviewMain.visibility = View.VISIBLE
        binding.newNSCLCBottomLayout.dotsviewMain.setDotResource(
            R.drawable.dot_white_small_selector,
            R.drawable.dot_black_small_selector,
            R.drawable.dot_white_selector
        )
        binding.newNSCLCBottomLayout.dotsviewMain.setMarginOfDots(10, 0, 10, 0)
        binding.newNSCLCBottomLayout.dotsviewMain.isHeight(15)

        lines = buildLines()
        pageCount = placeholderFragments.size

        binding.newNSCLCBottomLayout.tvLeftTitle.setOnClickListener { onPreviousClick(it) }
        binding.newNSCLCBottomLayout.tvRightTitle.setOnClickListener { onNextClick(it) }

        // The dots and navigation bar are only useful with more than one page, so a single trial
        // hides the whole bottom layout.
        if (pageCount > 1) {
            binding.newNSCLCBottomLayout.root.visibility = View.VISIBLE
        } else {
            binding.newNSCLCBottomLayout.root.visibility = View.GONE
        }
        // Uses childFragmentManager, which makes the pages children of this fragment, the same
        // list that checkFirstTrial reads.
        pagerAdapter = SectionsPagerAdapter(childFragmentManager, placeholderFragments)
        binding.newNSCLCBottomLayout.dotsviewMain.setNumberOfPage(pageCount)
        binding.newNSCLCBottomLayout.dotsviewMain.selectDots(0)
        binding.containerNSCLC.adapter = pagerAdapter
        // Page 0 is set up directly here, with its dot and neighbour titles, instead of waiting
        // for a page change; no trial-viewed event is logged for it at this point.
        updateNavigationButtons(
            0
        )
    }
}
