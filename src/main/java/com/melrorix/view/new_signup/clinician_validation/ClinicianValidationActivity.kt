/*
 * Hosts the clinician validation flow by reading an optional integer "from" extra and then placing
 * one ClinicianValidationFragment in the fragment container with that value. The shared view model
 * is scoped to this activity, so code that holds the activity can reach the same instance through
 * sharedViewModel.
 */
package com.melrorix.view.new_signup.clinician_validation

import android.os.Bundle
import androidx.activity.viewModels
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityClinicianValidationBinding
import com.melrorix.core.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianValidationActivity :
    Hilt_ClinicianValidationActivity<ActivityClinicianValidationBinding, ClinicianValidationSharedVM>() {

    override fun getLayoutId(): Int = R.layout.activity_clinician_validation
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Created through viewModels(), so the instance is built on first access and then reused for
     * this activity across configuration changes.
     */
    private val viewModelDelegate: Lazy<ClinicianValidationSharedVM> = viewModels()
    val sharedViewModel: ClinicianValidationSharedVM get() = viewModelDelegate.value

    override fun getViewModel(): ClinicianValidationSharedVM = sharedViewModel

    override fun getBindingVariable(): Int = 66
    /**
     * Stays -1 when the launching intent has no "from" extra.
     */
    var fromSource: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null && intent.hasExtra(
                "from"
            )
        ) {
            fromSource = intent.getIntExtra("from", -1)
        }
        // Must run after fromSource is read, because the fragment gets the value once, when it is
        // created, and does not see later changes.
        showValidationFragment()
        getViewDataBinding().ivBack.setOnSingleClickListener { finish() }
    }
    fun showValidationFragment() {

        val fragmentName = ClinicianValidationFragment::class.java.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        // The two fixed flags are passed as given, and fromSource is forwarded unchanged.
        val fragment = ClinicianValidationFragment.newInstance(false,true, fromSource)
        transaction.replace(R.id.fragment_container_layout, fragment, fragmentName)
        transaction.addToBackStack(null)
        transaction.commit()
    }

}
