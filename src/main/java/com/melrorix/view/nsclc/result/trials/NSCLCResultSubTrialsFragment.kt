/*
 * Shows the results of one trial, read from a serialized Line, as a portrait-only page.
 * newInstance puts the section number and the Line into the arguments Bundle. onCreate reads them
 * back and copies the mutation and line-of-treatment values from the host NSCLCResultActivity.
 * onViewCreated then calls initViews, which passes the Line's drug combinations, intracranial
 * responses, figures, hazard ratios, note and references to helpers that set text and show or hide
 * rows. The activity-scoped view model's triggerFirstTrialFBLD flag decides when a trial-viewed
 * analytics event is logged, and it is set back to false once the event is sent.
 */
package com.melrorix.view.nsclc.result.trials

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentNsclcResultSubTrialsBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.nsclc.NSCLCTrialsData.DrugCombinations
import com.melrorix.model.nsclc.NSCLCTrialsData.Line
import com.melrorix.view.nsclc.guideLine.NSCLCGuidelineVM
import com.melrorix.view.nsclc.result.NSCLCResultActivity
import java.util.Locale

/**
 * Lifecycle order matters here: line is set in onCreate, the binding in onCreateView, and only
 * after both does onViewCreated run the helpers that depend on them.
 */
class NSCLCResultSubTrialsFragment : Fragment() {
    /**
     * newInstance and onCreate both use these keys, so the two must stay equal. newInstance can
     * read them because it builds the Bundle inside apply on the new fragment instance.
     */
    private val sectionNumberKey = "section_number_"
    private val firstLineDataKey = "firstLineData"
    /**
     * Assigned in onCreateView. Any helper that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subTrialsBinding: FragmentNsclcResultSubTrialsBinding
    private var sectionNumber = 0
    /**
     * Stays null until onCreate reads the arguments. Every helper dereferences it with !!, so a
     * fragment built without newInstance fails in initViews.
     */
    private var line: Line? = null
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * the analytics flag is common to all of them.
     */
    private val nsclcViewModel : NSCLCGuidelineVM by activityViewModels()

    /**
     * Set on each onResume unless skipNextResumeTime is true. The skip flag is cleared after every
     * resume, so it suppresses at most one update.
     */
    private var resumeTimeMillis        = 0L
    private var skipNextResumeTime      = false

    /**
     * Copied once in onCreate from the activity, so later changes there are not seen here.
     * mutation and lineOfTreatment go into the analytics bundle.
     */
    private var mutation = ""
    private var lineOfTreatment = ""
    private var mutationIndex = 0
    private var lineOfTreatmentIndex = 0

    companion object {
        @JvmStatic
        fun newInstance(sectionNumber: Int,
                        line: Line): NSCLCResultSubTrialsFragment {
            // Arguments are kept by the framework and handed back when the fragment is recreated,
            // which is why the data travels through them and not through constructor parameters.
            return NSCLCResultSubTrialsFragment().apply {
                arguments = Bundle().apply {
                    putInt(sectionNumberKey, sectionNumber)
                    putSerializable(firstLineDataKey, line)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getSerializable returns null when the key is missing, and the nullable cast lets
            // that null through without an exception.
            line = it.getSerializable(firstLineDataKey) as Line?
            sectionNumber = it.getInt(sectionNumberKey)
        }
        // The casts throw ClassCastException if the fragment is hosted by any activity other than
        // NSCLCResultActivity.
        mutationIndex = (activity as NSCLCResultActivity).sendMutationIndexToFragment()
        lineOfTreatmentIndex = (activity as NSCLCResultActivity).sendLoTIndexToFragment()
        mutation = (activity as NSCLCResultActivity).sendMutationToFragment()
        lineOfTreatment = (activity as NSCLCResultActivity).sendLoTToFragment()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        subTrialsBinding = DataBindingUtil.inflate<FragmentNsclcResultSubTrialsBinding>(
            inflater, R.layout.fragment_nsclc_result_sub_trials, container, false)
        return subTrialsBinding.root
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so portrait is enforced again after returning from another screen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (!skipNextResumeTime) {
            resumeTimeMillis = System.currentTimeMillis()
        }
        skipNextResumeTime = false
    }

    override fun onPause() {
        val currentPauseTimeMillis = System.currentTimeMillis()
        val fragLine = requireArguments().getSerializable(firstLineDataKey) as Line?

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed.
        // LiveData passes the current value to a new active observer, so a flag that is already
        // true fires right away.
        getViewModel().triggerFirstTrialFBLD.observe(viewLifecycleOwner,
            Observer { isFirstTrial -> sendFirstTrialAnalytics(isFirstTrial) })
    }

    private fun getViewModel(): NSCLCGuidelineVM {
        return nsclcViewModel
    }

    /**
     * Parses the text as a double and truncates toward zero, e.g. "63.8" gives 63. Text such as
     * "63.8%" or an empty string throws NumberFormatException.
     */
    fun parseProgressValue(strForConversion:String) :Int  {
        val progressValue =strForConversion.toDouble()
        return progressValue.toInt()
    }

   
    /**
     * Throws if line or its drugCombinations is null. The list is read afresh on each call, and
     * callers index [0], so it must hold at least one entry.
     */
    private fun getDrugCombinations(): List<DrugCombinations> = line!!.drugCombinations!!

    /**
     * The layout manager is set on subsetListNSCLC here, and setupHazardRatios later gives it its
     * adapter. updateTreatmentButtons runs inside bindDrugCombinations, and
     * updateIntracranialSection may overwrite tvDrugCombo1DRNSCLC for two fixed titles afterwards.
     */
    private fun initViews() {
        val pprString = getString(R.string.percent)
        val layoutManager = LinearLayoutManager(activity)
        subTrialsBinding.subsetListNSCLC.layoutManager=layoutManager
        subTrialsBinding.studyTitlesNSCLC.setText(line!!.title)
        updateStudyDetails()
        bindDrugCombinations(getDrugCombinations(), pprString)
        updateResponseSectionTitle()
        updateIntracranialSection(pprString)
        setupFiguresList()
        setupHazardRatios()
        updateNote()
        updateReferences()
    }
    private fun updateStudyDetails() {
        // A null or empty description hides the details view.
        if (line!!.description?.isNotEmpty() == true) {
            subTrialsBinding.studyDetailsNSCLC.visibility = VISIBLE
            subTrialsBinding.studyDetailsNSCLC.text = line!!.description
        } else subTrialsBinding.studyDetailsNSCLC.visibility = GONE
    }

    /**
     * Fills at most three fixed slots, and entries past the third are ignored. Each shown orrValue
     * must be non-null numeric text, e.g. "45.5" shows as "45.5" plus the percent string and sets
     * the bar to 45.
     */
    private fun bindDrugCombinations(drugCombinations: List<DrugCombinations>, pprString: String) {
        // Drug Combination 1
        subTrialsBinding.drugCombo1NSCLC.text = drugCombinations[0].title
        subTrialsBinding.tvDrugCombo1DRNSCLC.text = drugCombinations[0].title
        subTrialsBinding.drugCombo1ResultNSCLC.setText(drugCombinations[0].orrValue)
        subTrialsBinding.drugCombo1ResultNSCLC.append(pprString)
        subTrialsBinding.barOverallDrug1NSCLC.progress = parseProgressValue(drugCombinations[0].orrValue!!)
        subTrialsBinding.drugCombo1DurationNSCLC.text = drugCombinations[0].durationOfResponse

        // Drug Combination 2
        if (drugCombinations.size > 1) {
            subTrialsBinding.drugCombo2NSCLC.text = drugCombinations[1].title
            subTrialsBinding.drugCombo2DRNSCLC.text = drugCombinations[1].title
            subTrialsBinding.drugCombo2ResultNSCLC.text = drugCombinations[1].orrValue
            subTrialsBinding.drugCombo2ResultNSCLC.append(pprString)
            subTrialsBinding.barOverallDrug2NSCLC.progress = parseProgressValue(drugCombinations[1].orrValue!!)
            subTrialsBinding.drugCombo2DurationNSCLC.text = drugCombinations[1].durationOfResponse
        }

        // Drug Combination 3
        if (drugCombinations.size > 2) {
            subTrialsBinding.drugCombo3NSCLC.text = drugCombinations[2].title
            subTrialsBinding.drugCombo3DRNSCLC.text = drugCombinations[2].title
            subTrialsBinding.drugCombo3ResultNSCLC.text = drugCombinations[2].orrValue
            subTrialsBinding.drugCombo3ResultNSCLC.append(pprString)
            subTrialsBinding.barOverallDrug3NSCLC.progress = parseProgressValue(drugCombinations[2].orrValue!!)
            subTrialsBinding.drugCombo3DurationNSCLC.text = drugCombinations[2].durationOfResponse
        }
        // Size 2 hides slot 3. Size 1 hides slots 2 and 3. Size 3 or more hides nothing. An empty
        // list has already thrown at drugCombinations[0].
        if (drugCombinations.size == 2) {
            subTrialsBinding.llDrugCombo3DRNSCLC.visibility = GONE
            subTrialsBinding.llOverall3.visibility = GONE
            subTrialsBinding.barOverallDrug3NSCLC.visibility = GONE
        } else if (drugCombinations.size == 1) {
            subTrialsBinding.llDrugCombo2DRNSCLC.visibility = GONE
            subTrialsBinding.llOverall2.visibility = GONE
            subTrialsBinding.barOverallDrug2NSCLC.visibility = GONE
            subTrialsBinding.llDrugCombo3DRNSCLC.visibility = GONE
            subTrialsBinding.llOverall3.visibility = GONE
            subTrialsBinding.barOverallDrug3NSCLC.visibility = GONE
        }
        updateTreatmentButtons()
    }

    private fun updateTreatmentButtons() {
        // For these titles the first button gets a fixed drug name and the second button row is
        // hidden, whatever the list size.
        if (line!!.title == "PROFILE 1001" || line!!.title == "EUCROSS") {
            subTrialsBinding.tvDrugCombo1DRNSCLC.text = getString(R.string.nsclc_crizotinib)
            subTrialsBinding.llDrugCombo2DRNSCLC.visibility = GONE
        }
        if (line!!.title == "ASCEND-1") {
            subTrialsBinding.tvDrugCombo1DRNSCLC.text = getString(R.string.nsclc_ceritinib)
            subTrialsBinding.llDrugCombo2DRNSCLC.visibility = GONE
        }
    }

    private fun setupFiguresList() {
        subTrialsBinding.rvNSCLCFigures.layoutManager = LinearLayoutManager(requireContext())
        subTrialsBinding.rvNSCLCFigures.adapter = NSCLCTrialsImageListAdapter(line!!.figures!!,requireContext())
    }

    private fun updateIntracranialSection(pprString: String) {
        // The whole section depends on the first combination: if index 0 has no response, the
        // title is hidden even when later combinations have one.
        if(!hasIntracranialResponse(0))subTrialsBinding.tvIntracranialResponseTitle.visibility = GONE
        else if (hasIntracranialResponse(0)) {
            subTrialsBinding.tvIntracranialResponseTitle.visibility = VISIBLE
            // These two titles show a fixed drug name in the first row, rename the first button
            // and hide the second, and ignore the other combinations.
            if (line!!.title == "Lim SM. et al. JCO, 2017") {
                val ceritinibText = getString(R.string.nsclc_ceritinib)
                showFixedIntracranialDrug(0, pprString, ceritinibText)
            } else if (line!!.title == "Shaw et al. Lancet Oncol, 2019") {
                val lorlatinibText = getString(R.string.nsclc_lorlatinib)
                showFixedIntracranialDrug(0, pprString, lorlatinibText)
            } else {
                showIntracranialDrug(0, pprString)
                // Size 2 shows row 2 only if index 1 has a response. Size 3 shows rows 2 and 3
                // only when both have one. Size 4 or more fills row 2 from whichever of index 1 or
                // 2 alone has a response, e.g. index 1 empty and index 2 "30" puts combination 2's
                // title and 30% in row 2.
                if (getDrugCombinations().size == 2) {
                    if (hasIntracranialResponse(1)) {
                        showIntracranialDrug2(1, pprString)
                    }
                } else if (getDrugCombinations().size == 3) {
                    if (hasIntracranialResponse(1) && hasIntracranialResponse(2)) {
                        showIntracranialDrug2(1, pprString)
                        showIntracranialDrug3(2, pprString)
                    }
                } else if (getDrugCombinations().size > 2 && hasIntracranialResponse(1) && !hasIntracranialResponse(2)) {
                    showIntracranialDrug2(1, pprString)
                } else if (getDrugCombinations().size > 2 && hasIntracranialResponse(2) && !hasIntracranialResponse(1)) {
                    showIntracranialDrug2(2, pprString)
                }
            }
        }
    }

    /**
     * Treats null, an empty string and the literal text "null" all as no response.
     */
    private fun hasIntracranialResponse(index: Int): Boolean =
        getDrugCombinations()[index].intracranialResponse != null &&
                !getDrugCombinations()[index].intracranialResponse.equals("") &&
                !getDrugCombinations()[index].intracranialResponse.equals("null")

    private fun updateNote() {
        // Uses the same missing-value rule as hasIntracranialResponse: null, empty or the text
        // "null" hides the note.
        if (line!!.note?.isNotEmpty() == true && line!!.note!="null") {
            subTrialsBinding.tvNoteNSCLC.visibility = VISIBLE
            subTrialsBinding.tvNoteNSCLC.text = line!!.note
        } else{
            subTrialsBinding.tvNoteNSCLC.visibility = GONE
        }

    }

    private fun updateReferences() {
        // Only null or empty hides the references. Unlike the note, the text "null" is displayed.
        if (line!!.references?.isNotEmpty() == true) {
            subTrialsBinding.tvReferenceNSCLC.visibility = VISIBLE
            subTrialsBinding.tvReferenceLabelNSCLC.visibility = VISIBLE
            subTrialsBinding.tvReferenceNSCLC.text = line!!.references
        } else {
            subTrialsBinding.tvReferenceNSCLC.visibility = GONE
            subTrialsBinding.tvReferenceLabelNSCLC.visibility = GONE
        }

    }
    private fun updateResponseSectionTitle() {
        // The fallback branch sets default text but leaves visibility as the layout defines it.
        if (line!!.responseSectionTitle?.isNotEmpty() == true && line!!.responseSectionTitle!="null") {
            subTrialsBinding.tvResponseSectionTitle.visibility= VISIBLE
            subTrialsBinding.tvResponseSectionTitle.text = line!!.responseSectionTitle
        } else {
            subTrialsBinding.tvResponseSectionTitle.text = getString(R.string.overall_response_rate)
        }

    }

    private fun setupHazardRatios() {

        // hazardRatios must be non-null. The [0] lookups below throw if it, or its first values
        // list, is empty.
        val drugCombinations = line!!.hazardRatios!!

        // The labels come from the drug combination titles, not from the hazard ratio data. The
        // right label is set only when there are two or more combinations.
        subTrialsBinding.tvLeftHazardTitleNSCLC.text = String.format(getString(R.string.favours), getDrugCombinations()[0].title)
        if (getDrugCombinations().size > 1) {
            subTrialsBinding.tvRightHazardTitleNSCLC.text = String.format(getString(R.string.favours), getDrugCombinations()[1].title)
        }

        // Only the first value of the first ratio decides visibility, e.g. 0.72 shows the subgroup
        // list and 0 hides it.
        if (line!!.hazardRatios!![0].values!![0].hazardRatio>0) {
            subTrialsBinding.subgroupNSCLCLly.visibility= VISIBLE
            val adapter = NSCLCHazardRtAdapter(drugCombinations,requireContext())
            subTrialsBinding.subsetListNSCLC.adapter=adapter
        }else{
            subTrialsBinding.subgroupNSCLCLly.visibility= GONE
        }
    }

    /**
     * Also forces the section title and first row visible, then replaces the first button's text
     * and hides the second button row.
     */
    private fun showFixedIntracranialDrug(index: Int, pprString: String, drugName: String) {
        subTrialsBinding.tvIntracranialResponseTitle.visibility = VISIBLE
        subTrialsBinding.llIntracranialDrug.visibility = VISIBLE
        subTrialsBinding.tvIntracranialDrugNSCLC.text = drugName
        subTrialsBinding.tvIntracranialPercentNSCLC.text = getDrugCombinations()[index].intracranialResponse.toString()
        subTrialsBinding.tvIntracranialPercentNSCLC.text = getDrugCombinations()[index].intracranialResponse.toString()
        subTrialsBinding.tvIntracranialPercentNSCLC.append(pprString)
        subTrialsBinding.tvDrugCombo1DRNSCLC.text = drugName
        subTrialsBinding.llDrugCombo2DRNSCLC.visibility = GONE
    }

    /**
     * The row helpers differ only in which row they fill. index selects the combination
     * independently of the row, so row 2 can show index 2.
     */
    private fun showIntracranialDrug(index: Int, pprString: String) {
        subTrialsBinding.llIntracranialDrug.visibility = VISIBLE
        subTrialsBinding.tvIntracranialDrugNSCLC.text = getDrugCombinations()[index].title
        subTrialsBinding.tvIntracranialPercentNSCLC.text = getDrugCombinations()[index].intracranialResponse.toString()
        subTrialsBinding.tvIntracranialPercentNSCLC.append(pprString)
    }

    private fun showIntracranialDrug2(index: Int, pprString: String) {
        subTrialsBinding.llIntracranialDrug2.visibility = VISIBLE
        subTrialsBinding.tvIntracranialDrug2NSCLC.text = getDrugCombinations()[index].title
        subTrialsBinding.tvIntracranialPercent2NSCLC.text = getDrugCombinations()[index].intracranialResponse.toString()
        subTrialsBinding.tvIntracranialPercent2NSCLC.append(pprString)
    }

    private fun showIntracranialDrug3(index: Int, pprString: String) {
        subTrialsBinding.llIntracranialDrug3.visibility = VISIBLE
        subTrialsBinding.tvIntracranialDrug3NSCLC.text = getDrugCombinations()[index].title
        subTrialsBinding.tvIntracranialPercent3NSCLC.text = getDrugCombinations()[index].intracranialResponse.toString()
        subTrialsBinding.tvIntracranialPercent3NSCLC.append(pprString)
    }

    private fun sendFirstTrialAnalytics(isFirstTrial: Boolean) {
        if (isFirstTrial) {
            // Cleared before logging, so fragments sharing the view model receive false and send
            // nothing. Observer callbacks run on the main thread, which setting the value
            // requires.
            getViewModel().triggerFirstTrialFBLD.value = false
            val firebaseAnalyticsBundle = Bundle()
            // Lowercased with the device's default locale, so the logged text can vary between
            // locales. The mutation is sent unchanged.
            firebaseAnalyticsBundle.putString("line_of_treatment",
                lineOfTreatment.lowercase(Locale.getDefault()))
            firebaseAnalyticsBundle.putString("mutation", mutation)
            firebaseAnalyticsBundle.putString("trial", CommonUtills.trimForFirebase(line!!.title))
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(requireActivity(),
                getString(R.string.event_nsclc_trial_viewed), firebaseAnalyticsBundle)
        }
    }

}
