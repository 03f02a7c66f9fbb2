/*
 * Shows a selectable list of job descriptions during signup, using data prefetched by the
 * activity-scoped shared view model. onViewCreated updates signup progress, starts observing the
 * prefetch state, wires the header and retry button, and sends a screen event. Each prefetch state
 * maps to a UI: a first-time failure starts another prefetch, later failures and no-internet show
 * the retry UI, and a success carrying a non-empty string list builds the recycler. Tapping a row
 * saves the choice in the shared model, fetches validation messages and asks the shared model to
 * show the specialty list next.
 */
package com.melrorix.view.new_signup.job_desc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentProfessionAndJdListBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.BaseSignupPrefetchViewState
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.profession.NewProfessionAndJDAdapter
import com.melrorix.view.new_signup.specialty.SpecialtyListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobDescriptionListFragment : Hilt_JobDescriptionListFragment<FragmentProfessionAndJdListBinding>(),
    NewProfessionAndJDAdapter.OnRecyclerItemClickListener {

    companion object {
        fun newInstance() = JobDescriptionListFragment()
    }

    /**
     * Set only from a successful, non-empty prefetch; until then it stays null and item clicks
     * save nothing.
     */
    private var jobDescriptions: List<String>? = null
    private var adapter: NewProfessionAndJDAdapter? = null
    private val viewModel by viewModels<JobDescriptionViewModel>()
    private val sharedViewModel by activityViewModels<SharedSignupViewModel>()

    /**
     * Using viewLifecycleOwner ties the subscription to the view, so it ends when the view is
     * destroyed and is registered again in the next onViewCreated.
     */
    private fun observePrefetchedJobDescriptions() =
        sharedViewModel.prefetchedJDs.observe(
            viewLifecycleOwner,
            this::handlePrefetchState
        )

    private fun handlePrefetchState(state: BaseSignupPrefetchViewState<*>) {
        when (state) {
            BaseSignupPrefetchViewState.FirstTimeLoadFailed -> {
                // A first failure retries silently, without showing the failure UI; only the
                // Failed state shows the retry message.
                sharedViewModel.prefetchJobDescriptions()
            }
            BaseSignupPrefetchViewState.Failed -> {
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }
            BaseSignupPrefetchViewState.Loading -> {
                showLoadingUi()
            }
            BaseSignupPrefetchViewState.NoInternet -> {
                (activity as BaseSignUpActivity).showNoInternetDialog()
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }
            is BaseSignupPrefetchViewState.Success<*> -> {
                hideLoadingRetryStuff()
                // Accept the data only when it is a list of strings
                @Suppress("UNCHECKED_CAST")
                val jds = (state.data as? List<*>)
                    ?.takeIf { it.isEmpty() || it.first() is String } as List<String>?
                if (jds != null && jds.isNotEmpty()) {
                    jobDescriptions = jds
                    setupRecyclerView()
                }
            }
        }
    }

    var selectedPosition =-1

    private fun setupRecyclerView() {
        binding.professionRecyclerView.visibility  = View.VISIBLE
        // The highlighted row comes from the shared model, so an earlier choice is still marked
        // when the user returns to this screen.
        val selectedJobDesc = sharedViewModel.getSelectedJobDescPosition()
        jobDescriptions?.let{
            adapter = NewProfessionAndJDAdapter(
                it,
                type = NewProfessionAndJDAdapter.ITEM_VIEW_TYPE_USER_JOB_DESCR,
                selectedPosition = selectedJobDesc,
                onRecyclerItemClickListener = this
            )
            binding.professionRecyclerView.run {
                layoutManager = LinearLayoutManager(activity)
                // The qualified this is needed because inside run a bare adapter would refer to
                // the RecyclerView's own property.
                adapter = this@JobDescriptionListFragment.adapter
            }
        }

    }

    private fun setupHeaderAndRetry() {
        binding.profTvHeader.text = activity?.resources?.getString(R.string.select_job_desc_validation)
        binding.btnRetry.setOnSingleClickListener { retryPrefetch() }
    }

    /**
     * position indexes jobDescriptions, the same list given to the adapter. The selection is saved
     * before validation messages are fetched and before navigation to the specialty screen.
     */
    override fun onItemClick(position: Int) {
        selectedPosition = position
        jobDescriptions?.let { safeJd ->
            sharedViewModel.saveJobDescriptionSelection(safeJd[position], position)
        }

        sharedViewModel.fetchValidationMessages()

        val specialtyListFragment = SpecialtyListFragment.newInstance()
        sharedViewModel.showNewFragment(specialtyListFragment)
    }

    val jobDescriptionViewModel: JobDescriptionViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        observePrefetchedJobDescriptions()
        setupHeaderAndRetry()
        jobDescriptionViewModel.sendJobDescriptionScreenEvent()
    }

    private fun retryPrefetch() {
        // The result arrives through the same observer, so a retry moves through Loading and then
        // Success or a failure state.
        sharedViewModel.prefetchJobDescriptions()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfessionAndJdListBinding {
        return FragmentProfessionAndJdListBinding.inflate(inflater, container, false)
    }
}
