/*
 * Collects breast-cancer prognosis inputs and hands each change to BreastCancerV2VM, then mirrors
 * the view model's state back onto the screen. The inputs are two spinners, a tumour-size text
 * field and a set of toggle switches. Listeners wired in onCreate call the matching vm update
 * method, and the Show Results button asks the view model to validate and calculate. LiveData
 * observers registered in observeViewModel carry the view model's output back to the screen: they
 * enable or reset dependent switches, enable the results button, show popups, and open
 * BreastCancerV2ResultActivity when results arrive. binding2 and both adapters are lateinit, so
 * onCreate must assign them before any setup step reads them.
 */
package com.melrorix.view.breast_cancer.input

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.melrorix.adapter.CommonSpinnerAdapter
import com.melrorix.common.DialogUtils
import com.melrorix.core.BR
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityBreastCancer2vBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.setCommaInputFilter
import com.melrorix.view.breast_cancer.result.BreastCancerV2ResultActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BreastCancerV2Activity : Hilt_BreastCancerV2Activity<ActivityBreastCancer2vBinding, BreastCancerV2VM>() {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Every setup method and observer
     * reads views through it, so it must be set before any of them runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding2: ActivityBreastCancer2vBinding

    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes. getViewModel hands the same instance to
     * the base class.
     */
    private val vm: BreastCancerV2VM by viewModels()

    /**
     * Both adapters are built in setupSpinnerAdapters and attached in applySpinnerAdapters, and
     * onCreate calls them in that order. Reading either adapter before it is built throws.
     */
    lateinit var ageAdapter: CommonSpinnerAdapter
    lateinit var positiveNodeAdapter: CommonSpinnerAdapter

    override fun getBindingVariable(): Int = BR.breastCancerV2VM

    override fun getLayoutId(): Int = R.layout.activity_breast_cancer_2v

    override fun getViewModel(): BreastCancerV2VM = vm

    /**
     * The order matters: binding2 is assigned first, observers are attached next, then views,
     * switches and spinners are wired. The adapters are created before they are applied, and
     * favourites are checked last, once the intent extras can be read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // These two flags are set before super.onCreate, so they already hold these values while
        // the base class's onCreate runs. The info flags are set only after it returns.
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = BreastCancerV2Activity::class.java.simpleName
        binding2 = DataBindingUtil.setContentView(this, R.layout.activity_breast_cancer_2v)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.adjuvant_tools),
            getString(R.string.bcp_title)
        )
        setToolbarFavIcon()
        observeViewModel()
        setupViews()
        setupInfoButtons()
        setupSwitches()
        setupSpinnerAdapters()
        applySpinnerAdapters()
        checkForTheFavourites()
        sendIntercomEvent(R.string.sn_activity_breast_cancer_predict)
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Breast Cancer")
    }

    /**
     * Reads the screen and activity names from the launching intent, using the extra keys exactly
     * as spelled here. A missing extra becomes an empty string rather than null, and then checkFav
     * runs with those values.
     */
    fun checkForTheFavourites() {
        calName = intent.getStringExtra("ScreenName") ?: ""
        favActivityName = intent.getStringExtra("ActiivityName") ?: ""
        checkFav()
    }

    /**
     * Each info button opens a dialog for its own field. The first eight and the last two use
     * showInfoDialog with a plain-text body. Positive nodes, micrometastases, hormone therapy,
     * already-received HT and chemotherapy instead render an HTML-formatted body.
     */
    private fun setupInfoButtons() {
        binding2.bcpBtnInfoAgeAtDiagnosis.setOnClickListener { showAgeInfo(this,it) }
        binding2.bcpBtnInfoPostMenopausal.setOnClickListener { showPostMenopausalInfo(this,it) }
        binding2.bcpBtnInfoErStatus.setOnClickListener { showErStatusInfo(this,it) }
        binding2.bcpBtnInfoHer2Status.setOnClickListener { showHer2StatusInfo(this,it) }
        binding2.bcpBtnInfoKi67Status.setOnClickListener { showKi67Info(this,it) }
        binding2.bcpBtnInfoTumourSize.setOnClickListener { showTumourSizeInfo(this,it) }
        binding2.bcpBtnInfoTumourGrade.setOnClickListener { showTumourGradeInfo(this,it) }
        binding2.bcpBtnInfoDetectedBy.setOnClickListener { showDetectedByInfo(this,it) }
        binding2.bcpBtnInfoPositiveNodes.setOnClickListener { showPositiveNodesInfo(this,it) }
        binding2.bcpBtnInfoMicrometastases.setOnClickListener { showMicrometastasesInfo(this,it) }
        binding2.bcpBtnInfoHormoneTherapy.setOnClickListener { showHormoneTherapyInfo(this,it) }
        binding2.bcpBtnInfoAlreadyReceivedHt.setOnClickListener { showAlreadyReceivedHtInfo(this,it) }
        binding2.bcpBtnInfoChemotherapy.setOnClickListener { showChemotherapyInfo(this,it) }
        binding2.bcpBtnInfoTrastuzumab.setOnClickListener { showTrastuzumabInfo(this,it) }
        binding2.bcpBtnInfoBisphosphonates.setOnClickListener { showBisphosphonatesInfo(this,it) }
    }

    /**
     * Every colon is removed from the title string before display, so a resource such as "Age:"
     * shows as "Age". The same stripping is repeated in the other plain info dialogs.
     */
    private fun showAgeInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_age_text),
            activity.getString(R.string.bcp_age_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showPostMenopausalInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_post_menopausal_text),
            activity.getString(R.string.bcp_post_menopausal_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showErStatusInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_er_status_text),
            activity.getString(R.string.bcp_er_status_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showHer2StatusInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_her2_text),
            activity.getString(R.string.bcp_her2_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showKi67Info(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_ki67_text),
            activity.getString(R.string.bcp_ki67_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showTumourSizeInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_tumour_size_text),
            activity.getString(R.string.bcp_size_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showTumourGradeInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_tumour_grade_text),
            activity.getString(R.string.bcp_tumour_grade_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showDetectedByInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_detected_by_text),
            activity.getString(R.string.bcp_detected_by_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    /**
     * The body is parsed as HTML into a spanned text. On Android N (API 24) and later the
     * mode-taking overload runs with FROM_HTML_MODE_LEGACY, and older versions fall back to the
     * single-argument overload. Unlike the plain dialogs, this title is passed without removing
     * colons.
     */
    private fun showPositiveNodesInfo(activity: BreastCancerV2Activity, view: View) {
        DialogUtils.showSpannableSimpleDialog(
            activity,
            activity.getString(R.string.bcp_positive_nodes_title),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    activity.getString(R.string.bcp_positive_nodes_text), Html.FROM_HTML_MODE_LEGACY
                )
            else
                Html.fromHtml(activity.getString(R.string.bcp_positive_nodes_text))
        )
    }

    /**
     * Same HTML handling as the positive-nodes dialog, except that colons are removed from the
     * title here.
     */
    private fun showMicrometastasesInfo(activity: BreastCancerV2Activity, view: View) {
        DialogUtils.showSpannableSimpleDialog(
            activity,
            activity.getString(R.string.bcp_micrometastases_title).replace(":", ""),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    activity.getString(R.string.bcp_micrometastases_text), Html.FROM_HTML_MODE_LEGACY
                )
            else
                Html.fromHtml(activity.getString(R.string.bcp_micrometastases_text))
        )
    }

    private fun showHormoneTherapyInfo(activity: BreastCancerV2Activity, view: View) {
        DialogUtils.showSpannableSimpleDialog(
            activity,
            activity.getString(R.string.bcp_hormone_therapy_title),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    activity.getString(R.string.bcp_hormone_therapy_text), Html.FROM_HTML_MODE_LEGACY
                )
            else
                Html.fromHtml(activity.getString(R.string.bcp_hormone_therapy_text))
        )
    }

    /**
     * The body comes from the bcp_already_received_ht_info string, not from a string ending in
     * _text like the other dialogs.
     */
    private fun showAlreadyReceivedHtInfo(activity: BreastCancerV2Activity, view: View) {
        DialogUtils.showSpannableSimpleDialog(
            activity,
            activity.getString(R.string.bcp_already_received_ht_title),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    activity.getString(R.string.bcp_already_received_ht_info),
                    Html.FROM_HTML_MODE_LEGACY
                )
            else
                Html.fromHtml(activity.getString(R.string.bcp_already_received_ht_info))
        )
    }

    private fun showChemotherapyInfo(activity: BreastCancerV2Activity, view: View) {
        DialogUtils.showSpannableSimpleDialog(
            activity,
            activity.getString(R.string.bcp_chemotherapy_title),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    activity.getString(R.string.bcp_chemotherapy_text), Html.FROM_HTML_MODE_LEGACY
                )
            else
                Html.fromHtml(activity.getString(R.string.bcp_chemotherapy_text))
        )
    }

    private fun showTrastuzumabInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_trastuzumab_text),
            activity.getString(R.string.bcp_trastuzumab_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    private fun showBisphosphonatesInfo(activity: BreastCancerV2Activity, view: View) {
        activity.showInfoDialog(
            activity.getString(R.string.bcp_bisphosphonates_text),
            activity.getString(R.string.bcp_bisphosphonates_title).replace(":", ""),
            activity.getString(R.string.ok)
        )
    }

    /**
     * Each setupXxxSwitch method registers a toggle listener that passes the reported index
     * straight to the matching vm update. The activity itself stores nothing about the selection.
     */
    private fun setupKi67Switch() {
        binding2.bcpKi67StatusSwitch.setOnToggleListener { index ->
            onKi67Changed(this, index)
        }
    }

    private fun setupMicrometastasesSwitch() {
        binding2.bcpMicroMetastastasesSwitch.setOnToggleListener { index ->
            onMicrometastasesChanged(this, index)
        }
    }

    private fun setupPostMenopausalSwitch() {
        binding2.bcpPostMenopausalSwitch.setOnToggleListener { index ->
            onPostMenopausalChanged(this, index)
        }
    }

    private fun setupTrastuzumabSwitch() {
        binding2.bcpTrastuzumabSwitch.setOnToggleListener { index ->
            onTrastuzumabChanged(this, index)
        }
    }

    private fun setupTumourGradeSwitch() {
        binding2.bcpTumourGradeSwitch.setOnToggleListener { index ->
            onTumourGradeChanged(this, index)
        }
    }

    /**
     * These small handlers only forward to the view model, which owns all input state and decides
     * what follows from each change.
     */
    private fun onTumourGradeChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateTumourGrade(index)
    }

    private fun onTrastuzumabChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateTrastuzumab(index)
    }

    private fun onPostMenopausalChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updatePostMenopausal(index)
    }

    private fun onMicrometastasesChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateMicroMetastastases(index)
    }

    private fun onKi67Changed(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateKI67Status(index)
    }

    /**
     * Both spinners are filled from string-array resources copied into new ArrayLists. The
     * item-selected listeners in setupViews treat position 0 of each array as a placeholder and
     * never parse it as a number.
     */
    private fun setupSpinnerAdapters() {
        ageAdapter = CommonSpinnerAdapter(
            this,
            0,
            ArrayList(resources.getStringArray(R.array.bcp_age).asList())
        )

        positiveNodeAdapter = CommonSpinnerAdapter(
            this,
            0,
            ArrayList(resources.getStringArray(R.array.bcp_positive_node).asList())
        )
    }

    /**
     * Registers toggle listeners on all twelve switches, whether or not a switch starts enabled.
     * Whether a switch responds is governed by isEnabled, which setupViews and the observers set.
     */
    private fun setupSwitches() {
        setupPostMenopausalSwitch()
        setupErStatusSwitch()
        setupHer2StatusSwitch()
        setupKi67Switch()
        setupTumourGradeSwitch()
        setupDetectedBySwitch()
        setupMicrometastasesSwitch()
        setupHormoneTherapySwitch()
        setupAlreadyReceivedHtSwitch()
        setupChemotherapySwitch()
        setupTrastuzumabSwitch()
        setupBisphosphonatesSwitch()
    }

    /**
     * Five switches start disabled. The observers in observeViewModel switch them on later when
     * the view model's state says they apply.
     */
    private fun setupViews() {
        binding2.abcSpAge.prompt = "Years"
        binding2.bcpTrastuzumabSwitch.isEnabled = false
        binding2.bcpMicroMetastastasesSwitch.isEnabled = false
        binding2.bcpHormoneTherapySwitch.isEnabled = false
        binding2.bcpBisphosphonatesSwitch.isEnabled = false
        binding2.bcpAlreadyReceivedHtSwitch.isEnabled = false
        // Labels have to be assigned before the switches are shown. See setSwitchData for how the
        // label order relates to the reported indices.
        setSwitchData()
        binding2.bcpBtnShowResults.setOnClickListener {
            onShowResultsClicked(this,it)
        }
        binding2.abcSpAge.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Position 0 is the placeholder and is ignored. For any other position, the
                // selected text is parsed as a Double, so choosing "45" calls updateAge(45.0). If
                // the spinner has no child views yet, an incomplete-parameter popup is shown
                // instead.
                if (pos != 0 && parent != null && parent.selectedView != null) {
                    if (parent.childCount > 0) {
                        vm.updateAge(binding2.abcSpAge.selectedItem.toString().toDouble())
                    } else {
                        CommonUtills.showPopup(
                            this@BreastCancerV2Activity,
                            getString(R.string.bcp_parameter_incomplete),
                            getString(R.string.user_input_issue)
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding2.bcpSpPositiveNode.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, pos: Int, id: Long
                ) {
                    // Defaults to -1, which is sent whenever the placeholder at position 0 is
                    // selected and also when nothing is selected.
                    var nodes = -1
                    if (pos != 0) {
                        // Returns without updating the view model when the spinner has no children
                        // or its first child is not a TextView. In that case the previous node
                        // count stays in the view model.
                        if (parent!!.childCount <= 0 || parent.getChildAt(0) !is TextView) return
                        // The item is parsed as a Double and then truncated to an Int, so "3"
                        // becomes 3.0 and then 3.
                        nodes = binding2.bcpSpPositiveNode.selectedItem.toString().toDouble().toInt()
                    }
                    vm.updatePositiveNodes(nodes)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    vm.updatePositiveNodes(-1)
                }
            }

        binding2.etTumourSize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // A field holding only "." shows a popup and updates nothing, because "." alone cannot
            // be parsed as a number. An empty field also leaves the view model unchanged.
            override fun afterTextChanged(s: Editable) {
                if (binding2.etTumourSize.text.toString() == ".") {
                    CommonUtills.showPopup(
                        this@BreastCancerV2Activity,
                        getString(R.string.alert_msg_num_val),
                        getString(R.string.popup_alert_title)
                    )
                } else {
                    if (!TextUtils.isEmpty(binding2.etTumourSize.text)) {
                        val size = binding2.etTumourSize.text.toString().toDouble()
                        // Sizes below 0 or above 500 trigger a warning dialog, but the size is
                        // still sent on the next line. The fourth argument, which showInfoDialog
                        // uses for the title, is built from two strings around the Double, so
                        // typing "600" puts "600.0" in that text.
                        if (size < 0.0 || size > 500.0) {
                            CommonUtills.showDialog(
                                this@BreastCancerV2Activity,
                                getString(R.string.bcp_size_limit),
                                0,
                                "${getString(R.string.bcp_size_of)}$size${getString(R.string.bcp_size_is_outsize).replace(":", "")}",
                                getString(R.string.ok)
                            )
                        }
                        vm.updateTumourSize(size)
                    }
                }
            }
        })
        // setCommaInputFilter is applied last, after the text watcher above is already registered
        // on the same field.
        binding2.abcSpAge.isFocusable = true
        binding2.etTumourSize.setCommaInputFilter()
    }

    /**
     * A thin wrapper that passes message, title and button label to CommonUtills.showDialog, with
     * 0 in the third argument.
     */
    private fun showInfoDialog(
        msg: String,
        title:String,
        positiveBtnLableId:String
    ){
        CommonUtills.showDialog(this,msg,0,title,positiveBtnLableId);
    }

    private fun observeViewModel() {
        // The emitted content carries string resource IDs for message and title, which are
        // resolved here with getString.
        vm.observeMessageDialogsLD().observe(this) { content ->
            CommonUtills.showPopup(
                this,
                getString(content.message),
                getString(content.title)
            )
        }

        // The button's enabled state and its background colour are set together, with the colour
        // read from the theme attributes mainButtonColor or disabledBtnColor.
        vm.observeShowResultsBtn().observe(this) { enabled ->
            binding2.bcpBtnShowResults.isEnabled = enabled
            binding2.bcpBtnShowResults.setBackgroundColor(
                if (enabled) getColorFromAttribute(R.attr.mainButtonColor)
                else getColorFromAttribute(R.attr.disabledBtnColor)
            )
        }

        // This observer receives an object rather than a Boolean. When it is enabled, its value is
        // cast to Int and shown as the selection. When it is disabled, the selection is cleared to
        // -1.
        vm.observeBisphosphonatesSwitch().observe(this) {
            binding2.bcpBisphosphonatesSwitch.isEnabled = it.isEnabled
            if (!it.isEnabled)
                binding2.bcpBisphosphonatesSwitch.currentSelection = -1
            else
                binding2.bcpBisphosphonatesSwitch.currentSelection = it.value as Int
        }

        // Disabling the switch clears its selection to -1. Enabling it leaves whatever selection
        // it already had. The trastuzumab and micrometastases observers below follow the same
        // rule.
        vm.observeHormoneTherapySwitch().observe(this) {
            binding2.bcpHormoneTherapySwitch.isEnabled = it
            if (!it)
                binding2.bcpHormoneTherapySwitch.currentSelection = -1
        }

        vm.observeTrastuzumabSwitch().observe(this) {
            binding2.bcpTrastuzumabSwitch.isEnabled = it
            if (!it)
                binding2.bcpTrastuzumabSwitch.currentSelection = -1
        }

        vm.observeMicroMetastastasesSwitch().observe(this) {
            binding2.bcpMicroMetastastasesSwitch.isEnabled = it
            if (!it)
                binding2.bcpMicroMetastastasesSwitch.currentSelection = -1
        }

        // Besides enabling the switch, this shows or hides its whole group. When hidden, the group
        // is set to GONE so it takes no layout space, and the selection is cleared.
        vm.observeAlreadyReceivedHTSwitch().observe(this) {
            binding2.bcpAlreadyReceivedHtSwitch.isEnabled = it
            if (it)
                binding2.bcpAlreadyReceivedHtGroup.visibility = View.VISIBLE
            else {
                binding2.bcpAlreadyReceivedHtGroup.visibility = View.GONE
                binding2.bcpAlreadyReceivedHtSwitch.currentSelection = -1
            }
        }

        // Each emission logs an analytics event and then launches the results screen. Both bundles
        // are copied into the intent's extras, and resultBundle is added second, so on any shared
        // key its value replaces the one from analyticsBundle.
        vm.observeResults().observe(this) {
            logEventCategoryGlobalParamsInFirebase(
                this,
                getString(R.string.bcp_fb_Breast_Home),
                it.analyticsBundle
            )
            val intent = Intent(this, BreastCancerV2ResultActivity::class.java)
            intent.putExtras(it.analyticsBundle)
            intent.putExtras(it.resultBundle)
            startActivity(intent)
        }
    }

    /**
     * The slide animations are applied after super.onBackPressed, as the pending transition for
     * the activity finish that the back press starts.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left_1,
            R.anim.slide_out_right
        )
    }

    /**
     * clearView runs after the base class's onDestroy has finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearView()
    }


    /**
     * Sets the dropdown row layout on each adapter before attaching it to its spinner. Both
     * adapters must already exist, which setupSpinnerAdapters guarantees when it runs first.
     */
    private fun applySpinnerAdapters() {
        binding2.abcSpAge.apply {
            ageAdapter.setDropDownViewResource(R.layout.dropdown_item)
            adapter = ageAdapter
        }

        binding2.bcpSpPositiveNode.apply {
            positiveNodeAdapter.setDropDownViewResource(R.layout.dropdown_item)
            adapter = positiveNodeAdapter
        }
    }

    private fun setupHormoneTherapySwitch() {
        binding2.bcpHormoneTherapySwitch.setOnToggleListener { index ->
            onHormoneTherapyChanged(this, index)
        }
    }

    private fun onHormoneTherapyChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateHormoneTherapy(index)
    }

    private fun setupChemotherapySwitch() {
        binding2.bcpChemotherapySwitch.setOnToggleListener { index ->
            onChemotherapyChanged(this, index)
        }
    }

    private fun onChemotherapyChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateChemoTherapy(index)
    }

    private fun setupAlreadyReceivedHtSwitch() {
        binding2.bcpAlreadyReceivedHtSwitch.setOnToggleListener { index ->
            onAlreadyReceivedHtChanged(this, index)
        }
    }

    private fun onAlreadyReceivedHtChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateAlreadyReceivedHT(index)
    }

    private fun setupBisphosphonatesSwitch() {
        binding2.bcpBisphosphonatesSwitch.setOnToggleListener { index ->
            onBisphosphonatesChanged(this, index)
        }
    }

    private fun onBisphosphonatesChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateBisphosphonates(index)
    }

    private fun setupErStatusSwitch() {
        binding2.bcpErStatusSwitch.setOnToggleListener { index ->
            onErStatusChanged(this, index)
        }
    }

    private fun onErStatusChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateERStatus(index)
    }

    private fun setupHer2StatusSwitch() {
        binding2.bcpHer2StatusSwitch.setOnToggleListener { index ->
            onHer2StatusChanged(this, index)
        }
    }

    private fun onHer2StatusChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateHER2Status(index)
    }

    private fun setupDetectedBySwitch() {
        binding2.bcpDetectedBySwitch.setOnToggleListener { index ->
            onDetectedByChanged(this, index)
        }
    }

    private fun onDetectedByChanged(activity: BreastCancerV2Activity, index: Int) {
        activity.vm.updateDetectedBy(index)
    }

    /**
     * Only starts validation. Success comes back through observeResults, which opens the results
     * screen, and failure comes back through observeMessageDialogsLD, which shows a popup.
     */
    private fun onShowResultsClicked(activity: BreastCancerV2Activity,view: View) {
        activity.vm.validateAndCalculateResults()
    }


    /**
     * Each array fixes the order of the labels on its switch. For example, the hormone therapy
     * labels run no, 5 years, 10 years. Reordering an array changes which label sits at each
     * position that the switch reports to the view model.
     */
    private fun setSwitchData() {
        binding2.bcpPostMenopausalSwitch.data = arrayOf(
            getString(R.string.yes), getString(R.string.no), getString(R.string.unknown)
        )
        binding2.bcpErStatusSwitch.data = arrayOf(
            getString(R.string.positive), getString(R.string.negative)
        )
        binding2.bcpHer2StatusSwitch.data = arrayOf(
            getString(R.string.positive), getString(R.string.negative), getString(R.string.unknown)
        )
        binding2.bcpKi67StatusSwitch.data = arrayOf(
            getString(R.string.positive), getString(R.string.negative), getString(R.string.unknown)
        )
        binding2.bcpTumourGradeSwitch.data = arrayOf(
            getString(R.string.one), getString(R.string.two), getString(R.string.three)
        )
        binding2.bcpDetectedBySwitch.data = arrayOf(
            getString(R.string.bcp_screening), getString(R.string.bcp_symptoms),
            getString(R.string.unknown)
        )
        binding2.bcpMicroMetastastasesSwitch.data = arrayOf(
            getString(R.string.yes), getString(R.string.no), getString(R.string.unknown)
        )
        binding2.bcpHormoneTherapySwitch.data = arrayOf(
            getString(R.string.no), getString(R.string.yrs_5), getString(R.string.yrs_10)
        )
        binding2.bcpAlreadyReceivedHtSwitch.data = arrayOf(
            getString(R.string.no), getString(R.string.yes)
        )
        binding2.bcpChemotherapySwitch.data = arrayOf(
            getString(R.string.bcp_none),
            getString(R.string.bcp_2nd_gen),
            getString(R.string.bcp_3rd_gen)
        )
        binding2.bcpTrastuzumabSwitch.data = arrayOf(
            getString(R.string.no), getString(R.string.yes)
        )
        // Bisphosphonates, trastuzumab and already-received HT each have two labels, no then yes.
        // Their observers clear the selection to -1 whenever the switch is disabled.
        binding2.bcpBisphosphonatesSwitch.data = arrayOf(
            getString(R.string.no), getString(R.string.yes)
        )
    }
}
