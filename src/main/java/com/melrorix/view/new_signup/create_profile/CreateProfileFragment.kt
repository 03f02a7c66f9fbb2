/*
 * Collects a first name, surname, email and password for one signup step, shows live password-rule
 * icons, and on Continue validates the fields before opening the profession list. onViewCreated
 * registers the saved-data observer, wires views and listeners, then asks the view model to load
 * saved data, which refills the fields. The password watcher recomputes the four rule icons on
 * each edit, and setRuleIcon needs tintColor, which setupViews assigns. On Continue the name check
 * runs first; the email and password check runs only if it passes, and each check stores its
 * values only on success.
 */
package com.melrorix.view.new_signup.create_profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melrorix.core.R
import com.melrorix.core.ThemeManager
import com.melrorix.core.databinding.FragmentCreateProfileBinding
import com.melrorix.core.utils.disableSpaces
import com.melrorix.core.utils.setNumericInputFilter
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.core.utils.validateEmail
import com.melrorix.view.new_signup.SavedSignupData
import com.melrorix.view.new_signup.SharedSignupViewModel
import com.melrorix.view.new_signup.profession.ProfessionListFragment
import com.melrorix.vo.User
import com.torvivel.framework.core.AppConstant
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.util.AppSetting
import com.torvivel.framework.validation.CustomValidator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class CreateProfileFragment : Hilt_CreateProfileFragment() {

    lateinit var binding: FragmentCreateProfileBinding
    val profileViewModel: CreateProfileViewModel by viewModels()
    private val sharedViewModel: SharedSignupViewModel by activityViewModels()
    /**
     * Read from the arguments in onCreate and stays false when no arguments are supplied.
     */
    var isCreateProf: Boolean = false
    /**
     * Stays null until setupViews picks a colour, so applyIconTint does nothing before that.
     */
    private var tintColor: Int? = null
    /**
     * Result of the last full password check, written by both updatePasswordRules and
     * isPasswordValid.
     */
    private var passwordValid: Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isCreateProf = it.getBoolean(IS_CREATE_PROF)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        applyIconTint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before getSavedCreateProfileData means the loaded data reaches populateFields.
        // Running setupViews before the load means the password watcher and tintColor already
        // exist when setText fires it.
        sharedViewModel.updateSignupProgressBasedOnScreen(this)
        observeSavedSignupData()
        setupViews()
        profileViewModel.getSavedCreateProfileData()
        profileViewModel.sendCreateProfileEvent()
    }

    private fun setupViews() = binding.apply {
        btnContinue.setOnSingleClickListener { onContinueClicked() }
        etFirstname.setNumericInputFilter()
        etSurname.setNumericInputFilter()
        etPassword.disableSpaces()
        etCnfrmPassword.disableSpaces()
        etEmail.disableSpaces()
        // The input type is the visible-password variation, while the transformation method still
        // masks the characters on screen.
        etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        setPasswordListeners()
        // A theme value of 2 gives white icons; any other theme gives red.
        tintColor = if (ThemeManager.getInstance().currentTheme == 2) {
            Color.WHITE
        } else {
            Color.RED
        }
    }

    private fun onContinueClicked() {
        // The && short-circuits, so email and password errors appear only after both names are
        // filled.
        if (verifyFieldNames() && verifyFieldPasswordEmail()) {
            sharedViewModel.prefetchNpiDataIfNecessary()
            val destinationFragment = ProfessionListFragment.newInstance(true)
            sharedViewModel.showNewFragment(destinationFragment)
        }
    }

    /**
     * Runs on every resume and sets a tint list on all four rule icons, separate from the colour
     * filter that setRuleIcon applies.
     */
    private fun applyIconTint() {
        tintColor?.let {
            ImageViewCompat.setImageTintList(binding.ivPasswordLower, ColorStateList.valueOf(it))
            ImageViewCompat.setImageTintList(binding.ivPwdNumOrSymbol, ColorStateList.valueOf(it))
            ImageViewCompat.setImageTintList(binding.ivPwdUpper, ColorStateList.valueOf(it))
            ImageViewCompat.setImageTintList(binding.ivPwLength, ColorStateList.valueOf(it))
        }
    }

    private fun updatePasswordRules() {
        // The trim drops spaces and control characters (anything up to ' ') from both ends. For
        // example, "Abcdefg1" passes all four rules, while "abcdefgh" fails the upper-case and
        // digit-or-symbol rules.
        val password = binding.etPassword.text.toString().trim { it <= ' ' }
        val lengthValid = password.length >= 8
        val hasLower = hasLowerCase(password)
        val hasUpper = hasUpperCase(password)
        val hasSpecial = hasSpecialChar(password)
        setRuleIcon(lengthValid, binding.ivPwLength)
        setRuleIcon(hasLower, binding.ivPasswordLower)
        setRuleIcon(hasUpper, binding.ivPwdUpper)
        setRuleIcon(hasSpecial, binding.ivPwdNumOrSymbol)
        passwordValid = lengthValid && hasLower && hasUpper && hasSpecial
    }

    /**
     * Hides the end icon of each password layout whose field shows an error; the text watchers
     * show it again on the next edit.
     */
    private fun clearErrorIcons() {
        if (!binding.etPassword.error.isNullOrEmpty()) {
            binding.etPasswordLayout.isEndIconVisible = false
        }

        if (!binding.etCnfrmPassword.error.isNullOrEmpty()) {
            binding.etCnfrmPasswordLayout.isEndIconVisible = false
        }
    }


    /**
     * A string differs from its upper-cased form only if it holds a character with an upper-case
     * mapping, so "123!" gives false and "a1" gives true. hasUpperCase mirrors this with
     * lowercase.
     */
    private fun hasLowerCase(data: CharSequence): Boolean = data.toString() != data.toString().uppercase(Locale.getDefault())
    private fun hasUpperCase(data: CharSequence): Boolean = data.toString() != data.toString().lowercase(Locale.getDefault())
    // Digit or symbol
    private fun hasSpecialChar(data: String): Boolean  = Pattern.compile("[\\d!#$%&'()*+,-./:;<=>?@\\[\\\\\\]_`{|}~]").matcher(data).find()

    /**
     * Same four rules as updatePasswordRules but with no icon changes, and it records the result
     * in passwordValid.
     */
    private fun isPasswordValid(): Boolean {
        val password = binding.etPassword.text.toString().trim { it <= ' ' }
        val lengthValid = password.length >= 8
        val hasLower = hasLowerCase(password)
        val hasUpper = hasUpperCase(password)
        val hasSpecial = hasSpecialChar(password)
        return (lengthValid && hasLower && hasUpper && hasSpecial).also { passwordValid = it }
    }

    private fun verifyFieldNames(): Boolean {
        if (!isAdded) return false
        try {
            // The validator keeps a shared error flag, so it is cleared before this check to keep
            // old failures from counting.
            CustomValidator.resetErrorFlag()
            CustomValidator.validateForEmptyValue(
                binding.etFirstname,
                resources.getString(R.string.please_enter_firstname)
            )
            CustomValidator.validateForEmptyValue(
                binding.etSurname,
                resources.getString(R.string.please_enter_lastname)
            )
        } catch (e: CustomException) {
            e.printStackTrace()
        }

        if (CustomValidator.isError()) {
            return false
        }

        // Trimmed names are saved under temporary keys only after both names pass.
        AppSetting.setStringSharedPref(AppConstant.m_appContext, "KEY_FIRSTNAME_TEMP", binding.etFirstname.text.toString().trim())
        AppSetting.setStringSharedPref(AppConstant.m_appContext, "KEY_SURNAME_TEMP", binding.etSurname.text.toString().trim())
        return true
    }

    private fun verifyFieldPasswordEmail(): Boolean {
        if (!isAdded) return false
        val pwd = binding.etPassword.text.toString().trim { it <= ' ' }
        val cnfrmPwd = binding.etCnfrmPassword.text.toString().trim { it <= ' ' }
        val email = binding.etEmail.text.toString().trim { it <= ' ' }
        val isValid = validateEmail(email)

        // Checks run in order email, email format, password present, password rules, then
        // confirmation match. The first failure sets an error on its field, focuses it, hides the
        // end icons with errors and returns false, so one click shows at most one new error.
        return when {
            TextUtils.isEmpty(email) -> {
                binding.etEmail.error = resources.getString(R.string.please_enter_email)
                binding.etEmail.requestFocus()
                clearErrorIcons()
                false
            }

            !isValid -> {
                binding.etEmail.error = resources.getString(R.string.please_enter_valid_email)
                binding.etEmail.requestFocus()
                clearErrorIcons()
                false
            }

            TextUtils.isEmpty(pwd) -> {
                binding.etPassword.error = resources.getString(R.string.please_enter_password)
                binding.etPassword.requestFocus()
                clearErrorIcons()
                false
            }

            !isPasswordValid() -> {
                binding.etPassword.error = getString(R.string.password_rule)
                binding.etPassword.requestFocus()
                clearErrorIcons()
                false
            }

            // Both sides were trimmed the same way, so trailing spaces alone never cause a
            // mismatch.
            pwd != cnfrmPwd -> {
                binding.etCnfrmPassword.error =  getString(R.string.entered_passwords_dont_match)
                binding.etCnfrmPassword.requestFocus()
                clearErrorIcons()
                false
            }

            else -> {
                // Clears a leftover mismatch error from an earlier click and brings back the end
                // icon that clearErrorIcons hid.
                if (binding.etCnfrmPassword.error != null) {
                    binding.etCnfrmPassword.error = null
                    binding.etCnfrmPasswordLayout.isEndIconVisible = true
                }

                AppSetting.setStringSharedPref(context, "KEY_EMAIL_TEMP", email)
                User.setPasswordTemp(pwd)

                true
            }
        }
    }

    private fun setPasswordListeners() {
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The rule group is revealed and filled only the first time the field gains focus
                // while the group is hidden.
                if (binding.symbolGrp.visibility == View.GONE) {
                    binding.symbolGrp.visibility = View.VISIBLE
                    updatePasswordRules()
                }
            }
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            // Every keystroke refreshes the icons and restores the end icon hidden by an earlier
            // error.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                updatePasswordRules()
                if (!binding.etPasswordLayout.isEndIconVisible) {
                    binding.etPasswordLayout.isEndIconVisible = true
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.etCnfrmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The confirm field has no rule icons; its watcher only restores the hidden end icon.
            override fun onTextChanged(inputText: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.etCnfrmPasswordLayout.isEndIconVisible) {
                    binding.etCnfrmPasswordLayout.isEndIconVisible = true
                }
            }


            override fun afterTextChanged(editable: Editable?) {
            }

        })
    }

    private fun observeSavedSignupData() {
        // Bound to viewLifecycleOwner, so delivery stops once the view is destroyed.
        profileViewModel.savedSignupData.observe(viewLifecycleOwner) { savedData ->
            populateFields(savedData)
        }
    }

    private fun populateFields(savedData: SavedSignupData) {
        // With no saved first name, the form is treated as fresh: focus goes to the first-name
        // field and the keyboard opens.
        if (savedData.firstName.isEmpty()) {
            binding.etFirstname.requestFocus()
            showKeyboard()
        }
        binding.etFirstname.setText(savedData.firstName)
        binding.etSurname.setText(savedData.surName)
        binding.etEmail.setText(savedData.email)
        binding.etPassword.setText(savedData.password)
        // The confirm field gets the same saved password, so restored data passes the match check.
        binding.etCnfrmPassword.setText(savedData.password)
    }

    private fun showKeyboard() {
        // requireActivity throws when detached, so the null check must come first; a finishing
        // activity is skipped as well.
        if (activity == null || requireActivity().isFinishing()) return
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etFirstname, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A passing rule shows a tick filtered green; a failing rule shows a close icon filtered with
     * tintColor, which must already be set by setupViews.
     */
    private fun setRuleIcon(validated: Boolean, imageView: ImageView) {
        if (validated) {
            imageView.setImageResource(R.drawable.intercom_attribute_verified_tick)
            imageView.setColorFilter(Color.GREEN)
        } else {
            imageView.setImageResource(R.drawable.ic_close)
            imageView.setColorFilter(tintColor!!)
        }
    }

    companion object {
        const val IS_CREATE_PROF = "is_create_prof"

        @JvmStatic
        fun newInstance(isCreateProfile: Boolean): CreateProfileFragment {
            val fragment = CreateProfileFragment()
            val args = Bundle()
            args.putBoolean(IS_CREATE_PROF, isCreateProfile)
            fragment.arguments = args
            return fragment
        }
    }
}
