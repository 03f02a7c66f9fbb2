/*
 * Shows the sign-up profession list from a prefetch held in the activity-scoped shared view model,
 * then moves on to the job description screen once a profession is picked. On view creation the
 * fragment observes the prefetch state, wires the retry button and checks a persisted theme-switch
 * flag. The state handler builds the adapter on success or shows loading and failure UI otherwise.
 * A click saves the choice in the shared model and may switch the theme, store the flag and
 * restart the activity. After that restart, proceedAfterThemeSwitch clears the flag and navigates
 * forward.
 */
package com.melrorix.view.new_signup.profession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseThemingActivity
import com.melrorix.core.R
import com.melrorix.core.ThemeManager
import com.melrorix.core.databinding.FragmentProfessionAndJdListBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.BaseSignupPrefetchViewState
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.job_desc.JobDescriptionListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfessionListFragment : Hilt_ProfessionListFragment<FragmentProfessionAndJdListBinding>(), NewProfessionAndJDAdapter.OnRecyclerItemClickListener {

    /**
     * Stays null until a Success state delivers a non-empty list of strings; clicks and the theme
     * lookup both read from it.
     */
    private var professions: List<String>? = null
    private var adapter: NewProfessionAndJDAdapter? = null
    /**
     * Index of the last clicked row, which prepareToSwitchTheme uses to look up the chosen
     * profession.
     */
    private var selectedPosition = 0
    private val professionViewModel: ProfessionListViewModel by viewModels()
    private val sharedViewModel: SharedSignupViewModel by activityViewModels()

    /**
     * The selection is saved and navigation requested before any theme switch, which may then
     * restart the activity.
     */
    override fun onItemClick(position: Int) {
        selectedPosition = position
        professions?.let { sharedViewModel.saveProfessionSelection(it[position], position) }
        sharedViewModel.showNewFragment(JobDescriptionListFragment.newInstance())

        // A missing argument counts as false, so a fragment built without newInstance never
        // switches theme.
        val shouldSwitchTheme = arguments?.getBoolean(SHOULD_SWITCH_THEME_ON_SEL) ?: false
        if (activity is BaseThemingActivity && shouldSwitchTheme) {
            prepareToSwitchTheme()
        }
    }

    private fun observePrefetchedProfessions() {
        sharedViewModel.prefetchedProfessions.observe(viewLifecycleOwner) {
            handlePrefetchState(it)
        }
    }

    private fun prepareToSwitchTheme() {
        if (context == null) return
        val newTheme = ThemeManager.getInstance().getThemeFromProfession(professions?.get(selectedPosition).orEmpty())
        // Nothing happens when the chosen profession maps to the current theme. Otherwise the flag
        // is stored before the restart so the recreated fragment can jump straight to job
        // descriptions.
        if (newTheme != ThemeManager.getInstance().currentTheme) {
            ThemeManager.getInstance().switchTheme(newTheme)
            professionViewModel.setThemeSwitchFlagInPrefs(true)
            (activity as? BaseSignUpActivity)?.restartActivity()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handlePrefetchState(state: BaseSignupPrefetchViewState<*>) {
        when (state) {
            is BaseSignupPrefetchViewState.Success<*> -> {
                hideLoadingRetryStuff()
                // Accept the data only when it is a list whose first element is a String
                professions = (state.data as? List<*>)?.let { data ->
                    if (data.isEmpty() || data.first() is String) data as List<String> else null
                }
                // Both a non-list payload and an empty list end here in the failure message, since
                // either leaves professions null or empty.
                if (!professions.isNullOrEmpty())
                    showProfessionList()
                else
                    showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }

            BaseSignupPrefetchViewState.Failed -> {
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }

            // Unlike Failed, a first-time failure starts another prefetch instead of showing
            // failure UI. Its result comes back through the same observer.
            BaseSignupPrefetchViewState.FirstTimeLoadFailed -> {
                sharedViewModel.prefetchProfessions()
            }

            BaseSignupPrefetchViewState.Loading -> {
                showLoadingUi()
            }

            BaseSignupPrefetchViewState.NoInternet -> {
                (activity as BaseSignUpActivity).showNoInternetDialog()
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }
        }
    }

    private fun showProfessionList() {
        binding.professionRecyclerView.visibility = View.VISIBLE
        // The previously saved position is passed to the adapter so an earlier choice is shown
        // again when the list is rebuilt.
        val savedPosition = sharedViewModel.getSelectedProfessionPosition()
        professions?.let {
            adapter = NewProfessionAndJDAdapter(mList = it, type = NewProfessionAndJDAdapter.ITEM_VIEW_TYPE_USER_PROFESSION, selectedPosition = savedPosition, onRecyclerItemClickListener = this)
            val mLayoutManager = LinearLayoutManager(requireActivity())
            binding.professionRecyclerView.layoutManager = mLayoutManager
            binding.professionRecyclerView.adapter = adapter
        }
    }

    private fun setupViews() {
        binding.profTvHeader.text = activity?.resources?.getString(R.string.select_user_profession_validation)
        binding.btnRetry.setOnSingleClickListener { retryPrefetch() }
        // This runs on every view creation, so after a theme-switch restart the user resumes at
        // job descriptions rather than re-picking.
        proceedAfterThemeSwitch()
    }

    private fun retryPrefetch() {
        sharedViewModel.prefetchProfessions()
    }

    fun proceedAfterThemeSwitch() {
        if (professionViewModel.isThemeSwitchedInSignUp()) {
            // The flag is cleared first so later recreations of this view do not navigate forward
            // again.
            professionViewModel.setThemeSwitchFlagInPrefs(false)
            sharedViewModel.showNewFragment(JobDescriptionListFragment.newInstance())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared model receives this fragment so it can set the sign-up progress for this
        // screen.
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        observePrefetchedProfessions()
        setupViews()
        professionViewModel.sendProfessionScreenEvent()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentProfessionAndJdListBinding.inflate(inflater, container, false)

    companion object {
        const val SHOULD_SWITCH_THEME_ON_SEL = "should_switch_theme_on_sel"

        // The flag is stored in the arguments bundle, which is how onItemClick reads it back.
        @JvmStatic
        fun newInstance(shouldSwitchThemeOnSelection: Boolean): ProfessionListFragment =
            ProfessionListFragment().apply { arguments = Bundle().apply { putBoolean(SHOULD_SWITCH_THEME_ON_SEL, shouldSwitchThemeOnSelection) } }
    }
}
