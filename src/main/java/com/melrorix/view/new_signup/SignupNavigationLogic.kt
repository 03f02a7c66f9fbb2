/*
 * Decides which sign-up screen comes next and performs the fragment swaps, keeping its own list of
 * shown tags alongside the FragmentManager back stack. Forward routing combines a fixed tag map
 * with repository flags for hospital selection, HCP support and the number of treating cancers.
 * Back handling pops the last tag and routes it through the same next-tag logic to pick the screen
 * to show. It then loads that screen through loadFragment, which pushes its tag again. Tags are
 * fragment class simple names, so lookups and creation depend on those names matching the strings
 * here.
 */
package com.melrorix.view.new_signup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melrorix.core.R
import com.melrorix.view.new_signup.clinician_validation.ClinicianValidationFragment
import com.melrorix.view.new_signup.country_select.CountryListFragment
import com.melrorix.view.new_signup.create_profile.CreateProfileFragment
import com.melrorix.view.new_signup.hospital_selection.HospitalSelectionFragment
import com.melrorix.view.new_signup.job_desc.JobDescriptionListFragment
import com.melrorix.view.new_signup.landing.LandingFragment
import com.melrorix.view.new_signup.primary_speciality.PrimarySpecialtyListFragment
import com.melrorix.view.new_signup.profession.ProfessionListFragment
import com.melrorix.view.new_signup.reset_password.ResetPasswordFragment
import com.melrorix.view.new_signup.signin.SignInFragment
import com.melrorix.view.new_signup.specialty.SpecialtyListFragment

/**
 * Manages the sign-up fragment navigation: tag resolution, forward navigation, and back-stack
 * logic.
 *
 * @param signupRepository Used to check feature availability & read signup data during navigation.
 */
class SignupNavigationLogic(
    private val signupRepository: SignupRepository
) {

    /**
     * Fixed successor for each tag that needs no repository check. Tags absent from this map, and
     * not handled in resolveNextTag, resolve to an empty string.
     */
    private val tagTransitions: Map<String, String> = mapOf(
        "ClinicianValidationFragment" to "PrimarySpecialtyListFragment",
        "PrimarySpecialtyListFragment" to "SpecialtyListFragment",
        "SpecialtyListFragment" to "JobDescriptionListFragment",
        "JobDescriptionListFragment" to "ProfessionListFragment",
        "ProfessionListFragment" to "CreateProfileFragment",
        "CreateProfileFragment" to "CountryListFragment",
        "CountryListFragment" to "LandingFragment",
        "ResetPasswordFragment" to "SignInFragment",
        "SignInFragment" to "LandingFragment"
    )

    // Custom back stack for non-standard back navigation
    private val backStack: MutableList<String> = ArrayList()

    /** Returns the tag for the first specialty-selection screen based on the number of treating cancers. */
    fun resolveSpecialtyFragmentTag(): String {
        // Exactly one treating cancer skips the primary-speciality screen; zero, two or more go to
        // PrimarySpecialtyListFragment.
        return if (signupRepository.getSignupData().treatingCancers.size == 1) {
            "SpecialtyListFragment"
        } else {
            "PrimarySpecialtyListFragment"
        }
    }

    /** Creates the [Fragment] instance for the given [tag]. */
    fun createFragmentForTag(tag: String): Fragment = when (tag) {
        "ResetPasswordFragment" -> ResetPasswordFragment.newInstance()
        "CountryListFragment" -> CountryListFragment.newInstance()
        "HospitalSelectionFragment" -> HospitalSelectionFragment.newInstance(false)
        "PrimarySpecialtyListFragment" -> PrimarySpecialtyListFragment.newInstance()
        "CreateProfileFragment" -> CreateProfileFragment.newInstance(true)
        "SpecialtyListFragment" -> SpecialtyListFragment.newInstance()
        "LandingFragment" -> LandingFragment.newInstance("")
        "ClinicianValidationFragment" -> ClinicianValidationFragment.newInstance(true, false, -1)
        "SignInFragment" -> SignInFragment.newInstance("")
        "JobDescriptionListFragment" -> JobDescriptionListFragment.newInstance()
        "ProfessionListFragment" -> ProfessionListFragment.newInstance(true)
        else -> throw IllegalArgumentException("Unknown tag: $tag")
    }

    /**
     * After a fragment completes, determine which fragment to show next,
     * honouring the hospital selection and HCP support flags.
     */
    fun resolveNextTag(currentTag: String): String {
        // Hospital selection takes precedence over HCP validation. With both unsupported, both of
        // the first two cases fall through to the speciality screen choice.
        return when (currentTag) {
            "TermsAndPrivacyFragment" -> {
                if (signupRepository.isHospitalSelectionSupported()) {
                    "HospitalSelectionFragment"
                } else if (signupRepository.isHcpSupported()) {
                    "ClinicianValidationFragment"
                } else {
                    resolveSpecialtyFragmentTag()
                }
            }
            "HospitalSelectionFragment" -> {
                if (signupRepository.isHcpSupported()) {
                    "ClinicianValidationFragment"
                } else {
                    resolveSpecialtyFragmentTag()
                }
            }
            "ClinicianValidationFragment" -> resolveSpecialtyFragmentTag()
            else -> tagTransitions[currentTag] ?: ""
        }
    }

    /**
     * Handles back-stack pop. Returns true if handled (caller should NOT call super),
     * false otherwise (caller should call super.onBackPressed()).
     */
    fun handleBackNavigation(fragmentManager: FragmentManager): Boolean? {
        // With an empty list there is nothing to route, so the caller handles back itself.
        if (backStack.isNotEmpty()) {
            // The popped entry is the screen currently shown, because loadFragment appends each
            // loaded tag.
            val currentTag = backStack.removeAt(backStack.size - 1)

            // Leaving the country list clears stored sign-up data and sets the theme reset flag
            // before moving to the landing screen. For example, [A, CountryListFragment] becomes
            // [LandingFragment], and the FragmentManager back stack is emptied as well.
            if (currentTag == "CountryListFragment") {
                // Reset theme and clear stored signup data
                signupRepository.clearSignupData()
                signupRepository.updateThemeResetFlag(true)
                backStack.clear()
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else if (currentTag == "LandingFragment") {
                // LandingFragment's tag is already removed when this returns false, so a further
                // back press pops the entry before it.
                return false
            }

            val nextTag = resolveNextTag(currentTag)
            // ClinicianValidationFragment is always created fresh here instead of reusing an
            // instance found by tag.
            val nextFragment = if (nextTag == "ClinicianValidationFragment") {
                ClinicianValidationFragment.newInstance(true, false, -1)
            } else {
                // An existing fragment with this tag is reused before a new one is built.
                // createFragmentForTag throws for any tag it has no case for.
                fragmentManager.findFragmentByTag(nextTag) ?: createFragmentForTag(nextTag)
            }

            if (currentTag == "CountryListFragment") {
                // The landing screen becomes the first screen, with no FragmentManager entry. The
                // pop above destroys the old landing instance, so a new one is shown.
                backStack.add(nextTag)
                fragmentManager.beginTransaction()
                    .replace(R.id.base_root_layout, createFragmentForTag(nextTag), nextTag)
                    .commit()
            } else {
                loadFragment(nextFragment, fragmentManager)
            }
            return true
        }
        return false
    }

    /** Transitions to the given [fragment] with back-stack tracking. */
    fun loadFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        val tag = fragment::class.java.simpleName
        val transaction = fragmentManager.beginTransaction()
        // A tag is only appended when it differs from the last entry, so reloading the same screen
        // twice leaves one entry.
        if (backStack.isEmpty() || backStack.last() != tag) {
            backStack.add(tag)
        }
        transaction.replace(R.id.base_root_layout, fragment, tag)
        // A null name is also pushed onto the FragmentManager back stack, separately from the tag
        // list.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
