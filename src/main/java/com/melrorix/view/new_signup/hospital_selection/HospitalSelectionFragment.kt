/*
 * Shows the signup screen where the user picks a hospital. The list comes from the activity-scoped
 * shared view model's prefetch state, and each state change is turned into loading, failure or
 * list UI. A tap saves the chosen hospital through the fragment's own view model. Once that save
 * reports true, the flow moves on to the terms screen. After the list is shown, the view model
 * works out the index of the saved hospital and reports it back through an observer, which scrolls
 * to that item.
 */
package com.melrorix.view.new_signup.hospital_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentHospitalSelectionBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.BaseSignupPrefetchViewState
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.terms_and_privacy.TermsAndPrivacyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HospitalSelectionFragment :
    Hilt_HospitalSelectionFragment<FragmentHospitalSelectionBinding>() {

    /**
     * Scoped to this fragment. It owns saving the selection, the save status and the saved-item
     * index.
     */
    private val hospitalViewModel: HospitalSelectionViewModel by viewModels()

    /**
     * Scoped to the activity, so the prefetched hospital state and navigation are shared across
     * signup screens.
     */
    private val sharedViewModel: SharedSignupViewModel by activityViewModels()

    /**
     * Filled from the "isFromCountry" argument in inflateBinding, and false when the argument is
     * absent.
     */
    var isFromCountry: Boolean = false

    companion object {
        /**
         * Stores the flag under the same "isFromCountry" key that inflateBinding reads back.
         */
        fun newInstance(isFromCountry: Boolean): HospitalSelectionFragment {
            return HospitalSelectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromCountry", isFromCountry)
                }
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        // LiveData calls these observers only once the view lifecycle is started, which is after
        // setupViews below has attached the layout manager.
        observeViewModel()
        setupViews()
        hospitalViewModel.sendHospitalSelectionScreenEvent()
    }

    var adapter: HospitalSelectionAdapter? = null

    private fun setupViews() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.hospitalRecyclerView.layoutManager = linearLayoutManager
        binding.btnRetry.setOnSingleClickListener { retryPrefetch() }
    }

    private fun observeViewModel() {
        sharedViewModel.prefetchedHospitals.observe(viewLifecycleOwner) { state ->
            handlePrefetchState(state)
        }
        hospitalViewModel.dataSaveStatus.observe(viewLifecycleOwner) { saved ->
            handleSaveStatus(saved)
        }
        hospitalViewModel.selectedHospitalIndex.observe(viewLifecycleOwner) { index ->
            handleSelectedIndex(index)
        }
    }

    private fun handlePrefetchState(state: BaseSignupPrefetchViewState<*>) {
        when (state) {
            is BaseSignupPrefetchViewState.Success<*> -> {
                hideLoadingRetryStuff()
                // Read before the adapter is built so a previously chosen hospital can be marked
                // and scrolled to.
                val savedHospitalId = hospitalViewModel.getSelectedHospitalId()
                // Only the first element is checked to decide whether the data is a hospital list
                @Suppress("UNCHECKED_CAST")
                val hospitals = (state.data as? List<*>)
                    ?.takeIf { it.isEmpty() || it.first() is Hospital } as List<Hospital>?
                if (!hospitals.isNullOrEmpty()) {
                    showHospitals(hospitals, savedHospitalId)
                } else {
                    showLoadingFailedUi(getString(R.string.msg_loading_failed))
                }
            }

            BaseSignupPrefetchViewState.FirstTimeLoadFailed -> {
                // A first-time failure triggers another prefetch straight away instead of showing
                // the failure UI.
                sharedViewModel.prefetchHospitals()
            }

            BaseSignupPrefetchViewState.Failed -> {
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }

            BaseSignupPrefetchViewState.Loading -> {
                showLoadingUi()
            }

            // Assumes the host is a BaseSignUpActivity and shows both its dialog and the failure
            // UI.
            BaseSignupPrefetchViewState.NoInternet -> {
                (activity as BaseSignUpActivity).showNoInternetDialog()
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }
        }
    }

    private fun handleSaveStatus(saved: Boolean) {
        // A false status is ignored, so only a successful save navigates.
        if (saved) {
            sharedViewModel.showNewFragment(TermsAndPrivacyFragment.newInstance())
        }
    }

    private fun handleSelectedIndex(index: Int?) {
        // -1 means no hospital matched the saved id, so the list keeps its current scroll.
        if (index != -1) {
            scrollToItem(index!!)
        }
    }

    private fun showHospitals(hospitals: List<Hospital>?, savedHospitalId: String) {
        hospitals?.let {
            binding.displayGroup.visibility = View.VISIBLE
            // The click callback indexes into the same hospitals list given to the adapter, so
            // positions line up one to one.
            adapter = HospitalSelectionAdapter(savedHospitalId, hospitals,
                object : HospitalSelectionAdapter.OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        hospitals.getOrNull(position)?.let {
                            hospitalViewModel.saveHospitalSelectionDataInPrefs(it)
                        }
                    }
                })
            binding.hospitalRecyclerView.adapter = adapter
            // The result arrives asynchronously through selectedHospitalIndex and is handled by
            // handleSelectedIndex.
            hospitalViewModel.getSelectedPos(hospitals, savedHospitalId)
        }
    }

    private fun scrollToItem(position: Int) {
        val layoutManager = binding.hospitalRecyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            // Posting defers the scroll until the RecyclerView has had a chance to lay out the
            // newly set adapter.
            binding.hospitalRecyclerView.post {
                scrollToOffset(it, position)
            }
        }
    }

    private fun scrollToOffset(layoutManager: LinearLayoutManager, pos: Int) {
        // An offset of 0 puts the item at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(pos, 0)
    }

    private fun retryPrefetch() {
        sharedViewModel.prefetchHospitals()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHospitalSelectionBinding {
        isFromCountry = arguments?.getBoolean("isFromCountry") ?: false
        return FragmentHospitalSelectionBinding.inflate(inflater, container, false)
    }
}
