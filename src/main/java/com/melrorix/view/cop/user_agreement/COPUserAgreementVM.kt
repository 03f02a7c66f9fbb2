/*
 * Drives the agree action. acceptCOPUserAgreement disables input, posts Loading, calls the
 * repository on the IO dispatcher, posts Success or Error, then re-enables input. The activity
 * consumes these states through observeVM. A successful call also stores status 1 locally, so
 * later local checks read it as agreed.
 */
package com.melrorix.view.cop.user_agreement

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.cop.analytics.CoPFBAnalytics
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class COPUserAgreementVM @Inject constructor(
    private val repository: COPUserAgreementRepository,
    private val analytics: CoPFBAnalytics
) : ViewModel() {
    private val viewStateLiveData = MutableLiveData<COPUserAgreementViewState>()
    /**
     * Starts true and is false only while an accept request is in flight.
     */
    val allowInput: MutableLiveData<Boolean> = MutableLiveData(true)

    fun acceptCOPUserAgreement() {
        // postValue lets the same LiveData objects be set both here and from the IO coroutine
        // below.
        allowInput.postValue(false)
        viewStateLiveData.postValue(COPUserAgreementViewState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // All three failure kinds post the same Error message, so the screen cannot tell them
            // apart.
            when (val response = repository.acceptCOPUserAgreementStatus()) {
                is NetworkResponse.ApiError -> {
                    // hide progress bar
                    viewStateLiveData.postValue(
                        COPUserAgreementViewState.Error(
                            error = GenericError(errorMessage = "Loading failed. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                    viewStateLiveData.postValue(
                        COPUserAgreementViewState.Error(
                            error = GenericError(errorMessage = "Loading failed. Please try again.")
                        )
                    )
                }
                is NetworkResponse.Success -> {
                    // The local flag is set before Success is posted, and 1 is the only value the
                    // repository reads as agreed.
                    repository.updateCOPUserAgreementStatusInLocal(status = 1)
                    viewStateLiveData.postValue(COPUserAgreementViewState.Success)
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                    viewStateLiveData.postValue(
                        COPUserAgreementViewState.Error(
                            error = GenericError(errorMessage = "Loading failed. Please try again.")
                        )
                    )
                }
            }
            // Runs after every branch, so input is re-enabled whether the call succeeded or
            // failed.
            allowInput.postValue(true)
        }
    }

    fun observeVM(): MutableLiveData<COPUserAgreementViewState> {
        return viewStateLiveData
    }

    fun sendAnalytics(isViewingRulesAgain: Boolean) {
        analytics.openRulesForAddingAPost(isViewingRulesAgain)
    }
}
