/*
 * Confirms account deletion by making the user retype their email, then records a deletion request
 * and logs the user out. The reason and description arrive as fragment arguments read in onCreate
 * and are only passed through to the request. The confirm button checks the typed email in three
 * steps: it must be present, well-formed, and equal to the stored user email. Only then is a Parse
 * object saved in the background. A successful save starts a logout whose result arrives through a
 * LiveData and leads to sign-in, while a failed save only shows a toast.
 */
package com.melrorix.view.settings.delete_account

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.melrorix.common.DialogUtils
import com.melrorix.common.LogOutRepository
import com.melrorix.common.ToastUtils
import com.melrorix.core.R
import com.melrorix.core.databinding.DialogDeleteAccountBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.view.SigninActivity
import com.melrorix.view.cop.common.COPTagsRepository
import com.melrorix.view.settings.SettingsActivity
import com.melrorix.vo.User
import com.parse.ParseException
import com.parse.ParseObject
import com.torvivel.framework.core.AppConstant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountDialogFragment : Hilt_DeleteAccountDialogFragment() {

    @Inject
    lateinit var copTagsRepository: COPTagsRepository

    @Inject
    lateinit var logOutRepository: LogOutRepository

    /**
     * Set in onCreateView, so setupViews and the click handlers must not run before the view
     * exists.
     */
    private lateinit var binding: DialogDeleteAccountBinding

    /**
     * Both stay empty when the fragment was built without arguments, and are then sent as empty
     * strings.
     */
    private var reason = ""
    private var description = ""

    companion object {
        const val KEY_REASON = "selectedReason"

        @JvmStatic
        fun newInstance(reason: String, description: String): DeleteAccountDialogFragment {
            val fragment = DeleteAccountDialogFragment()
            val args = Bundle()
            args.putString(KEY_REASON, reason)
            // The literal key here must match the one read in onCreate, since only the reason key
            // has a constant.
            args.putString("desc", description)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reason = it.getString(KEY_REASON, "") ?: ""
            description = it.getString("desc", "") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews(){
        binding.tvCancel.setOnSingleClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnSingleClickListener {
            val email = binding.etEmail.text.toString()
            if (email.isEmpty()) {
                //Show error
                activity?.let {
                    DialogUtils.showSimpleDialog(it, "",
                        getString(R.string.please_enter_email)
                    )
                }
            } else {
                if (isValidEmail(email)) {
                    if(email == User.getEmail(context)){
                        submitDeleteRequest(reason, description)
                    }else{
                        activity?.let {
                            DialogUtils.showSimpleDialog(it, "",
                                getString(R.string.email_no_match)
                            )
                        }
                        // Only a well-formed but mismatched email clears the field, while empty or
                        // malformed input keeps the typed text.
                        binding.etEmail.setText("")
                    }
                } else {
                    activity?.let {
                        DialogUtils.showSimpleDialog(it, "",
                            getString(R.string.please_enter_valid_email)
                        )
                    }
                }
            }
        }
    }

    private fun submitDeleteRequest(selectedReason: String, description: String) {

        // The dialog only writes this request row with the stored user id, and nothing here
        // deletes data directly.
        val deleteRequest = ParseObject("AccountDeleteRequest").apply {
            put("userId", User.getUserId(context))
            put("reason", selectedReason)
            put("description", description)
        }

        // A null exception in the callback means the save succeeded.
        deleteRequest.saveInBackground { e ->
            onAccountDeleteSaved(e)
        }

    }

    private fun isValidEmail(email: String): Boolean {
        // matches() requires the whole string to fit the pattern, so surrounding spaces make it
        // invalid.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun onAccountDeleteSaved(e: ParseException?) {
        if (e == null) {
            logOutAfterDeletion()
        } else {
            // If the fragment is no longer attached, the failure toast is skipped silently.
            context?.let {
                ToastUtils.showLongToast(it,getString(R.string.something_went_wrong))
            }
        }
    }

    private fun logOutAfterDeletion(){
        // Progress is shown here but is not hidden anywhere in this class.
        activity?.let { User.showProgress(it) }
        val isLoggedOut = MutableLiveData<Boolean?>()
        // Observed without a lifecycle, so a logout result that arrives after the dialog is closed
        // or turned still leads to sign-in.
        isLoggedOut.observeForever {
            onLogoutResult(it)
        }
        // The observer is attached first, and LiveData would also deliver a value that was already
        // set.
        logOutRepository.logout(isLoggedOut)
    }

    private fun onLogoutResult(logout: Boolean?) {
        // Any non-null result, false as well as true, goes on to sign-in, and null is ignored.
        if (logout != null) {
            // The dialog is gone by now: sign-in opens from the application context.
            if (!isAdded) {
                AppConstant.m_appContext.startActivity(SigninActivity.newInstance(AppConstant.m_appContext, null))
                return
            }
            if (activity is SettingsActivity) {
                (activity as SettingsActivity).switchTheme(1)
            }
            // Sign-in is started through the fragment after dismiss, while it is still added.
            dismiss()
            val signInIntent =
                SigninActivity.newInstance(context, null)
            startActivity(signInIntent)
        }
    }
}
