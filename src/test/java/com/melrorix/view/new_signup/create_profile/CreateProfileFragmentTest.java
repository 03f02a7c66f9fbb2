package com.melrorix.view.new_signup.create_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.new_signup.BaseSignUpActivity;
import com.melrorix.view.new_signup.BaseSignUpFlowTest;
import com.melrorix.view.new_signup.profession.ProfessionListFragment;
import com.torvivel.framework.core.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-up step "Create profile": the checks before Continue moves on. */
@RunWith(RobolectricTestRunner.class)
public class CreateProfileFragmentTest {

    private static String error(BaseSignUpActivity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getError());
    }

    @Test
    public void namesEmailPasswordRuleAndConfirmationAreChecked() {
        // the step the activity resumes at once a country is chosen
        BaseSignUpActivity a = BaseSignUpFlowTest.open();
        a.loadFragment(CreateProfileFragment.newInstance(true));
        BaseSignUpFlowTest.waitFor(a, CreateProfileFragment.class);
        CreateProfileFragment profile = (CreateProfileFragment) BaseSignUpFlowTest.current(a);
        AppFlow.waitUntil(() -> profile.getProfileViewModel().getSavedSignupData().getValue() != null, 10000);

        AppFlow.click(a, R.id.btnContinue);
        assertEquals(a.getString(R.string.please_enter_firstname), error(a, R.id.etFirstname));
        AppFlow.type(a, R.id.etFirstname, "Ann");
        AppFlow.click(a, R.id.btnContinue);
        assertEquals(a.getString(R.string.please_enter_lastname), error(a, R.id.etSurname));
        AppFlow.type(a, R.id.etSurname, "Lee");
        AppFlow.click(a, R.id.btnContinue);
        assertEquals(a.getString(R.string.please_enter_email), error(a, R.id.etEmail));
        AppFlow.type(a, R.id.etEmail, "ann@example");
        AppFlow.click(a, R.id.btnContinue);
        assertEquals(a.getString(R.string.please_enter_valid_email), error(a, R.id.etEmail));
        AppFlow.type(a, R.id.etEmail, "ann@example.com");
        AppFlow.click(a, R.id.btnContinue);
        assertEquals(a.getString(R.string.please_enter_password), error(a, R.id.etPassword));
        // 8+ characters with lower and upper case and a digit or symbol: no upper case here
        AppFlow.type(a, R.id.etPassword, "abcd1234!");
        AppFlow.click(a, R.id.btnContinue);
        assertEquals(a.getString(R.string.password_rule), error(a, R.id.etPassword));
        AppFlow.type(a, R.id.etPassword, "Abcd1234!");
        AppFlow.type(a, R.id.etCnfrmPassword, "Abcd1234?");
        AppFlow.click(a, R.id.btnContinue);
        assertEquals(a.getString(R.string.entered_passwords_dont_match), error(a, R.id.etCnfrmPassword));
        assertTrue(BaseSignUpFlowTest.current(a) instanceof CreateProfileFragment);
    }

    @Test
    public void thePasswordIsNotWrittenToThePreferences() {
        BaseSignUpActivity a = BaseSignUpFlowTest.open();
        a.loadFragment(CreateProfileFragment.newInstance(true));
        BaseSignUpFlowTest.waitFor(a, CreateProfileFragment.class);
        CreateProfileFragment profile = (CreateProfileFragment) BaseSignUpFlowTest.current(a);
        AppFlow.waitUntil(() -> profile.getProfileViewModel().getSavedSignupData().getValue() != null, 10000);
        AppFlow.type(a, R.id.etFirstname, "Ann");
        AppFlow.type(a, R.id.etSurname, "Lee");
        AppFlow.type(a, R.id.etEmail, "ann" + System.nanoTime() + "@example.com");
        AppFlow.type(a, R.id.etPassword, "Abcd1234!");
        AppFlow.type(a, R.id.etCnfrmPassword, "Abcd1234!");
        AppFlow.click(a, R.id.btnContinue);
        BaseSignUpFlowTest.waitFor(a, ProfessionListFragment.class);
        assertFalse(AppConstant.m_sharedPreference.getAll().containsValue("Abcd1234!"));
    }
}
