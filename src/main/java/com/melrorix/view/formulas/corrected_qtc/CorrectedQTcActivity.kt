/*
 * Runs the Corrected QT Interval calculator screen, which takes a heart rate, a QT interval and a
 * choice of Fridericia or Bazett, and passes them to CorrectedQtcVM. After each edit to either
 * field, both current texts go to the view model, which publishes whether the Calculate button
 * should be enabled; an observer restyles the button to match. On Calculate, a field that is empty
 * or only "." triggers an alert popup. Otherwise the trimmed strings go to calculateResult, and
 * each result the view model emits is packed into a Bundle that opens CorrectedQTcResultActivity.
 */
package com.melrorix.view.formulas.corrected_qtc

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityQtIntervalLayoutBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.setCommaInputFilter
import com.melrorix.vo.CorrectedQTcV0
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CorrectedQTcActivity : Hilt_CorrectedQTcActivity() {
    lateinit var binding: ActivityQtIntervalLayoutBinding
    val viewModel : CorrectedQtcVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, unlike the other flags, so the value is already in place
        // while the base class's onCreate runs.
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        m_isFavRequired = true
        isJavaInfoRequired = true
        infoScreenName = CorrectedQTcActivity::class.java.simpleName
        m_infoScreenName = "InfoScreens/CorrectedQTcInfoScreen.html"
        m_infoScreenNameForTracking = "CorrectedQTcInfoScreen"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qt_interval_layout)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas),getString(R.string.lbl_qt_title))
        setToolbarFavIcon()
        checkForTheFavourites()
        // The view model gets both message strings before observers or listeners exist, so no
        // result can be produced without them.
        viewModel.setErrorMessageVariables(getString(R.string.msg_heartrate),getString(R.string.msg_qtinterval))
        // Observers are registered before setupViews attaches the text and toggle listeners, so
        // the first button-status or result update has a receiver.
        observeVM()
        setupViews()
        sendIntercomEvent(R.string.sn_activity_correctedQtc)
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Corrected QT Interval (QTc)");
        viewModel.sendHomeAnalytics()

    }

    fun setupViews() {
        binding.msQT.setData(arrayOf(getString(R.string.fridericia), getString(R.string.bazett)))
        // Index 0 is Fridericia because of the array order passed to setData just above.
        binding.msQT.setCurrentSelection(0)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The button starts grey and disabled, and only the calculate-button-status observer in
        // observeVM turns it on.
        binding.qtcBtnCalculate.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
        binding.qtcBtnCalculate.isEnabled = false
        binding.qtcBtnCalculate.setOnClickListener(this)

        binding.etQtHeartRatePulse.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etQtInterval.inputType = InputType.TYPE_CLASS_NUMBER
        // These reads repeat the ones in checkForTheFavourites with the same keys, which must
        // match the extras the launching screen put in the intent.
        calName = if (intent.getStringExtra("ScreenName") != null) intent.getStringExtra("ScreenName") else ""
        favActivityName = if (intent.getStringExtra("ActiivityName") != null) intent.getStringExtra("ActiivityName") else ""
        // Each watcher reads the other field's current text, so the view model always receives the
        // pair; typing 7 into heart rate while QT shows 400 sends ("7", "400").
        binding.etQtHeartRatePulse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.updateEnteredValues(editable?.toString() ?: "",binding.etQtInterval.text.toString())
            }
        })
        binding.etQtInterval.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.updateEnteredValues(binding.etQtHeartRatePulse.text.toString(),editable.toString())

            }
        })

        binding.msQT.setOnToggleListener {
            viewModel.updateSelectedChosenFormula(it)
        }
        binding.etQtHeartRatePulse.setCommaInputFilter()
        binding.etQtInterval.setCommaInputFilter()

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.qtcBtnCalculate -> {
                CommonUtills.hideKeyboard(binding.etQtHeartRatePulse, this)
                CommonUtills.hideKeyboard(binding.etQtInterval, this)
                // This check is separate from the button state: "." alone is rejected here, while
                // ".5" passes through to the view model.
                if (binding.etQtHeartRatePulse.text.toString().isEmpty() || binding.etQtHeartRatePulse.text.toString()
                        .equals(".") || binding.etQtInterval.text.toString().isEmpty() || binding.etQtInterval.text.toString()
                        .equals(".")
                ) {
                    CommonUtills.showPopup(
                        this,
                        getString(R.string.alert_msg_num_val),
                        getString(R.string.popup_alert_title)
                    )
                } else {
                    // The trim predicate strips leading and trailing characters whose code is at
                    // or below the space character, which includes control characters as well as
                    // spaces.
                    viewModel.calculateResult(
                        binding.etQtHeartRatePulse.text.toString().trim { it <= ' ' },
                        binding.etQtInterval.text.toString().trim { it <= ' ' }
                    )
                }
            }
        }
    }

    fun observeVM() {
        viewModel.observeResult().observe(this){
            // The whole result object is passed along with its fields, but openResultScreen reads
            // only qtcInterval from it.
            openResultScreen(it.chosenFormula,it.qtHeartPulseRate,it.qtInterval,it,it.qtInterval_range,it.checkPulseRate_range,it.errorMsg)
        }
        // Both branches set the same elevation, so only the enabled state and the colour attribute
        // follow the emitted flag.
        viewModel.observeCalculateBtnStatus().observe(this) {
            if (it) {
                binding.qtcBtnCalculate.isEnabled = true
                binding.qtcBtnCalculate.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor))
                binding.qtcBtnCalculate.elevation = 20f
            } else {
                binding.qtcBtnCalculate.isEnabled = false
                binding.qtcBtnCalculate.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
                binding.qtcBtnCalculate.elevation = 20f
            }

        }
    }

    /**
     * Each value goes under a fixed string key, and profession and primary_speciality come from
     * inherited fields rather than from the result.
     */
    fun openResultScreen(chosenFormula: String, qtHeartPulseRate: Double, qtInterval: Double, correctedQTcV0: CorrectedQTcV0,qtInterval_range:Boolean,checkPulseRate_range:Boolean,errorMsg:String) {
        var bundle: Bundle = Bundle()
        bundle.putString("profession", profession)
        bundle.putString("primary_speciality", primary_speciality)
        bundle.putString("chosenFormula",chosenFormula)
        bundle.putDouble("qtHeartPulseRate",qtHeartPulseRate)
        bundle.putDouble("qtInterval",qtInterval)
        bundle.putDouble("qtcInterval",correctedQTcV0.qtcInterval)
        bundle.putBoolean("qtInterval_range",qtInterval_range)
        bundle.putBoolean("checkPulseRate_range",checkPulseRate_range)
        bundle.putString("mErrorMessage",errorMsg)
        var ChartResultActivityIntent = Intent(this, CorrectedQTcResultActivity::class.java)
        ChartResultActivityIntent.putExtras(bundle)
        startActivity(ChartResultActivityIntent)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation is applied after super.onBackPressed, so it covers the transition
        // away from this screen.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
    //checking for FAve's
    fun checkForTheFavourites() {
        //Check for the Fav's check For the activity Name Value
        calName =
            if (intent.getStringExtra("ScreenName") != null) intent.getStringExtra("ScreenName") else ""
        favActivityName =
            if (intent.getStringExtra("ActiivityName") != null) intent.getStringExtra("ActiivityName") else ""
        // checkFav runs only after both calName and favActivityName have been refreshed from the
        // intent.
        checkFav()
    }
}
