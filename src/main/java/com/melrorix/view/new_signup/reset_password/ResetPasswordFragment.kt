/*
 * Lets the user ask for a password-reset email. onViewCreated sets up the views and sends the
 * screen event. The submit button runs validation, and a valid address hides the keyboard, shows
 * progress and asks the view model to send the reset mail and a request event. The view model's
 * resetEmailStatus result closes the progress and shows a confirmation dialog.
 */
package com.melrorix.view.new_signup.reset_password

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentResetPasswordBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.disableSpaces
import com.melrorix.core.utils.validateEmail
import com.melrorix.vo.User
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private lateinit var binding: FragmentResetPasswordBinding
    private val viewModel: ResetPasswordViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = ResetPasswordFragment()
    }

    /**
     * The empty check comes before the format check, so a blank field gets the "enter email"
     * message and not the invalid-format one. Either failure puts the error on the field and moves
     * focus back to it.
     */
    private fun fieldValidation() {
        val enteredEmail = binding.etEmail.text.toString()
        val isValidEmail = enteredEmail.validateEmail()
        when {
            TextUtils.isEmpty(enteredEmail) -> {
                binding.etEmail.setError(resources.getString(R.string.please_enter_email))
                binding.etEmail.requestFocus()
            }
            !isValidEmail -> {
                binding.etEmail.setError(resources.getString(R.string.please_enter_valid_email))
                binding.etEmail.requestFocus()
            }
            else -> {
                CommonUtills.hideKeyboard(binding.etEmail, activity)
                // The address is read again and trimmed of leading and trailing characters up to
                // and including space before it is sent.
                requestPasswordReset(binding.etEmail.text.toString().trim { it <= ' ' })
            }
        }

    }

    private fun initViews() {
        // Block spaces in edit text fields
        binding.etEmail.disableSpaces()
        binding.etEmail.requestFocus()
        showKeyboard()
        binding.btnSubmit.setOnClickListener {
            fieldValidation()
        }
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Only a non-null result from getContentIfNotHandled closes the progress and opens the
        // dialog.
        viewModel.resetEmailStatus.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                User.dismissProgress()
                // The message adds the field's current untrimmed text to the string resource.
                CommonUtills.showDialog(
                    activity,
                    resources.getString(R.string.an_email_with_reset_instruction_has_been_sent_to) + binding.etEmail.text,
                    14
                )
            }
        }
    }

    private fun requestPasswordReset(emailAddress: String) {
        // Progress starts before both requests and is closed only by the resetEmailStatus
        // observer.
        User.showProgress(activity)
        viewModel.sendInstructionsInMail(email = emailAddress)
        viewModel.sendResetPasswordRequestEvent(emailAddress)
    }

    private fun showKeyboard() {
        // After a 300 ms delay, the keyboard is requested only if the activity still exists, is
        // not finishing and the fragment is visible to the user.
        Handler().postDelayed({
            if (activity != null && !requireActivity().isFinishing && userVisibleHint) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etEmail, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 300)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here. initViews, called from onViewCreated, depends on it
        // already being set.
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.sendResetPasswordScreenEvent()
    }
}
