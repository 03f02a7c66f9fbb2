/*
 * Shows the computed results of a set of geriatric assessment tools for one DashboardState
 * received through the launching intent, and sends analytics events for them. onCreate reads the
 * state, builds GeriatricVM from it through GeriatricVMFactory, fills a RecyclerView with the list
 * that getGeriatricResults returns, and logs every valid result as soon as that list is built.
 * Tapping a valid row opens that tool's own result screen with the row's score and the matching
 * inputs from the state. The share icon deletes earlier result files, offers an export menu, asks
 * for an optional patient ID and then hands the state to GerPdfAndCsvActivity. Back returns the
 * same state to the caller with RESULT_OK.
 */
package com.melrorix.view.geriatric_dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.PatientIdFrailtyAlertBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.TitleAndQnInputItem
import com.melrorix.model.ves_13.VES13InputVO
import com.melrorix.view.geriatric_dashboard.adl.ADLAnalytics
import com.melrorix.view.geriatric_dashboard.adl.ADLResultActivity
import com.melrorix.view.geriatric_dashboard.carg.CARGResultActivity
import com.melrorix.view.geriatric_dashboard.charlson.CharlsonResultActivity
import com.melrorix.view.geriatric_dashboard.ecog.EcogResultActivity
import com.melrorix.view.geriatric_dashboard.frail.FrailResultActivity
import com.melrorix.view.geriatric_dashboard.g8.G8ResultActivity
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLAnalytics
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLResultActivity
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogAnalytics
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogResultActivity
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcAnalytics
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcResultActivity
import com.melrorix.view.geriatric_dashboard.pdf.GerPdfAndCsvActivity
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFAnalytics
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFResultActivity
import com.melrorix.view.geriatric_dashboard.ves.VES13ResultActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects the five analytics helpers below during super.onCreate, which runs before
 * initRecyclerView and logAllResults need them.
 */
@AndroidEntryPoint
class GeriatricResultActivity : Hilt_GeriatricResultActivity() {
    /**
     * Export format sent to GerPdfAndCsvActivity under EXPORT_TYPE_SELECTED; any menu item other
     * than PDF or CSV maps to ZIP.
     */
    enum class ExportType { PDF, CSV, ZIP }

    /**
     * Set once in onCreate from the intent. It stays null only when the activity finishes at once,
     * which is why later uses assert it with !!.
     */
    private var dashboardState: DashboardState? = null
    /**
     * Built from the dashboard state, so it can only be created after dashboardState has been
     * read.
     */
    private var geriatricVM: GeriatricVM? = null
    /**
     * Created lazily and reached through getGeriatricResultVM. Here it is used only to delete
     * earlier result files.
     */
    private val viewModelLazy= viewModels<GeriatricResultVM>()
    @Inject lateinit var adlAnalytics: ADLAnalytics
    @Inject lateinit var instrumentalADLAnalytics: InstrumentalADLAnalytics
    @Inject lateinit var miniCogAnalytics: MiniCogAnalytics
    @Inject lateinit var nriBcAnalytics: NriBcAnalytics
    @Inject lateinit var sarcFAnalytics: SARCFAnalytics

    /**
     * Intent extra keys. DASHBOARD_STATE is read on launch, DASHBOARD_ITEMS carries the state back
     * on Back, and PATIENT_ID and EXPORT_TYPE_SELECTED go to the export screen, which gets the
     * state itself under the literal key "dashboardState".
     */
    companion object {
        const val PATIENT_ID = "patient_id"
        const val DASHBOARD_STATE = "dashboard_state"
        const val DASHBOARD_ITEMS = "dashboard_items"
        const val EXPORT_TYPE_SELECTED = "export_type_selected"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both base-class flags are switched off before super.onCreate runs.
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geriatric_result)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.geriatric_assessment), "")

        // A missing extra ends the screen at once, because every later step needs the state. The
        // return keeps the rest of onCreate from running on a finishing activity.
        dashboardState = intent.getSerializableExtra(DASHBOARD_STATE) as DashboardState?
        if (dashboardState == null) {
            finish()
            return
        }
        // The factory passes the state into GeriatricVM. On a configuration change
        // ViewModelProvider returns the existing instance for this activity instead of building a
        // new one.
        val viewModelFactory = GeriatricVMFactory(dashboardState!!)
        geriatricVM = ViewModelProvider(this, viewModelFactory).get(GeriatricVM::class.java)
        // initRecyclerView also sends the analytics events through logAllResults, so they go out
        // each time onCreate runs, recreation included.
        initRecyclerView(dashboardState!!)
        hideOverallLayout()
        // The share icon is shown only on this screen. Its click first deletes earlier result
        // files and then opens the export menu.
        findViewById<ImageView>(R.id.ivShare).apply {
            visibility = View.VISIBLE
            setOnClickListener { onShareClick(it) }
        }

        sendScreen(this, "Geriatric_Result")
    }

    private fun hideOverallLayout() {
        findViewById<LinearLayout>(R.id.overallLL).visibility = View.GONE
    }

    /**
     * Earlier result files are deleted before a new export is offered. A null view skips only the
     * menu, not the deletion.
     */
    private fun onShareClick(view: View?) {
        getGeriatricResultVM().deleteFrailtyResultFiles()
        view?.run {
            showExportPopupMenu(this)
        }
    }

    /**
     * The menu resource supplies the item IDs that startExport maps to PDF, CSV or ZIP.
     */
    private fun showExportPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.frailty_result_popup_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(::handleExportMenuItem)
        popupMenu.show()
    }

    /**
     * Every menu item leads to the same patient ID dialog. The chosen item's ID is captured by the
     * Continue and Skip handlers, and returning true marks the click as handled.
     */
    private fun handleExportMenuItem(item: MenuItem): Boolean {
        val layoutInflater = layoutInflater
        val builder = AlertDialog.Builder(this)

        builder.setTitle(R.string.app_name)
        val alertDialogBinding : PatientIdFrailtyAlertBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.patient_id_frailty_alert, null, false)
        builder.setView(alertDialogBinding.root)
        val dialog = builder.create()
        // Not cancelable, so the dialog closes only through Continue or Skip, and each of those
        // starts an export.
        dialog.setCancelable(false)
        dialog.show()

        // Clears the field error set by Continue as soon as the user types again.
        alertDialogBinding.patientIdET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null){
                    if(s != ""){
                        alertDialogBinding.patientIdTIL.error = null
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        alertDialogBinding.tvContinue.setOnClickListener(
            fun(view: View?) {
                // Continue needs non-empty text. With an empty field the dialog stays open and the
                // field shows an error. The ID is passed exactly as typed with no trimming, so a
                // single space is accepted.
                if (alertDialogBinding.patientIdET.text.toString() != "") {
                    startExport(item.itemId, alertDialogBinding.patientIdET.text.toString())
                    dialog.dismiss()
                }else
                    alertDialogBinding.patientIdTIL.error = getString(R.string.txt_patient_id_error)
            }
        )

        alertDialogBinding.tvSkip.setOnClickListener(
            fun(view: View?) {
                // Skip always exports, with an empty patient ID.
                startExport(item.itemId, "")
                dialog.dismiss()
            }
        )
        return true
    }

    /**
     * Builds one intent that carries the whole dashboard state and the patient ID, then picks the
     * export type from the menu item ID. R.id.action_pdf gives PDF, R.id.action_csv gives CSV, and
     * every other ID gives ZIP.
     */
    private fun startExport(itemId: Int, patientID: String) {
        val intent = Intent(this, GerPdfAndCsvActivity::class.java)
        intent.putExtra("dashboardState", dashboardState)
        intent.putExtra(PATIENT_ID, patientID)
        when (itemId) {
            R.id.action_pdf -> {
                intent.putExtra(EXPORT_TYPE_SELECTED, ExportType.PDF)
                startActivity(intent)
            }
            R.id.action_csv -> {
                intent.putExtra(EXPORT_TYPE_SELECTED, ExportType.CSV)
                startActivity(intent)
            }
            else -> {
                intent.putExtra(EXPORT_TYPE_SELECTED, ExportType.ZIP)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns the lazily created GeriatricResultVM; the first call creates it.
     */
    fun getGeriatricResultVM(): GeriatricResultVM {
        return viewModelLazy.value
    }

    /**
     * Fetches the result list once, colored with the theme's secondary color attribute. The same
     * list feeds both the adapter and logAllResults, so the rows on screen and the logged values
     * come from one source.
     */
    private fun initRecyclerView(dashboardState: DashboardState) {
        findViewById<RecyclerView>(R.id.resultRV).run {
            layoutManager = LinearLayoutManager(this@GeriatricResultActivity)
            // geriatricVM is assigned in onCreate just before this call, so the assertion holds
            // here.
            geriatricVM!!.getGeriatricResults(CommonUtills.getColorFromAttribute(this@GeriatricResultActivity, R.attr.secondary_color)).apply {
                adapter = GeriatricResultAdapter(this@GeriatricResultActivity, this, object: GeriatricResultAdapter.OnItemClickListener{
                    override fun onItemClick(position: Int) {
                        // Rows flagged invalid ignore taps. For the rest, only the row's position
                        // picks the tool, so the order of the list from getGeriatricResults must
                        // match the positions below.
                        if (this@apply[position].isInvalid) return
                        when(position) {
                            // Each score is cast to the type its tool's screen takes. The G8 and
                            // NRI-BC rows hold a Double and all others an Int, and a wrong type
                            // throws ClassCastException.
                            0 -> { // carg tool
                                startActivity(
                                    CARGResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Int, dashboardState.cargInputs
                                ))
                            }
                            1 -> { // g8 tool
                                startActivity(
                                    G8ResultActivity.newIntent(
                                    this@GeriatricResultActivity, this@apply[position].score as Double,
                                    dashboardState.g8Inputs, this@apply[position].resultDesc
                                ))
                            }
                            2 -> { // ves13 tool
                                // VES-13 is opened through its own start helper rather than
                                // startActivity with an intent built here.
                                VES13ResultActivity.start(
                                    this@GeriatricResultActivity, this@apply[position].score as Int,
                                    dashboardState.vesInputs
                                )
                            }
                            3 -> { // frail tool
                                startActivity(
                                    FrailResultActivity.newIntent(
                                    this@GeriatricResultActivity, this@apply[position].score as Int,
                                    dashboardState.frailInputItems
                                ))
                            }
                            4 -> { // cci tool
                                startActivity(CharlsonResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Int,
                                    dashboardState.cciInputItems
                                ))
                            }
                            5 -> { // ecog tool
                                startActivity(EcogResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Int,
                                    dashboardState.ecogInputItems
                                ))
                            }
                            6 -> { // sarc tool
                                startActivity(SARCFResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Int,
                                    dashboardState.sarcfInputItems
                                ))
                            }
                            7 -> { // adl tool
                                startActivity(ADLResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Int,
                                    dashboardState.adlInputItems
                                ))
                            }
                            8 -> { // iadl tool
                                startActivity(InstrumentalADLResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Int,
                                    dashboardState.instrumentalADLInputItems
                                ))
                            }
                            // NRI-BC and Mini-Cog also pass the row's description and indicator
                            // color to their screens.
                            9 -> { // NRI-BC tool
                                startActivity(
                                    NriBcResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Double,
                                    this@apply[position].resultDesc,
                                    dashboardState.nriBcInputItems,
                                    this@apply[position].indicatorColor
                                ))
                            }
                            10 -> { // miniCog tool
                                startActivity(
                                    MiniCogResultActivity.newIntent(
                                    this@GeriatricResultActivity,
                                    this@apply[position].score as Int,
                                    this@apply[position].resultDesc,
                                    dashboardState.miniCogInputItem,
                                    this@apply[position].indicatorColor
                                ))
                            }
                        }
                    }
                })
                // Runs right after the adapter is set, so the results are logged once per list
                // build, without waiting for a tap.
                logAllResults(this)
            }
        }
    }

    /**
     * Walks the results once, keeping each valid tool's score and sending a per-tool event, then
     * sends two summary events that carry the same scores. Each score starts at -1 as the marker
     * for a tool with no valid result, and that marker is later logged as "-".
     */
    private fun logAllResults(resultItems: List<GeriatricResultItem>) {
        var cargScore = -1
        var charlsonScore = -1
        var vesScore = -1
        var frailScore = -1
        var ecogScore = -1
        var sarcfScore = -1
        var adlScore = -1
        var iadlScore = -1
        var miniCogScore = -1
        var g8Score = -1.0
        var nriBcScore = -1.0

        // In this loop tools are chosen by each item's toolId, not by list position as in the
        // click handler.
        for (resultItem in resultItems) {
            // Invalid items are skipped, so their score stays at -1 and is logged as "-".
            if (!resultItem.isInvalid) {
                when(resultItem.toolId) {
                    // toolIds 0 to 5 go to the logging methods in this class, which read inputs
                    // from dashboardState. toolIds 6 to 10 go to the injected analytics helpers.
                    0 -> {
                        charlsonScore = resultItem.score as Int
                        logCciResult(charlsonScore)
                    }
                    1 -> {
                        cargScore = resultItem.score as Int
                        logCargResult(cargScore)
                    }
                    2 -> {
                        ecogScore = resultItem.score as Int
                        logEcogResult(ecogScore)
                    }
                    3 -> {
                        frailScore = resultItem.score as Int
                        logFrailResult(frailScore)
                    }
                    4 -> {
                        g8Score = resultItem.score as Double
                        logG8Result(g8Score)
                    }
                    5 -> {
                        vesScore = resultItem.score as Int
                        logVesResult(vesScore)
                    }
                    6 -> {
                        sarcfScore = resultItem.score as Int
                        // dashboardState?.let skips the call when the state is null. onCreate has
                        // already set it by the time this runs.
                        dashboardState?.let { sarcFAnalytics.sarcFResultFBandGA(it.sarcfInputItems, sarcfScore) }
                    }
                    7 -> {
                        adlScore = resultItem.score as Int
                        dashboardState?.let { adlAnalytics.adlResultFBandGA(it.adlInputItems, adlScore) }
                    }
                    8 -> {
                        iadlScore = resultItem.score as Int
                        dashboardState?.let { instrumentalADLAnalytics.iadlResultFBandGA(it.instrumentalADLInputItems, iadlScore) }
                    }
                    9 -> {
                        nriBcScore = resultItem.score as Double
                        dashboardState?.let { nriBcAnalytics.nriBCResultFBandGA(it.nriBcInputItems, nriBcScore) }
                    }
                    10 -> {
                        miniCogScore = resultItem.score as Int
                        dashboardState?.let { miniCogAnalytics.miniCogResultFBandGA(it.miniCogInputItem, miniCogScore) }
                    }
                }
            }
        }

        // Per-tool values: an adl score of 5 is stored as the Int 5, while a tool with no valid
        // result stores the string "-" under its key.
        val bundle = Bundle()
        putScoreOrDash("carg", cargScore, bundle)
        putScoreOrDash("charlson", charlsonScore, bundle)
        putScoreOrDash("ves", vesScore, bundle)
        putScoreOrDash("frail", frailScore, bundle)
        putScoreOrDash("ecog", ecogScore, bundle)
        putScoreOrDash("sarcf", sarcfScore, bundle)
        putScoreOrDash("adl", adlScore, bundle)
        putScoreOrDash("iadl", iadlScore, bundle)
        putScoreOrDash("minicog", miniCogScore, bundle)
        // The two Double scores use -1.0 as their no-result marker and are handled inline, because
        // putScoreOrDash takes only an Int.
        if (g8Score == -1.0) bundle.putString("g8", "-")
        else bundle.putDouble("g8", g8Score)
        if (nriBcScore == -1.0) bundle.putString("nri_bc", "-")
        else bundle.putDouble("nri_bc", nriBcScore)
        logEventCategoryGlobalParamsInFirebase(this, "Geriatric_Calculation", bundle)

        // The second event repeats the score keys and adds the overall unfit verdict from
        // GeriatricVM and the weight-loss answer.
        val overallBundle = Bundle()
        overallBundle.putString("Patient_Unfit", geriatricVM!!.unfitResult.patientUnfit)
        // Logs "undefined" when FRAIL is not eligible. Otherwise it reads the first option of the
        // fifth FRAIL input (index 4), which must be a TitleAndQnInputItem or the cast throws, and
        // logs "true" if that option is selected, else "false".
        overallBundle.putString("weight_loss_greater_5", if (!dashboardState!!.isFrailEligible)
             "undefined" else if ((dashboardState!!.frailInputItems[4] as TitleAndQnInputItem).options[0].isSelected) "true" else "false")

        putScoreOrDash("carg", cargScore, overallBundle)
        putScoreOrDash("charlson", charlsonScore, overallBundle)
        putScoreOrDash("ves", vesScore, overallBundle)
        putScoreOrDash("frail", frailScore, overallBundle)
        putScoreOrDash("ecog", ecogScore, overallBundle)
        putScoreOrDash("sarcf", sarcfScore, overallBundle)
        putScoreOrDash("adl", adlScore, overallBundle)
        putScoreOrDash("iadl", iadlScore, overallBundle)
        putScoreOrDash("minicog", miniCogScore, overallBundle)
        if (g8Score == -1.0) overallBundle.putString("g8", "-")
        else overallBundle.putDouble("g8", g8Score)
        if (nriBcScore == -1.0) overallBundle.putString("nri_bc", "-")
        else overallBundle.putDouble("nri_bc", nriBcScore)
        logEventCategoryGlobalParamsInFirebase(this, "Overall_Elderly_Frailty_Score", overallBundle)
    }

    /**
     * Stores -1 as the string "-" and any other score as an Int, so the value type under a key
     * depends on whether the tool had a result. A real score of -1 would also come out as "-".
     */
    fun putScoreOrDash(key: String, score: Int, bundle: Bundle) {
        if (score == -1) bundle.putString(key, "-")
        else bundle.putInt(key, score)
    }


    /**
     * Logs the CARG score plus one entry per input: the option at that input's selected index,
     * cast to String, under the input's analyticsKey. An option that is not a String, or a
     * selected index out of range, throws.
     */
    fun logCargResult(cargScore: Int) {
        val bundle = Bundle()
        bundle.putInt("carg_score", cargScore)
        val inputItems = dashboardState!!.cargInputs
        for (index in inputItems.indices) {
            bundle.putString(inputItems[index].analyticsKey, inputItems[index].options[inputItems[index].selected] as String)
        }
        logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_cargCalculation), bundle)
    }

    /**
     * For each Charlson input, keeps the text of the last selected option. An input with no
     * selected option is logged as an empty string.
     */
    fun logCciResult(cciScore: Int) {
        val bundle = Bundle()
        bundle.putInt("carg_score", cciScore)
        val inputItems = dashboardState!!.cciInputItems
        for (index in inputItems.indices) { // put analytics for each input
            var selectedOption : String = ""
            for (item in inputItems[index].options) {
                if(item.isSelected) selectedOption = item.option
            }
            bundle.putString(inputItems[index].analyticsKey, selectedOption)
        }
        logEventCategoryGlobalParamsInFirebase(this, "Charlson_Calculation", bundle)
    }

    /**
     * Puts the analytics label of each ECOG input whose score equals the result under "selected".
     * If several match, the last one wins; if none match, the key is absent.
     */
    fun logEcogResult(ecogScore: Int) {
        val bundle = Bundle()
        for (ecog in dashboardState!!.ecogInputItems)
            if (ecog.score == ecogScore)
                bundle.putString("selected", ecog.analytics)
        bundle.putInt("score", ecogScore)
        logEventCategoryGlobalParamsInFirebase(this, "ECOG_Calculation", bundle)
    }

    /**
     * Same scheme as logCciResult: each FRAIL input logs the text of its last selected option, or
     * an empty string when none is selected.
     */
    fun logFrailResult(frailScore: Int) {
        val bundle = Bundle()
        bundle.putInt("score", frailScore)
        val inputItems = dashboardState!!.frailInputItems
        for (index in inputItems.indices) { // put analytics for each input
            var selectedOption : String = ""
            for (item in inputItems[index].options) {
                if(item.isSelected) selectedOption = item.option
            }
            bundle.putString(inputItems[index].analyticsKey, selectedOption)
        }
        logEventCategoryGlobalParamsInFirebase(this, "FRAIL_Calculation", bundle)
    }

    /**
     * Each G8 input logs the text of its last selected option under its analyticsKey, and the
     * event name comes from a string resource.
     */
    fun logG8Result(g8Score: Double) {
        val bundle = Bundle()
        bundle.putDouble("score", g8Score)
        val inputItems = dashboardState!!.g8Inputs
        for (index in inputItems.indices) { // put analytics for each input
            var selectedOption : String = ""
            for (item in inputItems[index].options) {
                if(item.isSelected) selectedOption = item.option
            }
            bundle.putString(inputItems[index].analyticsKey, selectedOption)
        }
        logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_g8_home), bundle)
    }

    /**
     * Logs the option text of each answered VES-13 question under its analyticsKey. Questions that
     * have no options, or whose selectedOption is -1, are skipped.
     */
    fun logVesResult(vesAge: Int) {
        val bundle = Bundle()
        bundle.putInt("score", vesAge)
        val vesInputs = dashboardState!!.vesInputs
        for (inputVO in vesInputs) {
            if (inputVO.options.isEmpty()) continue
            val qnNumber = inputVO.qnNumber

            val selectedOption = inputVO.selectedOption
            if (selectedOption == -1) continue
            val selectedOptionItem: VES13InputVO.OptionItem = inputVO.options[selectedOption]

            bundle.putString(inputVO.analyticsKey, selectedOptionItem.txt)

            // Only question 4 has a nested sub-question logged here, and only when the chosen
            // option carries one. An unanswered sub-question (selectedOption -1) moves on with
            // continue after the parent answer has already been stored.
            if (qnNumber == 4 && selectedOptionItem.hasSubQn()) {
                val subQn = selectedOptionItem.subQn
                val subQnSelectedOption = subQn.selectedOption
                if (subQnSelectedOption == -1) continue
                val subQnSelectedOptionItem: VES13InputVO.OptionItem =
                    subQn.options[subQnSelectedOption]

                bundle.putString(subQn.analyticsKey, subQnSelectedOptionItem.txt)
            }
        }

        logEventCategoryGlobalParamsInFirebase(this, "VES_Calculation", bundle)
    }

    /**
     * Sponsor alert values for the base class: no page title, a fixed tool ID and the "prognostic"
     * category.
     */
    override fun getSponsorAlertPageTitle(): String? {
        return null
    }

    override fun getSponsorAlertToolId(): Int {
        return "23".toInt()
    }

    override fun getSponsorAlertToolCategory(): String {
        return "prognostic"
    }

    /**
     * Replaces the default back handling. It hands the same dashboard state it received back under
     * DASHBOARD_ITEMS with RESULT_OK and then finishes.
     */
    override fun onBackPressed() {
        val intent  =  Intent()
        intent.putExtra(DASHBOARD_ITEMS, dashboardState);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
