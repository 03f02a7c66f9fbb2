/*
 * Loads the clinical trials list through the repository on the IO dispatcher and exposes it to the
 * UI as a StateFlow of UiState. loadClinicalTrialsList first marks loading, then replaces the
 * whole state with either items plus a footer label or a fixed error message. Failures also go to
 * the BaseViewModel error hooks. The welcome text and shown flag are read from the repository on
 * every access.
 */
package com.melrorix.view.clinical_trials_list

import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.view.cop.api.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SharedClinicalTrialsListViewModel @Inject constructor(
    private val repo: ClinicalTrialsRepository
) : BaseViewModel<SharedClinicalTrialsListViewModel>() {

    data class UiState(
        val loading: Boolean = false,
        val items: List<ClinicalTrialItem> = emptyList(),
        val error: String? = null,
        val footer: String? = null
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state

    val welcomeText: String?
        get() = repo.getWelcomeText()
    val isWelcomeShown: Boolean
        get() = repo.isWelcomeScreenShown()

    fun loadClinicalTrialsList() {
        // copy keeps the current items on screen during a reload while clearing any stale error.
        _state.value = _state.value.copy(loading = true, error = null)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repo.getClinicalTrialsList()) {
                is NetworkResponse.Success -> {
                    // A null result or list counts as failure; null entries are dropped, so an
                    // empty list still succeeds with no items.
                    val items = (result.body as ClinicalTrialsResponse).result?.clinicalTrialItemList?.filterNotNull()
                    if (items == null){
                        _state.value = UiState(loading = false, error = "Failed to load trials")
                    } else {
                        _state.value = UiState(loading = false, items = items,
                            footer = (result.body as ClinicalTrialsResponse).result?.feature?.label)
                    }
                }
                else -> {
                    // Every non-success sets the same error state before the matching
                    // BaseViewModel hook is called with false.
                    _state.value = UiState(loading = false, error = "Failed to load trials")
                    if (result is NetworkResponse.ApiError) {
                        onApiError("", false)
                    } else if (result is NetworkResponse.NetworkError) {
                        onNetworkError(false)
                    } else if (result is NetworkResponse.UnknownError) {
                        onUnknownError(false)
                    }
                }
            }
        }
    }

    fun updateWelcomeScreenShownVariable() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateWelcomeScreenShown()
        }
    }

}
