/*
 * Shows one manufacturer's product record and turns its configurable buttons into actions.
 * onCreate reads a manufacturer id and an optional drug name from the launching intent, then asks
 * the view model to load details for that id and the user's country. Results come back through
 * three observed event streams: drug name, details record and alert configuration. Each feeds
 * bindDrugDetails or showCustomMessage. A button click is dispatched by the prefix or shape of its
 * stored value: in-app link, mailto URI, web link behind an optional confirmation alert, bare
 * email address or phone number. Each click is logged to analytics.
 */
package com.melrorix.view.product_services

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.melrorix.common.SingleObserveEvent
import com.melrorix.common.ToastUtils
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityManufacturerDetailLayoutBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.fromHtmlWithVersionCheck
import com.melrorix.view.PdfViewActivity
import com.melrorix.view.emea_drugs.details.DrugDetailWebViewActivity
import com.melrorix.vo.DrugDataDetailsVo
import com.melrorix.vo.User
import com.parse.ParseObject
import com.torvivel.framework.model.ClearActivityObjectListner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects manufacturerDetailsAnalytics before onCreate runs. onClick is routed here because
 * every mdlBtn view registers this activity as its click listener.
 */
@AndroidEntryPoint
class  ManufacturerDetailActivity : Hilt_ManufacturerDetailActivity(), ClearActivityObjectListner,
    RadioGroup.OnCheckedChangeListener {

    companion object {
        const val PRODUCT_SERVICES_REDIRECT_ALERT = "ProductServicesRedirectionAlert"
    }

    private lateinit var binding : ActivityManufacturerDetailLayoutBinding
    /**
     * Set only by onDrugDetailsEvent. While it is null, bindDrugDetails shows the drug name but
     * skips the whole detail and button section.
     */
    private var drugDetails: DrugDataDetailsVo? = null
    private var manufacturerId: String? = null
    /**
     * Comes from the intent extra and is then replaced by each drug-name event. It feeds both the
     * header text and every analytics record.
     */
    private var drugName: String? = null
    private lateinit var emailLauncher: ActivityResultLauncher<Intent>

    @Inject
     lateinit var manufacturerDetailsAnalytics: ManufacturerDetailsAnalytics
    /**
     * Built by hand like the viewModels() delegate. The view model is created on the first value
     * access, scoped to this activity's ViewModelStore, and so outlives configuration changes.
     */
    private val viewModelLazy =  ViewModelLazy(
            ManufacturerDetailVM::class,
            storeProducer = { viewModelStore }, factoryProducer = { defaultViewModelProviderFactory },
            extrasProducer = { defaultViewModelCreationExtras }
        )
    /**
     * The alert fields are overwritten only when a lookup returns a configuration object.
     * Otherwise the previous values, or these defaults, stay in effect, so a confirmation is shown
     * by default.
     */
    private var showAlert: Boolean = true
    /**
     * Reassigned on every web-link click, before the asynchronous lookup starts, so it is ready
     * when showCustomMessage needs a fallback.
     */
    private var defaultAlertMessage : String = ""
    private var alertMessage : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        this.m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manufacturer_detail_layout)
        setToolBarAJCC()
        observeVM()
        setupButtons()
        // Runs after observeVM, so the fetch it starts already has observers attached for its
        // results.
        readIntentExtras()
        // drugName here holds only the intent value, because the fetched name arrives later.
        // Missing values are logged as empty strings.
        manufacturerDetailsAnalytics.logManufacturerDetailsEvent(
            manufacturerId ?: "",
            drugName ?: ""
        )
    }

    override fun onInfoClick() {
         super.onInfoClick()
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is involved.
     */
    private fun dialPhone(contactNo: String) {
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", contactNo, null)
            )
        )
    }

    /**
     * Positive-button handler of the confirmation dialog. btnText is the button label and btnValue
     * the URL carried in the view model's triple.
     */
    fun onAlertLinkConfirmed(btnText: String, btnValue: String, di: DialogInterface, i: Int) {
        logButtonEvent("Link", btnText, alertMessage)
        openUrl(btnValue)
    }

    /**
     * Nothing to do: the dialog closes itself, and cancelling neither logs nor navigates.
     */
    fun onAlertCancelled(di: DialogInterface, i: Int) {}

    private fun readIntentExtras() {
        // Without extras nothing is fetched and the screen stays unbound.
        intent.extras?.let { extras ->
            manufacturerId = extras.getString("KEY_MANUFACTURERS_OBJECTID")
            // An empty drug name counts as absent, and the toolbar title is then left blank.
            if (extras.containsKey("KEY_DRUG_NAME")
                && extras.getString("KEY_DRUG_NAME") != ""
            ) {
                drugName = extras.getString("KEY_DRUG_NAME")
                setToolBarLeftTitleAJCC(getString(R.string.manufacturers), "")
            }else{
                setToolBarLeftTitleAJCC("", "")
            }
            // The fetch needs the manufacturer id. Without it no details or name events ever
            // arrive.
            manufacturerId?.let { id ->
                viewModelLazy.value.fetchDrugDataFromDao(id, User.getCountry(this))
            }
        }
    }

    override fun onCheckedChanged(pGroup: RadioGroup, pCheckedId: Int) {
        // nothing to do
    }

    /**
     * Called from onCreate because registerForActivityResult must be called before the activity
     * reaches the STARTED state. The launcher's result is ignored.
     */
    private fun setupButtons() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.mdlBtn1.setOnClickListener(this)
        binding.mdlBtn2.setOnClickListener(this)
        binding.mdlBtn3.setOnClickListener(this)
        binding.mdlBtn4.setOnClickListener(this)
        binding.mdlBtn5.setOnClickListener(this)
        binding.mdlBtn6.setOnClickListener(this)
        binding.mdlBtn7.setOnClickListener(this)
        binding.mdlBtn8.setOnClickListener(this)
        binding.mdlBtn9.setOnClickListener(this)
        binding.mdlBtn10.setOnClickListener(this)
        binding.mdlBtn11.setOnClickListener(this)
        binding.mdlBtn12.setOnClickListener(this)
        binding.mdlBtn13.setOnClickListener(this)
        binding.mdlBtn14.setOnClickListener(this)
        binding.mdlBtn15.setOnClickListener(this)
        emailLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

        }
    }
    /**
     * Views are matched by identity to their numbered btnNValue and btnNText pair in drugDetails.
     * The non-null assertions rely on details having been loaded before any button is pressed.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when {
            v === binding.mdlBtn1 -> handleButtonClick(drugDetails!!.btn1Value, drugDetails!!.btn1Text)
            v === binding.mdlBtn2 -> handleButtonClick(drugDetails!!.btn2Value, drugDetails!!.btn2Text)
            v === binding.mdlBtn3 -> handleButtonClick(drugDetails!!.btn3Value, drugDetails!!.btn3Text)
            v === binding.mdlBtn4 -> handleButtonClick(drugDetails!!.btn4Value, drugDetails!!.btn4Text)
            v === binding.mdlBtn5 -> handleButtonClick(drugDetails!!.btn5Value, drugDetails!!.btn5Text)
            v === binding.mdlBtn6 -> handleButtonClick(drugDetails!!.btn6Value, drugDetails!!.btn6Text)
            v === binding.mdlBtn7 -> handleButtonClick(drugDetails!!.btn7Value, drugDetails!!.btn7Text)
            v === binding.mdlBtn8 -> handleButtonClick(drugDetails!!.btn8Value, drugDetails!!.btn8Text)
            v === binding.mdlBtn9 -> handleButtonClick(drugDetails!!.btn9Value, drugDetails!!.btn9Text)
            v === binding.mdlBtn10 -> handleButtonClick(drugDetails!!.btn10Value, drugDetails!!.btn10Text)
            v === binding.mdlBtn11 -> handleButtonClick(drugDetails!!.btn11Value, drugDetails!!.btn11Text)
            v === binding.mdlBtn12 -> handleButtonClick(drugDetails!!.btn12Value, drugDetails!!.btn12Text)
            v === binding.mdlBtn13 -> handleButtonClick(drugDetails!!.btn13Value, drugDetails!!.btn13Text)
            v === binding.mdlBtn14 -> handleButtonClick(drugDetails!!.btn14Value, drugDetails!!.btn14Text)
            v === binding.mdlBtn15 -> handleButtonClick(drugDetails!!.btn15Value, drugDetails!!.btn15Text)
        }
    }

    private fun onDrugNameEvent(event: SingleObserveEvent<Any>) {
        // Replaces the intent's drug name with the string form of the event content, then rebinds
        // so the header updates.
        event.getContentIfNotHandled()?.let {
            drugName = it.toString()
            bindDrugDetails()
        }
    }

    /**
     * The cast is unchecked. A null record shows the not-found dialog instead of binding. An event
     * already handled, delivered again to a recreated screen, is skipped: its fetch is made again.
     */
    private fun onDrugDetailsEvent(event: SingleObserveEvent<Any?>) {
        if (event.handled) return
        (event.getContentIfNotHandled() as DrugDataDetailsVo?).let {
            if (it != null) {
                drugDetails = it
                bindDrugDetails()
            } else {
                CommonUtills.showDialog(this, getString(R.string.accc_val_not_found), 100)
            }
        }
    }

    /**
     * The triple is (configuration object, button label, URL), as unpacked in showCustomMessage.
     */
    private fun onCustomMessageEvent(event: SingleObserveEvent<Any>) {
        (event.getContentIfNotHandled() as Triple<ParseObject, String, String>?).let {
            if (it != null) {
                showCustomMessage(it)
            }
        }
    }

    private fun sendEmail(
        recipients: Array<String>,
        subject: String = "",
        body: String = ""
    ) {
        val uri = Uri.parse("mailto:")

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. Recipients go in
        // EXTRA_EMAIL, and an empty subject or body is left out entirely.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = uri
            putExtra(Intent.EXTRA_EMAIL, recipients)
            if (subject.isNotEmpty()) putExtra(Intent.EXTRA_SUBJECT, subject)
            if (body.isNotEmpty()) putExtra(Intent.EXTRA_TEXT, body)
            // These flags keep the composer out of the back stack and the recents list once the
            // user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        try {
            emailLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(this, "No email app found")
        }
    }

    /**
     * Observing with this activity as lifecycle owner delivers events only while it is started and
     * removes the observers when it is destroyed.
     */
    private fun observeVM() {

        viewModelLazy.value.drugName.observe(this, this::onDrugNameEvent)
        viewModelLazy.value.drugDetailsVO.observe(this, this::onDrugDetailsEvent)
        viewModelLazy.value.customMessageParseObj.observe(this, this::onCustomMessageEvent)
    }

    /**
     * Both the name and the details events call this, so it can run before details exist. In that
     * case only the container and drug name are shown.
     */
    public fun bindDrugDetails() {
        binding.mdlLlMainContainer.visibility = View.VISIBLE
        val safeDrugName = drugName?.fromHtmlWithVersionCheck() ?: ""
        binding.mdlDrugName.text =safeDrugName.toString()
        drugDetails?.let { dd ->
            setTextOrHide(dd.subHeader1,null,  binding.mdlLblSubheader1)
            setTextOrHide(dd.subHeader2,null,  binding.mdlLblSubheader2)
            // If both of the first two buttons have labels, the divider and button row are shown.
            // If neither does, the row is hidden. If exactly one does, only the divider view is
            // hidden.
            when {
                !dd.btn1Text.isNullOrEmpty() && !dd.btn2Text.isNullOrEmpty() -> {
                    binding.mdlViewBtn.visibility = View.VISIBLE
                    binding.mdlLLButtonMain?.visibility = View.VISIBLE
                }
                dd.btn1Text.isNullOrEmpty() && dd.btn2Text.isNullOrEmpty() -> {
                    binding.mdlLLButtonMain?.visibility = View.GONE
                }
                else -> {
                    binding.mdlViewBtn.visibility = View.GONE
                }
            }
            setTextOrHide(dd.text1,null,  binding.mdlLblText1)
            setTextOrHide(dd.text2,null,  binding.mdlLblText2)
            setTextOrHide(dd.productCode, null, binding.mdlTvProductCode)
            setTextOrHide(dd.companyNameAndCountry, null, binding.mdlTvCompanyNameAndCountry)
            setTextOrHide(dd.companyAddress, null, binding.mdlTvCompanyAddress)
            setTextOrHide(dd.productNameAndCode, null, binding.mdlTvProductNameAndCode)
            setTextOrHide(dd.sponsoredLine, null, binding.mdlTvSponsoredLine)
            // A non-empty date is shown with a label prefix. An empty or null one is passed
            // through unchanged so setTextOrHide hides the view.
            if (!TextUtils.isEmpty(dd.preparationDate)) {
                val prepDate = "Date of Preparation: " + dd.preparationDate
                setTextOrHide(prepDate, null, binding.mdlTvPreparationDate)
            } else {
                setTextOrHide(dd.preparationDate, null, binding.mdlTvPreparationDate)
            }
            // Buttons need both a label and a value, so a labelled button with an empty value is
            // hidden as well.
            setTextOrHide(dd.btn1Text,dd.btn1Value,  binding.mdlBtn1)
            setTextOrHide(dd.btn2Text,dd.btn2Value,  binding.mdlBtn2)
            setTextOrHide(dd.btn3Text,dd.btn3Value,  binding.mdlBtn3)
            setTextOrHide(dd.btn4Text,dd.btn4Value,  binding.mdlBtn4)
            setTextOrHide(dd.btn5Text,dd.btn5Value,  binding.mdlBtn5)
            setTextOrHide(dd.btn6Text,dd.btn6Value,  binding.mdlBtn6)
            setTextOrHide(dd.btn7Text,dd.btn7Value,  binding.mdlBtn7)
            setTextOrHide(dd.btn8Text,dd.btn8Value,  binding.mdlBtn8)
            setTextOrHide(dd.btn9Text,dd.btn9Value,  binding.mdlBtn9)
            setTextOrHide(dd.btn10Text,dd.btn10Value,  binding.mdlBtn10)
            setTextOrHide(dd.btn11Text,dd.btn11Value,  binding.mdlBtn11)
            setTextOrHide(dd.btn12Text,dd.btn12Value,  binding.mdlBtn12)
            setTextOrHide(dd.btn13Text,dd.btn13Value,  binding.mdlBtn13)
            setTextOrHide(dd.btn14Text,dd.btn14Value,  binding.mdlBtn14)
            setTextOrHide(dd.btn15Text,dd.btn15Value,  binding.mdlBtn15)
        }
    }

    fun handleButtonClick(btnValue: String, btnText: String) {
        when {
            btnValue.startsWith("melrorix://", ignoreCase = true) -> {
                logButtonEvent("Link", btnText, alertMessage)
                // extractData handles the in-app link under the ProductServices source. Any
                // exception is printed and swallowed, so the click simply does nothing.
                try {
                    extractData(btnValue, "ProductServices")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                if(btnValue.startsWith("mailto:", ignoreCase = true)) {
                    logButtonEvent("Email", btnText, alertMessage)
                    val (recipients, subject, body) = parseMailto(btnValue)
                    if (recipients.isNotEmpty()) {
                        sendEmail(recipients, subject, body)
                    } else {
                        ToastUtils.showToast(this, "No valid email found")
                    }
                }
                else if (btnValue.startsWith("http://", ignoreCase = true) ||
                    btnValue.startsWith("https://", ignoreCase = true)
                ) {
                    defaultAlertMessage = getString(R.string.internet_access_notification)
                    // Opening the link is deferred: the view model's answer arrives through
                    // onCustomMessageEvent, which decides whether to confirm first.
                    viewModelLazy.value.checkForAlertCustomMessage(manufacturerId, btnText, btnValue)
                } else if (btnValue.contains("@")) {
                    logButtonEvent("Email", btnText, alertMessage)
                    sendEmail(arrayOf( btnValue.trim() ))
                } else if (isPhoneNumber(btnValue)) {
                    logButtonEvent("Call", btnText, alertMessage)
                    dialPhone(normalizePhone(btnValue))
                } else {
                    ToastUtils.showToast(this, "Unsupported action")
                }
            }
        }
    }

    fun showCustomMessage(res: Triple<ParseObject?, String, String>) {
        // bgc is the configuration object, type the button label and value the URL. A null bgc
        // leaves showAlert and alertMessage as they were.
        val (bgc, type, value) = res
        bgc?.let {
            showAlert = bgc.getBoolean("showAlert")
            alertMessage = bgc.getString("alertMessage")
        }

        if (showAlert) {
            val builder = AlertDialog.Builder(this@ManufacturerDetailActivity)
            builder.setTitle(R.string.app_name)
            // A non-empty configured message takes priority over the generic internet-access
            // notice.
            val message: String =
                if (alertMessage.isEmpty()) defaultAlertMessage else alertMessage
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok) { di, i -> onAlertLinkConfirmed(type, value, di, i) }
            builder.setNegativeButton(R.string.cancel) { di, i -> onAlertCancelled(di, i) }
            builder.show()
        } else {
            logButtonEvent("Link", type, alertMessage)
            openUrl(value)
        }
    }

    /**
     * Example: "+1 (555) 010-9999" normalizes to "+15550109999". That passes the global-number
     * check and leaves 11 digits once the plus is removed, which is within 7..15, so the result is
     * true.
     */
    fun isPhoneNumber(raw: String): Boolean {
        val cleaned = normalizePhone(raw)
        if (cleaned.isEmpty()) return false
        if (!PhoneNumberUtils.isGlobalPhoneNumber(cleaned)) return false
        val digits = cleaned.replace("+", "")
        return digits.length in 7..15
    }

    fun normalizePhone(raw: String): String {
        // Only whitespace, hyphens and parentheses are removed. Dots, letters and the leading plus
        // stay in place.
        return raw.replace(Regex("[\\s\\-\\(\\)]"), "")  // remove spaces/-/brackets
            .trim()
    }

    /**
     * Without a network connection nothing opens and no message is shown. Any URL containing
     * ".pdf", even in its query, goes to the PDF viewer instead of the web view.
     */
    fun openUrl(url: String) {
        if (CommonUtills.isNetConnectedCheck(this)) {
            if (url.contains(".pdf")) {
                val `in` = Intent(this, PdfViewActivity::class.java)
                `in`.putExtra("KEY_URL", url)
                startActivity(`in`)
            } else {
                val `in` = Intent(this, DrugDetailWebViewActivity::class.java)
                `in`.putExtra("KEY_URL", url)
                startActivity(`in`)
            }
        }
    }

    fun parseMailto(mailto: String): Triple<Array<String>, String, String> {
        return try {
            val withoutScheme = mailto.removePrefix("mailto:")
            // The limit of 2 keeps any later "?" inside the query string.
            val parts = withoutScheme.split("?", limit = 2)
            val addrPart = parts[0]
            val query = if (parts.size > 1) parts[1] else ""

            val recipients = addrPart.split(",", ";")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
                .toTypedArray()

            var subject = ""
            var body = ""

            if (query.isNotEmpty()) {
                for (pair in query.split("&")) {
                    val kv = pair.split("=", limit = 2)
                    // Parameters without "=" are skipped. Keys are matched case-insensitively, and
                    // values are percent-decoded.
                    if (kv.size == 2) {
                        val key = kv[0].lowercase()
                        val value = Uri.decode(kv[1])
                        when (key) {
                            "subject" -> subject = value
                            "body" -> body = value
                            // other params are ignored
                        }
                    }
                }
            }

            Triple(recipients, subject, body)
        } catch (e: Exception) {
            // Any failure yields no recipients, which the caller reports as "No valid email
            // found".
            Triple(emptyArray(), "", "")
        }
    }
    fun logButtonEvent(action: String, btnText: String, alertCustomMessage: String) {
        val bundle = Bundle()
        bundle.putString("drugName", CommonUtills.trimTo90Char(drugName))
        bundle.putString("action", action)
        bundle.putString("btnText", btnText)
        // For link actions, the current showAlert flag is recorded under "showAlert" when no
        // custom message is set, or under "showCustomAlert" when one is.
        if (action == "Link") {
            if (alertCustomMessage.isEmpty()) {
                bundle.putString("showAlert", showAlert.toString())
            } else bundle.putString("showCustomAlert", showAlert.toString())
        }
        // The same click goes to two analytics calls: the bundle to one, and the drug name, action
        // and label to the other.
        manufacturerDetailsAnalytics.logProductServicesFBAnalytics(bundle)
        manufacturerDetailsAnalytics.logProductServicesGA(drugName, action, btnText)
    }

    fun setTextOrHide(text: String?, value: String?, view: View) {
        // Button is tested first because Button extends TextView, so reversing the branches would
        // treat buttons as plain text. Views of any other type are left untouched.
        when (view) {
            is Button -> {
                when {
                    text != null && value != null && value != "" && text != "" -> {
                        view.visibility = View.VISIBLE
                        // Labels and texts are rendered as HTML, so markup in the record shows as
                        // formatting rather than raw tags.
                        view.text = text.fromHtmlWithVersionCheck()
                    }
                    else -> view.visibility = View.GONE
                }
            }

            is TextView -> {
                when {
                    text != null && text != "" -> {
                        view.visibility = View.VISIBLE
                        view.text = text.fromHtmlWithVersionCheck()
                    }
                    else -> view.visibility = View.GONE
                }
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation is applied after super.onBackPressed has handled the back action.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}
