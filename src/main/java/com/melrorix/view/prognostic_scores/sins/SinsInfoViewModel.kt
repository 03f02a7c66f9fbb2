package com.melrorix.view.prognostic_scores.sins

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.model.TitleAndQnInputItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the SINS questions for the info table. Only questions marked displayInInfoTable are kept.
 */
@HiltViewModel
class SinsInfoViewModel @Inject constructor(private val repository: SinsRepository) : ViewModel() {
    private val sinsInputs = MutableLiveData<ArrayList<TitleAndQnInputItem>>()

    fun fetchInputs() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inputs = repository.fetchSINSInputsFromJSON() ?: arrayListOf()
                sinsInputs.postValue(ArrayList(inputs.filter { it.displayInInfoTable }))
            } catch (e: Exception) {
                e.printStackTrace()
                sinsInputs.postValue(arrayListOf())
            }
        }
    }

    fun observeSINSInputs(): MutableLiveData<ArrayList<TitleAndQnInputItem>> {
        return sinsInputs
    }
}
