/*
 * Shows a one-time clinician validation screen. Both of its buttons record a skip through the view
 * model with the current localized time, then either open ClinicianValidationActivity or go home.
 * onCreate wires the observers, registers the result launcher and sets the click listeners before
 * firing the screen event. The continueFlow flag, set by whichever button was pressed, is read
 * when the view model reports Success to choose the next screen. A separately fetched
 * HCPValidationMessage for the user's country is rendered into tvContent as styled text, followed
 * by the remaining trial days.
 */
package com.melrorix.view.new_signup.clinician_validation.one_time

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melrorix.common.Utils
import com.melrorix.core.R
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.core.databinding.ActivityOneTimeClinicianValidationBinding
import com.melrorix.model.hcp_validation.HCPValidationMessage
import com.melrorix.view.home.OAHomeActivity
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationActivity
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment
import com.melrorix.vo.User
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneTimeClinicianValidationActivity :
    Hilt_OneTimeClinicianValidationActivity<ActivityOneTimeClinicianValidationBinding, OneTimeClinicianValidationVM>() {

    /**
     * Both properties call viewModels() with the same class on this activity's store, so they
     * resolve to the same view model instance; the base class receives it through getViewModel.
     */
    val primaryViewModel: OneTimeClinicianValidationVM by viewModels()
    override fun getViewModel(): OneTimeClinicianValidationVM = primaryViewModel

    val secondaryViewModel: OneTimeClinicianValidationVM by viewModels()

    override fun getBindingVariable(): Int = 66

    override fun getLayoutId(): Int = R.layout.activity_one_time_clinician_validation

    /**
     * Stays null until registerValidationLauncher runs in onCreate; launchClinicianValidation
     * asserts that it is non-null.
     */
    var validationLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * True after Continue and false after Skip; the Success branch uses it to choose between
     * validation and home.
     */
    var continueFlow: Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("continueFlow", continueFlow)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        continueFlow = savedInstanceState?.getBoolean("continueFlow", false) ?: false

        observeVM()
        // registerForActivityResult must be called before the activity is started, so the launcher
        // exists before the observer can deliver Success and launch it.
        registerValidationLauncher()
        setupViews()

        secondaryViewModel.fireScreenEvent()
    }


    private fun observeVM() {
        // Failed only clears the overlay and shows a generic alert, which leaves the user on this
        // screen; each later tap sets continueFlow again before retrying.
        secondaryViewModel.oneTimeValidationVS.observe(this) { state ->
            when (state) {
                is OneTimeValidationViewState.Failed -> {
                    hideLoadingOverlay()
                    showSimpleAlert(getString(R.string.app_name), getString(R.string.msg_unknown_error))
                }
                OneTimeValidationViewState.Loading -> {
                    showLoadingOverlay()
                }
                OneTimeValidationViewState.Success -> {
                    hideLoadingOverlay()
                    if (continueFlow) {
                        launchClinicianValidation()
                    } else {
                        navigateToHome()
                    }
                }
            }
        }

        // Null messages are ignored; each non-null message rebuilds the whole content text and
        // replaces what was shown before.
        secondaryViewModel.hcpValidationMsg.observe(this) { msg ->
            msg?.let {
                showValidationMessage(msg)
            }
        }
    }

    private fun setupViews() {
        getViewDataBinding().btnContinueValidation.setOnSingleClickListener {
            // The flag is set before the request is sent, so it is already in place when the
            // Success state arrives.
            continueFlow = true

            val currentDT = Utils.getCurrentLocalizedDateTime()
            secondaryViewModel.performSkipValidation(currentDT)

            secondaryViewModel.sendContinueOtvEvent()
        }

        getViewDataBinding().btnSkip.setOnSingleClickListener {
            continueFlow = false

            val currentDT = Utils.getCurrentLocalizedDateTime()
            secondaryViewModel.performSkipValidation(currentDT)

            secondaryViewModel.sendSkipOtvEvent(currentDT)
        }

        // Requested once during setup; the result arrives asynchronously through hcpValidationMsg.
        secondaryViewModel.fetchValidationMessage(User.getCountry(this))
    }

    fun launchClinicianValidation() {
        val intent = Intent(this, ClinicianValidationActivity::class.java)
        intent.putExtra("from", ClinicianValidationFragment.FROM_OTV_CONTINUE)
        validationLauncher!!.launch(intent)
    }

    fun registerValidationLauncher() {
        validationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result?.let {
                // Only RESULT_OK leads home; any other result leaves the user here to choose
                // again.
                if (it.resultCode == Activity.RESULT_OK) {
                    navigateToHome()
                }
            }
        }
    }

    fun navigateToHome() {
        val intent = OAHomeActivity.newIntent(this)
        startActivity(intent)
        // finish removes this screen, so pressing Back from home does not return to it.
        finish()
    }

    fun showValidationMessage(hcpValidationMessage: HCPValidationMessage) {
        val spannableString = SpannableStringBuilder()

        // 1. Title: "Clinician Validation Process"
        val titleText = "Clinician Validation Process\n\n"
        val title = SpannableString(titleText)
        // Each span covers the whole title, including its two trailing newlines; sizes are in dp
        // because the second AbsoluteSizeSpan argument is true.
        title.setSpan(ForegroundColorSpan(Utils.getColorBasedOnTheme(com.melrorix.core.R.attr.themeTextColor,this)), 0, titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.setSpan(StyleSpan(Typeface.BOLD), 0, titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.setSpan(AbsoluteSizeSpan(22, true), 0, titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.append(title)

        // 2. Registration Message
        val registrationText = hcpValidationMessage.registrationMsg
        val messagePart = SpannableString(registrationText)

        messagePart.setSpan(
            ForegroundColorSpan(
                Utils.getColorBasedOnTheme(com.melrorix.core.R.attr.themeTextColor, this)
            ),
            0,
            registrationText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messagePart.setSpan(
            AbsoluteSizeSpan(18, true),
            0,
            registrationText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.append(messagePart)

        // The day count is inserted unchanged from the view model; with 14 the line reads "Please
        // note that you have 14 days remaining to continue using the app."
        val trialPeriod = "\n\nPlease note that you have ${secondaryViewModel.getTrialPeriod()} days remaining to continue using the app."
        val trialPart = SpannableString(trialPeriod)
        trialPart.setSpan(
            ForegroundColorSpan(Utils.getColorBasedOnTheme(com.melrorix.core.R.attr.themeTextColor, this)),
            0,
            trialPeriod.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        trialPart.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            trialPeriod.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        trialPart.setSpan(
            AbsoluteSizeSpan(18, true),
            0,
            trialPeriod.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.append(trialPart)



        // Each part is styled before it is appended, so the builder keeps the title, body and
        // trial styles separate within one text.
        getViewDataBinding().tvContent.text = spannableString
    }
}
