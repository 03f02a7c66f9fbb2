/*
 * Defines the saved-state key for the Fong input selection map.
 */
package com.melrorix.view.prognostic_scores.fong

internal const val FONG_INPUTS = "fong_input_key"
