/*
 * Splash view model: refreshes the server configuration in the background and merges the bundled
 * tool tags into local storage, reporting when the tags are up to date.
 */
package com.melrorix.view.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrorix.common.ToolTagsRepository
import com.melrorix.view.config.ConfigDataRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashVM @Inject constructor(
    private val toolTagsRepository: ToolTagsRepository,
    private val configDataRepository: ConfigDataRepository
) : ViewModel() {

    /**
     * Fetches the config (NCCN URLs, news order, terms and policy documents) and stores it. A
     * failure keeps the stored values; the splash does not wait for the result.
     */
    fun fetchAndUpdateConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            configDataRepository.fetchConfigDataFromServer()
        }
    }

    fun updateToolTags() {
        toolTagsRepository.updateToolTags()
    }

    /** Posts true once the tags have been merged and saved. */
    fun observeTagUpdate(): MutableLiveData<Boolean> = toolTagsRepository.observeTagsUpdation()
}
