package com.melrorix.view.login.hcp_validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.CountrySelectionNewActivity;
import com.melrorix.view.settings.SettingsScreensTest;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.vo.User;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Clinician validation from settings: the registration number is sent for review, nothing more. */
@RunWith(RobolectricTestRunner.class)
public class HCPFragmentTest {

    @Test
    public void registrationFromSettingsNeedsNumberAndProvinceAndIsOnlySentForReview() throws Exception {
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        Activity settings = SettingsScreensTest.openSettings();
        AppFlow.click(settings, R.id.fs_llhcp);
        Activity hcp = AppFlow.next(settings);
        assertEquals(CountrySelectionNewActivity.class, hcp.getClass());
        AppFlow.waitUntil(() -> hcp.findViewById(R.id.hcp_select_province_btn) != null && hcp.findViewById(R.id.hcp_select_province_btn).getVisibility() == View.VISIBLE, 15000);

        AppFlow.click(hcp, R.id.tvRightTitle);
        assertEquals(hcp.getString(R.string.please_enter_hcp_registration_id),
                String.valueOf(((TextView) hcp.findViewById(R.id.hcpEtRegistrationId)).getError()));
        AppFlow.type(hcp, R.id.hcpEtRegistrationId, "IMC-4242");
        AppFlow.click(hcp, R.id.tvRightTitle);
        assertEquals(hcp.getString(R.string.province_alert_hcp_text), ShadowToast.getTextOfLatestToast());

        AppFlow.click(hcp, R.id.hcp_select_province_btn);
        SignupFlowTest.chooseProvince("Cork");
        AppFlow.click(hcp, R.id.tvRightTitle);
        AppFlow.waitUntil(() -> AppFlow.dialogText().contains(hcp.getString(R.string.hcp_request_sent_successfully)), 15000);

        ParseObject request = ParseQuery.getQuery("HCP_Validation")
                .whereEqualTo("userObject", ParseObject.createWithoutData("_User", User.getUserId(hcp))).getFirst();
        assertEquals("IMC-4242", request.getString("HCP_Registration_Id"));
        assertEquals("Cork", request.getString("province"));
        assertFalse(request.getBoolean("HCPValidationStatus_Reviewed"));
        assertFalse(User.getHCPVerified(hcp));
    }

    @Test
    public void provincePickerSaysWhatItIsForAndNoAnswerShowsWithoutItsQuestion() {
        AppFlow.signIn();   // Ireland: a province, no industry question
        Activity settings = SettingsScreensTest.openSettings();
        AppFlow.click(settings, R.id.fs_llhcp);
        Activity hcp = AppFlow.next(settings);
        AppFlow.waitUntil(() -> hcp.findViewById(R.id.hcp_select_province_btn) != null && hcp.findViewById(R.id.hcp_select_province_btn).isShown(), 15000);
        assertEquals("Select your province", String.valueOf(((TextView) hcp.findViewById(R.id.hcp_select_province_btn)).getHint()));
        assertFalse(hcp.findViewById(R.id.labelIndustryAssociated).isShown());
        assertFalse(hcp.findViewById(R.id.industryAssociatedMultiSwitch).isShown());
    }
}
