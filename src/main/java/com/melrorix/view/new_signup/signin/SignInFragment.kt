/*
 * Shows the sign-in screen, checks the typed email and password, and passes them to
 * SignInViewModel. The view model's signInVS LiveData then drives the screen: it shows or hides
 * the progress indicator, opens error dialogs, and on success starts a CMS sync and opens
 * PushNotificationActivity. onViewCreated starts observing that state before it wires the views
 * and sends the screen event. The email can arrive prefilled through newInstance arguments. Setup
 * also finishes or clears a pending user-country update kept in shared preferences. Password reset
 * is opened through the activity-scoped SharedSignupViewModel.
 */
package com.melrorix.view.new_signup.signin

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melrorix.common.ToastUtils
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentSigninBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.disableSpaces
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.core.utils.validateEmail
import com.melrorix.models.login.LoginState
import com.melrorix.view.cms.CmsSyncManager
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.reset_password.ResetPasswordFragment
import com.melrorix.view.push_notification.PushNotificationActivity
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository
import com.melrorix.vo.User
import com.parse.ParseException
import com.parse.SaveCallback
import com.torvivel.framework.util.AppSetting
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(){
    companion object {
        /**
         * Stores the email, which may be null, under EMAIL_ID. initViews only prefills the field
         * when the value is non-null and non-empty.
         */
        fun newInstance(email: String?): SignInFragment {
            val fragment = SignInFragment()
            return fragment.apply {
                arguments = Bundle().apply {
                    putString(EMAIL_ID, email)
                }

            }
        }
        const val EMAIL_ID = "email_id"
    }
    private lateinit var binding: FragmentSigninBinding

    @Inject
    lateinit var professionSpecialityRepository: ProfessionSpecialityRepository

    /**
     * Scoped to this fragment. sharedViewModel below is scoped to the hosting activity, so it is
     * shared with other fragments of that activity.
     */
    private val signInViewModel by viewModels<SignInViewModel> ()
    private val sharedViewModel by activityViewModels<SharedSignupViewModel> ()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentSigninBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        initViews()
        signInViewModel.sendSignInScreenEvent()
    }

    private fun initViews() {
        binding.etUserNameNew.disableSpaces()
        binding.etPasswordNew.disableSpaces()
        binding.tvForgotPassword.setOnSingleClickListener { onForgotPasswordClicked() }
        binding.btnSignIn.setOnSingleClickListener { onSignInClicked() }
        // updatePasswordEndIcon hides the end icon while the password field holds an error. Any
        // later text change makes the icon visible again.
        binding.etPasswordNew.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!binding.etPasswordTIL.isEndIconVisible) {
                    binding.etPasswordTIL.isEndIconVisible = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // Below API 23 the mail and lock icons are set directly as end compound drawables on the
        // edit texts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.etUserNameNew.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_themed_outline_mail, 0)
            binding.etPasswordNew.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_themed_outline_lock, 0)
        }
        // The country update runs only when a temporary country id is stored and its update flag
        // is true. Otherwise both keys are reset to empty and false, so a half-set pair cannot
        // trigger an update on a later visit.
        if (AppSetting.getStringSharedPref(requireContext(),
                        "KEY_COUTRY_ID_ID_TEMP", "") != "" && AppSetting.getBooleanSharedPref(
                        requireActivity(), "KEY_COUTRY_ID_UPDATE_TEMP", false)) {
            // onCountryUpdated shows a toast only when the exception is null. A failed update
            // shows nothing.
            User.updateUserCountry(requireContext(), SaveCallback {
                onCountryUpdated(it)
            })
        } else {
            AppSetting.setStringSharedPref(requireContext(),
                    "KEY_COUTRY_ID_ID_TEMP","" )
            AppSetting.setBooleanSharedPref(requireContext(),
                    "KEY_COUTRY_ID_UPDATE_TEMP", false)
        }
        binding.etUserNameNew.requestFocus()
        arguments?.getString(EMAIL_ID)?.let {  emailId ->
            if (emailId.isNotEmpty()) {
                binding.etUserNameNew.setText(emailId)
            }
        }

        showKeyboard()
    }

    private fun showKeyboard() {
        // The request runs 300 ms later on the current thread's looper. By then the fragment may
        // be gone, which is why showSoftKeyboard checks the activity again before touching the
        // keyboard.
        Handler().postDelayed({showSoftKeyboard() },300)
    }

    private fun onForgotPasswordClicked() {
        // Clears stale validation errors before the reset screen is shown through the shared view
        // model.
        binding.etUserNameNew.error=null
        binding.etPasswordNew.error=null
        sharedViewModel.showNewFragment(ResetPasswordFragment.newInstance())
    }

    private fun onSignInClicked() {
        signIn()
    }

    private fun onCountryUpdated(e: ParseException?) {
        if (e == null) {
            ToastUtils.showToast(requireContext(), "Please try logging in again")
        }
    }

    private fun observeViewState() {
        signInViewModel.signInVS.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun handleViewState(signInViewState: SignInViewState) {
        when (signInViewState) {
            // Progress is shown on Loading, and every other state dismisses it.
            SignInViewState.Loading -> {
                User.showProgress(requireActivity())
            }
            SignInViewState.Success -> {
                User.dismissProgress()
                // Starts the CMS sync when an activity is attached, then always opens the push
                // notification screen.
                setCMSV2WorkManager()
            }
            is SignInViewState.Failed -> {
                User.dismissProgress()
                // The failure reason picks the dialog text. Reason 300 shows the generic
                // something-went-wrong string, 404 shows the message carried by the state, and any
                // other code, for example 500, shows the no-internet string.
                when (signInViewState.reason) {
                    300 -> {
                        User.dismissProgress()
                        CommonUtills.showDialog(
                            requireContext(),
                            resources.getString(R.string.something_went_wrong),
                            0
                        )
                    }
                    404 -> {
                        User.dismissProgress()
                        CommonUtills.showDialog(
                            requireContext(),
                            signInViewState.message,
                            0
                        )
                    }
                    else -> {
                        User.dismissProgress()
                        CommonUtills.showDialog(
                            requireContext(),
                            getString(R.string.no_internet_connection),
                            0
                        )
                    }
                }
            }
            // Only hides progress; no dialog is shown for this state.
            SignInViewState.CountryNotAvailable -> {
                User.dismissProgress()
            }
        }
    }

    private fun setCMSV2WorkManager() {
        activity?.let {
            CmsSyncManager.requestSync(it, null)
        }
        openPushNotifications()
    }

    private fun showSoftKeyboard() {
        // Skips the keyboard when the activity is detached or finishing, or when userVisibleHint
        // is false.
        if( activity != null && !requireActivity().isFinishing && userVisibleHint) {

            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etUserNameNew, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Both validity results are computed before any error is shown. Empty input gets the
     * enter-email error, and non-empty but invalid input gets the valid-email error.
     */
    fun signIn() {
        val userName: String = binding.etUserNameNew.text.toString()
        val isValidEmail = userName.validateEmail()
        val isValidPassword = signInViewModel.areValidInputs(binding.etPasswordNew)
        // Runs after areValidInputs, so any error the password field holds at this point hides its
        // end icon.
        updatePasswordEndIcon()
        if (TextUtils.isEmpty(userName)) {
            binding.etUserNameNew.error = resources.getString(R.string.please_enter_email)
            binding.etUserNameNew.requestFocus()
        } else if (!isValidEmail) {
            binding.etUserNameNew.error = resources.getString(R.string.please_enter_valid_email)
            binding.etUserNameNew.requestFocus()
        }

        // Sign-in goes ahead only when both email and password pass. Otherwise only the field
        // errors set above are shown.
        if (isValidPassword && isValidEmail) {
                val  signInDenied: LoginState = signInViewModel.isSignInDenied()
                // A "login_locked" state blocks the request and shows the message the view model
                // builds from that LoginState instead.
                if (signInDenied.state != "login_locked") {
                    val email = binding.etUserNameNew.text.toString().trim { it <= ' ' }
                    val password = binding.etPasswordNew.text.toString()
                    CommonUtills.hideKeyboard(binding.etPasswordNew, activity)
                    signInUser(email, password)
                } else {
                    val message: String =
                        signInViewModel.getLoginFailureMessage(signInDenied) ?: ""
                    CommonUtills.showDialog(
                        requireContext(),
                        message,
                        0
                    )
                }

        }
    }


    private fun signInUser(userName: String, password: String) {
        // With no connection a dialog is shown and the view model is never called, so no Loading
        // state is emitted.
        if (CommonUtills.isNetConnectedCheck(activity)) {
            signInViewModel.performSignIn(userName,password)
        } else {
            CommonUtills.showDialog(
                requireContext(),
                getString(R.string.no_internet_connection),
                0
            )
        }
    }

    private fun updatePasswordEndIcon() {
        // An empty error ("") leaves the icon unchanged. A non-empty error such as "Required"
        // hides it until the next keystroke.
        val error = binding.etPasswordNew.error
        if (!error.isNullOrEmpty()) {
            binding.etPasswordTIL.isEndIconVisible = false
        }
    }

    private fun openPushNotifications() {
        startActivity(PushNotificationActivity.newInstance(requireActivity(),false))
    }
}
