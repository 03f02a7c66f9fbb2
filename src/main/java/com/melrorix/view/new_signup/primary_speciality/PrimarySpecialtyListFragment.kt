/*
 * Shows the user's chosen specialties in a list so one can be marked primary, then moves signup on
 * to the next screen. This fragment's own view model supplies the specialty list and a proceed
 * flag. The activity-scoped shared view model tracks signup progress, reports hospital support and
 * performs the fragment swap. On view creation the order is: observers, view setup, fetch, then
 * screen event.
 */
package com.melrorix.view.new_signup.primary_speciality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentSpecialtyListBinding
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment
import com.melrorix.view.new_signup.specialty.Specialty
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimarySpecialtyListFragment : Hilt_PrimarySpecialtyListFragment() {

    companion object {
        /*Returns a new instance of the PrimarySpecialtyList Fragment */
        fun newInstance(): PrimarySpecialtyListFragment {
            return PrimarySpecialtyListFragment()
        }
    }

    /*
    ViewModel
    * */
    private val viewModel: PrimarySpecialtyViewModel by viewModels()

    /*
    SharedViewModel
    * */
    private val sharedViewModel: SharedSignupViewModel by activityViewModels()

    private lateinit var binding: FragmentSpecialtyListBinding
    /**
     * Rebuilt on every list emission, so it stays null until the first list arrives.
     */
    private var adapter: PrimarySpecialtyAdapter? = null

    //Method to observe the LiveData changes
    private fun observeVM() {

        /*
       * Gets called when selectedSpecialties live-data changes.
       * Sets that selectedSpecialties value into Recycler view*/
        viewModel.selectedSpecialties.observe(viewLifecycleOwner) { specialties ->
            val selectedSpeciality =
                specialties!!.find { it.isPrimary } ?: Specialty("", "")
            // A new adapter is built for every emission. When no specialty is primary, the
            // fallback Specialty gives an empty title, so no row starts selected.
            adapter = PrimarySpecialtyAdapter(
                specialties,
                selectedSpeciality.title ?: "",
                object : PrimarySpecialtyAdapter.ItemClickListener {
                    override fun onItemClicked(position: Int) {
                        // Reads the adapter field at click time, so it uses the latest adapter's
                        // list. It hands over the whole list rather than the clicked position.
                        adapter?.specialties?.let { viewModel.updateSelection(it) }
                    }
                }
            )
            binding.professionRecyclerView.adapter = adapter
        }

        /** Proceed to Next Screen based on the process e.g HCP*/
        viewModel.proceedToNextScreen.observe(viewLifecycleOwner) {
            // Only a true value navigates; false emissions are ignored.
            if (it) navigateToNextScreen()
        }
    }

    //Method to set up initial Views
    private fun setupViews() {
        // The continue button and description are hidden because this screen reuses a shared
        // layout and moves on through the proceed flag instead.
        binding.btnContinueSpeciality.visibility = View.GONE
        binding.tvSpecialityDescription.visibility = View.GONE
        binding.tvSpecialityHeader.setText(R.string.primary_description)

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.professionRecyclerView.layoutManager = linearLayoutManager
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentSpecialtyListBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is updated before anything else so it reflects this screen as soon as the view
        // exists.
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        //call observeVM before user has fetched any specialty
        observeVM()
        setupViews()
        viewModel.fetchUserSelectedSpecialties()
        viewModel.sendPrimarySpecialityScreenEvent()
    }


    //Method to navigate to the next screen
    fun navigateToNextScreen() {
        // Checks run in priority order. If both HCP and hospital are supported, clinician
        // validation wins, and terms is reached only when neither is.
        val fragment: Fragment = when {
            viewModel.isHCPSupported() -> {
                // After the speciality screen navigate to the HCP screen
                ClinicianValidationFragment.newInstance(true, false, -1)
            }
            sharedViewModel.isHospitalSupported() -> {
                //Navigate to the Hospital Screen
                HospitalSelectionFragment.newInstance(false)
            }
            else -> {
                // After the speciality screen navigate to the T&C screen
                TermsAndPrivacyFragment.newInstance()
            }

        }
        // The shared view model, not this fragment, carries out the transaction.
        sharedViewModel.showNewFragment(fragment)
    }
}
