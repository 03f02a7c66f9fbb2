/*
 * Runs an input screen where the user picks a mutation option and a LOT option on two
 * multi-switches, sets more toggles in a list read from a bundled JSON asset, and then opens the
 * result screen with all choices. onCreate sets the base toolbar and favourites flags, inflates
 * the binding, and then calls initViews, setupRecyclerView and sendAnalytics in that order.
 * initViews fills the lateinit inputItems, which setupRecyclerView hands to the adapter, so their
 * order matters. NSCLCGuidelineVM provides a button link that decides whether the
 * therapy-management row is shown and where it leads.
 */
package com.melrorix.view.nsclc

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.Dialogs
import com.melrorix.core.R
import com.melrorix.core.custom_tab.CustomTabActivityHelper
import com.melrorix.core.databinding.ActivityNsclcToolBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.WebviewActivity
import com.melrorix.view.nsclc.guideLine.NSCLCBiomarkerGuidelineActivity
import com.melrorix.view.nsclc.guideLine.NSCLCGuidelineVM
import com.melrorix.view.nsclc.result.NSCLCResultActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NSCLCToolActivity : Hilt_NSCLCToolActivity() {

    /**
     * Activity-scoped view models from viewModels(), so they outlive configuration changes while
     * this activity is alive.
     */
    private val inputViewModel: NSCLCInputVM by viewModels()
    private val guidelineViewModel: NSCLCGuidelineVM by viewModels()

    lateinit var nsclcToolBinding: ActivityNsclcToolBinding
    /**
     * Filled only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var inputItems: ArrayList<NSCLCInput>
    /**
     * Bound in onStart and unbound in onStop, so the service link lasts only while the screen is
     * visible.
     */
    val customTabHelper = CustomTabActivityHelper()


    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, while the info flags below are set after it.
        m_isCustomActionBarRequired = false
        m_isFavRequired = true
        m_favKeywordForTracking = "NSCLC_Favourite"
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = NSCLCToolActivity::class.java.simpleName

        // Every nsclcToolBinding access below depends on this call having run first.
        nsclcToolBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_nsclc_tool
        )
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.nsclc), "")
        setToolbarFavIcon()
        checkForTheFavourites()

        initViews()
        setupRecyclerView()
        sendAnalytics()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    /**
     * Loads the input list, sets up both switches, and registers the mutation, guideline, observer
     * and calculate handlers in turn.
     */
    fun initViews(){
        val gSon = GsonBuilder().create()
        inputItems =
            gSon.fromJson(CommonUtills.getStringFromAssets(this, "NSCLC/NSCLCInputs.json"),
                object : TypeToken<ArrayList<NSCLCInput>>() {}.type)
        // onCalculate sends this view-model list on to the result screen, and adapter toggles
        // update it through updateNSCLCItem.
        inputViewModel.NSCLCItems = inputItems

        // The LOT switch starts with the three-option labels because mutation index 0 is selected
        // at the start, which matches the rule in onMutationToggled.
        nsclcToolBinding.multiSwitchMutation.setData(inputViewModel.mutationArray)
        nsclcToolBinding.multiSwitchLOT.setData(inputViewModel.arrayThreeLoTs)

        // With both switches at 0, a calculate tap before any toggle sends the first mutation and
        // the first three-option LOT label.
        nsclcToolBinding.multiSwitchMutation.setCurrentSelection(0)
        nsclcToolBinding.multiSwitchLOT.setCurrentSelection(0)

        nsclcToolBinding.calculateBtn.isEnabled = true
        nsclcToolBinding.calculateBtn.setBackgroundColor(
            CommonUtills.getColorFromAttribute(
                this,
                R.attr.secondary_color
            )
        )

        onMutationToggled()


        openBiomarkerGuideline()

        guidelineViewModel.getNSCLCCliniclaTrialInfo()
        // The observer follows this activity's lifecycle, and the row stays hidden until data with
        // a non-empty button URL arrives.
        guidelineViewModel.observeNSCLCData().observe(this) {
            if (!it._buttonUrl.isNullOrEmpty()) {
                nsclcToolBinding.clTherapyManager.visibility = View.VISIBLE
            } else {
                nsclcToolBinding.clTherapyManager.visibility = View.GONE
            }
        }

        //OpenTherapyManagement
        nsclcToolBinding.clTherapyManager.setOnClickListener { openTherapyManagement() }

        // Navigate to OUTPUT
        onCalculate()

    }
    /**
     * Missing intent extras become empty strings before checkFav runs, so calName and
     * favActivityName are always given a value here.
     */
    fun checkForTheFavourites(){
        calName =
            if (intent.getStringExtra("ScreenName") != null) intent.getStringExtra(
                "ScreenName"
            ) else ""
        favActivityName =
            if (intent.getStringExtra("ActiivityName") != null) intent.getStringExtra(
                "ActiivityName"
            ) else ""
        checkFav()
    }

    //region Event Listners

    private fun onCalculate() {
        nsclcToolBinding.calculateBtn.setOnClickListener {
            // When both switches are at index 2, only an alert with a dismiss action is shown and
            // no result screen starts.
            if (nsclcToolBinding.multiSwitchMutation.selectedIndex == 2 && nsclcToolBinding.multiSwitchLOT.selectedIndex == 2) {
                Dialogs.showAlertWithAction(
                    this@NSCLCToolActivity,
                    "This tool is in the development phase. The trials for this combination will be added soon.",
                    getString(R.string.alert), getString(R.string.return_)
                ) { d: DialogInterface, _: Int ->
                    d.dismiss()
                }
            } else {
                val intent = Intent(this@NSCLCToolActivity, NSCLCResultActivity::class.java)
                // Extra keys come from string resources, so the result screen must read them with
                // the same resources.
                intent.putExtra(
                    getString(R.string.selected_mutation_title),
                    inputViewModel.mutationArray[nsclcToolBinding.multiSwitchMutation.selectedIndex]
                )

                // Mutation indices 0 and 1 use the three-option labels, and any other index uses
                // the two-option list; for example, mutation 2 with LOT 1 sends arrayTwoLoTs[1].
                if (nsclcToolBinding.multiSwitchMutation.selectedIndex == 1 || nsclcToolBinding.multiSwitchMutation.selectedIndex == 0) {
                    intent.putExtra(
                        getString(R.string.selected_lot_title),
                        inputViewModel.arrayThreeLoTs[nsclcToolBinding.multiSwitchLOT.selectedIndex]
                    )
                } else {
                    intent.putExtra(
                        getString(R.string.selected_lot_title),
                        inputViewModel.arrayTwoLoTs[nsclcToolBinding.multiSwitchLOT.selectedIndex]
                    )
                }
                // Raw indices go along with the labels, so the receiver gets both the text and the
                // position of each choice.
                intent.putExtra(
                    getString(R.string.selected_mutation),
                    nsclcToolBinding.multiSwitchMutation.selectedIndex
                )

                intent.putExtra(
                    getString(R.string.selected_lot),
                    nsclcToolBinding.multiSwitchLOT.selectedIndex
                )
                intent.putExtra(getString(R.string.selected_inputs), inputViewModel.NSCLCItems)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
            }
        }
    }

    /**
     * Logs the tap with the link and title, then opens the guideline button URL in
     * WebviewActivity.
     */
    private fun openTherapyManagement() {
        sendScreen(R.string.event_nsclc_therapy_management)
        try {
            val bundle = Bundle()
            // The value!! reads throw if no guideline data has loaded yet; the catch below then
            // prints the trace and nothing opens.
            bundle.putString(
                "button_link",
                CommonUtills.trimTo90Char(guidelineViewModel.observeNSCLCData().value!!._buttonUrl)
            )
            bundle.putString(
                "button_title",
                CommonUtills.trimForFirebase(guidelineViewModel.observeNSCLCData().value!!._buttonTitle)
            )
            bundle.putString("screen", "input")
            logEventCategoryGlobalParamsInFirebase(
                this@NSCLCToolActivity,
                getString(R.string.event_nsclc_therapy_management),
                bundle
            )

            val i = Intent(
                this@NSCLCToolActivity,
                WebviewActivity::class.java
            )
            i.putExtra(
                getString(R.string.item_url),
                guidelineViewModel.observeNSCLCData().value!!._buttonUrl
            )
            // The web view starts with FLAG_ACTIVITY_NEW_TASK set.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this@NSCLCToolActivity.startActivity(i)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }



    private fun onMutationToggled() {
            // On each toggle the LOT switch is refilled for the new mutation and reset to 0, so
            // its index never points past the end of a shorter label list.
            nsclcToolBinding.multiSwitchMutation.setOnToggleListener {
                if (nsclcToolBinding.multiSwitchMutation.selectedIndex == 2) {
                    nsclcToolBinding.multiSwitchLOT.setData(inputViewModel.arrayTwoLoTs)
                } else {
                    nsclcToolBinding.multiSwitchLOT.setData(inputViewModel.arrayThreeLoTs)
                }
                nsclcToolBinding.multiSwitchLOT.setCurrentSelection(0)
            }
    }

    private fun openBiomarkerGuideline(){
        nsclcToolBinding.clBiomakerGuildLine.setOnClickListener {
            val intent = Intent(this@NSCLCToolActivity, NSCLCBiomarkerGuidelineActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
        }

    }

    //endregion Event Listners

    //region Adapter Setup
    private fun setupRecyclerView() {
        // The view is looked up by id rather than through the binding, and LinearLayoutManager
        // lays items out vertically by default.
        val recyclerView = findViewById<RecyclerView>(R.id.inputNSCLCRV)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // this creates a vertical layout Manager
        // set the adapter object to the recyclerview
        recyclerView.adapter = NSCLCInputAdapter(inputItems,
        object : NSCLCInputAdapter.OnToggledListener{
            // pos is the list row and switchPos is the option picked in that row; both go to the
            // view model unchanged.
            override fun onToggled(pos: Int, switchPos: Int) {
                inputViewModel.updateNSCLCItem(
                    pos,
                    switchPos
                )
            }
        })

    }
    //endregion Adapter Setup


    override fun onStart() {
        super.onStart()
        customTabHelper.bindCustomTabsService(this)
    }

    override fun onStop() {
        super.onStop()
        customTabHelper.unbindCustomTabsService(this)
    }

    /*--------------------------------------------------------------------------------------------------*/
    /*------------------------------------ Analytics--------------------------------------------------*/
    /*--------------------------------------------------------------------------------------------------*/

    fun sendAnalytics() {
        sendScreen(R.string.event_nsclc_home_GA)
        val bundle = Bundle()
        logEventCategoryGlobalParamsInFirebase(
            this@NSCLCToolActivity,
            getString(R.string.event_nsclc_home_GA),
            bundle
        )
        //region Add Intercom Event and Update Intercom Screen Name
        sendIntercomEvent(R.string.sn_activity_nsclc)
        updateCurrentScreenInIntercom(this@NSCLCToolActivity, "NSCLC Screen")
        //endregion
    }


}
