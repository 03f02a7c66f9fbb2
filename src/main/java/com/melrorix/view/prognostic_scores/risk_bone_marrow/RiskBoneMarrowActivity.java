/*
 * Runs a six-question yes/no form, turns the answers into an integer score and opens
 * RiskBoneMarrowResultActivity with that score. Each yes or no button has a public handler that
 * stores the answer in a Boolean field and restyles the pair through updateYesSelection or
 * updateNoSelection. Pressing the calculate button passes all six flags to calculaterbm, logs the
 * answers and the score to Firebase, and starts the result screen with the score as an int extra.
 * The score field is shared state: calculaterbm adds into it and onClick sets it back to zero
 * afterward, so it must be zero whenever calculaterbm is entered.
 */
package com.melrorix.view.prognostic_scores.risk_bone_marrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;

public class RiskBoneMarrowActivity extends BaseThemingActivity {
    public Button btn_b_symptoms_no;
    public Button btn_b_symptoms_yes;
    public Button btn_biopsy_no;
    public Button btn_biopsy_yes;
    public Button btn_bone_age_no;
    public Button btn_bone_age_yes;
    public Button btn_haemoglobin_no;
    public Button btn_haemoglobin_yes;
    public Button btn_iliac_or_inguinal_no;
    public Button btn_iliac_or_inguinal_yes;
    public Button btn_wbc_count_no;
    public Button btn_wbc_count_yes;
    public Button calculateButton;
    public Boolean bSymptomsSelected;
    public Boolean biopsySelected;
    public Boolean boneAgeSelected;
    /**
     * Set to this in onCreate; the two restyling methods read the white color through it, so no
     * toggle handler may run before onCreate has.
     */
    public Context context;
    public Boolean haemoglobinSelected;
    public Boolean iliacOrInguinalSelected;
    /**
     * Running total used by calculaterbm; it holds a sum only during a calculation and is put back
     * to 0 at the end of onClick.
     */
    public int score;
    public TextView tv_b_symptoms_no;
    public TextView tv_b_symptoms_yes;
    public TextView tv_biopsy_no;
    public TextView tv_biopsy_yes;
    public TextView tv_bone_age_no;
    public TextView tv_bone_age_yes;
    public TextView tv_haemoglobin_no;
    public TextView tv_haemoglobin_yes;
    public TextView tv_iliac_or_inguinal_no;
    public TextView tv_iliac_or_inguinal_yes;
    public TextView tv_wbc_count_no;
    public TextView tv_wbc_count_yes;
    public Boolean wbcCountSelected;

    public RiskBoneMarrowActivity() {
        // Every answer starts as FALSE, so a question the user never touches counts as no in
        // calculaterbm, and the unboxing there never meets null.
        this.wbcCountSelected = Boolean.FALSE;
        this.biopsySelected = Boolean.FALSE;
        this.boneAgeSelected = Boolean.FALSE;
        this.bSymptomsSelected = Boolean.FALSE;
        this.haemoglobinSelected = Boolean.FALSE;
        this.iliacOrInguinalSelected = Boolean.FALSE;
        this.score = 0;
    }

    /**
     * Must run after setContentView, because each findViewById searches the inflated layout.
     */
    public final void bindViews() {
        this.calculateButton = (Button) findViewById(R.id.rbm_btnCalculate);
        this.btn_biopsy_no = (Button) findViewById(R.id.rbm_btn_biopsy_no);
        this.btn_biopsy_yes = (Button) findViewById(R.id.rbm_btn_biopsy_yes);
        this.tv_biopsy_no = (TextView) findViewById(R.id.rbm_tv_biopsy_0);
        this.tv_biopsy_yes = (TextView) findViewById(R.id.rbm_tv_biopsy_1);
        this.btn_wbc_count_no = (Button) findViewById(R.id.rbm_btn_wbc_count_no);
        this.btn_wbc_count_yes = (Button) findViewById(R.id.rbm_btn_wbc_count_yes);
        this.tv_wbc_count_no = (TextView) findViewById(R.id.rbm_tv_wbc_count_0);
        this.tv_wbc_count_yes = (TextView) findViewById(R.id.rbm_tv_wbc_count_1);
        this.btn_bone_age_no = (Button) findViewById(R.id.rbm_btn_bone_age_no);
        this.btn_bone_age_yes = (Button) findViewById(R.id.rbm_btn_bone_age_yes);
        this.tv_bone_age_no = (TextView) findViewById(R.id.rbm_tv_bone_age_0);
        this.tv_bone_age_yes = (TextView) findViewById(R.id.rbm_tv_bone_age_1);
        this.btn_b_symptoms_no = (Button) findViewById(R.id.rbm_btn_b_symptoms_no);
        this.btn_b_symptoms_yes = (Button) findViewById(R.id.rbm_btn_b_symptoms_yes);
        this.tv_b_symptoms_no = (TextView) findViewById(R.id.rbm_tv_b_symptoms_0);
        this.tv_b_symptoms_yes = (TextView) findViewById(R.id.rbm_tv_b_symptoms_1);
        this.btn_haemoglobin_no = (Button) findViewById(R.id.rbm_btn_haemoglobin_no);
        this.btn_haemoglobin_yes = (Button) findViewById(R.id.rbm_btn_haemoglobin_yes);
        this.tv_haemoglobin_no = (TextView) findViewById(R.id.rbm_tv_haemoglobin_0);
        this.tv_haemoglobin_yes = (TextView) findViewById(R.id.rbm_tv_haemoglobin_1);
        this.btn_iliac_or_inguinal_no = (Button) findViewById(R.id.rbm_btn_iliac_or_inguinal_no);
        this.btn_iliac_or_inguinal_yes = (Button) findViewById(R.id.rbm_btn_iliac_or_inguinal_yes);
        this.tv_iliac_or_inguinal_no = (TextView) findViewById(R.id.rbm_tv_iliac_or_inguinal_0);
        this.tv_iliac_or_inguinal_yes = (TextView) findViewById(R.id.rbm_tv_iliac_or_inguinal_1);
        // Only the calculate button is registered here, with the activity as listener so its
        // onClick receives the press; the yes/no buttons get no listener in this class, and their
        // handlers take a single View, the signature a layout onClick attribute calls.
        this.calculateButton.setOnClickListener(this);
        // Reads the same two extras as checkForTheFavourites, with an empty string when an extra
        // is absent, then runs checkFav; onCreate calls both methods, so these assignments repeat
        // with the same values.
        if (getIntent().getStringExtra("ScreenName") != null) {
            calName =  getIntent().getStringExtra("ScreenName");
        } else {
            calName = "";
        }
        if (getIntent().getStringExtra("ActiivityName") != null) {
            favActivityName = getIntent().getStringExtra("ActiivityName");
        } else {
            favActivityName = "";
        }
        checkFav();
    }

    /**
     * The first argument is deselected and the second highlighted. The third text is made bold
     * and the fourth normal. updateNoSelection uses the same positional roles with yes and no
     * swapped, so callers pass the buttons in opposite orders.
     */
    public final void updateYesSelection(TextView uiNoButton, TextView uiYesButton, TextView uiYesText, TextView uiNoText) {
        uiNoButton.setTextColor(getColorFromAttribute(R.attr.unSelectedToggleBtnTextColor));
        uiNoButton.setBackgroundResource(R.drawable.button_prognostic_default_no);
        uiYesButton.setTextColor(CommonUtills.getColorWrapper(this.context, R.color.white));
        uiYesButton.setBackgroundResource(R.drawable.button_prognostic_pressed_yes);
        uiYesText.setTypeface(null, Typeface.BOLD);
        uiNoText.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Uses the default yes drawable for the first argument and the pressed no drawable with white
     * text for the second, the reverse pair of drawables from updateYesSelection.
     */
    public final void updateNoSelection(TextView uiYesButton, TextView uiNoButton, TextView uiNoText, TextView uiYesText) {
        uiYesButton.setTextColor(getColorFromAttribute(R.attr.unSelectedToggleBtnTextColor));
        uiYesButton.setBackgroundResource(R.drawable.button_prognostic_default_yes);
        uiNoButton.setTextColor(CommonUtills.getColorWrapper(this.context, R.color.white));
        uiNoButton.setBackgroundResource(R.drawable.button_prognostic_pressed_no);
        uiNoText.setTypeface(null, Typeface.BOLD);
        uiYesText.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Adds 6, 5, 3, 8, 5 and 3 for each yes answer in argument order, then subtracts 8. With
     * biopsy and B symptoms yes and the rest no: 0 + 6 + 8 = 14, minus 8 gives 6. All no gives -8
     * and all yes 30 - 8 = 22, so results run from -8 to 22 only when score is 0 on entry; any
     * leftover value shifts the result by that amount. A null argument throws NullPointerException
     * on unboxing.
     */
    public int calculaterbm(Boolean biopsySelected, Boolean wbcCountSelected, Boolean boneAgeSelected, Boolean bSymptomsSelected, Boolean haemoglobinSelected, Boolean iliacOrInguinalSelected) {
        if (biopsySelected) {
            this.score += 6;
        }
        if (wbcCountSelected.booleanValue()) {
            this.score += 5;
        }
        if (boneAgeSelected.booleanValue()) {
            this.score += 3;
        }
        if (bSymptomsSelected.booleanValue()) {
            this.score += 8;
        }
        if (haemoglobinSelected.booleanValue()) {
            this.score += 5;
        }
        if (iliacOrInguinalSelected.booleanValue()) {
            this.score += 3;
        }
        // The compound assignment also leaves the result in score, which is why onClick has to
        // reset it.
        return this.score -= 8;
    }

    /**
     * Copies the ScreenName and ActiivityName extras into calName and favActivityName, using an
     * empty string for a missing extra, so checkFav runs with non-null names.
     */
    public final void checkForTheFavourites() {
        if (getIntent().getStringExtra("ScreenName") != null) {
            calName =  getIntent().getStringExtra("ScreenName");
        } else {
            calName = "";
        }
        if (getIntent().getStringExtra("ActiivityName") != null) {
            favActivityName = getIntent().getStringExtra("ActiivityName");
        } else {
            favActivityName = "";
        }
        checkFav();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so this slide replaces the default animation of the
        // closing screen.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the calculate button leads to a calculation; any other click still goes to
        // super.onClick and still resets score below.
        if (v.getId() == R.id.rbm_btnCalculate) {
            int finalScoreResult = calculaterbm(this.biopsySelected, this.wbcCountSelected, this.boneAgeSelected, this.bSymptomsSelected, this.haemoglobinSelected, this.iliacOrInguinalSelected);
            Bundle bundle = new Bundle();
            // Each answer is logged as the string true or false, and the score as a double; all
            // keys come from string resources.
            bundle.putString(getString(R.string.rbm_fb_stage), this.biopsySelected.booleanValue() ? "true" : "false");
            bundle.putString(getString(R.string.rbm_fb_wbc), this.wbcCountSelected.booleanValue() ? "true" : "false");
            bundle.putString(getString(R.string.rbm_fb_age), this.boneAgeSelected.booleanValue() ? "true" : "false");
            bundle.putString(getString(R.string.rbm_fb_b_symptoms), this.bSymptomsSelected.booleanValue() ? "true" : "false");
            bundle.putString(getString(R.string.rbm_fb_haemoglobin), this.haemoglobinSelected.booleanValue() ? "true" : "false");
            bundle.putString(getString(R.string.rbm_fb_b_iliac), this.iliacOrInguinalSelected.booleanValue() ? "true" : "false");
            bundle.putDouble(getString(R.string.rbm_fb_result), (double) finalScoreResult);
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this.context, getString(R.string.event_risk_bone_calculation), bundle);
            Bundle b = new Bundle();
            // The result screen receives the score as an int under the key score.
            b.putInt("score", finalScoreResult);
            Intent intent = new Intent(this, RiskBoneMarrowResultActivity.class);
            intent.putExtras(b);
            startActivity(intent);
        }
        // Runs on every click, so the next calculaterbm call starts its sum from 0.
        this.score = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These two flags are assigned before super.onCreate, so they already hold these values
        // when the base onCreate runs; the info fields below are assigned only after it.
        m_isCustomActionBarRequired = false;
        m_isFavRequired = true;
        super.onCreate(savedInstanceState);
        // Must be set before any toggle handler runs, since the restyling methods read the white
        // color through it.
        this.context = this;
        m_isInfoRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = RiskBoneMarrowActivity.class.getSimpleName();
        setContentView(R.layout.activity_risk_bone_marrow_layout);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.rbm_hmi_score));
        setToolbarFavIcon();
        checkForTheFavourites();
        // Follows setContentView because its lookups search the inflated layout.
        bindViews();
        sendScreen(R.string.sn_activity_risk_bone);
        sendIntercomEvent(R.string.sn_activity_risk_bone);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_risk_bone_marrow_home), new Bundle());
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Risk of Bone Marrow involvement for patients with Hodgkins Lymphoma");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    /**
     * Each handler stores its answer first and then restyles. The no handlers pass the yes button
     * first, and the yes handlers pass the no button first, matching the positional roles of the
     * two update methods.
     */
    public void onbtn_biopsy_no(View view) {
        this.biopsySelected = Boolean.FALSE;
        updateNoSelection(this.btn_biopsy_yes, this.btn_biopsy_no, this.tv_biopsy_no, this.tv_biopsy_yes);
    }

    public void onbtn_biopsy_yes(View view) {
        this.biopsySelected = Boolean.TRUE;
        updateYesSelection(this.btn_biopsy_no, this.btn_biopsy_yes, this.tv_biopsy_yes, this.tv_biopsy_no);
    }

    public void onbtn_wbc_count_no(View view) {
        this.wbcCountSelected = Boolean.FALSE;
        updateNoSelection(this.btn_wbc_count_yes, this.btn_wbc_count_no, this.tv_wbc_count_no, this.tv_wbc_count_yes);
    }

    public void onbtn_wbc_count_yes(View view) {
        this.wbcCountSelected = Boolean.TRUE;
        updateYesSelection(this.btn_wbc_count_no, this.btn_wbc_count_yes, this.tv_wbc_count_yes, this.tv_wbc_count_no);
    }

    public void onbtn_bone_age_no(View view) {
        this.boneAgeSelected = Boolean.FALSE;
        updateNoSelection(this.btn_bone_age_yes, this.btn_bone_age_no, this.tv_bone_age_no, this.tv_bone_age_yes);
    }

    public void onbtn_bone_age_yes(View view) {
        this.boneAgeSelected = Boolean.TRUE;
        updateYesSelection(this.btn_bone_age_no, this.btn_bone_age_yes, this.tv_bone_age_yes, this.tv_bone_age_no);
    }

    public void onbtn_b_symptoms_no(View view) {
        this.bSymptomsSelected = Boolean.FALSE;
        updateNoSelection(this.btn_b_symptoms_yes, this.btn_b_symptoms_no, this.tv_b_symptoms_no, this.tv_b_symptoms_yes);
    }

    public void onbtn_b_symptoms_yes(View view) {
        this.bSymptomsSelected = Boolean.TRUE;
        updateYesSelection(this.btn_b_symptoms_no, this.btn_b_symptoms_yes, this.tv_b_symptoms_yes, this.tv_b_symptoms_no);
    }

    public void onbtn_haemoglobin_no(View view) {
        this.haemoglobinSelected = Boolean.FALSE;
        updateNoSelection(this.btn_haemoglobin_yes, this.btn_haemoglobin_no, this.tv_haemoglobin_no, this.tv_haemoglobin_yes);
    }

    public void onbtn_haemoglobin_yes(View view) {
        this.haemoglobinSelected = Boolean.TRUE;
        updateYesSelection(this.btn_haemoglobin_no, this.btn_haemoglobin_yes, this.tv_haemoglobin_yes, this.tv_haemoglobin_no);
    }

    public void onbtn_iliac_or_inguinal_no(View view) {
        this.iliacOrInguinalSelected = Boolean.FALSE;
        updateNoSelection(this.btn_iliac_or_inguinal_yes, this.btn_iliac_or_inguinal_no, this.tv_iliac_or_inguinal_no, this.tv_iliac_or_inguinal_yes);
    }

    public void onbtn_iliac_or_inguinal_yes(View view) {
        this.iliacOrInguinalSelected = Boolean.TRUE;
        updateYesSelection(this.btn_iliac_or_inguinal_no, this.btn_iliac_or_inguinal_yes, this.tv_iliac_or_inguinal_yes, this.tv_iliac_or_inguinal_no);
    }
}
