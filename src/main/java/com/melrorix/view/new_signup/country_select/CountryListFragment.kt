/*
 * Shows the signup country list and moves the user on to profile creation once a country is
 * picked. The country list comes from the activity-scoped shared signup view model's prefetch
 * state. A successful list is reordered so the network country and the country already chosen
 * during signup come first. The reordered list is handed to a filterable adapter driven by the
 * search field. A tap on a row is passed to the fragment-scoped view model, whose save status
 * decides whether country-related data is prefetched before showing the create-profile screen.
 */
package com.melrorix.view.new_signup.country_select

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.OnTextChangeWatcher
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentCountrySelectBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.BaseSignupPrefetchViewState
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.create_profile.CreateProfileFragment
import com.melrorix.vo.Country
import com.torvivel.framework.util.AppSetting
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CountryListFragment : Hilt_CountryListFragment<FragmentCountrySelectBinding>() {
    /**
     * Scoped to the activity, so the prefetched countries and the selected country name are shared
     * with the other signup screens.
     */
    private val sharedViewModel: SharedSignupViewModel by activityViewModels()
    private val countryListViewModel: CountryListViewModel by viewModels()

    /**
     * Stays null until a non-empty country list is displayed; the search watcher uses safe calls
     * so typing before that does nothing.
     */
    private var adapter: CountryListAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance() = CountryListFragment()
    }

    private fun setupListeners() {
        // Each text change re-filters the adapter and shows the clear icon only while the query is
        // non-empty.
        binding.etSearch.addTextChangedListener(object : OnTextChangeWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    adapter?.filter?.filter(s)
                    if (it.isNotEmpty()) {
                        binding.closeIV.visibility = View.VISIBLE
                    } else {
                        binding.closeIV.visibility = View.GONE
                    }
                }

            }
        })

        binding.closeIV.setOnClickListener(this::onClearClicked)
        binding.etSearch.setOnEditorActionListener(this::onSearchEditorAction)

        binding.btnRetry.setOnSingleClickListener { onRetryClicked() }
    }

    private fun onClearClicked(v: View) {
        binding.etSearch.text.clear()
    }

    /**
     * Consumes only the search action after hiding the keyboard; any other action returns false so
     * the field's default handling runs.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0) // Hide the keyboard
            return true
        }
        return false
    }

    private fun onRetryClicked() {
        sharedViewModel.prefetchCountries()
    }

    private fun observeViewModels() {
        // Both observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed and re-added in the next onViewCreated.
        sharedViewModel.prefetchedCountries.observe(viewLifecycleOwner) { onPrefetchStateChanged(it) }
        countryListViewModel.countryDataSaveStatus.observe(viewLifecycleOwner) { onCountryDataSaveStatusChanged(it) }
    }

    private fun onPrefetchStateChanged(it: BaseSignupPrefetchViewState<*>) {
        when (it) {
            BaseSignupPrefetchViewState.Loading -> showLoadingUi()
            is BaseSignupPrefetchViewState.Success<*> -> {
                // Only the first element is type-checked, so an empty list is accepted but then
                // skipped by the non-empty check below and nothing is displayed.
                hideLoadingRetryStuff()
                // Accept the data only when it is a list of countries
                @Suppress("UNCHECKED_CAST")
                val data = (it.data as? List<*>)
                    ?.takeIf { list -> list.isEmpty() || list.first() is Country } as List<Country>?
                data?.takeIf { it.isNotEmpty() }?.run {
                    // A mutable copy is passed so the reordering never touches the list held in
                    // the shared state.
                    prioritizeCountries(toMutableList())
                }
            }
            BaseSignupPrefetchViewState.Failed -> showLoadingFailedUi(getString(R.string.msg_loading_failed))
            // A first-time failure retries the prefetch on its own, while Failed and NoInternet
            // wait for the retry button.
            BaseSignupPrefetchViewState.FirstTimeLoadFailed -> sharedViewModel.prefetchCountries()
            BaseSignupPrefetchViewState.NoInternet -> {
                (activity as BaseSignUpActivity).showNoInternetDialog()
                showLoadingFailedUi(getString(R.string.msg_loading_failed))
            }
        }
    }

    private fun onCountryDataSaveStatusChanged(it: CountryDataSaveStatus) {
        when (it) {
            CountryDataSaveStatus.FAILED -> {
            }
            // NEW triggers the country-related prefetch before navigating, while SAME navigates
            // without refetching.
            CountryDataSaveStatus.NEW -> {
                sharedViewModel.prefetchCountryRelated()
                navigateToCreateProfile()
            }
            CountryDataSaveStatus.SAME -> {
                navigateToCreateProfile()
            }
        }
    }

    /**
     * Compares both codes lowercased in the default locale, so for example "US" matches a network
     * ISO of "us".
     */
    private fun isNetworkCountry(networkCountryIso: String, it: Country) = it.countryCode.lowercase(Locale.getDefault()) == networkCountryIso.lowercase(Locale.getDefault())
    /**
     * An empty selected name never matches, so nothing is moved when no country has been chosen
     * yet.
     */
    private fun isSelectedCountry(selectedCoutreyName: String, it: Country) = selectedCoutreyName != "" && it.getsCountryName() == selectedCoutreyName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        // Observers are registered before the listeners so that a list already in the shared state
        // is shown when the view appears.
        observeViewModels()
        setupListeners()
        countryListViewModel.sendCountryScreenEvent()
    }

    private fun navigateToCreateProfile() {
        sharedViewModel.showNewFragment(CreateProfileFragment.newInstance(true))
    }

    @SuppressLint("HardwareIds")
    private fun prioritizeCountries(mutableCountries: MutableList<Country>) {
        // Returns when the fragment is detached, because requireContext below would throw.
        if (context == null) return
        // Get mobile network country code
        val networkCountryIso = (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
        // With no network country ISO, the network move is skipped and the list is still displayed.

        // BY NETWORK
        if (!TextUtils.isEmpty(networkCountryIso)) mutableCountries.indexOfFirst { isNetworkCountry(networkCountryIso, it) }
            .takeIf { it != -1 }
            ?.also { mutableCountries.add(0, mutableCountries.removeAt(it)) }

        // BY PREVIOUSLY/WHILE SIGNUP SELECTED
        val selectedCountryName = sharedViewModel.getSelectedCountryName()
        // The selected-country move is applied to a copy taken after the network move, so the
        // selected country ends up first and the network country second. For example, with
        // [A,B,C,D], network C and selected D, the network move gives [C,A,B,D] and this move
        // gives [D,C,A,B].
        val mutableCountriesPreviouslySelectedCountries: MutableList<Country> = mutableCountries.toMutableList()
        mutableCountriesPreviouslySelectedCountries.indexOfFirst { isSelectedCountry(selectedCountryName, it) }
            .takeIf { it != -1 }
            ?.also { mutableCountriesPreviouslySelectedCountries.add(0, mutableCountriesPreviouslySelectedCountries.removeAt(it)) }
        displayCountries(mutableCountriesPreviouslySelectedCountries)
    }

    private fun displayCountries(countries: List<Country>?) {
        binding.displayGroup.visibility = View.VISIBLE
        // Falls back to an empty string when the preference is missing or null, so the adapter
        // always receives a non-null id.
        val previoslySelectedCountryId = AppSetting.getStringSharedPref(context, "KEY_COUTRY_ID_ID_TEMP", "") ?: ""
        binding.rvCountries.layoutManager = LinearLayoutManager(context)
        // A new adapter is built on every display, replacing any earlier one along with its filter
        // state.
        adapter = CountryListAdapter(countries ?: emptyList(), previoslySelectedCountryId, object : CountryListAdapter.CountryListListener {
            override fun handleSearchResultCount(show: Boolean) {
                // show true means the filter produced no rows, so the empty-result text replaces
                // the list. The visibility checks make repeated calls with the same value do
                // nothing.
                if (show) {
                    if (binding.tvNoDataFound.visibility == View.GONE) {
                        binding.tvNoDataFound.text = getString(R.string.no_data_found)
                        binding.tvNoDataFound.visibility = View.VISIBLE
                        binding.rvCountries.visibility = View.GONE
                    }
                } else {
                    if (binding.rvCountries.visibility == View.GONE) {
                        binding.tvNoDataFound.visibility = View.GONE
                        binding.rvCountries.visibility = View.VISIBLE
                    }
                }
            }

            override fun onItemClick(clickeditem: Country) {
                binding.etSearch.clearFocus()
                // Clearing the text fires the search watcher with an empty query, which restores
                // the full list and hides the clear icon.
                binding.etSearch.text.clear()
                countryListViewModel.selectCountry(clickeditem)
            }
        })
        binding.rvCountries.adapter = adapter
        // Starts at the top so the prioritized countries are visible first.
        binding.rvCountries.scrollToPosition(0)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCountrySelectBinding.inflate(inflater, container, false)
}
