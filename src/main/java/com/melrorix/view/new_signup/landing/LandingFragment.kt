/*
 * Shows the signup landing screen with sign-in and sign-up buttons. An email passed to newInstance
 * travels through the fragment arguments, is read in onCreate and is later handed to
 * SignInFragment. Navigation goes through the activity-scoped SharedSignupViewModel's
 * showNewFragment. Landing events and data clearing go through the fragment-scoped
 * LandingViewModel. onViewCreated may switch the theme and restart the hosting activity before it
 * wires the buttons.
 */
package com.melrorix.view.new_signup.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melrorix.core.R
import com.melrorix.core.ThemeManager
import com.melrorix.core.databinding.FragmentLandingBinding
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.country_select.CountryListFragment
import com.melrorix.view.new_signup.signin.SignInFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment() {
    /**
     * Stays null when no arguments or no email were supplied, and is forwarded as-is to
     * SignInFragment.
     */
    private var email: String? = null

    companion object {
        @JvmStatic
        fun newInstance(emailID: String): LandingFragment {
            val fragment = LandingFragment()
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putString("email_id", emailID)

            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentLandingBinding
    private val landingViewModelDelegate by viewModels<LandingViewModel>()
    private val landingViewModel: LandingViewModel
        get() = landingViewModelDelegate

    /**
     * Scoped to the activity, so the same instance is shared by every fragment that the hosting
     * activity shows.
     */
    private val sharedViewModelDelegate by activityViewModels<SharedSignupViewModel>()
    private val sharedViewModel: SharedSignupViewModel
        get() = sharedViewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString("email_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here because onViewCreated uses it to attach the button
        // listeners.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_landing,
            container, false
        )
        return binding.root
    }

    private fun onSignInClick(fragment: LandingFragment, view: View) {
        // Existing signup data is cleared before moving to sign-in.
        fragment.landingViewModel.clearExistingSignupData()
        fragment.sharedViewModel.showNewFragment(SignInFragment.newInstance(fragment.email))
    }

    private fun onSignUpClick(fragment: LandingFragment, view: View) {
        // The sign-up event is sent first, then the country selection screen opens.
        fragment.landingViewModel.signupButtonClickEvent()
        fragment.showCountryList()
    }

    /**
     * Show the fragment to select the country
     */
    fun showCountryList() {
        val fragment = CountryListFragment.newInstance()
        sharedViewModel.showNewFragment(fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the shared model that this screen is current, so signup progress can be updated
        // for it.
        sharedViewModel.updateSignupProgressBasedOnScreen(this)

        val activityRecreateRequired = landingViewModel.isThemeResetRequired()
        // A theme switch and restart happen only when the flag is set and the haem theme is
        // active. Because the flag is reset before the restart, the recreated fragment skips this
        // branch. If the activity is not a BaseSignUpActivity, no restart happens.
        if (activityRecreateRequired && ThemeManager.getInstance().isHaemTheme()) {
            ThemeManager.getInstance().switchTheme(ThemeManager.DEFAULT_THEME)
            landingViewModel.resetThemeRequiredFlag() //Just to reset it so that it does not infinitly reload here
            (activity as? BaseSignUpActivity)?.restartActivity()
        }

        binding.btnSignIn.setOnClickListener { button ->
            onSignInClick(this, button)
        }
        binding.btnSignup.setOnClickListener { button ->
            onSignUpClick(this, button)
        }
        // Because this runs on every view creation, the event is sent again each time the view is
        // rebuilt.
        landingViewModel.sendLandingScreenEvent()
    }
}
