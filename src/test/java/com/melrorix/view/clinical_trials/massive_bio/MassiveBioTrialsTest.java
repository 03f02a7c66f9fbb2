package com.melrorix.view.clinical_trials.massive_bio;

import static com.melrorix.view.GuideScreens.dialogTexts;
import static com.melrorix.view.GuideScreens.pause;
import static com.melrorix.view.GuideScreens.sheet;
import static com.melrorix.view.GuideScreens.tap;
import static com.melrorix.view.GuideScreens.texts;
import static com.melrorix.view.GuideScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.GuideScreens;
import com.melrorix.view.clinical_trials.massive_bio.intro.MBIntroActivity;
import com.melrorix.view.clinical_trials.massive_bio.result.MBSearchResultActivity;
import com.melrorix.view.clinical_trials.massive_bio.result.details.MBTrialDetailsActivity;
import com.melrorix.view.clinical_trials.massive_bio.result.refer_patient.MBReferAPatientActivity;
import com.melrorix.view.clinical_trials.massive_bio.search.MBSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** External clinical trials (Massive Bio through the NCCN back end stand-in), outside Ireland. */
@RunWith(RobolectricTestRunner.class)
public class MassiveBioTrialsTest {

    /** From the intro (as BaseActionBarActivity.openClinicalTrials opens it) to the search form. */
    private static MBSearchActivity openSearch() {
        MBIntroActivity intro = Robolectric.buildActivity(MBIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MBIntroActivity.class)).setup().get();
        tap(intro, "Continue");
        assertTrue(intro.isFinishing());
        MBSearchActivity search = (MBSearchActivity) AppFlow.next(intro);
        while (shadowOf(intro).getNextStartedActivityForResult() != null) {
            // Robolectric lists each start here too: the search form, already followed above
        }
        return search;
    }

    /** Taps row on the search form, picks option in the list it opens and hands the choice back. */
    private static void choose(MBSearchActivity search, int row, String option) {
        pause(1100);
        search.findViewById(row).performClick();
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        Activity list = AppFlow.start(request.intent);
        waitForText(list.getWindow().getDecorView(), option);
        tap(list, option);
        tap(list, "Done");
        shadowOf(search).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        while (shadowOf(search).getNextStartedActivity() != null) {
            // the list screen, already followed above
        }
        pause(300);
    }

    private static View searchButton(Activity search) {
        return GuideScreens.find(GuideScreens.laidOut(search.getWindow().getDecorView()), "Search");
    }

    private static Activity searchBreastCancer() {
        MBSearchActivity search = openSearch();
        choose(search, R.id.clCancerType, "Breast Cancer");
        tap(search, "Search");
        Activity results = AppFlow.next(search);
        assertEquals(MBSearchResultActivity.class, results.getClass());
        waitForText(results.getWindow().getDecorView(), "NCT09100002 (SOG-102)");
        return results;
    }

    @Test
    public void locationRowsAskForAChoiceOnFirstOpening() {
        String shown = texts(openSearch());
        assertTrue(shown, shown.contains("Select Country") && shown.contains("Select State") && shown.contains("Select City"));
    }

    @Test
    public void userFindsAnExternalTrialAndOpensIt() {
        Activity results = searchBreastCancer();
        String shown = texts(results);
        assertTrue(shown, shown.contains("Antibody-drug conjugate in HER2-low breast cancer"));
        assertFalse(shown, shown.contains("NCT09100001"));

        tap(results, "NCT09100002 (SOG-102)");
        Activity details = AppFlow.next(results);
        assertEquals(MBTrialDetailsActivity.class, details.getClass());
        waitForText(details.getWindow().getDecorView(), "Eligibility");
        shown = texts(details);
        assertTrue(shown, shown.contains("Antibody-drug conjugate in HER2-low breast cancer"));
    }

    @Test
    public void theLungAndRectalTrialsAreFoundUnderTheCancerTypesTheScreenOffers() {
        foundUnder("Non-Small Cell Lung Cancer", "NCT09100001 (SOG-101)",
                "Tyrosine kinase inhibitor after progression in EGFR-mutated NSCLC");
        foundUnder("Rectal Cancer", "NCT09100003 (SOG-103)", "Short-course radiotherapy in rectal cancer");
    }

    private static void foundUnder(String cancerType, String trial, String title) {
        MBSearchActivity search = openSearch();
        choose(search, R.id.clCancerType, cancerType);
        tap(search, "Search");
        Activity results = AppFlow.next(search);
        waitForText(results.getWindow().getDecorView(), trial);
        assertTrue(texts(results).contains(title));
    }

    @Test
    public void trialLocationsAndPhaseFilter() {
        Activity results = searchBreastCancer();
        tap(results, "Phase 1");
        pause(300);
        assertFalse(texts(results).contains("NCT09100002"));
        tap(results, "Phase 3");
        waitForText(results.getWindow().getDecorView(), "NCT09100002 (SOG-102)");

        tap(results, "Locations");
        View locations = sheet((FragmentActivity) results, "MBLocationsListBSF");
        waitForText(locations, "Massachusetts, Boston");
        assertTrue(texts(locations), texts(locations).contains("United States"));
    }

    @Test
    public void userRefersAPatient_requiredFieldsFirst() {
        Activity results = searchBreastCancer();
        tap(results, "NCT09100002 (SOG-102)");
        Activity details = AppFlow.next(results);
        tap(details, "Refer patient");
        Activity refer = AppFlow.next(details);
        assertEquals(MBReferAPatientActivity.class, refer.getClass());

        tap(refer, refer.getString(R.string.mb_send_request));
        pause(300);
        assertEquals(refer.getString(R.string.please_enter_valid_email),
                String.valueOf(((TextInputLayout) refer.findViewById(R.id.tfEmail)).getError()));
        assertEquals("This field is required.",
                String.valueOf(((TextInputLayout) refer.findViewById(R.id.tfFirstName)).getError()));
        assertEquals("Please confirm the patient's consent.",
                String.valueOf(((CheckBox) refer.findViewById(R.id.cbConsent)).getError()));

        ((TextView) refer.findViewById(R.id.etEmail)).setText("dr.walsh@example.com");
        ((TextView) refer.findViewById(R.id.etFirstName)).setText("Aoife");
        ((TextView) refer.findViewById(R.id.etLastName)).setText("Walsh");
        ((TextView) refer.findViewById(R.id.etPhone)).setText("+353 1 555 0100");
        ((TextView) refer.findViewById(R.id.etFacilityName)).setText("St. Brigid's University Hospital");
        ((TextView) refer.findViewById(R.id.etPatientIdentifier)).setText("P-0042");
        ((CheckBox) refer.findViewById(R.id.cbConsent)).setChecked(true);
        tap(refer, refer.getString(R.string.mb_send_request));
        for (int i = 0; i < 100 && !dialogTexts().contains("referral"); i++) {
            pause(50);
        }
        assertTrue(dialogTexts(), dialogTexts().contains("Your referral has been sent"));
        assertNull(((TextInputLayout) refer.findViewById(R.id.tfEmail)).getError());
    }

    @Test
    public void searchNeedsACancerTypeOrCountry_locationsNarrowDownward() {
        MBSearchActivity search = openSearch();
        pause(300);
        // nothing chosen: Search is off, and State and City open nothing before a country
        assertFalse(searchButton(search).isEnabled());
        pause(1100);
        search.findViewById(R.id.clState).performClick();
        search.findViewById(R.id.clCity).performClick();
        assertNull(shadowOf(search).getNextStartedActivityForResult());

        // a country alone is enough: the filter screen lists the countries
        pause(1100);
        search.findViewById(R.id.clCountry).performClick();
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        Activity countries = AppFlow.start(request.intent);
        waitForText(countries.getWindow().getDecorView(), "Ireland");
        tap(countries, "Ireland");
        assertTrue(countries.isFinishing());
        shadowOf(search).receiveResult(request.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        while (shadowOf(search).getNextStartedActivity() != null) {
            // the filter screen, already followed above
        }
        pause(300);
        assertTrue(texts(search).contains("Ireland"));
        assertTrue(searchButton(search).isEnabled());

        tap(search, "Search");
        Activity results = AppFlow.next(search);
        waitForText(results.getWindow().getDecorView(), "NCT09100003 (SOG-103)");
        assertFalse(texts(results).contains("NCT09100002"));
    }
}
