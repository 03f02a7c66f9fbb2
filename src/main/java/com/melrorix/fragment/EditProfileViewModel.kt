package com.melrorix.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.config.ConfigDataRepository
import com.torvivel.framework.log.CustomLogHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of the edit-profile screen. The app's configuration depends on the user's country,
 * profession and specialities, so it is fetched again once edited values are saved.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val configRepository: ConfigDataRepository
) : ViewModel() {

    fun refreshConfig() {
        viewModelScope.launch {
            configRepository.fetchConfigDataFromServer().exceptionOrNull()?.let {
                CustomLogHandler.printErrorlog(it)
            }
        }
    }
}
