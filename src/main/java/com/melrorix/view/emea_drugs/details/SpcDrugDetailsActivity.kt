/*
 * Displays an SPC drug's metadata list and, depending on server data, either a manufacturer row or
 * a one-click web button. onCreate reads the drug id and title from the intent, asks the view
 * model to check drug info, load local custom links and check for updates, then separately queries
 * Parse for one-click buttons. Results arrive through LiveData observers registered in observeVM:
 * sync results build the metadata adapter and apply custom links, toxicity results fill text
 * passed to that adapter, and item selections open the metadata detail screen. The oneClickMatched
 * flag is shared between the Parse callback and applyCustomLinks, so a matched one-click button
 * keeps the manufacturer row hidden whichever result arrives first.
 */
package com.melrorix.view.emea_drugs.details

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.custom_tab.CustomTabsHelper
import com.melrorix.core.databinding.ActivitySpcDrugDetailsBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.openChromeForAustralia
import com.melrorix.view.ManufacturerDetailActivity
import com.melrorix.view.WebviewActivity
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo
import com.melrorix.vo.User
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.log.CustomLogHandler
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shows the metadata of an SPC drug:
 *
 * 1.) Checks the local data for [drugId] and loads its custom links
 * 2.) Checks for an update of the drug's data
 * 3.) When synced metadata arrives:
 *      -Hides the progress
 *      -Populates the list with the fetched data
 */
@AndroidEntryPoint
class SpcDrugDetailsActivity : Hilt_SpcDrugDetailsActivity() {

    private lateinit var binding: ActivitySpcDrugDetailsBinding
    private var metadataAdapter: SpcMetaDataAdapter? = null
    /**
     * Copied from the first custom link's isHideMetaData when a sync result carries custom links,
     * then handed to the adapter; stays 0 otherwise.
     */
    var isHideMetadata = 0

    /**
     * Set from the "spclistdetailsid" extra in onCreate. It stays empty when that extra is absent,
     * and the view-model calls and the one-click match then run with an empty id.
     */
    private var drugId = ""

    /**
     * Filled by applyCustomLinks from the first custom link and passed into the adapter on each
     * sync result.
     */
    private var spcCountryLink = ""
    /**
     * Filled by applyToxicityLinks. If toxicity results arrive after a sync result, the adapter
     * already built keeps the value it was constructed with.
     */
    private var toxicityLevel3Id = ""
    private var spcCountryText = ""
    private var countryRegulatorLink = ""
    private var drugTitle = ""

    /**
     * A nonempty value means the applied custom link points to a manufacturer. It is overwritten
     * by the drug-name result before the manufacturer screen opens.
     */
    private var manufacturerObjectId = ""
    /**
     * Set only when a one-click button matches. applyCustomLinks reads it so that a later
     * custom-link result does not show the manufacturer row again.
     */
    private var oneClickMatched = false
    private var manufacturerDrugName = ""
    private var drugInfoText = ""
    /**
     * Built in setupViews with a UTC time zone, so it must not be read before onCreate has called
     * setupViews.
     */
    private lateinit var dateFormat: SimpleDateFormat
    val viewModel: SPCDrugDetailsVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_spc_drug_details)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC("", "")
        observeVM()
        setupViews()

        sendScreen(R.string.track_spc_specification)
        sendIntercomEvent(R.string.track_spc_specification)

        // Both extras are read only when the id extra is present; otherwise drugId and drugTitle
        // stay empty.
        if (intent.getStringExtra("spclistdetailsid") != null) {
            drugId = intent.getStringExtra("spclistdetailsid") ?: ""
            drugTitle = intent.getStringExtra("spclistdetailstitle") ?: ""
        }
        // Any exception from these three view-model calls is logged and skipped, so the one-click
        // query below still runs.
        try {
            viewModel.checkIfDrugInfoExists(drugId)
            viewModel.fetchCustomLinkItemsFromLocal(drugId, drugTitle)
            viewModel.checkForUpdate(drugId, drugTitle)
        } catch (e: Exception) {
            CustomLogHandler.printErrorlog(e)
        }
        fetchOneClickButtons()
    }

    fun setupViews() {
        dateFormat = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        binding.rvSpcMetadata.layoutManager = LinearLayoutManager(this)
        binding.rlManufacturer.setOnClickListener { onManufacturerClicked(it) }
    }

    /**
     * Fetches every SPC_OneClick_Button row without a filter. Matching against this drug and the
     * user's country happens in applyOneClickButtons when the background callback runs.
     */
    fun fetchOneClickButtons(){
        val query = ParseQuery.getQuery<ParseObject>("SPC_OneClick_Button")
        query.findInBackground { list, e ->
            applyOneClickButtons(list, e)
        }
    }
    /**
     * On a query error or a null list, hides the button and returns. Otherwise it walks the rows
     * in order: each non-matching row hides the button. The first row whose drug and country ids
     * both match, ignoring case, hides the manufacturer row, shows and labels the button, and
     * stops. Example: rows [drug matches, other country] then [drug matches, user's country] first
     * hide the button, then show it. On an empty list nothing changes, so the button keeps its
     * layout visibility.
     */
    private fun applyOneClickButtons(list: List<ParseObject>?, e: ParseException?) {
        if(e != null || list == null){
            binding.oneClickBtn.visibility = View.GONE
            return
        }
        for(icb in list){
            val countryId = icb.getParseObject("countryId").objectId
            val spcDrugId = icb.getParseObject("spcDrugId").objectId
            val buttonLabel = icb.getString("oneClickButtonLabel")
            val buttonValue = icb.getString("oneClickButtonValue")
            if(spcDrugId.equals(drugId, true) && countryId.equals(User.getCountry(this), true)){
                binding.rlManufacturer.visibility = View.GONE
                oneClickMatched = true
                binding.oneClickBtn.visibility = View.VISIBLE
                binding.oneClickBtn.setText(buttonLabel)
                binding.rlySpcDrugDetails.visibility = View.VISIBLE
                binding.oneClickBtn.setOnClickListener {
                    onOneClickButtonClicked(buttonLabel, buttonValue, it)
                }
                return
            }else {
                binding.oneClickBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Starts the manufacturer flow. The view model's drug-name result reaches the observeDrugName
     * observer, which stores the id and name, logs the event and calls openManufacturerDetail.
     * Does nothing while no manufacturer link has been applied.
     */
    private fun onManufacturerClicked(v: View?) {
        if (manufacturerObjectId.isNotEmpty()) {
            // Fetch the drug name of the manufacturer link
            viewModel.fetchDrugName(manufacturerObjectId)
        }
    }

    /**
     * Logs the analytics event before opening the button's value as a URL in WebviewActivity.
     */
    private fun onOneClickButtonClicked(buttonLabel: String, buttonValue: String, v: View?){
        logButtonClick(buttonLabel, buttonValue)
        openWebview(buttonValue)
    }

    /**
     * Relies on manufacturerObjectId and manufacturerDrugName having been set by the drug-name
     * observer just before this call.
     */
    fun openManufacturerDetail() {
        val intent = Intent(this, ManufacturerDetailActivity::class.java)
        intent.putExtra("KEY_MANUFACTURERS_OBJECTID", manufacturerObjectId)
        intent.putExtra("KEY_DRUG_NAME", manufacturerDrugName)
        startActivity(intent)
    }

    fun openWebview(url: String) {
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra(resources.getString(R.string.item_url), url)
        startActivity(intent)
    }

    /**
     * Uses only the first entry. A null or empty list leaves drugInfoText and toxicityLevel3Id
     * unchanged.
     */
    fun applyToxicityLinks(toxicityLinkVOs: List<SPCToxicityLinkVo>?) {
        try {
            toxicityLinkVOs?.let {
                if(it.isNotEmpty()) {
                    drugInfoText = it[0].drugInfoText ?: ""
                    toxicityLevel3Id = it[0].toxicityLevel3Id ?: ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads only the first custom link. The manufacturer row is shown only when that link carries
     * a drug id and no one-click button has matched; a drugId of "" or oneClickMatched true gives
     * GONE. A null or empty list hides the row and leaves the stored link fields unchanged.
     */
    fun applyCustomLinks(spcCustomLinkVOs: List<SPCCustomLinkVo>?) {
        try {
            if (!spcCustomLinkVOs.isNullOrEmpty()) {
                val vo = spcCustomLinkVOs[0]
                spcCountryLink = vo.spc_CountrySpcLink ?: ""
                // If manufacturer object id is empty, means link is not a manufacturer link. So if manufacturerObjectId is empty
                //, we need to hide the manufacturer button.
                manufacturerObjectId = vo.drugId ?: ""
                if(manufacturerObjectId.isEmpty() || oneClickMatched){
                    binding.rlManufacturer.visibility = View.GONE
                }else {
                    binding.rlManufacturer.visibility = View.VISIBLE
                    binding.rlySpcDrugDetails.visibility = View.VISIBLE
                }
                spcCountryText = vo.spc_CountrySpcText ?: ""
                countryRegulatorLink = vo.spc_CountryRegulatorLink ?: ""
            } else {
                binding.rlManufacturer.visibility = View.GONE
            }
        } catch (e: Exception) {
            CustomLogHandler.printErrorlog(e)
        }
    }

    /**
     * Sends an SPC_product_services event with the SPC drug title and the manufacturer's drug
     * name.
     */
    fun logManufacturerEvent(drugName: String, manufacturerName: String) {
        val bundle = Bundle()
        bundle.putString("selected_drug", drugName)
        bundle.putString("selected_manufacturer", manufacturerName)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
            this,
            "SPC_product_services",
            bundle
        )
    }

    /**
     * Records which one-click button was pressed, along with the drug id and the user's country.
     */
    fun logButtonClick(label: String, buttonUrl: String) {
        val bundle = Bundle()
        bundle.putString("drugid", drugId)
        bundle.putString("user_country", User.getCountry(this))
        bundle.putString("selected_title", label)
        bundle.putString("selected_value", buttonUrl)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
            this,
            getString(R.string.event_pmp_button_emea_drug),
            bundle
        )
    }

    /**
     * The is_custom_button flag is sent as the string "true" or "false". The title passes through
     * trimTo90Char before logging.
     */
    fun logMetadataClick(selectedTitle: String, isCustomBtn: Boolean) {
        val bundle = Bundle()
        bundle.putString("selected_drug", drugTitle)
        bundle.putString("selected_title", CommonUtills.trimTo90Char(selectedTitle))
        bundle.putString("is_custom_button", if(isCustomBtn) "true" else "false")
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
            this,
            "SPC_drug_title",
            bundle
        )
    }


    /**
     * Wires four view-model streams: toxicity links, manufacturer drug name, sync results and item
     * selection. Each handler writes activity fields that later handlers or click paths read.
     */
    fun observeVM() {
        viewModel.observeManufacturerCheck().observe(this) {
            applyToxicityLinks(it)
        }
        viewModel.observeDrugName().observe(this) {
            it?.let {
                manufacturerObjectId = it.getsObjectId()
                manufacturerDrugName = it.getsDrugName()
                logManufacturerEvent(drugTitle, manufacturerDrugName)
                openManufacturerDetail()
            }
        }
        // Each sync result is a pair of custom links and metadata. Results with empty metadata are
        // ignored entirely, so the progress stays up and the list is not rebuilt.
        viewModel.observeSyncStatus().observe(this){ (customLinkVos, metadataVos) ->
            if(metadataVos.isNotEmpty()) {
                User.dismissProgress()
                binding.rvSpcMetadata.layoutManager = LinearLayoutManager(this)
                binding.rvSpcMetadata.adapter = metadataAdapter
                if (customLinkVos.isNotEmpty()) {
                    isHideMetadata = customLinkVos[0].isHideMetaData
                }
                // Custom links are applied before the adapter is built, so the adapter receives
                // spcCountryLink, spcCountryText and the manufacturer state from this same result.
                applyCustomLinks(customLinkVos)
                metadataAdapter = SpcMetaDataAdapter(
                    isHideMetadata,
                    metadataVos,
                    this@SpcDrugDetailsActivity,
                    drugTitle,
                    spcCountryLink,
                    spcCountryText,
                    drugInfoText,
                    toxicityLevel3Id,
                    customLinkVos,
                    false,
                    object : SpcMetaDataAdapter.OnRecyclerItemClickListner {
                        // A row click only forwards the position together with the drug id and
                        // regulator link; the view model answers through observeOnSelectItem.
                        override fun OnRecyclerItemClicked(view: View?, position: Int) {
                            viewModel.selectSPCMetadataItemAt(position, drugId, countryRegulatorLink)
                        }

                        override fun onExternalLinkClicked(url: String?) {
                            // A user whose country id equals this fixed value gets
                            // openChromeForAustralia. Everyone else gets a Custom Tab on API 30
                            // (R) and above, or the external browser below it.
                            if (User.getCountry(this@SpcDrugDetailsActivity) == "BfXMwIwhSA") {
                                openChromeForAustralia(
                                    url!!
                                )
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    CustomTabsHelper.open(this@SpcDrugDetailsActivity, url)
                                } else {
                                    openLinkInExternalBrowser(url)
                                }
                            }
                        }
                    })
                binding.rvSpcMetadata.adapter = metadataAdapter
            }
        }
        // Each selection is a pair: whether the item exists in the local database, and the
        // selected metadata. A null metadata, or one whose isDetail() is false, is ignored.
        viewModel.observeOnSelectItem().observe(this){
            val existInDB = it.first
            val spcMetadataVo = it.second
            spcMetadataVo?.let { it ->
                if (it.isDetail()) {
                    logMetadataClick(it.s_Metadata_Title, false)
                    sendEvent(
                        this@SpcDrugDetailsActivity,
                        drugTitle,
                        getString(R.string.ga_click),
                        it.s_Metadata_Title
                    )
                    try {
                        // Opens the detail screen only when the data exists locally; otherwise
                        // shows the no-data dialog.
                        if (existInDB) {
                            val intent = Intent(
                                this@SpcDrugDetailsActivity,
                                SpcMetadataDetailsActivity::class.java
                            )
                            intent.putExtra("spcId", drugId)
                            intent.putExtra("metadataId", it.s_Metadata_ObjectId)
                            intent.putExtra("order", it.s_Order)
                            intent.putExtra("countryRegulatorlink", countryRegulatorLink)
                            intent.putExtra("spcdrugname", drugTitle)

                            // Manufacturer extras are added only while the manufacturer row is
                            // showing. That happens when a manufacturer link was applied and no
                            // one-click button matched.
                            if (binding.rlManufacturer.visibility == View.VISIBLE) {
                                intent.putExtra("drugid", manufacturerObjectId)
                                intent.putExtra("drugname", manufacturerDrugName)
                            }
                            startActivity(intent)
                        } else {
                            CommonUtills.showDialog(this@SpcDrugDetailsActivity,
                                getString(R.string.no_data_spc), 100)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Plays a left-in, right-out slide after the default back handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left_1,
            R.anim.slide_out_right
        )
    }
}
