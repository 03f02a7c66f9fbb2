package com.melrorix.view.clinical_trials;

import static com.melrorix.view.GuideScreens.dialogTexts;
import static com.melrorix.view.GuideScreens.pause;
import static com.melrorix.view.GuideScreens.tap;
import static com.melrorix.view.GuideScreens.texts;
import static com.melrorix.view.GuideScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.melrorix.core.R;
import com.melrorix.model.clinical_trials.CTSResultDetailItem;
import com.melrorix.model.clinical_trials.CTSResultResponse;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.clinical_trials.contacts.CTSContactsActivity;
import com.melrorix.view.clinical_trials.eligibility.CTSEligibilityActivity;
import com.melrorix.view.clinical_trials.options_list.ClinicalTrialsListActivity;
import com.melrorix.view.clinical_trials.results.CTSResultDetailAdapter;
import com.melrorix.view.clinical_trials.results.ClinicalTrialResultDetailActivity;
import com.melrorix.view.clinical_trials.results.ClinicalTrialsResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The clinical trial search of Irish users (trials-api.example through the local stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ClinicalTrialsSearchTest {

    /** The Intent BaseActionBarActivity.openClinicalTrials builds for a user in Ireland. */
    private static ClinicalTrialsActivity openSearch() {
        Bundle extras = new Bundle();
        extras.putString("ActiivityName", ClinicalTrialsActivity.class.getSimpleName());
        extras.putString("ScreenName", RuntimeEnvironment.getApplication().getString(R.string.cts_clinical_trials_search));
        return Robolectric.buildActivity(ClinicalTrialsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClinicalTrialsActivity.class).putExtras(extras)).setup().get();
    }

    /** Taps button, picks option in the list screen it opens, taps Done and hands the choice back. */
    private static void choose(ClinicalTrialsActivity search, String button, String option) {
        tap(search, button);
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(ClinicalTrialsListActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity list = AppFlow.start(request.intent);
        waitForText(list.getWindow().getDecorView(), option);
        tap(list, option);
        tap(list, "Done");
        shadowOf(search).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        while (shadowOf(search).getNextStartedActivity() != null) {
            // the list screen, already followed above
        }
        AppFlow.idle();
    }

    /** The results screen opened with the extras ClinicalTrialsActivity.onDoneBtnClick passes. */
    private static Activity results(String cancerType, String phase, boolean additionalCriteria) {
        Activity from = openSearch();
        ClinicalTrialsResultActivity.start(from, cancerType, "", phase, false, false, false, null, additionalCriteria);
        Activity results = AppFlow.start(shadowOf(from).getNextStartedActivity());
        // the "Please wait" dialog shows while the trials load: wait past it for the list or the no-records alert
        for (int i = 0; i < 100 * AppFlow.SLOW_MACHINE_FACTOR && !texts(results).contains("NCT") && !dialogTexts().contains("No records found."); i++) {
            pause(50);
        }
        return results;
    }

    @Test
    public void userSearchesTrialsByConditionAndOpensOne() {
        ClinicalTrialsActivity search = openSearch();
        choose(search, "Select type", "Breast");
        assertTrue(texts(search).contains("Breast"));

        tap(search, "Done");
        Activity results = AppFlow.next(search);
        waitForText(results.getWindow().getDecorView(), "HER2-targeted therapy after surgery");

        tap(results, "HER2-targeted therapy after surgery");
        Activity detail = AppFlow.next(results);
        assertEquals(ClinicalTrialResultDetailActivity.class, detail.getClass());
        String shown = texts(detail);
        assertTrue(shown, shown.contains("NCT09200001"));
        assertTrue(shown, shown.contains("Phase 3"));
        assertTrue(shown, shown.contains("Arm A"));
    }

    @Test
    public void addedSearchFiltersByThePhaseTapped() {
        String shown = addedSearch("Breast", "Phase 3", "HER2-targeted therapy after surgery");
        assertFalse(shown, shown.contains("BRCA-EARLY"));
    }

    @Test
    public void addedSearchFindsLocallyAdvancedTrials() {
        assertFalse(addedSearch("Lung", "Locally: Yes", "FLAURA2").contains("PULMO-2"));
    }

    /** Searches the cancer type with one criterion of Add search; returns the results' texts once expected shows. */
    private String addedSearch(String type, String criterion, String expected) {
        ClinicalTrialsActivity search = openSearch();
        choose(search, "Select type", type);
        tap(search, "Add search");
        tap(search, criterion);
        tap(search, "Search");
        Activity results = AppFlow.next(search);
        waitForText(results.getWindow().getDecorView(), expected);
        return texts(results);
    }

    @Test
    public void trialContactsAndEligibility() {
        Activity results = results("Breast", null, false);
        tap(results, "HER2-targeted therapy after surgery");
        Activity detail = AppFlow.next(results);

        tap(detail, "Contacts");
        Activity contacts = AppFlow.next(detail);
        assertEquals(CTSContactsActivity.class, contacts.getClass());
        String shown = texts(contacts);
        assertTrue(shown, shown.contains("St. Brigid's University Hospital"));
        assertTrue(shown, shown.contains("Dr. A. Murphy"));

        tap(detail, "Eligibility");
        Activity eligibility = AppFlow.next(detail);
        assertEquals(CTSEligibilityActivity.class, eligibility.getClass());
        shown = texts(eligibility);
        assertTrue(shown, shown.contains("- Adults 18 years and older"));
        assertTrue(shown, shown.contains("- Prior treatment for the same cancer"));
    }

    @Test
    public void detailSectionsEndOnTheirText() {
        Activity results = results("Lung", null, false);
        tap(results, "FLAURA2");
        ClinicalTrialResultDetailActivity detail = (ClinicalTrialResultDetailActivity) AppFlow.next(results);
        for (Object item : ((CTSResultDetailAdapter) detail.detailsList.getAdapter()).items) {
            String desc = ((CTSResultDetailItem) item).getDesc();
            assertFalse(desc, desc.endsWith("\n"));
        }
    }

    /** An open phase 3 trial as the results list hands it to the detail and eligibility screens. */
    private static CTSResultResponse.CTSResultItem trial(String eligibilities) {
        CTSResultResponse.CTSResultItem item = new CTSResultResponse.CTSResultItem();
        item.setNCTNo("NCT09200009");
        item.setOverallStatus("Open");
        item.setPhase("Phase 3");
        item.setEligibilities(eligibilities);
        return item;
    }

    @Test
    public void trialWithoutSponsorsOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicalTrialResultDetailActivity.class)
                .putExtra(ClinicalTrialResultDetailActivity.CTS_RESULT_ITEM, trial(""));
        String shown = texts(Robolectric.buildActivity(ClinicalTrialResultDetailActivity.class, intent).setup().get());
        assertTrue(shown, shown.contains("Phase 3"));
    }

    @Test
    public void eligibilityWithOnlyExclusionCriteria() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CTSEligibilityActivity.class)
                .putExtra(CTSEligibilityActivity.CTS_RESULT_ITEM, trial("Exclusion Criteria:\n- Pregnancy"));
        CTSEligibilityActivity eligibility = Robolectric.buildActivity(CTSEligibilityActivity.class, intent).setup().get();
        assertEquals("Not available", eligibility.inclusionValueTV.getText().toString());
        assertEquals("- Pregnancy", eligibility.exclusionValueTV.getText().toString().trim());
    }

    @Test
    public void searchInfo() {
        ClinicalTrialsActivity search = openSearch();
        shadowOf(search).clickMenuItem(R.id.action_info);
        Activity info = AppFlow.next(search);
        assertEquals(ClinicalTrialsInfoActivity.class, info.getClass());
        assertTrue(texts(info).contains("Clinical trials search finds open cancer trials"));
    }

    @Test
    public void geneMutationsFollowTheChosenCancerType() {
        ClinicalTrialsActivity search = openSearch();
        tap(search, "Add search");
        tap(search, "Gene Mutation");
        assertTrue(dialogTexts(), dialogTexts().contains("Please choose a cancer type."));
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        choose(search, "Select type", "Breast");
        tap(search, "Gene Mutation");
        Activity mutations = AppFlow.start(shadowOf(search).getNextStartedActivityForResult().intent);
        waitForText(mutations.getWindow().getDecorView(), "HER2");
        String shown = texts(mutations);
        assertTrue(shown, shown.contains("BRCA1"));
        assertFalse(shown, shown.contains("EGFR"));

        // the list's search box narrows the options
        ((EditText) mutations.findViewById(R.id.searchET)).setText("brc");
        pause(200);
        shown = texts(mutations);
        assertTrue(shown, shown.contains("BRCA1"));
        assertFalse(shown, shown.contains("HER2"));
    }

    @Test
    public void resultsShowOpenTrials_phaseFilterOnlyWithAddedCriteria() {
        // only open trials, highest phase first
        String shown = texts(results("Breast", "Phase 1", false));
        assertTrue(shown, shown.indexOf("HERIT") >= 0 && shown.indexOf("HERIT") < shown.indexOf("BRCA-EARLY"));
        assertFalse(shown, shown.contains("CLOSED-BR"));

        shown = texts(results("Breast", "Phase 1", true));
        assertTrue(shown, shown.contains("BRCA-EARLY"));
        assertFalse(shown, shown.contains("HERIT"));

        results("Prostate", null, false);
        assertTrue(dialogTexts(), dialogTexts().contains("No records found."));
    }
}
