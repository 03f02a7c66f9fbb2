/*
 * Runs a calculator screen that turns segmented-button and spinner choices into coded query
 * values, looks up one matching row through ColonCancerDao, stores it and opens
 * ColonCancerChartsBaseActivity to show it. Pressing submit runs validateAndCalculate, then
 * validateNodes, then calculateAndShowResult, and that last step calls queryColonCancerVo. Each
 * step runs only if the one before found no error. The flags hasError and nodeAlertShown are
 * shared across this chain and reset at its start. queryColonCancerVo opens a DAO into a field,
 * and calculateAndShowResult closes it afterwards. Firebase, screen and Intercom events are sent
 * on load, on each node warning and on a successful or failed lookup.
 */
package com.melrorix.view.colon_cancer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.melrorix.adapter.CommonSpinnerAdapter;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.customcontrol.SegmentedGroup;
import com.melrorix.dao.ColonCancerDao;
import com.melrorix.vo.ColonCancerVo;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Listens for radio group changes but does nothing with them. Every input is read from the views
 * only when submit is pressed.
 */
public class ColonCancerCalculationActivity extends BaseThemingActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Set in bindViews. Later steps compare each group's checked id against fixed layout ids
     * rather than reading button text, except for the T stage.
     */
    public SegmentedGroup genderGroup, nodesGroup, nodeStageGroup, tStageGroup, gradeGroup;
    public Spinner ageSpinner, optionSpinner;
    public Button submitButton;
    public CommonSpinnerAdapter ageAdapter, optionAdapter;
    public Context context;
    /**
     * Error flags for one submit. Both are set to 0 in validateAndCalculate, and calculation runs
     * only while both are still 0.
     */
    public int hasError = 0, nodeAlertShown = 0;
    public ColonCancerDao colonCancerDao;
    /**
     * Code strings used for the sex and examined-nodes query values: "1" for male or the Node3
     * bucket, "2" for female or Node10, "3" for any other node choice.
     */
    public final String codeOne = "1";
    public final String codeTwo = "2";
    public final String codeThree = "3";
    /**
     * Values for the proportionalriskreduction query column. They must match the stored text
     * exactly, including the percent sign, or the lookup finds no row.
     */
    public final String zeroPercent = "0%", eighteenPercent = "18%", thirtyEightPercent = "38%", fiftyPercent = "50%";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These base-class fields are set before super.onCreate, so they already hold these values
        // when the base onCreate runs.
        m_isInfoRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = ColonCancerCalculationActivity.class.getSimpleName();
        m_isFavRequired = true;
        m_favKeywordForTracking = "Colon";
        m_infoScreenNameForTracking = "ColonCancerInfoScreen";
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_colon_cancer_calculation_layout);

        // Kept so the popup helpers can be given a Context.
        context = this;

        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.adjuvant_tools), getString(R.string.accc_title));

        // The order matters: bindViews must fill the spinner fields and createSpinnerAdapters must
        // build the adapters before setSpinnerAdapters joins them, or that call hits null fields.
        bindViews();
        createSpinnerAdapters();
        setSpinnerAdapters();
        sendAnalytics();
        setToolbarFavIcon();
        checkForTheFavourites();
    }

    public final void createSpinnerAdapters() {
        // The string arrays are copied into ArrayLists so each adapter holds its own list.
        // Position 0 of each spinner is treated as "nothing chosen" by validateAndCalculate.
        ArrayList<String> ageValues = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.accc_age)));
        ArrayList<String> optionValues = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.accc_options)));
        ageAdapter = new CommonSpinnerAdapter(this, 0, ageValues);
        optionAdapter = new CommonSpinnerAdapter(this, 0, optionValues);
    }

    public final void bindViews() {
        genderGroup = (SegmentedGroup) findViewById(R.id.accc_sgGender);
        nodesGroup = (SegmentedGroup) findViewById(R.id.accc_sgNodes);
        tStageGroup = (SegmentedGroup) findViewById(R.id.accc_sgT);
        nodeStageGroup = (SegmentedGroup) findViewById(R.id.accc_sgN);
        gradeGroup = (SegmentedGroup) findViewById(R.id.accc_sgG);
        ageSpinner = (Spinner) findViewById(R.id.accc_spAge);
        optionSpinner = (Spinner) findViewById(R.id.accc_spOption);
        submitButton = (Button) findViewById(R.id.accc_btnSubmit);

        // The activity itself handles the click. onClick checks for this button's id.
        submitButton.setOnClickListener(this);

        //initialise listeners
        nodesGroup.setOnCheckedChangeListener(this);
        nodeStageGroup.setOnCheckedChangeListener(this);
        tStageGroup.setOnCheckedChangeListener(this);
        gradeGroup.setOnCheckedChangeListener(this);
        genderGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the spinner references are dropped only at the very end
        // of the lifecycle.
        clearView();
    }

    @Override
    public void clearView() {
        ageSpinner = null;
        optionSpinner = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Swaps in the slide-in-left / slide-out-right animation for the back transition. It must
        // come right after super.onBackPressed so it applies to the finishing activity.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first. Only the submit id starts a calculation.
        super.onClick(view);

        if (view.getId() == R.id.accc_btnSubmit) {
            validateAndCalculate();
        }
    }

    /**
     * Step one of the submit chain. Each run starts with both flags cleared, so an old warning
     * never blocks a new attempt.
     */
    public final void validateAndCalculate() {
        hasError = 0;
        nodeAlertShown = 0;
        // Either spinner still at position 0 counts as missing. If both are missing, only the age
        // message is shown; if only the option is missing, the option message is shown.
        if (ageSpinner.getSelectedItemPosition() == 0 || optionSpinner.getSelectedItemPosition() == 0) {
            if (ageSpinner.getSelectedItemPosition() == 0 && optionSpinner.getSelectedItemPosition() == 0) {
                CommonUtills.showPopup(context, getString(R.string.accc_val_age), getString(R.string.popup_alert_title));
            } else if (ageSpinner.getSelectedItemPosition() == 0) {
                CommonUtills.showPopup(context, getString(R.string.accc_val_age), getString(R.string.popup_alert_title));
            } else {
                CommonUtills.showPopup(context, getString(R.string.accc_val_option), getString(R.string.popup_alert_title));
            }
            hasError = 1;
        } else
            validateNodes();
    }

    /**
     * Step two. It rejects node combinations where the chosen N stage does not fit the
     * examined-node bucket. Going by the labels sendResultAnalytics gives these codes, Node3 is
     * "1-3" examined and N2/N3 are "4-10"/">10" positive, so for example Node3 with N2 is
     * rejected.
     */
    public final void validateNodes() {
        if (nodesGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnNode3
                && (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN2
                || nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN3)) {

            CommonUtills.showPopup(context, getString(R.string.warn_nodes), getString(R.string.popup_alert_title));
            sendNodalAlert1Event();
            hasError = 1;
        } else if (nodesGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnNode10
                && nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN3) {
            CommonUtills.showPopup(context, getString(R.string.warn_nodes1), getString(R.string.popup_alert_title));
            sendNodalAlert2Event();
            hasError = 1;
        }

        // Also reached after a warning, but hasError is then 1, so no result is calculated.
        if (nodeAlertShown == 0 && hasError == 0) {
            calculateAndShowResult();
        }
    }


    /**
     * Step three. It converts the view state into the seven query strings, picks the
     * risk-reduction percentage from option, T and N, runs the lookup and either opens the chart
     * screen or shows a not-found popup.
     */
    public final void calculateAndShowResult() {

        int selectedSex = genderGroup.getCheckedRadioButtonId();
        int selectedOption = optionSpinner.getSelectedItemPosition();
        int selectedT = tStageGroup.getCheckedRadioButtonId();
        int selectedN = nodeStageGroup.getCheckedRadioButtonId();
        // the gender text is read but not used
        ((RadioButton) findViewById(selectedSex)).getText().toString();
        // findViewById on the checked id gives the chosen button. The T stage is sent to the query
        // as that button's visible text, so the layout labels must match the stored T values.
        RadioButton selectedT_RadioButton = (RadioButton) findViewById(selectedT);
        RadioButton selectedN_RadioButton = (RadioButton) findViewById(selectedN);
        String sT = selectedT_RadioButton.getText().toString();
        String sN = selectedN_RadioButton.getText().toString();
        String prr = null;
        String nodes = "";
        // Any grade other than G1 defaults to "2".
        String grade = "2";
        String age = ageSpinner.getSelectedItem().toString();
        ColonCancerVo colonCancerVo = null;

        String sex;
        if (selectedSex == R.id.accc_rdbtnMale) {
            sex = codeOne;
        } else {
            sex = codeTwo;
        }

        if (nodesGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnNode3) {
            nodes = codeOne;
        } else if (nodesGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnNode10) {
            nodes = codeTwo;

        } else {
            nodes = codeThree;
        }

        // sN is replaced by a fixed code chosen from the button id, so the N query value does not
        // depend on the label text. If no N button matches, the button text is kept.
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0) {
            sN = "N0";
        } else if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN1) {
            sN = "N1";
        } else if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN2) {
            sN = "N2";
        } else if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN3) {
            sN = "N3";
        }

        if (gradeGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnG1) {
            grade = "1";
        }

        // Option position 1: N0 gives 0% for T1 or T2 and 18% for T3 or T4. Any other N gives 50%
        // for T1–T4. If no T button matches, prr stays null.
        if (selectedOption == 1) {
            //No Adjuvant Chemo
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT1
                    && nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0) {
                prr = zeroPercent;
            }
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT2
                    && nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0) {
                prr = zeroPercent;
            }
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT3
                    && nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0) {
                prr = eighteenPercent;
            }
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT4
                    && nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0) {
                prr = eighteenPercent;
            }

            // With option 1, every T stage other than N0 gives 50%. N0 gives 0% for T1 or T2 and 18%
            // for T3 or T4.
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT1
                    && nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0) {
                prr = fiftyPercent;
            }
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT2
                    && nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0) {
                prr = fiftyPercent;
            }
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT3
                    && nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0) {
                prr = fiftyPercent;
            }
            if (tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT4
                    && nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0) {
                prr = fiftyPercent;
            }
        }
        // Positions 2 and 3 share the N0 rules of option 1: T1 or T2 gives 0%, T3 or T4 gives 18%.
        // For example, option 3, N0, T4 gives "18%".
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT1
                && optionSpinner.getSelectedItemPosition() == 2) {
            prr = zeroPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT1
                && optionSpinner.getSelectedItemPosition() == 3) {
            prr = zeroPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT2
                && optionSpinner.getSelectedItemPosition() == 2) {
            prr = zeroPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT2
                && optionSpinner.getSelectedItemPosition() == 3) {
            prr = zeroPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT3
                && optionSpinner.getSelectedItemPosition() == 2) {
            prr = eighteenPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT3
                && optionSpinner.getSelectedItemPosition() == 3) {
            prr = eighteenPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT4
                && optionSpinner.getSelectedItemPosition() == 2) {
            prr = eighteenPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT4
                && optionSpinner.getSelectedItemPosition() == 3) {
            prr = eighteenPercent;
        }
        // When N is not N0, the T stage makes no difference to the result. Position 2 always ends
        // at 38% and position 3 always ends at 50%, because the T3 and T4 cases below set the same
        // values as this non-T3/T4 case. For example, option 2, N1, T3 gives "38%".
        if (nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnT4
                && tStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnT3
                && optionSpinner.getSelectedItemPosition() == 2) {
            prr = thirtyEightPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnT4
                && tStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnT3
                && optionSpinner.getSelectedItemPosition() == 3) {
            prr = fiftyPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT3
                && optionSpinner.getSelectedItemPosition() == 2) {
            prr = thirtyEightPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT4
                && optionSpinner.getSelectedItemPosition() == 2) {
            prr = thirtyEightPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT3
                && optionSpinner.getSelectedItemPosition() == 3) {
            prr = fiftyPercent;
        }
        if (nodeStageGroup.getCheckedRadioButtonId() != R.id.accc_rdbtnN0
                && tStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnT4
                && optionSpinner.getSelectedItemPosition() == 3) {
            prr = fiftyPercent;
        }

        // Any spinner position above 3 leaves prr null for the query.
        colonCancerVo = queryColonCancerVo(sex, nodes, sT, sN, grade, prr, age);

        boolean isColonCancerAlert = false;
        boolean isSelectedNoAdjuvant = false;

        // The chart screen gets this flag only for N0 together with option position 3.
        if ((nodeStageGroup.getCheckedRadioButtonId() == R.id.accc_rdbtnN0)
                && optionSpinner.getSelectedItemPosition() == 3) {
            isColonCancerAlert = true;
        }
        // Position 1 is the option that sendResultAnalytics labels "No adjuvant chemo".
        if (optionSpinner.getSelectedItemPosition() == 1) {
            isSelectedNoAdjuvant = true;
        }
        // Analytics and storing the result happen before the chart screen starts, and only when a
        // row was found. Otherwise the not-found popup and event are used. The DAO is closed either way.
        if (colonCancerVo != null) {
            sendResultAnalytics(colonCancerVo);
            CommonUtills.storeColonCancerVo(context, colonCancerVo);
            colonCancerDao.close();
            startActivity(new Intent(ColonCancerCalculationActivity.this,
                    ColonCancerChartsBaseActivity.class)
                    .putExtra("KEY_IS_ALERT_COLON_CANCER", isColonCancerAlert)
                    .putExtra("KEY_IS_SELECT_NO_ADJUVANT_DEMO", isSelectedNoAdjuvant));

            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        } else {
            colonCancerDao.close();
            CommonUtills.showPopup(context, getString(R.string.accc_val_not_found), getString(R.string.popup_alert_title));
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(ColonCancerCalculationActivity.this,
                    getString(R.string.event_colonred_calculation_alert_no_data_found), new Bundle());
        }
    }


    /**
     * Matches rows on seven columns, in the same order as the value array. The two arrays must
     * stay aligned position by position.
     */
    public final ColonCancerVo queryColonCancerVo(String sex, String nodes, String sT, String sN, String grade, String prr, String age) {
        List<ColonCancerVo> colonCancerVoList = new ArrayList<>();
        ColonCancerVo colonCancerVo = null;
        // A fresh DAO is opened on each query and kept in the field so calculateAndShowResult can
        // close it after the lookup.
        colonCancerDao = new ColonCancerDao(this);
        try {
            colonCancerVoList = colonCancerDao.getTBLColonCancerList(null,
                    new String[]{"sex", "nodes", "T", "N", "Grade", "proportionalriskreduction", "age"},
                    new String[]{sex, nodes, sT, sN, grade, prr, age}, null, null, null);
            if (colonCancerVoList != null && colonCancerVoList.size() > 0) {
                // If more than one row matches, the last one in the returned list is used. An
                // empty or null list leaves the result null.
                colonCancerVo = colonCancerVoList.get(colonCancerVoList.size() - 1);
            }
        } catch (CustomException e) {
            // A CustomException is only logged. The method then returns null, which the caller
            // treats the same as "no row found".
            CustomLogHandler.printErrorlog(e);
        }
        return colonCancerVo;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }

    @Override
    public void onInfoClick() {
        super.onInfoClick();
    }

    /**
     * Sends the load-time events: a screen hit, an Intercom event, a Firebase screen event and the
     * current Intercom screen name.
     */
    public final void sendAnalytics() {
        sendScreen(R.string.sn_activity_colon_calculator);
        sendIntercomEvent(R.string.sn_activity_colon_calculator);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(ColonCancerCalculationActivity.this,
                getString(R.string.event_colonred_screen), new Bundle());
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Colon Cancer");
    }

    /**
     * Builds a Firebase parameter bundle from the found row and turns its numeric codes into
     * readable labels. For example, nodes code 2 becomes "4-10" examined and N1 becomes "1-3"
     * positive. Unknown codes become empty strings.
     */
    public final void sendResultAnalytics(ColonCancerVo colonCancerVo) {

        String gender = "";
        String grade = "";
        String nodesExamined = "";
        String nodesPositive = "";
        String chemotherapy = "";

        // Any sex code other than 1 is reported as female, and any grade other than 1 as high.
        if (colonCancerVo.getnSex() == 1) {
            gender = "male";
        } else {
            gender = "female";
        }
        if (colonCancerVo.getnGrades() == 1) {
            grade = "low";
        } else {
            grade = "high";
        }

        switch (colonCancerVo.getnNodes()) {
            case 1:
                nodesExamined = "1-3";
                break;
            case 2:
                nodesExamined = "4-10";
                break;
            case 3:
                nodesExamined = ">10";
                break;
            default:
                nodesExamined = "";
        }

        switch (colonCancerVo.getsN()) {
            case "N0":
                nodesPositive = "0";
                break;
            case "N1":
                nodesPositive = "1-3";
                break;
            case "N2":
                nodesPositive = "4-10";
                break;
            case "N3":
                nodesPositive = ">10";
                break;
            default:
                nodesPositive = "";
        }

        // The chemotherapy label comes from the live spinner position, not from the row, so this
        // must run while the spinner still holds the value used for the query.
        switch (optionSpinner.getSelectedItemPosition()) {
            case 1:
                chemotherapy = "No adjuvant chemo";
                break;
            case 2:
                chemotherapy = "Adjuvant 5-FU";
                break;
            case 3:
                chemotherapy = "Adjuvant 5-FU/Oxaliplatin";
                break;
            default:
                chemotherapy = "";
        }


        Bundle analyticParameters = new Bundle();
        analyticParameters.putString(getString(R.string.gender), gender);
        // Numeric and stage fields from the row are sent as their String.valueOf form, so a null
        // field is sent as "null".
        analyticParameters.putString(getString(R.string.age), String.valueOf(colonCancerVo.getnAge()));
        analyticParameters.putString(getString(R.string.nodes_examined), nodesExamined);
        analyticParameters.putString(getString(R.string.nodes_positive), nodesPositive);
        analyticParameters.putString(getString(R.string.grade), grade);
        analyticParameters.putString(getString(R.string.t_stage), String.valueOf(colonCancerVo.getsT()));
        analyticParameters.putString(getString(R.string.n_stage), String.valueOf(colonCancerVo.getsN()));
        analyticParameters.putString(getString(R.string.m_stage), String.valueOf(colonCancerVo.getsM()));
        analyticParameters.putString(getString(R.string.prr_stage), String.valueOf(colonCancerVo.getsProportional()));
        analyticParameters.putString(getString(R.string.chemo_option), chemotherapy);
        analyticParameters.putString(getString(R.string.percent_alive_due_to_chemo), String.valueOf(colonCancerVo.getdaliveDueChemoTherapy_WADJ()));
        analyticParameters.putString(getString(R.string.percent_alive_after_5_years), String.valueOf(colonCancerVo.getdFiveYearAlive()));
        analyticParameters.putString(getString(R.string.percent_alive_without_chemo), String.valueOf(colonCancerVo.getdAliveWithoutChemo_WADJ()));
        analyticParameters.putString(getString(R.string.percent_death_from_cancer), String.valueOf(colonCancerVo.getnDeathFromCancer_NADJ()));
        analyticParameters.putString(getString(R.string.percent_death_from_other), String.valueOf(colonCancerVo.getdDeathFromOtherCause_NADJ()));

        // After the event, a screen hit is also sent under the same string resource.
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(ColonCancerCalculationActivity.this,
                getString(R.string.event_colonred_calculation), analyticParameters);
        sendScreen(R.string.event_colonred_calculation);
    }

    /**
     * Logged when the first node rule in validateNodes fails: Node3 with N2 or N3.
     */
    public final void sendNodalAlert1Event() {
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(ColonCancerCalculationActivity.this,
                getString(R.string.event_colonred_nodal_alert_1), new Bundle());
        sendScreen(R.string.event_colonred_nodal_alert_1);
    }

    /**
     * Logged when the second node rule fails: Node10 with N3.
     */
    public final void sendNodalAlert2Event() {
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(ColonCancerCalculationActivity.this,
                getString(R.string.event_colonred_nodal_alert_2), new Bundle());
        sendScreen(R.string.event_colonred_nodal_alert_2);
    }

    public final void setSpinnerAdapters() {
        // Both spinners use the same dropdown row layout. The adapters must already exist, which
        // is why createSpinnerAdapters runs first.
        ageAdapter.setDropDownViewResource(R.layout.dropdown_item);
        ageSpinner.setAdapter(ageAdapter);
        optionAdapter.setDropDownViewResource(R.layout.dropdown_item);
        optionSpinner.setAdapter(optionAdapter);
    }

    /**
     * Reads the launching Intent's extras into the base-class favourite fields, using an empty
     * string when an extra is missing, and then calls checkFav. The extra key "ActiivityName" is
     * matched exactly as spelled.
     */
    public final void checkForTheFavourites() {
        if (getIntent().getStringExtra("ScreenName") != null) {
            calName = getIntent().getStringExtra("ScreenName");
        } else
            calName = "";
        if (getIntent().getStringExtra("ActiivityName") != null) {
            favActivityName = getIntent().getStringExtra("ActiivityName");
        } else
            favActivityName = "";

        checkFav();
    }
}
