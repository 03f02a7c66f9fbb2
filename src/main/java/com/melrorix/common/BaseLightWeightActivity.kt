package com.melrorix.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.BaseLightWeightThemingActivity
import com.melrorix.core.R
import com.melrorix.core.ThemeManager
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.capitalizeSentences
import com.melrorix.core.utils.cleanUri
import com.melrorix.core.utils.getQueryParameters
import com.melrorix.dao.CMSDao
import com.melrorix.dao.SPCDrugsDao
import com.melrorix.dao.SPCDrugsDetailDao
import com.melrorix.model.CMSResponse
import com.melrorix.models.VideoDetail
import com.melrorix.models.VideoItem
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.view.EditProfileActivity
import com.melrorix.view.abc.ABCInputsActivity
import com.melrorix.view.ajcc.AJCCMainActivity
import com.melrorix.view.calculator.CalculatorCategoryListActivity
import com.melrorix.view.clinical_trials.ClinicalTrialsActivity
import com.melrorix.view.clinical_trials.massive_bio.intro.MBIntroActivity
import com.melrorix.view.cms.CMSActivity
import com.melrorix.view.country_selection.CustomerApiRepository
import com.melrorix.view.ctcae.CTCAEActivity
import com.melrorix.view.dic.DICAllDrugsActivity
import com.melrorix.view.emea_drugs.checklist.list.BaseEmeaChecklistActivity
import com.melrorix.view.emea_drugs.titles.SpcTitlesActivity
import com.melrorix.view.favorites.FavouritesManager
import com.melrorix.view.global_search.GlobalSearchActivity
import com.melrorix.view.home.OAHomeActivity
import com.melrorix.view.io_toxicity.tools_list.IOToxicityToolListActivity
import com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelListActivity
import com.melrorix.view.mcrpc.MCRPCInputActivity
import com.melrorix.view.nccn.input.NCCNInputActivity
import com.melrorix.view.news.OncoNewsFeedActivity
import com.melrorix.view.notification.NotificationActivity
import com.melrorix.view.nsclc.NSCLCToolActivity
import com.melrorix.view.pdf_viewer.download_and_view.DownloadAndViewPDFActivity
import com.melrorix.view.product_services.ManufacturerDetailActivity
import com.melrorix.view.riddle.BaseRiddleIndividualActivity
import com.melrorix.view.settings.SettingsActivity
import com.melrorix.view.toxicity_levels.ToxicityLevel1Activity
import com.melrorix.view.us_drug.titles.UsDrugListActivity
import com.melrorix.view.videos.details.VideoDetailActivity
import com.melrorix.view.videos.list.VideoListActivity
import com.melrorix.vo.DrugDataDetailsVo
import com.melrorix.vo.DrugDataVo
import com.melrorix.vo.User
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.core.AppConstant
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.log.CustomLogHandler
import com.torvivel.framework.util.AppSetting
import com.torvivel.framework.view.ActivityHelper

import io.intercom.android.sdk.Intercom

import java.net.URL
import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Subclasses supply the ViewModel, the root binding, the toolbar config and two names.
 * getCalculatorName is the favourites key, and getActivityName is stored alongside it when a
 * favourite is added. getViewModel must return a BaseViewModel subclass, because observeViewModel
 * casts to it.
 */
abstract class BaseLightWeightActivity<V : ViewModel> : BaseLightWeightThemingActivity() {
    /**
     * Toolbar views found in findViews. Each one is null when the subclass layout lacks that id,
     * and every use goes through a safe call, so a layout may omit any of them.
     */
    var toolbar: Toolbar? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var favIcon: ImageView? = null
    var infoIcon: ImageView? = null
    var shareIcon: ImageView? = null
    var leftTextLayout: View? = null

    /**
     * Used by the favourite icon: isFavourite is read when the toolbar is configured, and add or
     * remove runs in a lifecycleScope coroutine when the icon is tapped.
     */
    @Inject
    lateinit var favManager: FavouritesManager

    @Inject
    lateinit var customerApiRepository: CustomerApiRepository

    /**
     * Created at the end of onCreate; showLoadingOverlay and hideLoadingOverlay must not run
     * before that, or the lateinit access throws.
     */
    private lateinit var loadingDialog: AlertDialog
    /**
     * Holds only the snackbar from showIndefiniteSnackBar, so that dismissIndefiniteSnackBar can
     * close it; short snackbars are never kept here.
     */
    var snackbar: Snackbar? = null
    private var viewModel: V? = null

    open fun onFavouriteToggled(isFavourite: Boolean) {}
    /**
     * Local copy of the favourite state that both the icon image and the click branch follow. It
     * is loaded from favManager in setupToolbarFromConfig and flipped on each tap.
     */
    private var isFavourite = false

    var mainModule: String = ""
    var subModule: String = ""
    var childTool: String = ""

    /**
     * Up to four path segments after "toxicity", filled by extractData and passed on by
     * openToxicity, which clears them afterwards.
     */
    var toxicity_FirstLevel: String = ""
    var toxicity_SecondLevel: String = ""
    var toxicity_ThirdLevel: String = ""
    var toxicity_FourthLevel: String = ""

    open fun onInfoClicked() {}
    open fun onShareClicked() {}
    /**
     * Reused scratch Bundle. Each open* helper replaces it with a new Bundle before filling it, so
     * no extras carry over between launches.
     */
    private var bundle: Bundle? = null
    /**
     * Set when a cms or productservices link arrives. After the drug fetch, the calculator list
     * gets cmfDrugName as the CMF_DRUGNAME extra only while this flag is true, and both are reset
     * afterwards.
     */
    private var isCmfDrugNamePending = false
    private var cmfDrugName: String? = null

    /**
     * Working objects for copying Parse rows into the local tables during the drug fetch. The DAOs
     * are created on the first successful fetch and kept for later ones.
     */
    private var drugDataVo: DrugDataVo? = null
    private var spcDrugsDao: SPCDrugsDao? = null
    private var spcDrugsDetailDao: SPCDrugsDetailDao? = null
    private var drugDataDetailsVo: DrugDataDetailsVo? = null

    abstract fun getViewModel(): V
    abstract fun provideViewBinding(): ViewDataBinding
    abstract fun provideToolbarConfig(): CustomToolbarConfig

    abstract fun getActivityName(): String
    abstract fun getCalculatorName(): String
    /**
     * Returns true without navigating; the toolbar's up arrow is handled in onOptionsItemSelected
     * instead.
     */
    override fun onSupportNavigateUp(): Boolean {
        return true
    }

    /**
     * Order matters here: findViews needs the content view set, setupToolbar needs the found
     * views, and observeViewModel needs the ViewModel from initViewModel. Building the loading
     * dialog last still works, because LiveData delivers to these observers only once the activity
     * is started, after onCreate has returned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(provideViewBinding().root)
        findViews()
        setupToolbar()
        initViewModel()
        observeViewModel()
        setupLoadingDialog()
    }

    /**
     * The up arrow arrives as android.R.id.home and is treated as a back press; every other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The title is looked up inside the toolbar, while the other views are searched in the whole
     * content view.
     */
    fun findViews() {
        toolbar = findViewById(R.id.toolbar)
        titleText = toolbar?.findViewById(R.id.toolbarText)
        subtitleText = findViewById(R.id.toolbarText1)
        favIcon = findViewById(R.id.ivfav)
        infoIcon = findViewById(R.id.ivInfo)
        shareIcon = findViewById(R.id.ivShare)
        leftTextLayout = findViewById(R.id.llLeftText)
    }

    /**
     * Applies the config's visibilities and wires the icon clicks, then calls
     * setupToolbarFromConfig. That call sets the texts again and, only when showToolbar is true,
     * also loads the favourite state and the back button.
     */
    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val config = provideToolbarConfig()
        titleText?.text = config.title
        subtitleText?.text = config.subtitle
        leftTextLayout?.visibility = View.VISIBLE
        favIcon?.visibility = if (config.showFavorite) View.VISIBLE else View.GONE
        shareIcon?.visibility = if (config.showShare) View.VISIBLE else View.GONE
        infoIcon?.visibility = if (config.showInfo) View.VISIBLE else View.GONE

        // The branch reads the state from before the tap. The local flag and icon flip at once
        // while the add or remove runs in a coroutine, and onFavouriteToggled receives the new
        // state. Example: starting from false, a tap adds the favourite and the hook gets true.
        favIcon?.setOnClickListener {
            if (isFavourite) {
                lifecycleScope.launch {
                    favManager.removeFavourite(
                        getCalculatorName()
                    )
                }
            } else {
                lifecycleScope.launch {
                    favManager.addFavourite(
                        getCalculatorName(),
                        getActivityName()
                    )
                }
            }
            setFavourite(!isFavourite)
            onFavouriteToggled(isFavourite)
        }
        shareIcon?.setOnClickListener { onShareClicked() }
        shareIcon?.setImageResource(R.drawable.ic_share)
        infoIcon?.setOnClickListener { onInfoClicked() }
        setupToolbarFromConfig(config)
    }

    /**
     * Keeps the flag and the icon image in step; call this instead of assigning isFavourite so the
     * icon updates too.
     */
    fun setFavourite(isFav: Boolean) {
        isFavourite = isFav
        updateFavIcon()
    }

    fun updateFavIcon() {
        favIcon?.setImageResource(if (isFavourite) R.drawable.ic_white_fav_icon else R.drawable.ic_white_fav_border_icon)
    }

    fun updateTitle(title: String) {
        titleText?.text = title
    }

    /**
     * Returns early when showToolbar is false, which leaves the favourite state unloaded and the
     * back button untouched. An empty subtitle hides its view, but a non-empty one does not make a
     * hidden view visible again.
     */
    fun setupToolbarFromConfig(config: CustomToolbarConfig) {
        if (!config.showToolbar) return
        titleText?.text = config.title
        subtitleText?.text = config.subtitle
        leftTextLayout?.visibility = View.VISIBLE
        if (config.subtitle == "") {
            subtitleText?.visibility = View.GONE
        }
        favIcon?.visibility = if (config.showFavorite) View.VISIBLE else View.GONE
        infoIcon?.visibility = if (config.showInfo) View.VISIBLE else View.GONE
        shareIcon?.visibility = if (config.showShare) View.VISIBLE else View.GONE
        // favManager.isFavourite is called synchronously with the calculator name and sets the
        // initial icon.
        setFavourite(favManager.isFavourite(getCalculatorName()))
        showBackButton(config.showBackButton)
    }

    /**
     * The up arrow and the home icon both follow the flag. The tint is applied to whatever
     * navigation icon the toolbar has after that.
     */
    fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
        supportActionBar?.setDisplayShowHomeEnabled(show)
        // the back arrow is white on the toolbar's blue, as the toolbar's title is
        CommonUtills.setColorFilter(toolbar?.navigationIcon, Color.WHITE)
    }

    /**
     * Asks the subclass only once; later calls keep the first ViewModel.
     */
    fun initViewModel() {
        if (viewModel == null) {
            viewModel = getViewModel()
        }
    }

    /**
     * Each error LiveData carries a Pair. For unknown and network errors, first decides whether
     * anything is shown and second whether the dialog's button also finishes the activity. For
     * mApiError, first is the message and second is the finish flag. The observers are tied to
     * this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel?.let {
            // Throws ClassCastException if getViewModel returned a ViewModel that is not a
            // BaseViewModel.
            val baseViewModel = it as BaseViewModel<*>
            baseViewModel.observeLoadingMLD().observe(this) { isLoading ->
                if (isLoading) showLoadingOverlay() else hideLoadingOverlay()
            }
            baseViewModel.mOnUnknownError.observe(this) {
                if (it.first) {
                    if (it.second)
                        showAlertAndDismissActivity(
                            getString(R.string.label_unknown_error),
                            getString(R.string.msg_unknown_error),
                            getString(R.string.label_dismiss), this@BaseLightWeightActivity
                        )
                    else showSimpleAlert(
                        getString(R.string.label_unknown_error),
                        getString(R.string.msg_unknown_error)
                    )
                }
            }
            baseViewModel.mOnNetworkError.observe(this) {
                if (it.first) {
                    if (it.second) showAlertAndDismissActivity(
                        getString(R.string.label_network_error),
                        getString(R.string.no_internet_connection),
                        getString(R.string.label_dismiss), this@BaseLightWeightActivity
                    ) else showSimpleAlert(
                        getString(R.string.label_network_error),
                        getString(R.string.no_internet_connection)
                    )
                }
            }
            baseViewModel.mApiError.observe(this) {
                if (it.second)
                    showAlertAndDismissActivity(
                        getString(R.string.label_error),
                        it.first,
                        getString(R.string.label_dismiss),
                        this@BaseLightWeightActivity
                    )
                else showSimpleAlert(getString(R.string.label_error), it.first)
            }
            // An empty message is ignored. Any other message, passed through capitalizeSentences,
            // shows a success dialog whose button finishes the activity.
            baseViewModel.successDialogMessage.observe(this) {
                if (it!!.isNotEmpty()) showAlertAndDismissActivity(
                    getString(R.string.label_success),
                    it.capitalizeSentences(),
                    getString(R.string.label_dismiss), this
                )
            }
        }
    }

    private fun setupLoadingDialog() {
        // Create a simple AlertDialog with a ProgressBar
        val builder = AlertDialog.Builder(this)
        val progressBar = ProgressBar(this)
        builder.setView(progressBar)
        builder.setCancelable(false) // Make the dialog non-cancelable
        loadingDialog = builder.create()

        // Transparent window background behind the ProgressBar
        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the dialog built in setupLoadingDialog; as it is non-cancelable, it stays until
     * hideLoadingOverlay runs.
     */
    fun showLoadingOverlay() {
        loadingDialog.show()
    }

    /**
     * The isShowing check makes repeated hide calls harmless, for example when the loading
     * LiveData emits false before any true.
     */
    fun hideLoadingOverlay() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * The snackbar is kept only in a local, so dismissIndefiniteSnackBar cannot reach it.
     */
    fun showSnackBar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Replaces the stored reference without dismissing any earlier indefinite snackbar.
     */
    fun showIndefiniteSnackBar(view: View, message: String) {
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar?.show()
    }

    fun dismissIndefiniteSnackBar() {
        if (snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
        }
    }

    /**
     * With nothing focused, a new unattached View is used, and its window token is null.
     */
    fun dismissKeyboard() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus ?: View(this)
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A null argument leaves that icon as it is, while the default false hides it. For example,
     * setToolbarItemVisibility(showInfo = true) hides favourite and share and shows info.
     */
    fun setToolbarItemVisibility(showFav: Boolean? = false, showInfo: Boolean? = false, showShare: Boolean? = false) {
        if (showFav != null) {
            favIcon?.isVisible = showFav
        }
        if (showInfo != null) {
            infoIcon?.isVisible = showInfo
        }
        if (showShare != null) {
            shareIcon?.isVisible = showShare
        }
    }

    /**
     * Empty or null input does nothing. Any string containing "http:" or "https:" counts as a web
     * link: a ".pdf" ending, in any case, opens the in-app PDF viewer, and anything else goes to
     * an external ACTION_VIEW intent. All other strings go to extractData as app deeplinks.
     */
    @UnstableApi
    fun handleDeeplinkAction(adUrl: String?) {
        if (adUrl.isNullOrEmpty()) {
            return
        } else if (adUrl.contains("http:") || adUrl.contains("https:")) {
            if (adUrl.endsWith(".pdf", ignoreCase = true)) {
                openInPDFViewActivity(adUrl)
            } else {
                openLinkInExternalBrowser(adUrl)
            }
        } else {
            extractData(adUrl)
            return
        }
    }

    /**
     * The URL travels as the KEY_URL extra, and a null URL is passed through as is.
     */
    fun openInPDFViewActivity(pdfUrl: String?) {
        val intent = Intent(this, DownloadAndViewPDFActivity::class.java)
        intent.putExtra("KEY_URL", pdfUrl)
        startActivity(intent)
    }

    /**
     * A null url gives an ACTION_VIEW intent with no data.
     */
    fun openLinkInExternalBrowser(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, if (url != null) Uri.parse(url) else null)
        startActivity(intent)
    }

    // Routes an melrorix:// deeplink to the matching screen
    @UnstableApi
    fun extractData(url: String) {

        var url = url
        url = URLDecoder.decode(url, "UTF-8")
        // Returns before tracking, so links of this form are never logged.
        if (url.contains("melrorix://?")) {
            return
        }
        if (TextUtils.isEmpty(url)) {
            return
        }

        // Tracking uses the decoded URL before cleanUri runs, so its query parameters still reach
        // the analytics bundle.
        trackDeeplink(url)

        // The cleaned URL, scheme included, is also what the news and AJCC routes receive.
        val cleanUrl = cleanUri(url)
        url = cleanUrl.replace("melrorix://", "")
        // dropLastWhile removes trailing empty pieces, so "news/" splits to ["news"]. An empty
        // path gives [""], which makes mainModule "" and falls to the unsupported alert. Empty
        // segments in the middle stay in the array.
        val splits =
            url.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

        mainModule = splits.getOrElse(0) { "" }
        subModule = ""
        childTool = ""
        // Only indexes 1 and 2 are kept, and an empty segment leaves its field as "". Example:
        // "ajcc8//staging" gives subModule "" and childTool "staging".
        for (i in 1 until splits.size) {
            if (!TextUtils.isEmpty(splits[i])) {
                when (i) {
                    1 -> subModule = splits[1]
                    2 -> childTool = splits[2]
                }
            }
        }

        // Each branch returns; only the else branch falls out of the when, after showing the
        // alert.
        when (mainModule) {
            "home" -> {
                openHome()
                return
            }

            "profile" -> {
                openEditProfile()
                return
            }

            "settings" -> {
                openSettings()
                return
            }

            "carousel" -> {
                // Carousel and survey ids come from the second segment, and subModule is cleared
                // afterwards like in the other routes that use it.
                showIntercomCarousel(subModule)
                subModule = ""
                return
            }

            "notifications" -> {
                openNotifications()
                return
            }

            "news" -> {
                openONCONewsFeed(cleanUrl, false)
                subModule = ""
                return
            }

            "globalsearch" -> {
                openGlobalSearch()
                return
            }

            "cop" -> {
                openHomeForCop()
                return
            }

            "hcp_validation" -> {
                openHomeForHcp()
                return
            }

            "cms" -> {
                // The pending flag and name are set before openCMS. openCMS receives the name with
                // characters up to ' ' trimmed from both ends and parses it as an integer id.
                isCmfDrugNamePending = true
                cmfDrugName = subModule
                openCMS(this, cmfDrugName!!.trim { it <= ' ' }, false)
                subModule = ""
                return
            }

            "productservices" -> {
                // For countries that are not restricted, "individual" goes through
                // openProductServices on the clinical-trial path, and any other second segment is
                // kept as the pending drug name for the calculator. For restricted countries, only
                // an "individual" link from a user with a username and country, while online,
                // starts the drug fetch directly, and the pending name is cleared.
                isCmfDrugNamePending = true
                if (!User.isCountryRestricted(this)) {
                    if (subModule == "individual") {
                        subModule = ""
                        openProductServices(this, true)
                    } else {
                        cmfDrugName = subModule
                        openProductServices(
                            this,
                            false
                        )
                    }
                } else {
                    if ((subModule == "individual") && !User.getUsername(this)
                            .isNullOrEmpty() && !User.getCountry(this).isNullOrEmpty()
                    ) {
                        if (CommonUtills.isNetConnectedCheck()) {
                            fetchDrugsAndOpenCalculator(this, true)
                        }
                    }
                    isCmfDrugNamePending = false
                    subModule = ""
                }
                return
            }

            "clinicaltrials" -> {
                openClinicalTrials()
                return
            }

            "external_trials" -> {
                openExternalClinicalTrials()
                return
            }

            "refer" -> {
                openTellAFriend()
                return
            }

            "druginfo" -> {
                // A custom-SPC user gets the custom list. Otherwise the standard list opens only
                // when SPC is not restricted, and a restricted user sees nothing.
                if (User.isCustomSPCSupported(this)) {
                    openDrugInfo(true)
                } else if (!User.isSPCRestricted(this)) {
                    openDrugInfo(false)
                }
                return
            }

            "dic" -> {
                openInteraction()
                return
            }

            "abctool" -> {
                openABC()
                return
            }

            "adjuvant" -> {
                openAdjuvant()
                return
            }

            "formulas" -> {
                openFormulas()
                return
            }

            "nccn" -> {
                openNCCNTool()
                return
            }

            "ajcc" -> {
                openAJCC(7, cleanUrl)
                return
            }

            "ajcc8" -> {
                openAJCC(8, cleanUrl)
                return
            }

            "ajcc9" -> {
                openAJCC(9, cleanUrl)
                return
            }

            "nsclc" -> {
                openNSCLCTool()
                return
            }

            "mcrpct" -> {
                openMcrpcTool()
                return
            }

            "ctcae" -> {
                openCTCAE(false)
                return
            }

            "ctcae5" -> {    //v5
                openCTCAE(true)
                return
            }

            "toxicity" -> {
                // The segment count decides how many levels are filled: "toxicity/a/b" has 3
                // splits and sets the first two levels. Counts of 1 or more than 5 set none;
                // openToxicity has already cleared any earlier values.
                if (splits.size == 2) {
                    toxicity_FirstLevel = splits[1]
                } else if (splits.size == 3) {
                    toxicity_FirstLevel = splits[1]
                    toxicity_SecondLevel = splits[2]
                } else if (splits.size == 4) {
                    toxicity_FirstLevel = splits[1]
                    toxicity_SecondLevel = splits[2]
                    toxicity_ThirdLevel = splits[3]
                } else if (splits.size == 5) {
                    toxicity_FirstLevel = splits[1]
                    toxicity_SecondLevel = splits[2]
                    toxicity_ThirdLevel = splits[3]
                    toxicity_FourthLevel = splits[4]
                }
                openToxicity()
                return
            }

            "iotoxicity" -> {
                openIOToxicityTool(false)
                return
            }

            "toxicityhome" -> {
                openIOToxicityTool(true)
                return
            }

            "prognostic" -> {
                openPrognostic()
                return
            }

            "riddle" -> {
                // Only a subModule containing "individual" opens an issue, whose id is the third
                // segment. For example, "riddle/individual/12" puts "12" in the subModule extra.
                if (subModule.contains("individual")) {
                    val issueId = childTool
                    val intent = Intent(this, BaseRiddleIndividualActivity::class.java)
                    intent.putExtra("subModule", issueId)
                    startActivity(intent)
                    overrideTransition()
                }
                subModule = ""
                return
            }

            "rootvideo" -> {
                // rootvideo passes a null id, which opens the video list; individualvideo passes
                // the second segment as the video id.
                openAudioVideo("deeplink", null)
                return
            }

            "individualvideo" -> {
                openAudioVideo("deeplink", subModule)
                subModule = ""
                return
            }

            "checklist" -> {
                // The checklist screen gets the whole split array, mainModule included, as its
                // deeplink parameters.
                openEmeaChecklist(splits)
                subModule = ""
                return
            }

            "survey" -> {
                showIntercomSurvey(subModule)
                subModule = ""
                return
            }

            else -> {
                BaseActionBarActivity.unsupportedDeeplinkAlert(this)
            }
        }
    }

    /**
     * The link's query parameters go into a Bundle, together with the full link under
     * deeplink_url, and are logged as Deeplink_Triggered.
     */
    private fun trackDeeplink(url: String) {
        val params = getQueryParameters(url)
        params.putString("deeplink_url", url)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, "Deeplink_Triggered", params)
    }

    /**
     * CLEAR_TOP brings an existing home activity to the front and finishes the activities above it
     * in the task.
     */
    private fun openHome() {
        startActivity(OAHomeActivity.newIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    private fun openEditProfile() {
        val intent = Intent(this, EditProfileActivity::class.java)
        startActivity(intent)
    }

    private fun openSettings() {
        SettingsActivity.start(this)
    }

    private fun openNotifications() {
        NotificationActivity.start(this)
    }

    /**
     * A non-empty subModule is passed as questionId; an empty one is left out of the intent.
     */
    private fun openHomeForCop() {
        val intent = Intent(this, OAHomeActivity::class.java)
        intent.putExtra("openCoPfromDeeplink", true)
        if (subModule != "") {
            intent.putExtra("questionId", subModule)
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun openHomeForHcp() {
        val intent = Intent(this, OAHomeActivity::class.java)
        intent.putExtra("openHCPfromDeeplink", true)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * A deeplink with an id from a user who is not HCP verified first fetches the video detail to
     * check its HCP flag. Verified users and all non-deeplink calls open directly. When the
     * unverified user is offline, nothing opens. A non-numeric id makes toInt throw inside the
     * try, which prints the error and dismisses the progress dialog.
     */
    @UnstableApi
    fun openAudioVideo(fromWhere: String, videoId: String?) {
        if (fromWhere == "deeplink" && videoId != null) {
            if (!User.getHCPVerified(this)) {
                if (CommonUtills.isNetConnectedCheck()) {
                    try {
                        ActivityHelper.showProgressDialog(this, getString(com.melrorix.core.R.string.please_wait), false)

                        val mApIserviceCMS =
                            ApiClient.getInstance(this).getCMSClient().create(
                                ApiInterface::class.java
                            )
                        mApIserviceCMS.getAudioVideoDetail(
                            videoId.toInt(), User.getUserId(
                                applicationContext
                            )
                        ).enqueue(object : Callback<VideoDetail> {
                            override fun onResponse(
                                call: Call<VideoDetail>,
                                response: Response<VideoDetail>
                            ) {
                                // An unsuccessful or empty response only dismisses the progress
                                // dialog, and no screen opens. Errors while dismissing are caught
                                // and printed.
                                if (response.body() != null && response.isSuccessful) {
                                    try {
                                        ActivityHelper.dismissProgressDialog()
                                    } catch (e: CustomException) {
                                        e.printStackTrace()
                                    }
                                    val videoDetail = response.body()
                                    // A flag of 0 opens the video. Any other value goes to
                                    // openVideoDetail, which shows the HCP dialog only for 1 with
                                    // HCP support.
                                    if (videoDetail!!.data!!.isHCPValidation == 0) {
                                        openVideoOrList(fromWhere, videoId)
                                    } else {
                                        openVideoDetail(
                                            this@BaseLightWeightActivity,
                                            videoId,
                                            videoDetail.data!!,
                                            fromWhere
                                        )
                                    }
                                } else {
                                    try {
                                        ActivityHelper.dismissProgressDialog()
                                    } catch (e: CustomException) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            override fun onFailure(call: Call<VideoDetail>, t: Throwable) {
                                try {
                                    ActivityHelper.dismissProgressDialog()
                                } catch (e: CustomException) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        try {
                            ActivityHelper.dismissProgressDialog()
                        } catch (ex: CustomException) {
                            ex.printStackTrace()
                        }
                    }
                }
            } else {
                openVideoOrList(fromWhere, videoId)
            }
        } else {
            openVideoOrList(fromWhere, videoId)
        }
    }

    /**
     * A null or empty id opens the list. Anything else opens the detail screen with a VideoItem
     * that carries only the id, which must be numeric or toInt throws.
     */
    @UnstableApi
    private fun openVideoOrList(fromWhere: String, videoId: String?) {
        var intent: Intent
        if (videoId == null || videoId.isEmpty()) {
            intent = Intent(this, VideoListActivity::class.java)
            intent.putExtra("fromWhere", fromWhere)
            intent.putExtra("videoID", videoId)
        } else {
            intent = Intent(this, VideoDetailActivity::class.java)
            intent.putExtra("fromWhere", fromWhere)
            val video = VideoItem()
            video.id = videoId.toInt()
            intent.putExtra("videoData", video)
        }
        startActivity(intent)
        overrideTransition()
    }

    /**
     * Exceptions from the check or the launch are printed, and nothing opens.
     */
    @UnstableApi
    private fun openVideoDetail(
        context: Context,
        videoId: String?,
        videoData: VideoItem,
        fromWhere: String
    ) {
        try {
            if (videoData.isHCPValidation == 1 && User.getHCPSupported(context)) {
                showHcpRequiredDialog()
            } else {
                openVideoOrList(fromWhere, videoId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // DRUG

    fun fetchDrugsAndOpenCalculator(context: Context, isClinicalTrial: Boolean) {
        // Offline, the calculator list opens at once with CATEGORY 4 and no drug name. Online, the
        // Drug class is fetched from Parse, sorted by drugName and capped at 1000 rows, and copied
        // into the local table; fetchDrugDetailsAndOpenCalculator then continues the chain. The
        // progress dialog shown here is dismissed by the error branch or by the details step.
        try {
            if (!CommonUtills.isNetConnectedCheck()) {
                // OPEN CALCULATOR
                bundle = Bundle()
                bundle!!.putInt("CATEGORY", 4)
                val intent =
                    Intent(context, CalculatorCategoryListActivity::class.java)
                startActivity(intent.putExtras(bundle!!))
                overrideTransition()
            } else {
                ActivityHelper.showProgressDialog(context, context.getString(R.string.please_wait), false)
                val parseQuery = ParseQuery.getQuery<ParseObject>("Drug")
                parseQuery.addAscendingOrder("drugName")
                parseQuery.limit = 1000
                parseQuery.findInBackground { drugList: List<ParseObject?>?, e: ParseException? ->
                    if (e == null) {
                        try {
                            if (spcDrugsDao == null) {
                                spcDrugsDao = SPCDrugsDao(context)
                            }
                            // deleteDrugData(null, null) runs before the loop inserts one
                            // DrugDataVo per returned object.
                            spcDrugsDao?.deleteDrugData(null, null)
                            for (drugData in drugList ?: emptyList()) {
                                drugDataVo = DrugDataVo()
                                if (drugData != null) {
                                    drugDataVo?.setsObjectId(drugData.objectId)
                                    drugDataVo?.setsDrugName(drugData["drugName"] as String?)
                                }
                                spcDrugsDao?.insertTBLDrugs(drugDataVo)
                            }
                            // The details DAO is created before the details fetch, because that
                            // step uses it only through safe calls and would skip its writes while
                            // it is null.
                            if (spcDrugsDetailDao == null) {
                                spcDrugsDetailDao = SPCDrugsDetailDao(context)
                            }
                            // Continues the chain; the progress dialog stays up until the details
                            // step dismisses it.
                            fetchDrugDetailsAndOpenCalculator(context, isClinicalTrial)
                        } catch (e1: CustomException) {
                            CustomLogHandler.printErrorlog(e1)
                        }
                    } else {
                        try {
                            ActivityHelper.dismissProgressDialog()
                        } catch (e1: CustomException) {
                            CustomLogHandler.printErrorlog(e1)
                        }
                        // Only error code 100 still opens a screen, the same one the success path
                        // would reach. Any other code is logged under the HomeFragment tag, and
                        // nothing opens.
                        if (e.code == 100) {
                            // OPEN CALCULATOR
                            bundle = Bundle()
                            bundle!!.putInt("CATEGORY", 4)
                            if (isClinicalTrial) {
                                openClinicalTrialsInProductServices()
                            } else {
                                // The pending drug name is handed over once and then cleared, so a
                                // later plain calculator launch does not reuse it.
                                if (isCmfDrugNamePending) {
                                    isCmfDrugNamePending = false
                                    bundle!!.putString("CMF_DRUGNAME", cmfDrugName)
                                    cmfDrugName = ""
                                }
                                startActivity(Intent(this, CalculatorCategoryListActivity::class.java)
                                    .putExtras(bundle!!)
                                )
                                overrideTransition()
                            }
                        } else CustomLogHandler.printDebuglog(
                            "HomeFragment",
                            context.resources.getString(R.string.manufacturers) + e.localizedMessage
                        )
                    }
                }
            }
        } catch (e: CustomException) {
            CustomLogHandler.printErrorlog(e)
        }
    }

    /**
     * childTool, the third deeplink segment, is passed as the manufacturer object id, together
     * with an empty drug name.
     */
    fun openClinicalTrialsInProductServices() {
        val intent = Intent(this, ManufacturerDetailActivity::class.java)
        intent.putExtra("KEY_MANUFACTURERS_OBJECTID", childTool)
        intent.putExtra("KEY_DRUG_NAME", "")
        startActivity(intent)
    }

    /**
     * Runs only when online. It fetches up to 1000 DrugDetails rows, copies their fields into the
     * local details table, then opens either the clinical-trials manufacturer screen or the
     * calculator list. When offline it does nothing, so the caller's progress dialog is not
     * dismissed here.
     */
    fun fetchDrugDetailsAndOpenCalculator(context: Context, isClinicalTrial: Boolean) {
        try {
            if (CommonUtills.isNetConnectedCheck(context)) {
                val parseQueryDrugDetails = ParseQuery.getQuery<ParseObject>("DrugDetails")
                parseQueryDrugDetails.limit = 1000
                parseQueryDrugDetails.findInBackground { drugList: List<ParseObject>?, e: ParseException? ->
                    if (e == null) {
                        try {
                            // Stored details are deleted before the new rows are inserted, as with
                            // the drug table.
                            spcDrugsDetailDao?.deleteDrugDetailsData(null, null)
                            for (drugData in drugList ?: emptyList()) {
                                drugDataDetailsVo = DrugDataDetailsVo()
                                drugDataDetailsVo?.setObjectId(drugData.objectId)
                                // drugId and countryId are Parse pointers, and only their object
                                // ids are stored.
                                drugDataDetailsVo?.setDrugId(drugData.getParseObject("drugId")!!.objectId)
                                drugDataDetailsVo?.setCountryId(drugData.getParseObject("countryId")!!.objectId)
                                drugDataDetailsVo?.setSubHeader1(drugData.getString("subHeader"))
                                drugDataDetailsVo?.setSubHeader2(drugData.getString("subHeader2"))
                                drugDataDetailsVo?.setText1(drugData.getString("text"))
                                drugDataDetailsVo?.setText2(drugData.getString("text2"))
                                drugDataDetailsVo?.setBtn1Text(drugData.getString("btn1Lable"))
                                drugDataDetailsVo?.setBtn1Value(drugData.getString("btn1Value"))
                                drugDataDetailsVo?.setBtn2Text(drugData.getString("btn2Lable"))
                                drugDataDetailsVo?.setBtn2Value(drugData.getString("btn2Value"))
                                drugDataDetailsVo?.setBtn3Text(drugData.getString("btn3Lable"))
                                drugDataDetailsVo?.setBtn3Value(drugData.getString("btn3Value"))
                                drugDataDetailsVo?.setBtn4Text(drugData.getString("btn4Lable"))
                                drugDataDetailsVo?.setBtn4Value(drugData.getString("btn4Value"))
                                drugDataDetailsVo?.setBtn5Text(drugData.getString("btn5Lable"))
                                drugDataDetailsVo?.setBtn5Value(drugData.getString("btn5Value"))
                                drugDataDetailsVo?.setBtn6Text(drugData.getString("btn6Lable"))
                                drugDataDetailsVo?.setBtn6Value(drugData.getString("btn6Value"))
                                drugDataDetailsVo?.setBtn7Text(drugData.getString("btn7Lable"))
                                drugDataDetailsVo?.setBtn7Value(drugData.getString("btn7Value"))
                                drugDataDetailsVo?.setBtn8Text(drugData.getString("btn8Lable"))
                                drugDataDetailsVo?.setBtn8Value(drugData.getString("btn8Value"))
                                drugDataDetailsVo?.setBtn9Text(drugData.getString("btn9Lable"))
                                drugDataDetailsVo?.setBtn9Value(drugData.getString("btn9Value"))
                                drugDataDetailsVo?.setBtn10Text(drugData.getString("btn10Lable"))
                                drugDataDetailsVo?.setBtn10Value(drugData.getString("btn10Value"))
                                drugDataDetailsVo?.setBtn11Text(drugData.getString("btn11Lable"))
                                drugDataDetailsVo?.setBtn11Value(drugData.getString("btn11Value"))
                                drugDataDetailsVo?.setBtn12Text(drugData.getString("btn12Lable"))
                                drugDataDetailsVo?.setBtn12Value(drugData.getString("btn12Value"))
                                drugDataDetailsVo?.setBtn13Text(drugData.getString("btn13Lable"))
                                drugDataDetailsVo?.setBtn13Value(drugData.getString("btn13Value"))
                                drugDataDetailsVo?.setBtn14Text(drugData.getString("btn14Lable"))
                                drugDataDetailsVo?.setBtn14Value(drugData.getString("btn14Value"))
                                drugDataDetailsVo?.setBtn15Text(drugData.getString("btn15Lable"))
                                drugDataDetailsVo?.setBtn15Value(drugData.getString("btn15Value"))
                                drugDataDetailsVo?.setProductCode(drugData.getString("productCode"))
                                drugDataDetailsVo?.setPreparationDate(drugData.getString("preparationDate"))
                                drugDataDetailsVo?.setCompanyNameAndCountry(drugData.getString("companyNameAndCountry"))
                                drugDataDetailsVo?.setCompanyAddress(drugData.getString("companyAddress"))
                                drugDataDetailsVo?.setProductNameAndCode(drugData.getString("productNameAndCode"))
                                drugDataDetailsVo?.setSponsoredLine(drugData.getString("sponsoredLine"))
                                drugDataDetailsVo?.setHideFromList(if (drugData.getBoolean("hideFromList")) 1 else 0)
                                if (drugData.containsKey("hideFromList")) {
                                    drugDataDetailsVo?.setHideFromList(if (drugData.getBoolean("hideFromList")) 1 else 0)
                                }
                                spcDrugsDetailDao?.insertTBLDrugsDetails(drugDataDetailsVo)
                            }
                            ActivityHelper.dismissProgressDialog()
                        } catch (e1: CustomException) {
                            CustomLogHandler.printErrorlog(e1)
                        }
                        // Navigation happens even if the copy above threw a CustomException, since
                        // it sits outside that try.
                        if (isClinicalTrial) {
                            openClinicalTrialsInProductServices()
                        } else {
                            bundle = Bundle()
                            bundle!!.putInt("CATEGORY", 4)
                            if (isCmfDrugNamePending) {
                                isCmfDrugNamePending = false
                                bundle!!.putString("CMF_DRUGNAME", cmfDrugName)
                                cmfDrugName = ""
                            }
                            // Skips starting the calculator when the activity is already
                            // finishing, because the callback can arrive after the user has left.
                            if (!isFinishing) {
                                startActivity(Intent(context, CalculatorCategoryListActivity::class.java).putExtras(bundle!!))
                                overrideTransition()
                            }
                        }
                    } else CustomLogHandler.printDebuglog(
                        "HomeFragment",
                        context.resources.getString(R.string.manufacturers) + e.localizedMessage
                    )
                    // Runs after both outcomes, so the dialog is dismissed even when the query
                    // failed; errors from this second dismiss are caught.
                    try {
                        ActivityHelper.dismissProgressDialog()
                    } catch (e1: CustomException) {
                        CustomLogHandler.printErrorlog(e1)
                    }
                }
            }
        } catch (e: Exception) {
            CustomLogHandler.printErrorlog(e)
        }
    }

    /**
     * A missing username or country, a restricted country and being offline all show the same
     * no-internet dialog. Only a complete, unrestricted and online user reaches the fetch.
     */
    fun openProductServices(context: Context, isClinicalTrial: Boolean) {
        if ((User.getUsername(context)
                .isNullOrEmpty() || User.getCountry(context).isNullOrEmpty()) || User.isCountryRestricted(
                context
            )
        ) {
            CommonUtills.showDialog(
                context,
                context.resources.getString(R.string.no_internet_connection),
                0
            )
        } else if (!CommonUtills.isNetConnectedCheck()) {
            CommonUtills.showDialog(
                context,
                context.resources.getString(R.string.no_internet_connection),
                0
            )
        } else {
            fetchDrugsAndOpenCalculator(context, isClinicalTrial)
        }
    }

    /**
     * ABC, CTCAE, NSCLC, MCRPC and NCCN launches pass the target class's simple name and a screen
     * name under the keys ActiivityName and ScreenName.
     */
    fun openABC() {
        bundle = Bundle()
        bundle!!.putString("subModule", subModule)
        subModule = ""
        bundle!!.putString(
            "ActiivityName",
            ABCInputsActivity::class.java.simpleName
        )
        bundle!!.putString(
            "ScreenName",
            getString(R.string.str_abctool_screen_name)
        )
        startActivity(
            Intent(this, ABCInputsActivity::class.java)
                .putExtras(bundle!!)
        )
        overrideTransition()
    }

    /**
     * isVersion5 comes from the route: "ctcae" passes false and "ctcae5" passes true. mainModule
     * is also passed as the module extra.
     */
    fun openCTCAE(isVersion5: Boolean) {
        bundle = Bundle()
        bundle!!.putString("module", mainModule)
        bundle!!.putString("subModule", subModule)
        subModule = ""
        bundle!!.putString(
            "ActiivityName",
            CTCAEActivity::class.java.simpleName
        )
        bundle!!.putBoolean("is_version_5", isVersion5)
        bundle!!.putString(
            "ScreenName",
            getString(R.string.str_ctcae_screen_name)
        )
        startActivity(
            Intent(this, CTCAEActivity::class.java).putExtras(bundle!!)
        )
        overrideTransition()
    }

    /**
     * Users whose stored country name is Ireland, in any case, get the clinical trials search.
     * Everyone else gets the external trials intro, and only when it is enabled for them.
     */
    fun openClinicalTrials() {
        if ("Ireland".equals(User.getCountryName(this), ignoreCase = true)) {
            bundle = Bundle()
            bundle!!.putString(
                "ActiivityName",
                ClinicalTrialsActivity::class.java.simpleName
            )
            bundle!!.putString(
                "ScreenName",
                getString(R.string.cts_clinical_trials_search)
            )
            startActivity(
                Intent(this, ClinicalTrialsActivity::class.java)
                    .putExtras(bundle!!)
            )
            overrideTransition()
        } else {
            if (User.getShowExternalClinicalTrials(this)) {
                startActivity(Intent(this, MBIntroActivity::class.java))
                overrideTransition()
            }
        }
    }

    /**
     * Opens nothing when external trials are not enabled for the user.
     */
    fun openExternalClinicalTrials() {
        if (User.getShowExternalClinicalTrials(this)) {
            startActivity(Intent(this, MBIntroActivity::class.java))
            overrideTransition()
        }
    }

    fun openTellAFriend() {
        SettingsActivity.startFromDeepLink(this, "refer")
    }

    /**
     * Both branches pass subModule and clear it; only the target list differs.
     */
    fun openDrugInfo(isCustom: Boolean) {
        if (isCustom) {
            bundle = Bundle()
            bundle!!.putString("subModule", subModule)
            subModule = ""
            startActivity(
                Intent(this, UsDrugListActivity::class.java)
                    .putExtras(bundle!!)
            )
            overrideTransition()
        } else {
            bundle = Bundle()
            bundle!!.putString("subModule", subModule)
            subModule = ""
            startActivity(
                Intent(this, SpcTitlesActivity::class.java)
                    .putExtras(bundle!!)
            )
            overrideTransition()
        }
    }

    fun openInteraction() {
        startActivity(Intent(this, DICAllDrugsActivity::class.java))
        overrideTransition()
    }

    /**
     * The calculator categories screen receives CATEGORY 1 here, 2 for formulas and 3 for
     * prognostic, along with the subModule. Formulas also passes childTool and clears it.
     */
    fun openAdjuvant() {
        bundle = Bundle()
        bundle!!.putInt("CATEGORY", 1)
        bundle!!.putString("subModule", subModule)
        startActivity(
            Intent(this, CalculatorCategoryListActivity::class.java)
                .putExtras(bundle!!)
        )
        subModule = ""
        overrideTransition()
    }

    fun openFormulas() {
        bundle = Bundle()
        bundle!!.putInt("CATEGORY", 2)
        bundle!!.putString("subModule", subModule)
        bundle!!.putString("childTool", childTool)
        subModule = ""
        childTool = ""
        startActivity(
            Intent(this, CalculatorCategoryListActivity::class.java)
                .putExtras(bundle!!)
        )
        overrideTransition()
    }

    fun openPrognostic() {
        bundle = Bundle()
        bundle!!.putInt("CATEGORY", 3)
        bundle!!.putString("subModule", subModule)
        subModule = ""
        startActivity(
            Intent(this, CalculatorCategoryListActivity::class.java)
                .putExtras(bundle!!)
        )
        overrideTransition()
    }

    /**
     * NSCLC, MCRPC and NCCN clear subModule without passing it on.
     */
    fun openNSCLCTool() {
        bundle = Bundle()
        bundle!!.putString(
            "ActiivityName",
            NSCLCToolActivity::class.java.simpleName
        )
        bundle!!.putString("ScreenName", getString(R.string.nsclc))
        val intent = Intent(this, NSCLCToolActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        subModule = ""
        startActivity(intent)
        overrideTransition()
    }

    /**
     * Restricted users get the unsupported-deeplink alert instead of the tool.
     */
    private fun openMcrpcTool() {
        if (!User.isMCRPCRestricted(this)) {
            bundle = Bundle()
            bundle!!.putString(
                "ActiivityName",
                MCRPCInputActivity::class.java.simpleName
            )
            bundle?.putString(
                "ScreenName",
                getString(R.string.mcrpc_short_title)
            )
            subModule = ""
            val intent = Intent(this, MCRPCInputActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            startActivity(intent)
            overrideTransition()
        } else {
            BaseActionBarActivity.unsupportedDeeplinkAlert(this)
        }
    }

    fun openNCCNTool() {
        bundle = Bundle()
        bundle!!.putString(
            "ActiivityName",
            NCCNInputActivity::class.java.simpleName
        )
        bundle!!.putString("ScreenName", getString(R.string.nccn_home_item_title))
        subModule = ""
        startActivity(Intent(this, NCCNInputActivity::class.java).putExtras(bundle!!))
        overrideTransition()
    }

    fun openAJCC(ajccVersion: Int, url: String) {
        var url = url
        bundle = Bundle()
        when (ajccVersion) {
            7 -> {
                url = url.replace("melrorix://ajcc/", "").replace("melrorix://ajcc", "")
            }

            8 -> {
                url = url.replace("melrorix://ajcc8/", "").replace("melrorix://ajcc8", "")
            }

            9 -> {
                url = url.replace("melrorix://ajcc9/", "").replace("melrorix://ajcc9", "")
            }
        }
        // As in extractData, trailing empty tokens are dropped, so a trailing slash adds no empty
        // innerSection.
        val delimiter = "/".toRegex()
        val tokens = url.split(delimiter)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        bundle!!.putString("subModule", tokens.getOrElse(0) { "" })
        if (tokens.size > 1) {
            bundle!!.putString("innerSection", tokens.get(1))
        }
        /** 7 is AJCC Version 7
         * 8 is AJCC Version 8
         * 9 is AJCC Version 9 */
        bundle!!.putInt("ajcc_version", ajccVersion)
        subModule = ""
        val i = Intent(this, AJCCMainActivity::class.java)
        startActivity(i.putExtras(bundle!!))
        overrideTransition()
    }

    /**
     * The four levels are copied into the Bundle and then reset, so a later toxicity link with
     * fewer segments starts from empty levels.
     */
    fun openToxicity() {
        bundle = Bundle()
        bundle!!.putString("FIRST LEVEL", toxicity_FirstLevel)
        bundle!!.putString("SECOND LEVEL", toxicity_SecondLevel)
        bundle!!.putString("THIRD LEVEL", toxicity_ThirdLevel)
        bundle!!.putString("FOURTH LEVEL", toxicity_FourthLevel)
        toxicity_FirstLevel = ""
        toxicity_SecondLevel = ""
        toxicity_ThirdLevel = ""
        toxicity_FourthLevel = ""
        val intent = Intent(this, ToxicityLevel1Activity::class.java)
        startActivity(intent.putExtras(bundle!!))
        overrideTransition()
    }

    /**
     * The sponsored-IO-toxicity preference, read from the app context with default false, swaps
     * the target to the label list. The Bundle is the same in both cases.
     */
    fun openIOToxicityTool(isToxicityLabel: Boolean) {
        bundle = Bundle()
        bundle!!.putString("subModule", subModule)
        var cls: Class<*>? = IOToxicityToolListActivity::class.java
        bundle!!.putString("ActiivityName", cls!!.simpleName)
        bundle!!.putString("ScreenName", getString(R.string.ioToxicityTool))
        bundle!!.putBoolean("IS_TOXICITY_LABEL", isToxicityLabel)
        subModule = ""
        if (AppSetting.getBooleanSharedPref(
                AppConstant.m_appContext,
                "PREF_IS_SPONSORED_IO_TOXICITY_AVAILABLE",
                false
            )
        ) {
            cls = IOToxicityLabelListActivity::class.java
        }
        startActivity(Intent(this, cls).putExtras(bundle!!))
        overrideTransition()
    }

    /**
     * Users who are not HCP verified go through a check. Online, the CMS item with id subModule is
     * fetched, with "1" passed as the second argument, and its first entry is cached in CMSDao and
     * then validated. Offline, the cached entry is read from the DAO instead. Verified users open
     * the CMS screen directly.
     */
    fun openCMS(context: Context, subModule: String, isFromDraftMode: Boolean) {
        val dao = CMSDao(context)
        try {
            if (!User.getHCPVerified(context)) {
                if (CommonUtills.isNetConnectedCheck()) {
                    try {
                        ActivityHelper.showProgressDialog(
                            this,
                            getString(com.melrorix.core.R.string.please_wait),
                            false
                        )
                        val mApIserviceCMS =
                            ApiClient.getInstance(context).getCMSClient().create(
                                ApiInterface::class.java
                            )
                        mApIserviceCMS.getCMSData(Integer.valueOf(subModule), "1")
                            .enqueue(object : Callback<CMSResponse> {
                                override fun onResponse(
                                    call: Call<CMSResponse>,
                                    response: Response<CMSResponse>
                                ) {
                                    // Only a successful response with at least one data entry goes
                                    // on; the first entry is used and the rest are ignored.
                                    if (response.body() != null && response.isSuccessful && !response.body()!!.data.isNullOrEmpty()) {
                                        val data = response.body()!!.data!!.first()
                                        try {
                                            // Caching the entry here is what lets the offline
                                            // branch find it later. A failure to store is printed
                                            // and does not stop the flow.
                                            dao.insertTBLCMSData(data)
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                        try {
                                            ActivityHelper.dismissProgressDialog()
                                        } catch (e: CustomException) {
                                            e.printStackTrace()
                                        }
                                        openCmsOrValidate(context, subModule, isFromDraftMode, data)
                                    } else {
                                        try {
                                            ActivityHelper.dismissProgressDialog()
                                        } catch (e: CustomException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                override fun onFailure(call: Call<CMSResponse>, t: Throwable) {
                                    try {
                                        ActivityHelper.dismissProgressDialog()
                                    } catch (e: CustomException) {
                                        e.printStackTrace()
                                    }
                                }
                            })
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        try {
                            ActivityHelper.dismissProgressDialog()
                        } catch (ex: CustomException) {
                            ex.printStackTrace()
                        }
                    }
                } else {
                    // Relies on an entry cached by an earlier online fetch of the same id. A
                    // missing entry or a non-numeric id ends in the outer catch, which prints the
                    // error and shows a toast with its message.
                    try {
                        val data = dao.getCmsdata(Integer.valueOf(subModule))
                            openCmsOrValidate(context, subModule, isFromDraftMode, data!!)
                    } catch (ex: CustomException) {
                        ex.printStackTrace()
                    }
                }
            } else {
                openCmsActivity(subModule)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the CMS screen with the item id as subModule, with no HCP or access-code check.
     */
    internal fun openCmsActivity(subModule: String?) {
        bundle = Bundle()
        bundle!!.putString("subModule", subModule)
        startActivity(Intent(this, CMSActivity::class.java).putExtras(bundle!!))
        overrideTransition()
    }

    /**
     * With isFromDraftMode true, the checks are skipped. Otherwise the item's HCP flag decides: 1
     * shows the HCP dialog when HCP is supported, 2 shows the access-code dialog, and 3 shows the
     * HCP dialog with HCP support or the access-code dialog without it. Any other value, including
     * 1 without HCP support, opens the item.
     */
    internal fun openCmsOrValidate(context: Context, subModule: String, isFromDraftMode: Boolean, cmsData: CMSResponse.DataItem) {
        try {
        if (!isFromDraftMode) {
            if (cmsData.getIsHCPValidation() == 1 && User.getHCPSupported(context)) {
                showHcpRequiredDialog()
            } else if (cmsData.getIsHCPValidation() == 2) {
                showAccessCodeRequiredDialog(subModule, cmsData)
            } else if (cmsData.getIsHCPValidation() == 3) {
                if (User.getHCPSupported(context)) {
                    showHcpRequiredDialog()
                } else {
                    showAccessCodeRequiredDialog(subModule, cmsData)
                }
            } else {
                openCmsActivity(subModule)
            }
        } else {
            openCmsActivity(subModule)
        }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The openHCPfromDeeplink flag is set to true for the checklist screen as well, alongside the
     * raw segments.
     */
    private fun openEmeaChecklist(items: Array<String>) {
        val intent = Intent(this, BaseEmeaChecklistActivity::class.java)
        intent.putExtra("openHCPfromDeeplink", true)
        intent.putExtra("checklistDeepLinkParams", items)
        startActivity(intent)
    }

    private fun openGlobalSearch() {
        GlobalSearchActivity.start(this)
    }

    /**
     * Three forms are told apart by substring. Conference links set the conference flags and an
     * optional numeric newsId, bookmark links set the bookmark flag, and all others open the
     * general feed with an optional newsId. A non-numeric id is caught and printed, and the screen
     * still opens without it.
     */
    fun openONCONewsFeed(url: String, isFromHomePage: Boolean) {
        val newsIdentifier: String = stripNewsPrefix(url)
        val intent = Intent(this, OncoNewsFeedActivity::class.java)
        intent.putExtra("KEY_ONCO_NEWS_FROM_HOME", isFromHomePage)
        if (url.contains("melrorix://news/conference")) {
            intent.putExtra("isConferenceDeeplink", true)
            intent.putExtra("isFromDeepLink", true)
            if (!TextUtils.isEmpty(newsIdentifier)) {
                try {
                    intent.putExtra("newsId", newsIdentifier.toInt())
                    intent.putExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            startActivity(intent)
        } else if (url.contains("melrorix://news/bookmark")) {
            intent.putExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL", false)
            intent.putExtra("isFromDeepLink", true)
            intent.putExtra("isNewsBookmarkDeeplink", true)
            startActivity(intent)
        } else {
            intent.putExtra("isFromDeepLink", true)
            if (!TextUtils.isEmpty(newsIdentifier)) {
                try {
                    intent.putExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL", true)
                    intent.putExtra("newsId", newsIdentifier.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            startActivity(intent)
        }
    }

    fun stripNewsPrefix(deeplink: String?): String {
        if (!TextUtils.isEmpty(deeplink)) {
            if (deeplink == "melrorix://news") {
                return ""
            } else if (deeplink!!.contains("melrorix://news/conference/")) {
                return deeplink.replace("melrorix://news/conference/", "")
            } else if (deeplink.contains("melrorix://news/conference")) {
                return deeplink.replace("melrorix://news/conference", "")
            } else if (deeplink.contains("melrorix://news/")) {
                return deeplink.replace("melrorix://news/", "")
            }
        }
        return ""
    }

    /**
     * An empty id shows nothing.
     */
    private fun showIntercomSurvey(surveyId: String) {
        if (!surveyId.isEmpty()) {
            Intercom.client().displaySurvey(surveyId)
        }
    }

    /**
     * Only IllegalStateException from the Intercom client is caught and shown as a toast; an empty
     * id is passed on as is.
     */
    private fun showIntercomCarousel(carouselId: String) {
        try {
            Intercom.client().displayCarousel(carouselId)
        } catch (error: IllegalStateException) {
            Toast.makeText(
                this, "Something went wrong",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Full-screen, non-cancelable dialog: Continue dismisses it and opens home with the HCP flag,
     * Skip only dismisses it, and back cannot close it.
     */
    private fun showHcpRequiredDialog() {
        val hcpRequiredAlert = AlertDialog.Builder(
            this, android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        val fullScreenAlertRequired = layoutInflater.inflate(R.layout.hcp_new_feature_alert, null)
        hcpRequiredAlert.setView(fullScreenAlertRequired)
        val alertRequired = hcpRequiredAlert.create()
        alertRequired.setCancelable(false)

        val infoText = fullScreenAlertRequired.findViewById<TextView>(R.id.infoText)
        val tvSkip = fullScreenAlertRequired.findViewById<TextView>(R.id.tvSkip)
        val tvContinue = fullScreenAlertRequired.findViewById<TextView>(R.id.tvContinue)

        // The two strings are joined with no separator.
        val infoString = getString(R.string.hcp_validation_user_required) +
                getString(R.string.hcp_new_feature_no_info)

        infoText.text = infoString
        tvContinue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                alertRequired.dismiss()
                openHomeForHcp()
            }
        })
        tvSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                alertRequired.dismiss()
            }
        })
        alertRequired.show()
    }

    /**
     * Looks up the current user's HCP_Validation row, updates the first match, or else creates a
     * new row that points to the user. Both paths store the access code, mark it reviewed and set
     * status 1, then report success with null or failure to the optional callback. Only the update
     * path calls User.dismissProgress.
     */
    fun insertAccessCodeValidationData(
        context: Context,
        accessCode: String?,
        hcpFetchData: BaseActionBarActivity.OnHCPFetchData?
    ) {
        val queryHcpValidation = ParseQuery<ParseObject>("HCP_Validation")
        queryHcpValidation.whereEqualTo(
            "userObject",
            ParseObject.createWithoutData("_User", User.getUserId(context))
        )
        queryHcpValidation.findInBackground { list: List<ParseObject?>?, e: ParseException? ->
            if (e == null && !list!!.isEmpty()) {
                list[0]!!.put("accessCode", accessCode)
                list[0]!!.put("HCPValidationStatus_Reviewed", true)
                list[0]!!.put("HCPValidationStatus", 1)
                list[0]!!.saveInBackground { e1: ParseException? ->
                    if (e1 == null) {
                        User.dismissProgress()
                        if (hcpFetchData != null) {
                            hcpFetchData.onHCPFetchDataSuccess(null)
                        }
                    } else {
                        if (hcpFetchData != null) hcpFetchData.onHCPFetchDataFailure()
                    }
                }
            } else {
                val hcpValidation = ParseObject("HCP_Validation")
                hcpValidation.put("accessCode", accessCode)
                hcpValidation.put("HCPValidationStatus_Reviewed", true)
                hcpValidation.put("HCPValidationStatus", 1)
                hcpValidation.put(
                    "userObject",
                    ParseObject.createWithoutData("_User", User.getUserId(context))
                )
                hcpValidation.saveInBackground { e1: ParseException? ->
                    if (e1 == null) {
                        if (hcpFetchData != null) {
                            hcpFetchData.onHCPFetchDataSuccess(null)
                        }
                    } else {
                        if (hcpFetchData != null) hcpFetchData.onHCPFetchDataFailure()
                    }
                }
            }
        }
    }

    /**
     * Checks that the active network has the internet capability. Below API 23, where
     * activeNetwork is not available, null is passed to getNetworkCapabilities.
     */
    fun isNetworkConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = manager.getNetworkCapabilities(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) manager.activeNetwork else null
        )
        return networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Shows a full-screen, non-cancelable dialog that asks for the CMS item's access code. The
     * typed code is trimmed and compared with the item's access code number. An empty entry is
     * ignored, and a mismatch shows a toast and keeps the dialog open.
     */
    fun showAccessCodeRequiredDialog(subModule: String?, dataItem: CMSResponse.DataItem) {
        val accessCodeInfoAlert = AlertDialog.Builder(
            this, android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        val fullScreenAlert = layoutInflater.inflate(R.layout.hcp_access_code_validation_alert, null)
        accessCodeInfoAlert.setView(fullScreenAlert)
        val hcpAlert = accessCodeInfoAlert.create()
        hcpAlert.setCancelable(false)

        val infoText = fullScreenAlert.findViewById<TextView>(R.id.linkText)
        val tvSkip = fullScreenAlert.findViewById<TextView>(R.id.tvSkip)
        val tvContinue = fullScreenAlert.findViewById<TextView>(R.id.tvContinue)
        val etAccessCode = fullScreenAlert.findViewById<EditText>(R.id.etAccessCode)
        val imageView = fullScreenAlert.findViewById<ImageView>(R.id.ivImage)
        val imageView1 = fullScreenAlert.findViewById<ImageView>(R.id.imageView)

        // theme 2 uses the haem artwork
        if (ThemeManager.getInstance().currentTheme == 2) {
            imageView.setImageResource(R.drawable.certified_haem)
            imageView1.setImageResource(R.drawable.hcp_title_haem)
        } else {
            imageView.setImageResource(R.drawable.certified)
            imageView1.setImageResource(R.drawable.hcp_title)
        }


        if (!TextUtils.isEmpty(dataItem.getAccessCodeLink())) {
            try {
                val url = URL(dataItem.getAccessCodeLink())
                val protocol = url.protocol
                val baseUrlStriped =
                    protocol + "://"

                // The scheme prefix is built into a Regex, and only its first match is removed.
                val mLinkString = Regex(baseUrlStriped).replaceFirst(
                    dataItem.getAccessCodeLink()!!, ""
                )
                infoText.text = Html.fromHtml(getString(
                    R.string.temp_link,
                    dataItem.getAccessCodeLink(),
                    mLinkString))
            } catch (e: Exception) {
                println(e)
                infoText.text = Html.fromHtml(getString(
                    R.string.temp_link,
                    dataItem.getAccessCodeLink(),
                    dataItem.getAccessCodeLink()))
            }
        } else {
            infoText.text = ""
        }
        // Keeps the keyboard from opening by itself when the dialog appears.
        hcpAlert.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Needed so that taps on the HTML link open it.
        infoText.movementMethod = LinkMovementMethod.getInstance();

        // Glide loads the item's access-code image into the view that got the certified artwork
        // above, so a loaded image replaces it.
        Glide.with(fullScreenAlert).load(dataItem.getAccessCodeImg()).into(imageView)
        tvContinue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val accessCode = etAccessCode.text.toString().trim()
                if (accessCode.isEmpty()) return
                if (accessCode != dataItem.getAccessCodeNumber()) {
                    Toast.makeText(this@BaseLightWeightActivity, getString(R.string.incorrect_access_code), Toast.LENGTH_SHORT).show()
                    return
                }
                // A match dismisses the dialog. The validation is saved in the background, and the
                // item opens without waiting for the save.
                hcpAlert.dismiss()
                insertAccessCodeValidationData(this@BaseLightWeightActivity, accessCode, null)
                openCmsActivity(subModule)
            }
        })
        tvSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hcpAlert.dismiss()
            }
        })
        hcpAlert.show()
    }

    /**
     * Neither back nor a tap outside closes the dialog. The negative button appears only when its
     * listener is non-null, and its text is then used as given.
     */
    fun showAlert(
        title: String,
        message: String,
        positiveBtnText: String,
        positiveBtnListener: DialogInterface.OnClickListener,
        negativeBtnText: String?,
        negativeBtnListener: DialogInterface.OnClickListener?
    ) {
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveBtnText, positiveBtnListener)

        if (negativeBtnListener != null) {
            builder.setNegativeButton(negativeBtnText, negativeBtnListener)
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Uses the app name as the title and a single OK button that just dismisses.
     */
    fun showNoInternetDialog() {
        val title = getString(R.string.app_name)
        val message = getString(R.string.no_internet_connection)
        val ok = getString(R.string.ok)
        showAlert(title, message, ok, { dialog, _ -> dialog.dismiss() }, null, null)
    }

    /**
     * Same as showAlert, but builds an AppCompat dialog with CustomAlertDialogStyle.
     */
    fun showAlertSimpleTheme(
        title: String,
        message: String,
        positiveBtnText: String,
        positiveBtnListener: DialogInterface.OnClickListener,
        negativeBtnText: String?,
        negativeBtnListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveBtnText, positiveBtnListener)
        if (negativeBtnListener != null) {
            builder.setNegativeButton(negativeBtnText, negativeBtnListener)
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Used by the ViewModel observers when the error flag asks to close the screen. A null message
     * shows as empty, and the button finishes the given activity, which need not be this one.
     */
    fun showAlertAndDismissActivity(
        title: String,
        message: String?,
        positiveBtnText: String,
        activity: BaseLightWeightThemingActivity
    ) {
        val builder = MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(if (message == null) "" else message)
            .setCancelable(false)
            .setPositiveButton(positiveBtnText) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                activity.finish()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same dialog, but its button finishes nothing.
     */
    fun showAlertAndDismiss(
        title: String,
        message: String?,
        positiveBtnText: String
    ) {
        val builder = MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(if (message == null) "" else message)
            .setCancelable(false)
            .setPositiveButton(positiveBtnText) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Used for errors that leave the screen open; DialogUtils builds the dialog itself.
     */
    fun showSimpleAlert(title: String, message: String) {
        DialogUtils.showSimpleDialog(this, title, message)
    }

    /**
     * Called right after startActivity so the animations apply to that launch. API 34 and up use
     * overrideActivityTransition, and older versions use the deprecated overridePendingTransition
     * with the same two animations.
     */
    fun overrideTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(0, R.anim.slide_out_right_1, R.anim.slide_in_left)
        } else {
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
        }
    }

}
