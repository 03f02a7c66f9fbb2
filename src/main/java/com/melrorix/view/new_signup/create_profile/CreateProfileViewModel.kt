/*
 * Loads the saved signup data on a background thread and exposes it through LiveData. It also
 * passes the create-profile event straight on to the signup repository.
 */
package com.melrorix.view.new_signup.create_profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.new_signup.SavedSignupData
import com.melrorix.view.new_signup.SignupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CreateProfileViewModel @Inject constructor(
    private val signupRepository: SignupRepository,
    private val createProfileValidator: CreateProfileValidator
) : ViewModel() {

    private val signupDataLiveData = MutableLiveData<SavedSignupData>()

    /**
     * This holds the same LiveData object as signupDataLiveData, so values posted there reach
     * observers of this property unless it is reassigned.
     */
    var savedSignupData: MutableLiveData<SavedSignupData> = signupDataLiveData

    fun getSavedCreateProfileData() {
        // Reads signupRepository.signupData on the IO dispatcher. It uses postValue because
        // setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            signupDataLiveData.postValue(signupRepository.getSignupData())
        }
    }

    fun sendCreateProfileEvent() {
        signupRepository.sendCreateProfileEvent()
    }


}
