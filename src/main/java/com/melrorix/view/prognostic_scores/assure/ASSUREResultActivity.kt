/*
 * Shows the ASSURE result screen: two scores read from the launching intent, and survival
 * percentages at 2, 5 and 10 years for both DFS and OS. On creation it binds the layout, sets up
 * the toolbar and calls loadScores. loadScores writes the score buttons, tints them, asks the view
 * model to compute survivals from the two risk values, and observes the view model's two LiveData
 * streams. Each stream delivers a map keyed by type plus year, which onSurvivalsLoaded splits into
 * the three text views for that type.
 */
package com.melrorix.view.prognostic_scores.assure

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.core.BaseThemingActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityAssureresultBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.formatDecimal1PointInUKLocale

class ASSUREResultActivity : BaseThemingActivity() {

    /**
     * These type tags are passed to the view model and also used as key prefixes, so DFS looks up
     * DFSYear2, DFSYear5 and DFSYear10 in the result map.
     */
    object SurvivalTypes {
        const val DFS = "DFS"
        const val OS = "OS"
    }

    lateinit var binding: ActivityAssureresultBinding
    private val viewModel: ASSUREResultViewModel by viewModels()
    /**
     * Fallback for any score extra the intent lacks, so a missing score shows as -99.9 on its
     * button and is passed on unchanged as a risk value.
     */
    private val defaultScore = -99.9

    private fun showDefinitionDialog(view: View) {
        CommonUtills.showDialog(
            this,
            getString(R.string.assure_note_defining_dfs),
            0
        )
    }

    /**
     * A null map is ignored, leaving the text views as they were; a key absent from the map comes
     * through as null and displays as N/A.
     */
    private fun onSurvivalsLoaded(survivalType: String, dfsSurvivals: Map<String, Double>?) {
        if (dfsSurvivals == null) return

        showSurvivals(
            survivalType,
            dfsSurvivals[survivalType + "Year2"],
            dfsSurvivals[survivalType + "Year5"],
            dfsSurvivals[survivalType + "Year10"]
        )
    }

    /**
     * Non-null values go through formatDecimal1PointInUKLocale and get " %" appended; a null value
     * gives N/A.
     */
    fun formatPercent(value: Double?): String {
        return if(value!=null){
             value.formatDecimal1PointInUKLocale().toString() + " %" ?: "N/A"
        }else {
            "N/A"
        }
    }

    /**
     * Reads four doubles under fixed extra keys, so the launching screen must use these same keys
     * or the defaults are used.
     */
    private fun getScoresFromIntent() : ASSURECalculation.Scores {
        val scoreDFS = intent.getDoubleExtra("assure_score_dfs", defaultScore)
        val scoreOS = intent.getDoubleExtra("assure_score_os", defaultScore)
        val scoreDFSRisk = intent.getDoubleExtra("assure_score_risk_dfs", defaultScore)
        val scoreOSRisk = intent.getDoubleExtra("assure_score_risk_os",defaultScore)
        return ASSURECalculation.Scores(scoreDFS, scoreOS, scoreDFSRisk, scoreOSRisk)
    }

    /**
     * Requests are started before observers attach; LiveData hands its latest value to an observer
     * once it becomes active, so results posted early are still delivered.
     */
    private fun renderScores(scores: ASSURECalculation.Scores){
        // Request survivals
        requestSurvivals(SurvivalTypes.DFS, scores.scoreDFSRisk)
        requestSurvivals(SurvivalTypes.OS, scores.scoreOSRisk)

        // Add Observers
        observeSurvivals(SurvivalTypes.DFS)
        observeSurvivals(SurvivalTypes.OS)
    }

    /**
     * Any type other than DFS is sent to the OS request.
     */
    private fun requestSurvivals(survivalType: String, scoreRisk: Double){
        if (survivalType == SurvivalTypes.DFS) {
            viewModel.getSurvivalsDFS(survivalType, scoreRisk)
        } else {
            viewModel.getSurvivalsOS(survivalType, scoreRisk)
        }
    }

    /**
     * The raw scores are shown on the buttons as plain Double.toString text, while only the risk
     * values feed the survival calculation.
     */
    private fun loadScores() {

        val scores = getScoresFromIntent()
        // Load Scores
        showScores( scores.scoreDFS, scores.scoreOS)

        tintScoreButtons()

        // Render Scores
        renderScores(scores)

        // Set Listeners
        binding.infoBtn.setOnClickListener { view -> showDefinitionDialog(view) }
    }

    private fun setScoreText(button: Button, score: Double){
        button.text = score.toString()
    }

    private fun tintScoreButtons(){
        binding.scoreDFSBtn.background = CommonUtills.tintDrawable(
            this,
            getColorFromAttribute(R.attr.themeSolidColor),
            R.drawable.intercom_solid_circle
        )

        binding.scoreOSBtn.background = CommonUtills.tintDrawable(
            this,
            getColorFromAttribute(R.attr.themeSolidColor),
            R.drawable.intercom_solid_circle
        )
    }

    private fun showScores(scoreDFS: Double, scoreOS: Double){
        setScoreText(binding.scoreDFSBtn, scoreDFS)
        setScoreText(binding.scoreOSBtn, scoreOS)
    }

    /**
     * Each type observes its own LiveData with this activity as lifecycle owner, so updates stop
     * when the activity is destroyed; an unknown type is only logged.
     */
    private fun observeSurvivals(survivalType: String){
        if(survivalType == SurvivalTypes.DFS) {
            viewModel.observeSurvivalDFS().observe(this) { dfsSurvivals ->
                onSurvivalsLoaded(survivalType, dfsSurvivals)
            }
        } else if (survivalType == SurvivalTypes.OS) {
            viewModel.observeSurvivalOS().observe(this) { osSurvivals ->
                onSurvivalsLoaded(survivalType, osSurvivals)
            }
        } else Log.e("SurvivalTypeError", "Invalid survival type: $survivalType")
    }
    /**
     * The type selects which row of three text views is written; an unknown type writes nothing.
     */
    private fun showSurvivals(survivalType: String, survival2: Double?, survival5: Double?, survival10: Double?){
        if(survivalType == SurvivalTypes.DFS) {
            binding.survivalDFS2TV.text = formatPercent(survival2)
            binding.survivalDFS5TV.text = formatPercent(survival5)
            binding.survivalDFS10TV.text = formatPercent(survival10)
        } else if(survivalType == SurvivalTypes.OS){
            binding.survivalOS2TV.text = formatPercent(survival2)
            binding.survivalOS5TV.text = formatPercent(survival5)
            binding.survivalOS10TV.text = formatPercent(survival10)
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isInfoRequired = true
        isJavaInfoRequired = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assureresult)
        infoScreenName = ASSUREInputActivity::class.java.simpleName
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.assure_title))
        // loadScores uses binding, so it must come after setContentView has assigned it.
        loadScores()
    }
}
