/*
 * Shows the final carboplatin dose together with the patient inputs it was based on, all read from
 * the launching intent's extras. The dose is rounded to whole mg, and an alert appears when it
 * exceeds 1000. Weight is shown in both kg and lb, with the unit that was entered in bold. The GFR
 * row is hidden when the serum value is 0; otherwise it shows either the passed GFR or a fixed
 * 125, depending on isConfirmed. The serum unit follows isMg. The activity also gives the
 * sponsor-alert base class its tool category and id.
 */
package com.melrorix.view.formulas.carboplatin.cockroft_gault;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.R;
import com.melrorix.view.sponsored_alert.BaseSponsorAlertActivity;

public class CarboplatinDoseCalcCalvertResultActivity extends BaseSponsorAlertActivity {
    
    public Context context;
    public TextView carboResultText;
    public TextView gfrText;
    public TextView weightMetricText;
    public TextView weightImperialText;
    public TextView ageText;
    public TextView genderText;
    public TextView aucText;
    public TextView alertText;
    public TextView serumText;
    public ImageView alertIcon;
    public LinearLayout dosageLayout;
    public LinearLayout alertLayout;
    public LinearLayout gfrLayout;


    
    /**
     * Converts pounds to kilograms at 0.45359 kg per lb. For example, 150 lb gives 68.0385, which
     * is displayed as "68.0 kg".
     */
    public final double toKilograms(double value) {
        return value * 0.45359;
    }
    
    /**
     * Converts kilograms to pounds at 2.2 lb per kg. For example, 70 kg gives 154.0 lb.
     */
    public final double toPounds(double value) {
        return value * 2.2;
    }
    
    @Override
    public String getSponsorAlertToolCategory() {
        return "formulas";
    }
    @Override
    public int getSponsorAlertToolId() {
        // Parses the literal "3", so the tool id is always 3.
        return Integer.parseInt("3");
    }

    @Override
    public String getSponsorAlertPageTitle() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept in a field for the analytics logging call further down.
        this.context = this;
        m_isCustomActionBarRequired = false;
        m_infoScreenName = "InfoScreens/CarboplatinDosageBothCockroftInfoScreen.html";
        m_isFavRequired = false;
        m_isInfoRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = CarboplatinDoseCalcCalvertResultActivity.class.getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carboplatin_dose_calc_calvert_result);//Set Layout for this form
        this.setToolBarAJCC();
        this.setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas),
                getString(R.string.lbl_carboplatin_title));
        this.carboResultText = (TextView) findViewById(R.id.cdcl_tvCarbopResult);
        this.gfrText = (TextView) findViewById(R.id.cdcl_tvGFR);
        this.weightMetricText = (TextView) findViewById(R.id.cdcl_tvWeightMetric);
        this.weightImperialText = (TextView) findViewById(R.id.cdcl_tvWeightImperial);
        this.ageText = (TextView) findViewById(R.id.cdcl_tvAge);
        this.aucText = (TextView) findViewById(R.id.cdcl_tvAuc);
        this.genderText = (TextView) findViewById(R.id.cdcl_tvGender);
        this.dosageLayout = (LinearLayout) findViewById(R.id.bsa_llDosage);
        this.serumText = (TextView) findViewById(R.id.cdcl_tvSerum);
        this.alertText = (TextView) findViewById(R.id.bsa_tvAlert);
        // All three alert views start hidden. Only a dose above 1000 makes them visible.
        this.alertText.setVisibility(View.GONE);
        this.alertIcon = (ImageView) findViewById(R.id.bsa_ivAlert);
        this.alertLayout = (LinearLayout) findViewById(R.id.bsa_llAlert);
        this.gfrLayout =(LinearLayout) findViewById(R.id.cdcl_llGFR);
        this.alertIcon.setVisibility(View.GONE);
        this.alertLayout.setVisibility(View.GONE);
        
        // Get extras and the corresponding variables
        Intent i = getIntent();
        // Missing keys read as false or 0.0, so unboxing these values cannot throw, and every
        // Boolean switch below gets "true" or "false".
        final Boolean isMale = i.getExtras().getBoolean("isMale");
        final Boolean isLbs = i.getExtras().getBoolean("isLbs");
        final Boolean isMg = i.getExtras().getBoolean("isMg");
        final Double weightDoubleValue = i.getExtras().getDouble("weightDoubleValue");
        final Double ageDoubleValue = i.getExtras().getDouble("ageDoubleValue");
        final Double aucDoubleValue = i.getExtras().getDouble("aucDoubleValue");
        final Double serumDoubleValue = i.getExtras().getDouble("serumDoubleValue");
        final Double carboplatin = i.getExtras().getDouble("carboCalvertDosVo.getCarbop");
        i.getExtras().getDouble("carboCalvertDosVo.getCarbopCapped");
        final Double gfr = i.getExtras().getDouble("carboCalvertDosVo.getGfr");
        i.getExtras().getBoolean("carboCalvertDosVo.isHighGfrCap");
        final Boolean isConfirmed = i.getExtras().getBoolean("isConfirmed");

        sendScreen(R.string.event_carboplatinCockroft_result_screen);
        
        Bundle firebaseBundle = new Bundle();
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this.context,
                getString(R.string.event_carboplatinCockroft_result_screen),
                firebaseBundle);
        
        // The test is strictly greater than 1000. A dose of exactly 1000 shows no alert, while
        // 1000.4 shows the alert but still displays "1000 mg" after rounding.
        if (carboplatin > 1000) {
            this.alertLayout.setVisibility(View.VISIBLE);
            this.alertText.setVisibility(View.VISIBLE);
            this.alertIcon.setVisibility(View.VISIBLE);
            this.alertText.setText(getString(R.string.msg_note_carboplatin_high));
        }

        // Uses half-up rounding to a whole number, so 487.5 becomes "488".
        String formattedCarbo = String.format("%.0f", carboplatin);
        StringBuilder carboResultString = new StringBuilder(60).append(formattedCarbo)
                .append(getString(R.string.formula_mg));
        this.carboResultText.setText(carboResultString);
        
        if (isMale) {
            this.genderText.setText("Male");
        } else {
            this.genderText.setText("Female");
        }
        
        StringBuilder ageString = new StringBuilder(60);
        ageString.append(String.format("%.0f", ageDoubleValue) + " years");
        this.ageText.setText(ageString);

        ///Switch based Check Metric
        StringBuilder metricString = new StringBuilder(60);
        // Switching on String.valueOf of a non-null Boolean always matches exactly one of the two
        // cases.
        switch (String.valueOf(isLbs)) {
            case "false":
                // Kilograms were entered, so the kg value is bolded and shown as typed, to one
                // decimal.
                this.weightMetricText.setTypeface(null, Typeface.BOLD);
                metricString.append(String.format("%.1f", weightDoubleValue) + " kg");
                this.weightMetricText.setText(metricString);
                break;
            case "true":
                // Pounds were entered, so the kg line is derived by conversion and stays in normal
                // weight.
                final Double metricLbs = toKilograms(weightDoubleValue);
                metricString.append(String.format("%.1f", metricLbs) + " kg");
                this.weightMetricText.setText(metricString);
                break;
        }
        
        //Based on Boolean
        StringBuilder imperialString = new StringBuilder(60);
        switch (String.valueOf(isLbs)) {
            case "true":
                // Pounds were entered, so the lb line is bolded and shown as typed.
                this.weightImperialText.setTypeface(null, Typeface.BOLD);
                imperialString.append(String.format("%.1f", weightDoubleValue))
                .append(getString(R.string.lbl_cdcf_lb));
                this.weightImperialText.setText(imperialString);
                break;
            case "false":
                // Kilograms were entered, so the lb line is derived with toPounds.
                final Double imperialLbs = toPounds(weightDoubleValue);
                imperialString.append(String.format("%.1f", imperialLbs))
                .append(getString(R.string.lbl_cdcf_lb));
                this.weightImperialText.setText(imperialString);
                break;
        }
        
        StringBuilder aucString = new StringBuilder(60);//Using StringBuilder for AUC
        aucString.append(String.format("%.1f", aucDoubleValue)).append(
                getString(R.string.lbl_cdcf_postfix));
        this.aucText.setText(aucString);

        // The comparison is exact equality, so only a serum of exactly 0, including a missing key,
        // hides the GFR and dosage rows.
        if (serumDoubleValue == 0.00) {
            this.gfrLayout.setVisibility(View.GONE);
            this.dosageLayout.setVisibility(View.GONE);
        } else {

            // The GFR is rounded to a whole number here, but that text is only used when
            // isConfirmed is false.
            String formattedGFR = String.format("%.0f", gfr);
            StringBuilder gfrString = new StringBuilder(60);
            
            switch (String.valueOf(isConfirmed)) {
                
                case "false":
                    gfrString.append(formattedGFR).append(
                            getString(R.string.cdcl_ml_min));// For GFR - mL/min
                    this.gfrText.setText(gfrString);
                    break;
                case "true":
                    // When confirmed, the text "125" is written directly instead of formatting
                    // gfr. This matches the 125 the confirmation screen stores.
                    gfrString.append("125")
                            .append(getString(R.string.cdcl_ml_min));// For GFR - mL/min
                    this.gfrText.setText(gfrString);
                    break;
                default:
                    gfrString.append(formattedGFR).append(
                            getString(R.string.cdcl_ml_min));// For GFR - mL/min
                    this.gfrText.setText(gfrString);
                    break;
                    
            }
            
        }
        // The serum value is always displayed with two decimals, even when it is 0 and the GFR row
        // is hidden.
        String formattedSerum = String.format("%.2f", serumDoubleValue);
        StringBuilder serumString = new StringBuilder(60);
        serumString.append(formattedSerum);
        // Because isMg is unboxed from a value that defaults to false, exactly one of the two unit
        // suffixes is appended: µmol/L when false, mg/dL when true.
        if (!isMg) {
            serumString.append(getString(R.string.cdcl_umol_L_space));// serum - umol/L
        }
        if (isMg) {
            serumString.append(getString(R.string.cdcl_mg_dL));// serum mg/dL
        }
        this.serumText.setText(serumString);
    }
}
