/*
 * Shows the cancer specialties prefetched during signup, keeps the Continue button in step with
 * the user's picks, and moves on to the next signup screen. The activity-scoped shared view model
 * publishes the prefetch state, and the observer turns it into loading, failure or list UI. Each
 * adapter click sends the current list to the specialty view model, whose enableContinueBtn value
 * sets the button. On Continue, the view model checks the list and sets
 * showPrimarySpecialityScreen, which picks either the primary specialty screen or the route in
 * navigateToNextScreen.
 */
package com.melrorix.view.new_signup.specialty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentSpecialtyListBinding
import com.melrorix.core.utils.enableWithBackgroundColor
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.BaseSignupPrefetchViewState
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment
import com.melrorix.view.new_signup.primary_speciality.PrimarySpecialtyListFragment
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.emptyList

@AndroidEntryPoint
class SpecialtyListFragment :
    Hilt_SpecialtyListFragment<FragmentSpecialtyListBinding>() {

    companion object {
        fun newInstance() = SpecialtyListFragment()
    }

    /**
     * Scoped to the activity, so the prefetch state and fragment navigation are shared with the
     * other signup screens, while the specialty view model below lives only as long as this
     * fragment.
     */
    private val sharedViewModel by activityViewModels<SharedSignupViewModel>()
    private val specialtyViewModel by viewModels<SpecialtyListViewModel>()
    /**
     * Stays null until the first Success emission, so a Continue tap before then checks an empty
     * list.
     */
    private var adapter: SpecialtyListAdapter? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSpecialtyListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        observeViewModels()
        setupViews()
        specialtyViewModel.sendSpecialityListScreenEvent()
    }

    private fun observeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they stop when this fragment's view is
        // destroyed.
        sharedViewModel.prefetchedSpecialties.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                BaseSignupPrefetchViewState.Loading -> {
                    showLoadingUi()
                }

                is BaseSignupPrefetchViewState.Success<*> -> {
                    hideLoadingRetryStuff()
                    val list = viewState.data as? List<Specialty>
                    // safeList is null if the data is not a list, is empty, or its first item is
                    // not a Specialty; for example, an empty list shows the failure message
                    // instead of an empty screen.
                    val safeList = list?.takeIf { it.isNotEmpty() && it.first() is Specialty }
                    if (safeList.isNullOrEmpty()) {
                        showLoadingFailedUi(getString(R.string.msg_loading_failed))
                    } else {
                        showSpecialties(safeList)
                    }
                }

                BaseSignupPrefetchViewState.Failed -> {
                    showLoadingFailedUi(getString(R.string.msg_loading_failed))
                }

                BaseSignupPrefetchViewState.NoInternet -> {
                    (activity as BaseSignUpActivity).showNoInternetDialog()
                    showLoadingFailedUi(getString(R.string.msg_loading_failed))
                    // Continue is turned off here so no check runs while there is no connection.
                    binding.btnContinueSpeciality.enableWithBackgroundColor(
                        binding.root.context, false
                    )
                }

                BaseSignupPrefetchViewState.FirstTimeLoadFailed -> {
                    // Unlike Failed, which waits for the Retry button, a first-time failure starts
                    // another prefetch at once, and the result comes back through this same
                    // observer.
                    sharedViewModel.prefetchCancerSpecialties()
                }
            }
        }
        // The view model sets this after checkForSelectedSpecialityCount: true goes to primary
        // specialty selection, false goes through navigateToNextScreen.
        specialtyViewModel.showPrimarySpecialityScreen.observe(viewLifecycleOwner) { show ->
            if (show) {
                val fragmentToShow = PrimarySpecialtyListFragment.newInstance()
                sharedViewModel.showNewFragment(fragmentToShow)
            } else {
                navigateToNextScreen()
            }
        }
        specialtyViewModel.enableContinueBtn.observe(viewLifecycleOwner) { enable ->
            binding.btnContinueSpeciality.enableWithBackgroundColor(
                binding.root.context, enable
            )
        }
    }

    private fun setupViews() = with(binding) {
        tvSpecialityHeader.setText(R.string.select_cancer_specialties)
        tvSpecialityDescription.setText(R.string.cancer_dialog_description)
        tvSpecialityDescription.visibility = View.VISIBLE
        professionRecyclerView.visibility = View.VISIBLE
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        professionRecyclerView.layoutManager = mLayoutManager
        //button click listeners
        binding.btnContinueSpeciality.setOnClickListener { continueBtn ->
            val list = adapter?.cancerSpecialties ?: emptyList()
            // Reads the adapter's live list at tap time, so the check sees the specialties the
            // adapter holds now.
            specialtyViewModel.checkForSelectedSpecialityCount(list)
        }
        binding.btnRetry.setOnSingleClickListener {
            sharedViewModel.prefetchCancerSpecialties()
        }
    }

    fun navigateToNextScreen() {
        // The checks run in order: HCP validation comes first, then hospital selection, and terms
        // and privacy is the fallback.
        val fragmentToShow = when {
            specialtyViewModel.isHCPSupported() -> ClinicianValidationFragment.newInstance(true, false, -1)
            sharedViewModel.isHospitalSupported() -> HospitalSelectionFragment.newInstance(false)
            else -> TermsAndPrivacyFragment.newInstance()
        }
        sharedViewModel.showNewFragment(fragmentToShow)
    }

    fun showSpecialties(cancerSpecialityList: List<Specialty>) {
        binding.displayGroup.visibility = View.VISIBLE
        // Each Success builds a new adapter, which replaces the one the Continue listener and the
        // click callback read.
        adapter = SpecialtyListAdapter(
            cancerSpecialityList,
            object : SpecialtyListAdapter.ItemClickListener {
                override fun onItemClicked(view: View?, position: Int) {
                    // Reads through the adapter field rather than cancerSpecialityList, so the
                    // button state follows the adapter's own list.
                    adapter?.cancerSpecialties?.let {
                        specialtyViewModel.enableOrDisableContinueBtn(it)
                    }
                }
            },
            true
        )
        binding.professionRecyclerView.adapter = adapter
        // Sets the button once at bind time, so it matches the list before the first item click.
        specialtyViewModel.enableOrDisableContinueBtn(cancerSpecialityList)
    }
}
