/*
 * Collects the four CTS5 inputs (age, tumour size, node count and grade) and forwards them to
 * CTS5ResultActivity. One TextWatcher on the three text fields and the grade switch's toggle
 * listener both call validateInputs. validateInputs parses every field on each change and enables
 * or disables the calculate button. onCalculateClicked validates again, then puts the parsed
 * values into the intent under the companion keys that the result screen reads back.
 */
package com.melrorix.view.prognostic_scores.cts5

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCts5InputBinding
import com.melrorix.core.utils.replaceCommaWithDecimal
import com.melrorix.core.utils.setCommaInputFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CTS5InputActivity : Hilt_CTS5InputActivity() {

    private lateinit var binding: ActivityCts5InputBinding

    @Inject
    lateinit var ctS5Analytics: CTS5Analytics

    /**
     * Intent extra keys shared with CTS5ResultActivity, which reads each one back with a default
     * of 0 when it is absent.
     */
    companion object {
        const val CTS5_AGE = "CTS5_AGE"
        const val CTS5_TUMOUR_SIZE = "CTS5_TUMOUR_SIZE"
        const val CTS5_NODES = "CTS5_NODES"
        const val CTS5_GRADE = "CTS5_GRADE"
    }

    /**
     * One watcher instance serves all three text fields, and only afterTextChanged acts, so every
     * edit re-runs the full validation instead of checking just the edited field.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            validateInputs()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    private fun setupViews() {
        binding.multiSwitchTumourGrade.setData(
            resources.getStringArray(R.array.cts5_tumour_grades)
        )

        binding.ageET.addTextChangedListener(textWatcher)
        binding.tumourSizeET.addTextChangedListener(textWatcher)
        binding.tumourSizeET.setCommaInputFilter()
        binding.nodesET.addTextChangedListener(textWatcher)

        binding.multiSwitchTumourGrade.setOnToggleListener {
            onGradeSelected(it)
        }

        binding.calculateBtn.setOnClickListener {
            onCalculateClicked(it)
        }
    }

    /**
     * The index is ignored because validateInputs reads selectedIndex from the switch itself, so a
     * toggle only needs to trigger a recheck.
     */
    private fun onGradeSelected(index: Int) {
        validateInputs()
    }

    private fun onCalculateClicked(view: View) {
        if (validateInputs()) {
            val intent = Intent(this@CTS5InputActivity, CTS5ResultActivity::class.java)
            intent.putExtra(CTS5_AGE, binding.ageET.text.toString().toInt())
            intent.putExtra(
                CTS5_TUMOUR_SIZE,
                binding.tumourSizeET.text.toString().replaceCommaWithDecimal().toDouble()
            )
            intent.putExtra(CTS5_NODES, binding.nodesET.text.toString().toInt())
            val gradeIndex = binding.multiSwitchTumourGrade.selectedIndex
            // Switch position 0..2 stands for tumour grade 1..3
            intent.putExtra(
                CTS5_GRADE, when (gradeIndex) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
            )
            startActivity(intent)
            overridePendingTransition(
                R.anim.slide_out_right_1,
                R.anim.slide_in_left
            )
        }
    }

    /**
     * Both states keep the same elevation; only the enabled flag and the themed background colour
     * differ.
     */
    private fun setCalculateEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.calculateBtn.isEnabled = true
            binding.calculateBtn.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor))
            binding.calculateBtn.elevation = 20f
        } else {
            binding.calculateBtn.isEnabled = false
            binding.calculateBtn.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
            binding.calculateBtn.elevation = 20f
        }
    }

    private fun checkForTheFavourites() {
        calName = intent.getStringExtra("ScreenName") ?: ""
        favActivityName = intent.getStringExtra("ActiivityName") ?: ""
        checkFav()
    }

    private fun validateInputs(): Boolean {
        try {
            if (binding.ageET.text.toString().toInt() <= 0) {
                setCalculateEnabled(false)
                return false
            } else if (binding.tumourSizeET.text.toString().replaceCommaWithDecimal()
                    .toDouble() <= 0
            ) {
                setCalculateEnabled(false)
                return false
            } else if (binding.nodesET.text.toString().toInt() < 0) {
                setCalculateEnabled(false)
                return false
            } else if (binding.multiSwitchTumourGrade.selectedIndex < 0) {
                setCalculateEnabled(false)
                return false
            } else {
                setCalculateEnabled(true)
            }
        } catch (e: Exception) {
            setCalculateEnabled(false)
            return false
        }
        return true
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.m_isInfoRequired = true
        m_isFavRequired = true
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        this.isJavaInfoRequired = true
        infoScreenName = CTS5InputActivity::class.java.simpleName
        m_favKeywordForTracking = "CTS5_Favourite"
        // binding is lateinit, so it has to be set here before setupViews and validateInputs touch
        // any view.
        binding = DataBindingUtil.setContentView(this@CTS5InputActivity, R.layout.activity_cts5_input)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.cts5_title))
        setToolbarFavIcon()
        checkForTheFavourites()
        setupViews()
        ctS5Analytics.cts5HomeFBandGA()
        BaseActionBarActivity.sendIntercomEvent(getString(R.string.sn_activity_cts5))
        BaseActionBarActivity.updateCurrentScreenInIntercom(this@CTS5InputActivity, "CTS5 Tool")
    }
}
