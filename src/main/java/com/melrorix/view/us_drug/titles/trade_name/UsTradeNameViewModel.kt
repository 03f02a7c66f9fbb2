package com.melrorix.view.us_drug.titles.trade_name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.us_drug.data.UsDrugWithIngredients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class UsTradeNameViewModel : ViewModel() {
    private var filteredDrugs: List<UsDrugWithIngredients>? = null
    private var allDrugs: List<UsDrugWithIngredients>? = null
    private val searchResults = MutableLiveData<List<UsDrugWithIngredients>>()
    private var searchJob: Job? = null

    // LiveData for the UI to observe
    fun observeSearchResults(): MutableLiveData<List<UsDrugWithIngredients>> = searchResults

    fun searchDrugs(charString: String) {
        // Launch a coroutine on the IO Dispatcher for the filtering work
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // filteredDrugs stays null until setDrugs runs, so searches before that publish
            // nothing.
            if (filteredDrugs == null) {
                return@launch // Nothing to filter until drugs have been set
            }

            // An empty query skips matching and publishes the full allDrugs list.
            val newFilteredDrugs: List<UsDrugWithIngredients>? = if (charString.isEmpty()) {
                allDrugs
            } else {
                val filteredList = mutableListOf<UsDrugWithIngredients>()

                for (drugWithIngredient in allDrugs.orEmpty()) {
                    // Ingredients are joined with ", ", e.g. [a, b] gives "a, b", so a query can
                    // match across two names.
                    val ingredients = StringBuilder()

                    for (ingredient in drugWithIngredient.ingredients) {
                        if (ingredients.isNotEmpty()) {
                            ingredients.append(", ")
                        }
                        ingredients.append(ingredient.ingredient)
                    }

                    // Filter by both drug title and active ingredient
                    if (drugWithIngredient.usDrug.title.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault())) ||
                        ingredients.toString().lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(drugWithIngredient)
                    }
                }
                filteredList
            }

            // Publish the new result to observers
            withContext(Dispatchers.Main) {
                filteredDrugs = newFilteredDrugs
                // This runs on the main thread, so the value is set directly.
                filteredDrugs?.let { searchResults.value = it }
            }
        }
    }

    /**
     * Publishes nothing; observers get data only after the next searchDrugs call.
     */
    fun setDrugs(drugsFromDB: List<UsDrugWithIngredients>) {
        filteredDrugs = drugsFromDB
        allDrugs = drugsFromDB
    }
}
