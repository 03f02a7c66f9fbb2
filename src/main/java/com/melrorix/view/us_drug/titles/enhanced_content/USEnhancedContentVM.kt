package com.melrorix.view.us_drug.titles.enhanced_content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.us_drug.data.UsDrugWithIngredients
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class USEnhancedContentVM @Inject constructor(final val repository: USDrugEnhancedContentRepository) : ViewModel(){

    var allDrugs: List<UsDrugWithIngredients>? = null
    var filteredDrugs: List<UsDrugWithIngredients>? = null
    private val searchResultsLiveData = MutableLiveData<List<UsDrugWithIngredients>>()
    private var searchJob: Job? = null

    /**
     * Gets the USDrugs to display in the RV list
     */
    fun getUSDrugsEnhancedContent(){
        viewModelScope.launch(context = Dispatchers.IO, block = {
            repository.fetchUSDrugEnhancedContent()
        })
    }


    fun observeSearchResults(): MutableLiveData<List<UsDrugWithIngredients>>{
        return searchResultsLiveData
    }

    fun observeUSDrugsList(): MutableLiveData<List<UsDrugWithIngredients>> {
        return repository.usDrugsLD
    }


    /**
     * Filters the Drug list to match the search term by title or ingredient, then updates our LiveData
     * so that our observers can be notified
     *
     * @param charString The query string
     */


    fun searchDrugs(charString: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Until setDrugs has run there is nothing to search, so the query is dropped.
            if (filteredDrugs == null) return@launch // Ensure filteredDrugs is not null

            // An empty query restores the full list rather than matching every row.
            val list = if (charString.isEmpty()) {
                allDrugs // Use all drugs if search query is empty
            } else {
                val filteredList = mutableListOf<UsDrugWithIngredients>()
                val drugs = allDrugs ?: emptyList() // Handle null safely

                for (row in drugs) {
                    // Ingredient names are joined as "a, b", so a query containing ", " can match
                    // across two adjacent ingredients.
                    val ingredientNames = StringBuilder()
                    for (ingredient in row.ingredients) {
                        if (ingredientNames.isNotEmpty()) ingredientNames.append(", ")
                        ingredientNames.append(ingredient.ingredient)
                    }

                    // Matching is a case-insensitive substring test on the title or the joined
                    // ingredient names.
                    val title = row.usDrug.title.lowercase(Locale.getDefault())
                    val searchTerm = charString.lowercase(Locale.getDefault())
                    val rawIngredients = ingredientNames.toString().lowercase(Locale.getDefault())

                    if (title.contains(searchTerm) || rawIngredients.contains(searchTerm)) {
                        filteredList.add(row)
                    }
                }
                filteredList
            }

            withContext(Dispatchers.Main) {
                filteredDrugs = list
                // The result is published on the main thread, and a null list posts
                // nothing.
                list?.let { searchResultsLiveData.value = it } // Prevent null pointer exception
            }
        }
    }


    /**
     * Prepares and fills the RV drugs data
     *
     * @param drugsFromDB The list of the drugs, coming from the database
     */
    fun setDrugs(drugsFromDB: List<UsDrugWithIngredients>){
        // Both fields start as the same list, and searches replace only filteredDrugs.
        filteredDrugs = drugsFromDB
        allDrugs = filteredDrugs
    }


}
