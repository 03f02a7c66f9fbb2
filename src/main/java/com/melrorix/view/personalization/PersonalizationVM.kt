/*
 * Fetches the cancer specialities for a country through ProfessionSpecialityRepository and turns
 * them into CancerSpecialist objects for the personalization screen. fetchCancerSpecialists runs
 * on the IO dispatcher and publishes its outcome through two LiveData fields. On success it posts
 * the filtered list; when the response is not a success it posts true on the error channel. The
 * observe functions hand these fields to the activity.
 */
package com.melrorix.view.personalization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.model.specialities.GetSpecialitiesResponse
import com.melrorix.model.specialities.Speciality
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository
import com.melrorix.vo.CancerSpecialist
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalizationVM @Inject constructor(private val repository: ProfessionSpecialityRepository) :
    ViewModel(){

    private val specialistsLiveData = MutableLiveData<List<CancerSpecialist>>()
    private val errorLiveData = MutableLiveData<Boolean>()

    fun fetchCancerSpecialists(countryId : String){

        // Posts to the error channel for any exception that escapes the coroutine rather than
        // being caught by the try block below.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            errorLiveData.postValue(true)
        }

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            try {
                val networkResponse =
                    repository.fetchCancerSpecialtiesFromCoroutine(countryId)
                if (networkResponse is NetworkResponse.Success) {
                    val responseVO =
                        networkResponse.body as GetSpecialitiesResponse
                    // postValue is used because this runs on an IO thread, and setValue is only
                    // allowed on the main thread.
                    specialistsLiveData.postValue(onSuccess(responseVO.result))
                } else {
                    errorLiveData.postValue(true)
                }
            }catch (e : Exception){
                errorLiveData.postValue(true)
                cancel(e.message.toString())
            }
        }
    }

    /*
     *   Prepare list of specialities (excluding the None speciality) for adding to
     *   OA Favorites
     * */
    private fun onSuccess(result: List<Speciality>): MutableList<CancerSpecialist> {
        val specialistList : MutableList<CancerSpecialist> = ArrayList()
        result.forEach {
            // The destructuring takes Speciality's first component as the name and its second as
            // the id. For example, [("None", "0"), ("Lung", "7")] yields a single entry with id
            // "7" and title "Lung". The match on "None" is exact and case-sensitive.
            it.let { (specialityName, specialityId) ->
                if(specialityName != "None"){
                    val cancerSpecialists = CancerSpecialist()
                    cancerSpecialists.id = specialityId
                    cancerSpecialists.title = specialityName
                    specialistList.add(cancerSpecialists)
                }
            }
        }
        return specialistList
    }


    fun observeCancerSpecialistHolder() : MutableLiveData<List<CancerSpecialist>> {
        return specialistsLiveData
    }

    fun observeErrorLD() : MutableLiveData<Boolean> {
        return errorLiveData
    }
}
