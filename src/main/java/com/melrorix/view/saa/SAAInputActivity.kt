/*
 * Runs a step-by-step yes/no questionnaire in a RecyclerView and collects a grading score before
 * opening a result screen. The view model loads the full question set and the grading set. The
 * first question seeds the user's answer list, and each toggle from the adapter trims later
 * answers and appends the question its answer points to. A "0" answer opens the grading screen
 * through gradingLauncher, and onGradingResult writes the returned inputs, list and grade back
 * into the view model. The result button is enabled only when the current path ends or the inputs
 * validate. Pressing it logs analytics and passes the answers, grade and comment to the result
 * screen.
 */
package com.melrorix.view.saa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivitySaainputBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.saa.grading.SAAGradingActivity
import com.melrorix.view.saa.grading.SAAGradingContract
import com.melrorix.view.saa.grading.SAAGradingModel
import com.melrorix.view.saa.premedication.SAAPreMedicationActivity
import com.melrorix.view.saa.result.SAAResultActivity
import com.melrorix.vo.User
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SAAInputActivity : Hilt_SAAInputActivity() {
    private lateinit var binding: ActivitySaainputBinding
    lateinit var saaInputAdapter: SAAInputAdapter
    lateinit var saaInputCompleteJSONDataList: ArrayList<SAAInputModel>
    lateinit var saaUserInputs: ArrayList<SAAInputModel>
    lateinit var saaGradingList: ArrayList<SAAGradingModel>
    /**
     * Last grade returned by the grading screen; it stays 0 until then and goes back to 0 whenever
     * the first question is toggled.
     */
    private var setGradingScore: Int = 0
    private val viewModel : SAAInputViewModel by viewModels()
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    private val gradingLauncher = registerForActivityResult(SAAGradingContract(), ::onGradingResult)

    /**
     * A null bundle leaves all state untouched; otherwise the returned inputs and grade are stored
     * before resetReactionGrade runs, and the list is read back afterwards so the adapter and
     * button reflect the reset.
     */
    private fun onGradingResult(saaGradingResult: Bundle?) {
        saaGradingResult?.let {
            saaGradingList = saaGradingResult.getSerializable("saaGradingInput") as ArrayList<SAAGradingModel>
            viewModel.repopulateUserInputList(saaGradingResult.getSerializable("saaInputs") as ArrayList<SAAInputModel>)
            viewModel.gradingList = saaGradingList
            setGradingScore = saaGradingResult.getInt("calculatedGrade",0)
            viewModel.gradingScore = setGradingScore
            viewModel.resetReactionGrade()
            saaUserInputs = viewModel.getAllUserInputsToSAAList()!!
            saaInputAdapter.notifyDataSetChanged()
            updateResultButton()
        }
    }

     private fun openPremedicationGuidance(view: View){
        startActivity(Intent(this, SAAPreMedicationActivity::class.java))
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }


    /**
     * Analytics are logged first, then the live data and the intent extras are both filled from a
     * fresh read of the view model's answer list.
     */
    private fun openResultScreen(view: View) {
        logResultAnalytics()
        viewModel.saaUserInputsLD.value = viewModel.getAllUserInputsToSAAList()!!
        val saaResultIntent = Intent(this, SAAResultActivity::class.java)
        saaResultIntent.run {
            putExtra("saaInputItems", viewModel.getAllUserInputsToSAAList()!!)
            putExtra("saaCalculatedGrade", setGradingScore)
            putExtra("comment", viewModel.insertDrugNameInResult())
        }
        startActivity(saaResultIntent)
    }

    /**
     * Starts from the view model's answer bundle and adds the trimmed result text and the
     * registration id, with an empty string when no id is stored.
     */
    private fun logResultAnalytics(){
        val params = viewModel.getInputsForAnalytics().apply {
            putString("result", CommonUtills.trimForFirebase(viewModel.insertDrugNameInResult()))
            putString("hcpId", User.getHCPRegistrationId(this@SAAInputActivity).orEmpty())
        }
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_saa_result), params)
    }

    /**
     * The Intercom screen name is "SAA Home Screen" only when the launching intent carries
     * isFromHomeScreen set to true; a missing extra or false gives the tool name.
     */
    fun trackHomeScreen() {
        val screenName = getString(R.string.event_saa_home)
        BaseActionBarActivity.sendScreen(this, screenName)
        val params = Bundle().apply {
            putString("hcpId", User.getHCPRegistrationId(this@SAAInputActivity).orEmpty())
        }
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, screenName, params)
        val intentData = intent
        val screenNameIntercom = if (intentData.hasExtra("isFromHomeScreen") &&
            intentData.getBooleanExtra("isFromHomeScreen", false)
        ) {
            "SAA Home Screen"
        } else {
            "Serum Asparaginase Activity (SAA) Tool"
        }
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, screenNameIntercom)
        sendIntercomEvent(R.string.sn_activity_saa_tool)
    }

    /**
     * Example: with five answers shown, changing the answer at position 2 makes removeChildNodes
     * drop everything after it, then getDestinationID decides whether the next question is
     * appended with the button disabled or, at -1, the branch ends and the button is enabled. If
     * checkNewSelection returns false, nothing changes but the list still scrolls.
     */
    fun handleToggle(pos: Int, yesNo: Int) {
        if (pos == 0) {
            setGradingScore = 0
            viewModel.resetGradingScore()
        }
        if (viewModel.checkNewSelection(pos, yesNo)) {
            if (viewModel.getUserAddedInputListSize() > 1) {
                viewModel.removeChildNodes(pos)
                saaUserInputs = viewModel.getAllUserInputsToSAAList()!!
                saaInputAdapter.notifyDataSetChanged()
            }
            if (viewModel.getDestinationID(pos, yesNo) > -1) {
                viewModel.getChildNodeData(pos, yesNo)
                saaUserInputs = viewModel.getAllUserInputsToSAAList()!!
                saaInputAdapter.notifyDataSetChanged()
               binding. saaResultBtn.isEnabled = false
                binding.saaResultBtn.setBackgroundColor(
                    CommonUtills.getColorFromAttribute(this, com.melrorix.core.R.attr.themed_light_search_background)
                )
            } else {
                binding.saaResultBtn.isEnabled = true
                binding.  saaResultBtn.setBackgroundColor(
                    CommonUtills.getColorFromAttribute(this, com.melrorix.core.R.attr.secondary_color)
                )
            }
        }
        scrollToLastInput()
    }

    /**
     * Each emission of the question list rebuilds the answer list from its first element and
     * creates a new adapter, so an empty list would fail at index 0.
     */
    fun initViews() {
        setPremedicationClick()
        viewModel.loadInputDataSet()
        binding. saaResultBtn.isEnabled = false
       viewModel. inputCompleteJSONListLD.observe(this, {
            saaInputCompleteJSONDataList = it as ArrayList<SAAInputModel>
            viewModel.  setSAACompleteList(saaInputCompleteJSONDataList)
            viewModel.  setFirstInputToSAAList(saaInputCompleteJSONDataList[0])
            saaUserInputs = viewModel.getAllUserInputsToSAAList()!!
            setupAdapter(saaUserInputs)
        })
        viewModel.loadGradingInputSet()
        viewModel.inputGradingListLD.observe(this, {
            saaGradingList = it as ArrayList<SAAGradingModel>
            viewModel.gradingList = saaGradingList
        })
        // The grading list observer only updates the view model, and no grading screen can open
        // before the questions are shown.
        binding.saaResultBtn.setOnClickListener { view -> openResultScreen(view) }
    }

    private fun setPremedicationClick() {
        binding. clPremedicationGuidance.setOnClickListener { clickedView -> openPremedicationGuidance(clickedView) }
    }

    /**
     * Keeps the most recently appended question visible after every toggle.
     */
    private fun scrollToLastInput() {
        binding. inputSAAItemsRV.scrollToPosition(saaUserInputs.size - 1)
    }

    /**
     * Only the answer 0 opens the grading screen, passing the current answers and grading list;
     * any other value does nothing.
     */
    fun openGradingScreen(pos: Int, yesNo: Int) {
        when (yesNo) {
            0 -> {
                Intent(this, SAAGradingActivity::class.java).run {
                    val saaGradingBundle = Bundle().apply {
                        putSerializable("saaInputs", saaUserInputs)
                        putSerializable("saaGradingInput", viewModel.gradingList)
                    }
                    gradingLauncher.launch(saaGradingBundle)
                }
            }
        }
    }

    /**
     * The adapter keeps the list object passed here, so later notifyDataSetChanged calls show new
     * contents only while that same object holds the view model's answers.
     */
    private fun setupAdapter(saaInputDataList: ArrayList<SAAInputModel>) {
        saaInputAdapter = SAAInputAdapter(
            this,
            saaUserInputs,
            { pos, yesNo -> this.handleToggle(pos, yesNo) })
        { pos, yesNo ->
            this.openGradingScreen(pos, yesNo)
        }
        binding.inputSAAItemsRV.layoutManager = LinearLayoutManager(this)
        binding.inputSAAItemsRV.adapter = saaInputAdapter
    }

    /**
     * Enabled and disabled states use the same two theme colours that handleToggle applies.
     */
    private fun updateResultButton() {
        if (viewModel.validateUserInputs()) {
            binding. saaResultBtn.isEnabled = true
            binding.saaResultBtn.setBackgroundColor(
                CommonUtills.getColorFromAttribute(this, com.melrorix.core.R.attr.secondary_color)
            )
        } else {
            binding. saaResultBtn.isEnabled = false
            binding.saaResultBtn.setBackgroundColor(
                CommonUtills.getColorFromAttribute(this, com.melrorix.core.R.attr.themed_light_search_background)
            )
        }
    }

    /**
     * Missing "ScreenName" or "ActiivityName" extras become empty strings before checkFav reads
     * them.
     */
    fun checkForTheFavourites() {
        calName =
            if (intent.getStringExtra("ScreenName") != null) intent.getStringExtra("ScreenName") else ""
        favActivityName =
            if (intent.getStringExtra("ActiivityName") != null) intent.getStringExtra("ActiivityName") else ""
        checkFav()
    }

    /**
     * The first two base-class flags are set before super.onCreate and the rest after it, and the
     * binding is inflated before initViews, which uses its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = SAAInputActivity::class.java.simpleName
        m_favKeywordForTracking = "SAA_Favourite"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saainput)

        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.saa_tool))
        setToolbarFavIcon()
        checkForTheFavourites()
        initViews()
        trackHomeScreen()
    }

    /**
     * Exposes the last grade through a function named like the field; it returns 0 until a grading
     * result arrives.
     */
    fun setGradingScore(): Int {
        return setGradingScore
    }
}
