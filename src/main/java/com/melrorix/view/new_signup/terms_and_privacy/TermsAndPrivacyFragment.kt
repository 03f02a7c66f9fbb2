/*
 * Collects the user's acceptance of the terms and the privacy policy on the last signup screen,
 * then drives the final submission. Continue stays disabled until both checkboxes are checked.
 * Tapping it starts an upload in the activity-scoped shared view model. Three observers then chain
 * the next steps: a successful insertion fetches the splash screen, a finished fetch saves the job
 * code, and an empty job-code error opens push-notification setup and closes the signup activity.
 */
package com.melrorix.view.new_signup.terms_and_privacy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentTermsAndPrivacyBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.enableWithBackgroundColor
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.view.new_signup.BaseSignUpActivity
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.push_notification.PushNotificationActivity
import com.melrorix.view.settings.policy.PolicyActivity
import com.melrorix.view.settings.terms.TermsAndConditionsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndPrivacyFragment : Hilt_TermsAndPrivacyFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = TermsAndPrivacyFragment()
    }

    val termsViewModel: TermsAndPrivacyViewModel by viewModels()
    /**
     * Scoped to the host activity, not this fragment, so its LiveData and state outlive this
     * fragment's view and are shared with anything else using that activity's store.
     */
    private val sharedViewModel: SharedSignupViewModel by activityViewModels()

    lateinit var binding: FragmentTermsAndPrivacyBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_privacy,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        observeViewModels()
        setupClickListeners()
        // This runs on every view creation, so recreating the view sends the event again.
        termsViewModel.sendFinalScreenEvent()

    }

    private fun observeViewModels() {
        sharedViewModel.signupDataInsertionVS.observe(viewLifecycleOwner){ resource ->
            when(resource){
                // Every branch that touches the overlay casts the host to BaseSignUpActivity. The
                // fragment must therefore only be hosted by that activity type, or the cast
                // throws.
                SignupDataInsertionViewState.Loading->{
                    (activity as BaseSignUpActivity).showLoadingOverlay()
                }
                // The loading overlay stays visible here. It is hidden only on failure or in
                // navigateToPushNotification, at the end of the chain.
                SignupDataInsertionViewState.Success ->{
                    sharedViewModel.fetchSplashScreenFromRemote()
                }
                is SignupDataInsertionViewState.Failed ->{
                    (activity as BaseSignUpActivity).hideLoadingOverlay()
                    CommonUtills.showDialog(activity,resource.message,0)
                }

            }
        }
        // Only a true value moves the chain on. False or null leaves the overlay showing.
        sharedViewModel.isFetchSplashScreenExecuted.observe(viewLifecycleOwner){
            if (it==true){
                sharedViewModel.saveJobCodeInParse()
            }

        }
        // Navigation happens only for a null or empty message. Any other message hides the
        // overlay and is shown in a dialog.
        sharedViewModel.jobCodeErrorMessage.observe(viewLifecycleOwner){
            if (it.isNullOrEmpty()){
                navigateToPushNotification()
            } else {
                (activity as BaseSignUpActivity).hideLoadingOverlay()
                CommonUtills.showDialog(activity,it,0)
            }

        }

    }


    private fun setupClickListeners() {
        binding.apply {
            btnContinue.setOnSingleClickListener {
                sharedViewModel.uploadSignupData()
            }
            termsBtn.setOnSingleClickListener {
                val intent = Intent(activity, TermsAndConditionsActivity::class.java)
                // The terms screen and the privacy screen both get the same boolean extra under
                // this key.
                intent.putExtra("isFromFinalSignUp", true)
                startActivity(intent)
            }

            privacyPolicyBtn.setOnSingleClickListener {
                val pintent = Intent(activity, PolicyActivity::class.java)
                pintent.putExtra("isFromFinalSignUp", true)
                startActivity(pintent)
            }
            // A change to either box re-checks both. Unchecking one after both were checked
            // disables Continue again.
            privacyPolicyRB.setOnCheckedChangeListener { buttonView, isChecked ->
                updateContinueButton()
            }
            termsRB.setOnCheckedChangeListener { buttonView, isChecked ->
                updateContinueButton()
            }
        }
        // Continue starts disabled, because no checkbox listener has run yet.
        binding.btnContinue.enableWithBackgroundColor(binding.root.context, false)
    }


    private fun navigateToPushNotification() {
        (activity as BaseSignUpActivity).hideLoadingOverlay()
        val intent = Intent(requireContext(), PushNotificationActivity::class.java)
        startActivity(intent)
        // Finishing the signup activity takes it off the back stack. Pressing back from
        // push-notification setup therefore does not return to signup.
        activity?.finish()
    }

    /**
     * Both boxes must be checked to enable Continue. For example, privacy checked and terms
     * unchecked gives false, so the button is disabled.
     */
    fun updateContinueButton() {
        val isPrivacyChecked = binding.privacyPolicyRB.isChecked
        val isTermsChecked = binding.termsRB.isChecked

        if (isPrivacyChecked && isTermsChecked) {
            binding.btnContinue.enableWithBackgroundColor(binding.root.context, true)
        } else {
            binding.btnContinue.enableWithBackgroundColor(binding.root.context, false)
        }
    }

}
