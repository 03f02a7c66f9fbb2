/*
 * Passes Fong calculation and validation through to FongCalculation and logs each result's middle
 * value via FongAnalytics before returning the rest.
 */
package com.melrorix.view.prognostic_scores.fong

import com.melrorix.model.FongResultItem

class FongRepository(
    private val fongAnalytics: FongAnalytics,
    private val fongCalculation: FongCalculation
) {

  fun calculateScore(inputList: Map<String, Int>): Pair<FongResultItem, Int>? {
    // The calculation returns a triple; its second element is only logged, and only the first and
    // third reach the caller.
    val result = fongCalculation.calculateScore(inputList)
    fongAnalytics.logFongResultEvent(result.second)
    // Null when no score band in the asset holds the total.
    return result.first?.let { Pair(it, result.third) }
  }

  fun getItemsWithoutSelection(): Map<String, Int> = fongCalculation.getItemsWithoutSelection()

  fun validateInputs(inputList: Map<String, Int>): Boolean =
      fongCalculation.validateInputs(inputList)
}
