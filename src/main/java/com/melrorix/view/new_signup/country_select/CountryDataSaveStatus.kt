package com.melrorix.view.new_signup.country_select

/**
 * Outcome of saving the country chosen in sign-up: the same country as before, a newly selected
 * one (dependent data must be fetched again), or a failed save.
 */
enum class CountryDataSaveStatus {
    SAME,
    NEW,
    FAILED
}
