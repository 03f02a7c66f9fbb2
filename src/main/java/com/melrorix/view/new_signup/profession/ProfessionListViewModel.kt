/*
 * Passes the profession list screen's calls through to the sign-up repository, reading and saving
 * the theme-switch flag and sending the screen event.
 */
package com.melrorix.view.new_signup.profession

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.new_signup.SignupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ProfessionListViewModel @Inject constructor(
    private val signUpRepository: SignupRepository
) : ViewModel() {

    fun isThemeSwitchedInSignUp(): Boolean = signUpRepository.getThemeSwitchFlag()
    fun sendProfessionScreenEvent() = signUpRepository.sendProfessionScreenEvent()
    fun setThemeSwitchFlagInPrefs(isSwitched: Boolean) {
        // The write runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            signUpRepository.updateThemeSwitchFlag(isSwitched)
        }
    }
}
