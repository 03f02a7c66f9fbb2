/*
 * Collects an age, gender, T stage and N stage for a lung cancer calculation, hands them to
 * LungCancerVM and reacts to what the view model reports. Any toggle or age change sends the
 * current selections to checkForValidInputs, and the returned validation type switches the submit
 * button on or off. Submitting sends the text labels to processInputs, and a true result flag
 * opens the result screen with the age as a Double. onCreate must run initData before
 * setupAgeAdapter, because only initData creates the adapter.
 */
package com.melrorix.view.lung_cancer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.adapter.CommonSpinnerAdapter
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityLungCancerCalculationLayoutBinding
import com.melrorix.core.utils.CommonUtills
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LungCancerCalculationActivity : Hilt_LungCancerCalculationActivity() {

    val viewModel: LungCancerVM by viewModels()
    var spinnerAdapter: CommonSpinnerAdapter? = null
    lateinit var binding: ActivityLungCancerCalculationLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // These base class fields are assigned before super.onCreate, so they already hold these
        // values while the base onCreate runs.
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = LungCancerCalculationActivity::class.java.simpleName
        m_isFavRequired = true
        m_favKeywordForTracking = "LungCancer"
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@LungCancerCalculationActivity,
            R.layout.activity_lung_cancer_calculation_layout
        )
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.adjuvant_tools),
            getString(R.string.alcc_title)
        )
        // initViews registers its observers and disables submit before any selection exists.
        // initData then builds spinnerAdapter, which setupAgeAdapter dereferences with !!, so
        // running setupAgeAdapter first would throw.
        initViews()
        initData()
        setupAgeAdapter()
        sendIntercomEvent(R.string.sn_activity_lung_cancer_calculation)
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Lung Cancer")
        viewModel.triggerHomeAnalytics()
    }

    fun initData() {
        /**
         * Show an alert for the T2N0 case
         */
        viewModel.observeLungCancerAlertCaseT2N0().observe(this, {
            // The selected age text is passed with the alert, so the dialog gets whatever the
            // spinner shows at that moment.
            if (it) {
                CommonUtills.showDialogConditional(
                    this,
                    getString(R.string.alcc_val_type_limit),
                    1,
                    getString(R.string.popup_alert_title),
                    getString(R.string.btn_text_ok),
                    binding.alccSpAge.getSelectedItem().toString()
                )
            }
        })

        /**
         * Show an alert for an age that is not a number
         */
        viewModel.observeAgeAlert().observe(this, {
            if (it) {
                CommonUtills.showPopup(this, getString(R.string.accc_val_age), getString(R.string.popup_alert_title))
            }
        })

        /**
         * Setting age adapter data
         */
        val list: MutableList<String> = mutableListOf()
        // Position 0 holds the placeholder text, not an age, and the spinner listener handles it
        // separately.
        list.add(getString(R.string.accc_select_age))

        // until excludes 100, so this adds ages 30 to 99, or 70 entries after the placeholder.
        // Position n maps to age 29 + n, so position 1 is "30" and position 70 is "99".
        for (x in 30 until 100) {
            list.add(x.toString())
        }

        spinnerAdapter =
            CommonSpinnerAdapter(
                this@LungCancerCalculationActivity,
                0,
                list
            )

        /**
         * Setting information data for (gender, T stage, N stage)
         */
        binding.alccSgGender.setData(arrayOf("Male", "Female"))
        // validateInputs reads these segments by selected index, while submitInputs reads their
        // label text, so the label strings here are what processInputs receives.
        binding.alccSgT.setData(arrayOf("T1", "T2", "T3"))
        binding.alccSgN.setData(arrayOf("N0", "N1", "N2"))

        /**
         * Toggle buttons
         */
        binding.alccSgGender.setOnToggleListener {
            // Every toggle revalidates, so the submit state follows the latest combination.
            validateInputs()
        }
        binding.alccSgT.setOnToggleListener {
            validateInputs()
        }
        binding.alccSgN.setOnToggleListener {
            validateInputs()
        }

        /**
         * Submit click
         */
        binding.alccBtnSubmit.setOnClickListener {
            submitInputs()
        }
    }

    fun initViews() {
        binding.alccSpAge.prompt = "Years"
        setToolbarFavIcon()
        // A missing extra falls back to an empty string rather than null. The same applies to
        // favActivityName below.
        calName = if (intent.getStringExtra("ScreenName") != null) {
            intent.getStringExtra("ScreenName")
        } else {
            ""
        }
        favActivityName = if (intent.getStringExtra("ActiivityName") != null) {
            intent.getStringExtra("ActiivityName")
        } else {
            ""
        }
        checkFav()
        /**
         * Age spinner
         */
        binding.alccSpAge.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Position 0 is the placeholder, which still triggers validation, with the
                // placeholder text passed as the age. A real age validates only when the spinner
                // has a selected view and children. Without a selected view, the user gets an
                // incomplete parameter popup instead.
                if (position != 0) {
                    if (parent?.selectedView != null) {
                        if (parent.childCount > 0) {
                            // The chosen age keeps the adapter's white, which reads on the
                            // spinner's primary colour as the prompt does.
                            validateInputs()
                        }
                    } else {
                        CommonUtills.showPopup(
                            this@LungCancerCalculationActivity,
                            getString(R.string.bcp_parameter_incomplete),
                            getString(R.string.user_input_issue)
                        )
                    }
                } else {
                    validateInputs()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.alccSpAge.isFocusable = true

        // Submit stays disabled until the view model reports VALID_INPUTS.
        setSubmitEnabled(false)

        viewModel.observeValidInput().observe(this, {
            // Null values are skipped, and any validation type not listed leaves the button as it
            // is.
            it?.let { type ->
                when (type) {
                    LungCancerCalculation.ValidationType.VALID_INPUTS -> {
                        setSubmitEnabled(true)
                    }
                    LungCancerCalculation.ValidationType.INVALID_INPUTS -> {
                        setSubmitEnabled(false)
                    }
                    LungCancerCalculation.ValidationType.INVALID_AGE -> {
                        // An invalid age disables submit as well as showing the dialog, so the
                        // user cannot submit past the warning.
                        setSubmitEnabled(false)
                        CommonUtills.showDialog(
                            this,
                            getString(R.string.invalid_age_selected_alert),
                            0,
                            getString(R.string.popup_alert_title),
                            getString(R.string.btn_text_ok)
                        )
                    }
                    else -> {
                    }
                }
            }
        })

        // The result screen opens only when the view model emits true, never straight from the
        // click.
        viewModel.observeEnableResultBool().observe(this, {
            if (it) {
                openResultScreen()
            }
        })
    }

    fun validateInputs() {
        // The age goes as display text and the other three inputs as selected indices. The order
        // here is age, gender, T, N.
        viewModel.checkForValidInputs(
            binding.alccSpAge.getSelectedItem().toString(),
            binding.alccSgGender.getSelectedIndex(),
            binding.alccSgT.getSelectedIndex(),
            binding.alccSgN.getSelectedIndex()
        )
    }

    fun submitInputs() {
        // Unlike checkForValidInputs, this passes text labels, with the age last.
        viewModel.processInputs(
            binding.alccSgGender.getSelectedTxt().toString(),
            binding.alccSgT.getSelectedTxt().toString(),
            binding.alccSgN.getSelectedTxt().toString(),
            binding.alccSpAge.getSelectedItem().toString()
        )
    }

    fun openResultScreen() {
        // The result screen relies on a numeric age being selected. For example, "45" becomes 45.0
        // in the extra, while the placeholder text cannot be parsed.
        val age = binding.alccSpAge.getSelectedItem().toString()
        startActivity(
            Intent(this@LungCancerCalculationActivity, LungCancerResultInfoActivity::class.java)
                .putExtra("KEY_USER_AGE_LUNG_CANCER", age.toDouble())
        )
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    fun setSubmitEnabled(status: Boolean) {
        // The enabled flag and the background colour change together, and both colours come from
        // theme attributes.
        binding.alccBtnSubmit.setEnabled(status)
        if (status) {
            binding.alccBtnSubmit.setBackgroundColor(
                getColorFromAttribute(R.attr.mainButtonColor)
            )
        } else {
            binding.alccBtnSubmit.setBackgroundColor(
                getColorFromAttribute(R.attr.disabledBtnColor)
            )
        }
    }

    fun setupAgeAdapter() {
        // This !! holds only because initData has already assigned spinnerAdapter.
        spinnerAdapter!!.setDropDownViewResource(R.layout.dropdown_item)
        binding.alccSpAge.setAdapter(spinnerAdapter)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit animation is set right after super.onBackPressed, so it applies to the activity
        // finishing.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

}
