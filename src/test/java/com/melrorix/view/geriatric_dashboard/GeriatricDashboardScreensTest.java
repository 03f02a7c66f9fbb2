package com.melrorix.view.geriatric_dashboard;

import static com.melrorix.view.DiseaseScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.view.geriatric_dashboard.carg.CARGActivity;
import com.melrorix.view.geriatric_dashboard.carg.CARGInfoActivity;
import com.melrorix.view.geriatric_dashboard.carg.CARGResultActivity;
import com.melrorix.view.geriatric_dashboard.adl.ADLResultActivity;
import com.melrorix.view.geriatric_dashboard.charlson.CharlsonResultActivity;
import com.melrorix.view.geriatric_dashboard.ecog.EcogResultActivity;
import com.melrorix.view.geriatric_dashboard.frail.FrailResultActivity;
import com.melrorix.view.geriatric_dashboard.g8.G8ResultActivity;
import com.melrorix.view.geriatric_dashboard.iadl.InstrumentalADLResultActivity;
import com.melrorix.view.geriatric_dashboard.mini_cog.MiniCogResultActivity;
import com.melrorix.view.geriatric_dashboard.nri_bc.NriBcResultActivity;
import com.melrorix.view.geriatric_dashboard.pdf.GerPdfAndCsvActivity;
import com.melrorix.view.geriatric_dashboard.sarcf.SARCFResultActivity;
import com.melrorix.view.geriatric_dashboard.ves.VES13ResultActivity;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The geriatric dashboard as the formulas list opens it: a tool row opens the tool, its answers come
 * back to the dashboard, Done shows every score, a score row opens that tool's result, share exports.
 */
@RunWith(RobolectricTestRunner.class)
public class GeriatricDashboardScreensTest {

    private static GeriatricDashboardActivity dashboard() {
        Intent intent = toolIntent(GeriatricDashboardActivity.class, "Geriatric assessment",
                GeriatricDashboardActivity.class.getCanonicalName());
        intent.putExtra("childTool", "");
        GeriatricDashboardActivity dash = start(GeriatricDashboardActivity.class, intent);
        RecyclerView rv = dash.findViewById(R.id.gerRV);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11, 10000);
        return dash;
    }

    /** Taps the dashboard row, opens the tool it launches; returns {launch intent holder, tool}. */
    private static Activity openTool(Activity dash, String rowTitle, Intent[] launched) throws Exception {
        clickText(dash, rowTitle);
        Intent next = shadowOf(dash).peekNextStartedActivity();
        assertNotNull("row " + rowTitle + " opened nothing", next);
        launched[0] = next;
        return follow(dash);
    }

    /** Taps the tool's calculate/done button and hands what it returns back to the dashboard. */
    private static void finishTool(Activity dash, Activity tool, Intent launched, int buttonId) {
        click(tool, buttonId);
        assertTrue(tool.getClass().getSimpleName() + " did not finish", tool.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        shadowOf(dash).receiveResult(launched, Activity.RESULT_OK, shadowOf(tool).getResultIntent());
        idle();
    }

    private static GeriatricResultActivity done(Activity dash) throws Exception {
        click(dash, R.id.gerDoneBtn);
        return follow(dash);
    }

    @Test
    public void cargScoreOnDashboardResultAndItsOwnResult() throws Exception {
        GeriatricDashboardActivity dash = dashboard();
        Intent[] launched = new Intent[1];
        Activity carg = openTool(dash, "CARG toxicity score", launched);
        assertEquals(CARGActivity.class, carg.getClass());
        // Age >= 72 yes (2), falls yes (3), the rest no
        clickText(carg, "Yes", 0);
        for (int i = 1; i < 11; i++) {
            clickText(carg, "No", i);
        }
        assertEquals(CARGInfoActivity.class, info(carg).getClass());
        finishTool(dash, carg, launched[0], R.id.carg_calculateBtn);
        assertTrue(dash.findViewById(R.id.gerDoneBtn).isEnabled());
        GeriatricResultActivity result = done(dash);
        shows(result, "CARG toxicity score");
        clickText(result, "CARG toxicity score");
        Activity own = follow(result);
        assertEquals(CARGResultActivity.class, own.getClass());
        shows(own, "CARG score\n2\nThe patient is in the low risk category.\nRisk of grade 3-5 toxicity\n25%");

        // share: PDF with a patient id (none first: the code's own message), then CSV skipping the id
        Activity pdf = export(result, 0, "P-17");
        File pdfFile = new File(pdf.getCacheDir(), "FrailtyAssessment.pdf");
        waitUntil(() -> pdf.isFinishing(), 30000);
        assertTrue(pdfFile.length() > 0);
        assertTrue(new String(Files.readAllBytes(pdfFile.toPath()), "ISO-8859-1").startsWith("%PDF"));
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        Activity csv = export(result, 1, null);
        File csvFile = new File(csv.getCacheDir(), "FrailtyAssessment.csv");
        waitUntil(() -> csv.isFinishing(), 30000);
        String table = new String(Files.readAllBytes(csvFile.toPath()), "UTF-8");
        assertTrue(table, table.contains("\"CARG toxicity score\",\"2\",\"The patient is in the low risk category.\""));
    }

    /** Taps share, picks the popup row (0 PDF, 1 CSV), answers the patient id dialog, opens the export screen. */
    private static Activity export(GeriatricResultActivity result, int menuRow, String patientId) throws Exception {
        click(result, R.id.ivShare);
        android.widget.PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no share menu", window);
        android.widget.ListView rows = findList(window.getContentView());
        rows.performItemClick(null, menuRow, menuRow);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (patientId == null) {
            dialog.findViewById(R.id.tvSkip).performClick();
        } else {
            // Continue with no id shows the code's own message (read before the looper runs:
            // the error animation of TextInputLayout keeps Robolectric's looper busy)
            dialog.findViewById(R.id.tvContinue).performClick();
            assertEquals(result.getString(R.string.txt_patient_id_error), String.valueOf(
                    ((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.patientIdTIL)).getError()));
            ((android.widget.EditText) dialog.findViewById(R.id.patientIdET)).setText(patientId);
            dialog.findViewById(R.id.tvContinue).performClick();
        }
        idle();
        Intent next = shadowOf(result).peekNextStartedActivity();
        assertEquals(GerPdfAndCsvActivity.class.getName(), next.getComponent().getClassName());
        return follow(result);
    }

    private static android.widget.ListView findList(android.view.View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Dashboard -> tool row -> answers -> back -> Done -> the tool's score row -> its own result screen. */
    private static Activity throughDashboard(String row, String resultRow, int doneId, java.util.function.Consumer<Activity> answer,
                                             Class<?> resultScreen) throws Exception {
        GeriatricDashboardActivity dash = dashboard();
        Intent[] launched = new Intent[1];
        Activity tool = openTool(dash, row, launched);
        Activity info = info(tool);
        assertTrue(info.getClass().getSimpleName(), info.getClass().getSimpleName().contains("Info"));
        assertFalse(texts(info), texts(info).contains(": information"));
        answer.accept(tool);
        finishTool(dash, tool, launched[0], doneId);
        GeriatricResultActivity result = done(dash);
        shows(result, resultRow);
        clickText(result, resultRow);
        Activity own = follow(result);
        assertEquals(resultScreen, own.getClass());
        return own;
    }

    @Test
    public void g8() throws Exception {
        Activity own = throughDashboard("G8 screening tool", "G8 screening tool", R.id.g8DoneBtn, t -> {
            clickText(t, "Moderate decrease in food intake");   // 1
            clickText(t, "No weight loss");                     // 3
            clickText(t, "Goes out");                           // 2
            clickText(t, "No psychological problems");          // 2
            clickText(t, "BMI >= 23");                          // 3
            clickText(t, "No");                                 // 1
            clickText(t, "Does not know", 1);                   // 0.5
            clickText(t, "80 - 85");                            // 1
        }, G8ResultActivity.class);
        shows(own, "13.5\nThe patient should undergo full geriatric evaluation");
    }

    @Test
    public void ves13() throws Exception {
        Activity own = throughDashboard("VES-13", "VES-13", R.id.calculateBtn, t -> {
            clickText(t, "85 or older");                         // 3
            clickText(t, "Fair or poor");                        // 1
            for (int i = 0; i < 6; i++) {
                clickText(t, "No difficulty", i);
            }
            String shown = texts(t);
            int n = shown.split("\nNo\n", -1).length - 1;
            for (int i = 0; i < n; i++) {
                clickText(t, "No", i);
            }
        }, VES13ResultActivity.class);
        shows(own, "VES-13\n4\nThe patient is in the vulnerable group.");
    }

    @Test
    public void frail() throws Exception {
        Activity own = throughDashboard("FRAIL scale", "FRAIL scale", R.id.frailDoneBtn, t -> {
            clickText(t, "Yes", 0);
            clickText(t, "Yes", 1);
            for (int i = 2; i < 5; i++) {
                clickText(t, "No", i);
            }
        }, FrailResultActivity.class);
        shows(own, "FRAIL scale\n2\n");
    }

    @Test
    public void charlson() throws Exception {
        Activity own = throughDashboard("Charlson comorbidity index", "Charlson comorbidity index", R.id.doneBtn, t -> {
            clickText(t, "70 - 79 years");                       // 3
            for (int i = 0; i < 13; i++) {
                clickText(t, "No", i);
            }
            clickText(t, "None", 0);
            clickText(t, "None or diet-controlled");
            clickText(t, "Metastatic");                           // 6
        }, CharlsonResultActivity.class);
        shows(own, "Charlson comorbidity index\n9\nEstimated 10-year survival\n0 %");
    }

    @Test
    public void ecog() throws Exception {
        Activity own = throughDashboard("ECOG performance status", "ECOG performance status", R.id.ecogDoneBtn, t ->
                clickText(t, "Capable of only limited self-care; confined to bed or chair more than 50% of waking hours"),
                EcogResultActivity.class);
        shows(own, "ECOG performance status\n3\n");
    }

    @Test
    public void sarcf() throws Exception {
        Activity own = throughDashboard("SARC-F", "SARC-F", R.id.sarcFDoneBtn, t -> {
            clickText(t, "Some", 0);
            clickText(t, "Some", 1);
            for (int i = 2; i < 5; i++) {
                clickText(t, "None", i);
            }
        }, SARCFResultActivity.class);
        shows(own, "SARC-F score\n2\nA score under 4 does not suggest sarcopenia.");
    }

    @Test
    public void adl() throws Exception {
        Activity own = throughDashboard("ADL - Activities of Daily Living", "ADL - Activities of Daily Living", R.id.adlDoneBtn, t -> {
            assertFalse(t.findViewById(R.id.adlDoneBtn).isEnabled());
            clickText(t, "Dependent", 0);
            for (int i = 1; i < 6; i++) {
                clickText(t, "Independent", i);
            }
        }, ADLResultActivity.class);
        shows(own, "Score\n5\n");
    }

    @Test
    public void iadl() throws Exception {
        Activity own = throughDashboard("IADL - Instrumental Activities of Daily Living", "IADL - Instrumental Activities of Daily Living",
                R.id.iadlDoneBtn, t -> {
                    waitUntil(() -> texts(t).contains("Ability to handle finances"), 10000);
                    assertFalse(t.findViewById(R.id.iadlDoneBtn).isEnabled());
                    // a man, every item at a 1-point answer: food preparation, housekeeping and laundry are left out
                    for (String answer : new String[] {"Male", "Dials a few well-known numbers", "Takes care of all shopping needs independently",
                            "Plans, prepares and serves adequate meals independently", "Needs help with all home maintenance tasks",
                            "Does personal laundry completely", "Travels independently by public transport or own car",
                            "Takes medication in correct dosages at correct time", "Manages financial matters independently"}) {
                        clickText(t, answer);
                    }
                }, InstrumentalADLResultActivity.class);
        shows(own, "IADL score\n5\n");
    }

    @Test
    public void nriBc() throws Exception {
        Activity own = throughDashboard("NRI", "NRI", R.id.btnDone, t -> {
            waitUntil(() -> texts(t).contains("g/L"), 10000);
            type(t, R.id.serumAlbuminET, "40");
            type(t, R.id.presentWtET, "60");
            // Done stays off until the usual weight is in
            assertEquals(false, t.findViewById(R.id.btnDone).isEnabled());
            type(t, R.id.usualWtET, "70");
            type(t, R.id.muscleMassET, "."); // an optional field left at "." is skipped like an empty one
        }, NriBcResultActivity.class);
        shows(own, "NRI\n96.5\nRisk of malnutrition is Moderate");
    }

    @Test
    public void nriOpensWithEveryUnitShown() throws Exception {
        Activity nri = openTool(dashboard(), "NRI", new Intent[1]);
        waitUntil(() -> texts(nri).contains("g/L"), 10000);
        // the three-unit switchers (muscle mass, then body fat) show their first unit chosen
        com.melrorix.customcontrol.TriUnitSwitcher bodyFat = nri.findViewById(R.id.bodyFatUnitSwitcher);
        assertEquals(0, bodyFat.selection);
        assertEquals(android.graphics.Typeface.BOLD, bodyFat.firstButton.getTypeface().getStyle());
    }

    @Test
    public void miniCog() throws Exception {
        Activity own = throughDashboard("Mini-Cog", "Mini-Cog", R.id.btnDone, t -> {
            clickText(t, "Normal clock");
            clickText(t, "Yes", 0);
            clickText(t, "Yes", 1);
            clickText(t, "No", 2);
        }, MiniCogResultActivity.class);
        shows(own, "Word recall: 2 \nClock draw: 2 \nTotal Score: 4");
    }

    @Test
    public void answersAreKeptWhenTheDashboardIsTurned() throws Exception {
        org.robolectric.android.controller.ActivityController<GeriatricDashboardActivity> dash = org.robolectric.Robolectric.buildActivity(
                GeriatricDashboardActivity.class, toolIntent(GeriatricDashboardActivity.class, "Geriatric assessment",
                        GeriatricDashboardActivity.class.getCanonicalName())).setup();
        RecyclerView rv = dash.get().findViewById(R.id.gerRV);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11, 10000);
        Intent[] launched = new Intent[1];
        Activity ecog = openTool(dash.get(), "ECOG performance status", launched);
        clickText(ecog, "Capable of only limited self-care; confined to bed or chair more than 50% of waking hours");
        finishTool(dash.get(), ecog, launched[0], R.id.ecogDoneBtn);
        dash.recreate();   // the device is turned
        idle();
        GeriatricResultActivity result = done(dash.get());
        clickText(result, "ECOG performance status");
        assertEquals(EcogResultActivity.class, follow(result).getClass());
    }

    @Test
    public void childToolFromALinkOpensThatToolUnknownOpensNothing() throws Exception {
        Intent intent = toolIntent(GeriatricDashboardActivity.class, "Geriatric assessment",
                GeriatricDashboardActivity.class.getCanonicalName());
        intent.putExtra("childTool", "sarcf");
        GeriatricDashboardActivity dash = start(GeriatricDashboardActivity.class, intent);
        assertEquals(com.melrorix.view.geriatric_dashboard.sarcf.SARCFActivity.class, follow(dash).getClass());

        intent.putExtra("childTool", "carg");   // not one of nri_bc, adl, iadl, sarcf, minicog
        GeriatricDashboardActivity other = start(GeriatricDashboardActivity.class, intent);
        RecyclerView rv = other.findViewById(R.id.gerRV);
        waitUntil(() -> rv.getAdapter() != null, 10000);
        idle();
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }
}
