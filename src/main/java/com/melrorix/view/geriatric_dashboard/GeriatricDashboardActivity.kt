/*
 * Runs a geriatric assessment dashboard that lists eleven tools, opens each tool's screen with the
 * inputs entered so far, and stores what each tool returns. All collected inputs live in one
 * DashboardState object that is shared with the list adapter, saved across activity recreation,
 * and sent to GeriatricResultActivity when Done is pressed. Each tool has its own launcher and
 * handler; a handler copies the returned inputs into the state, refreshes the list and
 * re-evaluates the Done button. The list is built only after the view model emits tool tags, and a
 * childTool extra in the launch intent can then open one tool directly.
 */
package com.melrorix.view.geriatric_dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityGeriatricDashboardBinding
import com.melrorix.model.MiniCogInputData
import com.melrorix.model.TitleAndQnInputItem
import com.melrorix.model.carg.CARGInputItem
import com.melrorix.model.ves_13.VES13InputVO
import com.melrorix.model.tags.ToolTagModel
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_DEEPLINK_ADL
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_DEEPLINK_InstrumentalADL
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_DEEPLINK_MINI_COG
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_DEEPLINK_NRI_BC
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_DEEPLINK_SARC_F
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_ADL_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_CARG_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_CCI_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_ECOG_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_FRAIL_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_G8_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_IADL_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_MINI_COG_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_NRI_BC_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_SARC_F_POS
import com.melrorix.view.geriatric_dashboard.GeriatricToolConstants.GERIATRIC_LIST_VES_POS
import com.melrorix.view.geriatric_dashboard.adl.ADLInputActivity
import com.melrorix.view.geriatric_dashboard.carg.CARGActivity
import com.melrorix.view.geriatric_dashboard.charlson.CharlsonCIActivity
import com.melrorix.view.geriatric_dashboard.charlson.CCIInputItem
import com.melrorix.view.geriatric_dashboard.ecog.EcogActivity
import com.melrorix.view.geriatric_dashboard.ecog.EcogInputItem
import com.melrorix.view.geriatric_dashboard.frail.FrailActivity
import com.melrorix.view.geriatric_dashboard.g8.G8Activity
import com.melrorix.view.geriatric_dashboard.g8.G8Input
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLActivity
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogInputActivity
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcActivity
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcData
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFActivity
import com.melrorix.view.geriatric_dashboard.ves.VES13Activity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class GeriatricDashboardActivity : Hilt_GeriatricDashboardActivity() {

    /**
     * Assigned in onCreate before anything reads it, so no code that touches binding may run
     * before setContentView.
     */
    lateinit var binding: ActivityGeriatricDashboardBinding
    /**
     * Obtained through the viewModels delegate, so the same view model instance outlives
     * configuration changes while the activity and adapter are rebuilt.
     */
    private val viewModel by viewModels<GeriatricDashboardVM>()
    /**
     * Null until the first tool-tag emission builds the list; result handlers use a safe call, so
     * a result arriving before then updates the state but refreshes nothing.
     */
    private var adapter: GeriatricDbAdapter? = null
    /**
     * Written to the saved-instance Bundle and restored in onCreate, so tool inputs held here
     * survive recreation of the activity.
     */
    private var dashboardState: DashboardState = DashboardState()

    /**
     * Restores the saved state, sets up the toolbar and favourites, and starts the tag load that
     * builds the tool list. Frailty result files are cleared only on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = GeriatricDashboardActivity::class.java.simpleName

        // Must come before the restore block, because updateDoneButton reads binding.gerDoneBtn.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_geriatric_dashboard)
        // The key matches the one written in onSaveInstanceState. When no state was saved, the
        // default empty DashboardState is kept and updateDoneButton is not called here.
        savedInstanceState?.getSerializable("dashboard_state")?.let {
            // This replaces the reference before any adapter exists, because LiveData delivers
            // only once the activity is started, so the list is later built on the restored
            // object.
            dashboardState = it as DashboardState
            updateDoneButton()
        }
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas), getString(R.string.geriatric_assessment))
        setToolbarFavIcon()
        checkForTheFavourites()
        viewModel.loadToolTags()
        // Every emission rebuilds the list and adapter and reruns openChildToolFromIntent; the
        // childTool extra is removed once handled, so it opens its tool only once.
        viewModel.observeToolTags().observe(this) {

        setupToolList(it)

        }
        // The click view is passed on but never read by onDoneClicked.
        binding.gerDoneBtn.setOnClickListener {
            onDoneClicked(it)
        }
        binding.info.setSeeMoreType(true)
        binding.info.setSpannableText(getString(R.string.str_geriatric_tool_info), 12f, true, 0, 63, 10)
        // Runs only on a fresh start, so frailty result files are kept when the dashboard is
        // recreated.
        if (savedInstanceState == null) {
            viewModel.deleteFrailtyResultFiles()
        }
        BaseActionBarActivity.sendScreen(this, "Geriatric_Home")
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Frailty Assessment Tool")
        sendIntercomEvent(R.string.sn_activity_frailty_assessment)
    }

    /**
     * Writes the whole state under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("dashboard_state", dashboardState as Serializable)
    }

    /**
     * Every launcher is registered in a property initializer, so registration happens while the
     * activity is constructed, before it is started, which the Activity Result API requires.
     */
    private val g8Launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onG8Result(activityResult) }
    /**
     * Ignores cancelled results, a missing data intent and a missing g8_inputs extra, which leaves
     * the stored G8 inputs as they were. The unchecked cast expects the tool to return an
     * ArrayList of G8Input.
     */
    private fun onG8Result(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("g8_inputs")) {
                dashboardState.g8Inputs = data.getSerializableExtra("g8_inputs") as ArrayList<G8Input>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val ves13Launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onVes13Result(activityResult) }
    /**
     * Reads the result under ves_result, although onToolSelected sends the current inputs under
     * ves_list, and stores them through setVes13Inputs rather than a property assignment.
     */
    private fun onVes13Result(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("ves_result")) {
                dashboardState.setVes13Inputs(data.getSerializableExtra("ves_result") as ArrayList<VES13InputVO>)
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val cargLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onCargResult(activityResult) }
    /**
     * Same pattern as the G8 handler; CARG both sends and returns its list under the carg_list
     * key.
     */
    private fun onCargResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("carg_list")) {
                dashboardState.cargInputs = data.getSerializableExtra("carg_list") as ArrayList<CARGInputItem>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val cciLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onCciResult(activityResult) }
    /**
     * Same pattern as the G8 handler, with cci_inputs used as both the outgoing and the returned
     * key.
     */
    private fun onCciResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("cci_inputs")) {
                dashboardState.cciInputItems = data.getSerializableExtra("cci_inputs") as ArrayList<CCIInputItem>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val frailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onFrailResult(activityResult) }
    /**
     * Returns under frail_items while the outgoing key is frail_inputs, so both keys have to be
     * kept in step with FrailActivity.
     */
    private fun onFrailResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("frail_items")) {
                dashboardState.frailInputItems = data.getSerializableExtra("frail_items") as ArrayList<TitleAndQnInputItem>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val ecogLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onEcogResult(activityResult) }
    /**
     * Same pattern as the G8 handler, with ecog_inputs as both the outgoing and the returned key.
     */
    private fun onEcogResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("ecog_inputs")) {
                dashboardState.ecogInputItems = data.getSerializableExtra("ecog_inputs") as ArrayList<EcogInputItem>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val miniCogLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onMiniCogResult(activityResult) }
    /**
     * Mini-Cog returns a single MiniCogInputData object rather than a list, and that object
     * replaces miniCogInputItem.
     */
    private fun onMiniCogResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("miniCog_item")) {
                dashboardState.miniCogInputItem =
                    data.getSerializableExtra("miniCog_item") as MiniCogInputData
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val nriBcLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onNriBcResult(activityResult) }
    /**
     * Returns under nriBCItems while the outgoing key is nriBCInputs.
     */
    private fun onNriBcResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("nriBCItems")) {
                dashboardState.nriBcInputItems =
                    data.getSerializableExtra("nriBCItems") as ArrayList<NriBcData>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val iadlLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onInstrumentalAdlResult(activityResult) }
    /**
     * Returns under iadlItems while the outgoing key is iadlInputs.
     */
    private fun onInstrumentalAdlResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("iadlItems")) {
                dashboardState.instrumentalADLInputItems =
                    data.getSerializableExtra("iadlItems") as ArrayList<TitleAndQnInputItem>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val sarcfLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onSarcfResult(activityResult) }
    /**
     * Returns under sarcItems while the outgoing key is sarcInputs.
     */
    private fun onSarcfResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("sarcItems")) {
                dashboardState.sarcfInputItems =
                    data.getSerializableExtra("sarcItems") as ArrayList<TitleAndQnInputItem>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    private val adlLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {activityResult: ActivityResult -> onAdlResult(activityResult) }
    /**
     * Returns under adlItems while the outgoing key is adlInputs.
     */
    private fun onAdlResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            if (data.hasExtra("adlItems")) {
                dashboardState.adlInputItems =
                    data.getSerializableExtra("adlItems") as ArrayList<TitleAndQnInputItem>
                adapter?.notifyDataSetChanged()
                updateDoneButton()
            }
        }
    }

    /**
     * Maps a list position from the adapter to a tool screen and starts it with that tool's
     * current inputs, with display_only set to false. Positions that match no constant do nothing.
     */
    private fun onToolSelected(position: Int) {
        when (position) {
            // This branch, and each branch below it, calls the launcher whose handler reads back
            // that same tool's result key.
            GERIATRIC_LIST_CARG_POS -> { //carg
                val intent = Intent(this, CARGActivity::class.java)
                    .putExtra("carg_list", dashboardState.cargInputs)
                    .putExtra("display_only", false)
                cargLauncher.launch(intent)
            }
            GERIATRIC_LIST_G8_POS -> { //g8
                val intent = Intent(this, G8Activity::class.java)
                    .putExtra("g8_inputs", dashboardState.g8Inputs)
                    .putExtra("display_only", false)
                g8Launcher.launch(intent)
            }
            GERIATRIC_LIST_VES_POS -> {  //ves13
                val intent = Intent(this, VES13Activity::class.java)
                    .putExtra("ves_list", dashboardState.vesInputs)
                    .putExtra("display_only", false)
                ves13Launcher.launch(intent)
            }
            GERIATRIC_LIST_FRAIL_POS -> {  //frail
                val intent = Intent(this, FrailActivity::class.java)
                    .putExtra("frail_inputs", dashboardState.frailInputItems)
                    .putExtra("display_only", false)
                frailLauncher.launch(intent)
            }
            GERIATRIC_LIST_CCI_POS -> { //Cci
                val intent = Intent(this, CharlsonCIActivity::class.java)
                    .putExtra("cci_inputs", dashboardState.cciInputItems)
                    .putExtra("display_only", false)
                cciLauncher.launch(intent)
            }
            GERIATRIC_LIST_ECOG_POS -> { //ECOG
                // ECOG and ADL are the only two tools that also receive is_from_ger_dashboard set
                // to true.
                val intent = Intent(this, EcogActivity::class.java)
                    .putExtra("ecog_inputs", dashboardState.ecogInputItems)
                    .putExtra("is_from_ger_dashboard", true)
                    .putExtra("display_only", false)
                ecogLauncher.launch(intent)
            }
            GERIATRIC_LIST_SARC_F_POS -> { //sarcf
                val intent = Intent(this, SARCFActivity::class.java)
                    .putExtra("sarcInputs", dashboardState.sarcfInputItems)
                    .putExtra("display_only", false)
                sarcfLauncher.launch(intent)
            }
            GERIATRIC_LIST_ADL_POS -> { //ADL
                val intent = Intent(this, ADLInputActivity::class.java)
                    .putExtra("adlInputs", dashboardState.adlInputItems)
                    .putExtra("is_from_ger_dashboard", true)
                    .putExtra("display_only", false)
                adlLauncher.launch(intent)
            }
            GERIATRIC_LIST_IADL_POS -> { //I ADL
                val intent = Intent(this, InstrumentalADLActivity::class.java)
                    .putExtra("iadlInputs", dashboardState.instrumentalADLInputItems)
                    .putExtra("display_only", false)
                iadlLauncher.launch(intent)
            }
            GERIATRIC_LIST_NRI_BC_POS -> { //NRI BC
                val intent = Intent(this, NriBcActivity::class.java)
                    .putExtra("nriBCInputs", dashboardState.nriBcInputItems)
                    .putExtra("display_only", false)
                nriBcLauncher.launch(intent)
            }
            GERIATRIC_LIST_MINI_COG_POS -> { //Mini Cog
                // The drawing is deleted only when no Mini-Cog input has been stored yet. An
                // existing input is passed to the tool together with whatever drawing is kept.
                if (dashboardState.miniCogInputItem == null)
                {
                    viewModel.deleteMiniCogDrawing()
                }
                val intent = Intent(this, MiniCogInputActivity::class.java)
                    .putExtra("miniCog_inputs", dashboardState.miniCogInputItem)
                    .putExtra("display_only", false)
                miniCogLauncher.launch(intent)
            }
        }
    }

    /**
     * Runs again on every tag emission, so it replaces the layout manager and adapter each time.
     * The same dashboardState instance is handed to each new adapter.
     */
    private fun setupToolList(favIdList: ArrayList<ToolTagModel>) {

        binding.gerRV.layoutManager = LinearLayoutManager(this)
        // The order in which tools are added decides their row positions, and onToolSelected
        // matches those positions against the GERIATRIC_LIST constants, so reordering here
        // requires matching constants.
        val toolList = ArrayList<GeriatricTool>()
        toolList.add(GeriatricTool(getString(R.string.carg_title),getString(R.string.carg_list)))
        toolList.add(GeriatricTool(getString(R.string.g8_title),getString(R.string.g8_list )))
        toolList.add(GeriatricTool(getString(R.string.ves_13_title),getString(R.string.ves_list)))
        toolList.add(GeriatricTool(getString(R.string.frail_title), getString(R.string.frail_list)))
        toolList.add(GeriatricTool(getString(R.string.cci_title), getString(R.string.acci_list)))
        toolList.add(GeriatricTool(getString(R.string.abc_ecog), getString(R.string.ecog_list)))
        toolList.add(GeriatricTool(getString(R.string.sarcf_title), getString(R.string.sarcf_description)))
        toolList.add(GeriatricTool(getString(R.string.adl_title_with_short_text), getString(R.string.adl_desc_list)))
        toolList.add(GeriatricTool(getString(R.string.iadl_title_with_short_txt), getString(R.string.iadl_description)))
        toolList.add(GeriatricTool(getString(R.string.nriBC_title), getString(R.string.nriBC_description)))
        toolList.add(GeriatricTool(getString(R.string.miniCog_title), getString(R.string.miniCog_description)))

        // The adapter receives the live dashboardState reference, and the click callback sends the
        // selected position back to onToolSelected.
        adapter = GeriatricDbAdapter(this, toolList, dashboardState, favIdList) {position -> onToolSelected(position)}
        binding.gerRV.adapter = adapter
        // Called only after the adapter is assigned, because the bounds check below reads
        // adapter.itemCount.
        openChildToolFromIntent()
    }

    /**
     * Opens one tool named by the childTool extra. Only the NRI BC, ADL, IADL, SARC-F and Mini-Cog
     * deep-link values are recognised.
     */
    private fun openChildToolFromIntent() {
        if (intent.hasExtra("childTool")) {
            val data = intent.getStringExtra("childTool")
            // The extra is removed before it is acted on, so later tag emissions that rebuild the
            // list do not open the tool again.
            intent.removeExtra("childTool")
            // An empty value is skipped. A null value, from an extra that is present but not a
            // string, passes this test and then maps to -1 in the else branch.
            if (data != "") {

                // Example: a childTool value equal to GERIATRIC_DEEPLINK_ADL gives i =
                // GERIATRIC_LIST_ADL_POS, while any unrecognised string gives -1 and no tool
                // opens.
                val i = when (data) {
                    GERIATRIC_DEEPLINK_NRI_BC -> GERIATRIC_LIST_NRI_BC_POS
                    GERIATRIC_DEEPLINK_ADL -> GERIATRIC_LIST_ADL_POS
                    GERIATRIC_DEEPLINK_InstrumentalADL -> GERIATRIC_LIST_IADL_POS
                    GERIATRIC_DEEPLINK_SARC_F -> GERIATRIC_LIST_SARC_F_POS
                    GERIATRIC_DEEPLINK_MINI_COG -> GERIATRIC_LIST_MINI_COG_POS
                    else -> -1
                }

                // With a null adapter the upper bound becomes -1, so no index passes. Otherwise i
                // must lie within 0 and itemCount - 1.
                if (i != -1 && i >= 0 && i < (adapter?.itemCount ?: -1)) {
                    adapter?.performItemClick(i)
                }
            }
        }
    }

    /**
     * Sends the whole state to the result screen under dashboard_state, the same key used for
     * saving instance state.
     */
    private fun onDoneClicked(view: View) {
        val intent = Intent(this, GeriatricResultActivity::class.java)
        intent.putExtra("dashboard_state", dashboardState as Serializable)

        resultLauncher.launch(intent)
    }

    /**
     * Registered at construction like the tool launchers. Its result is read only when Done
     * launched the result screen and it returned RESULT_OK.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent = result.data ?: return@registerForActivityResult
                // The cast requires the returned intent to carry a DashboardState under
                // dashboard_items.
                val dashboardStateFromResult = data.getSerializableExtra("dashboard_items") as DashboardState
                applyDashboardState(dashboardStateFromResult)
            }
        }

    /**
     * Copies back only the tools whose eligibility flag is true in the returned state, and every
     * other tool keeps its current inputs. Fields are assigned into the existing dashboardState
     * rather than replacing it, so the instance held by the adapter stays current.
     */
    private fun applyDashboardState(dashboardStateFromResult: DashboardState) {
        if (dashboardStateFromResult.isG8Eligible) {
            dashboardState.g8Inputs = dashboardStateFromResult.g8Inputs
        }
        if (dashboardStateFromResult.isVESEligible) {
            // VES-13 goes through setVes13Inputs here as well, matching how onVes13Result stores
            // it.
            dashboardState.setVes13Inputs(dashboardStateFromResult.vesInputs)
        }
        if (dashboardStateFromResult.isCargEligible) {
            dashboardState.cargInputs = dashboardStateFromResult.cargInputs
        }
        if (dashboardStateFromResult.isCCIEligible) {
            dashboardState.cciInputItems = dashboardStateFromResult.cciInputItems
        }
        if (dashboardStateFromResult.isFrailEligible)
            dashboardState.frailInputItems = dashboardStateFromResult.frailInputItems
        if (dashboardStateFromResult.isEcogEligible) {
            dashboardState.ecogInputItems = dashboardStateFromResult.ecogInputItems
        }
        if (dashboardStateFromResult.isSarcFEligible)
            dashboardState.sarcfInputItems = dashboardStateFromResult.sarcfInputItems
        if (dashboardStateFromResult.isADLEligible)
            dashboardState.adlInputItems = dashboardStateFromResult.adlInputItems
        if (dashboardStateFromResult.isInstrumentalADLEligible)
            dashboardState.instrumentalADLInputItems = dashboardStateFromResult.instrumentalADLInputItems
        if (dashboardStateFromResult.isNriBcEligible)
            dashboardState.nriBcInputItems = dashboardStateFromResult.nriBcInputItems
        if (dashboardStateFromResult.isMiniCogEligible)
            dashboardState.miniCogInputItem = dashboardStateFromResult.miniCogInputItem
        // The list and the Done button are refreshed once, after all eligible tools have been
        // copied.
        adapter?.notifyDataSetChanged()
        updateDoneButton()
    }

    /**
     * Enabled state and colour follow DashboardState.canShowResult. The colours come from theme
     * attributes, so they change with the active theme.
     */
    private fun updateDoneButton() {
        if (dashboardState.canShowResult()) {
            binding.gerDoneBtn.isEnabled = true
            binding.gerDoneBtn.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor))
        } else {
            binding.gerDoneBtn.isEnabled = false
            binding.gerDoneBtn.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
        }
    }

    /**
     * Public so other code can call it. Reads the ScreenName and ActiivityName extras, with the
     * key spelled exactly as written, falls back to empty strings when they are absent, and then
     * calls checkFav.
     */
    fun checkForTheFavourites() {
        calName = if (intent.getStringExtra("ScreenName") != null) intent.getStringExtra("ScreenName") else ""
        favActivityName = if (intent.getStringExtra("ActiivityName") != null) intent.getStringExtra("ActiivityName") else ""
        checkFav()
    }

    /**
     * The slide animation is applied after the base back handling finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}
