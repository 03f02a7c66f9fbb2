/*
 * Runs a body surface area and dose calculator screen. It reads height, weight and an optional
 * dosage per unit of area, applies either the Dubois or the Mosteller formula, and passes the
 * result to a follow-up screen. onCreate sets the layout and base-class flags, then initViews
 * binds views, restores the three stored unit choices and wires focus, text and click listeners.
 * The unit radio handlers keep isHeightInches, isWeightLbs and isDosageMg in step with the
 * highlighted button and underline, and onClick reads those flags when it calls a calculate
 * method. Each calculate method converts units and fills a reused BodySurfaceAreaFormula, whose
 * values onClick copies into an analytics bundle and into the next activity's extras.
 */
package com.melrorix.view.formulas.body_surface_area;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.core.utils.ExtensionsKt;
import com.melrorix.vo.BodySurfaceAreaFormula;
import com.torvivel.framework.util.AppSetting;

public class BodySurfaceAreaActivity extends BaseThemingActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Underline views. leftLine and rightLine mark the chosen formula, and the others mark the
     * chosen unit in each pair. initViews and the radio handlers make one line of each pair
     * visible and hide the other.
     */
    public View rightLine, leftLine, cmLine, inLine, kgLine, lbLine, mgLine, gLine;
    /**
     * Unit flags that onClick passes to the calculate methods. When false they mean cm, kg and g.
     * initViews sets them from stored preferences and the radio click handlers change them.
     */
    public boolean isHeightInches, isWeightLbs, isDosageMg;
    /**
     * Last parsed inputs and results. score and dose are overwritten by whichever calculate method
     * ran last.
     */
    public double weight, height, dosage, score = 0.0, dose;
    public Context context;
    public Button calculateButton;
    public RadioButton cmRadio, inRadio, kgRadio, lbRadio, gRadio, mgRadio;
    public EditText heightInput, weightInput, dosageInput;
    public TextView heightIndicator, weightIndicator, dosageIndicator;
    public RadioGroup formulaGroup;
    /**
     * Preference keys, read with a default of 0. A value of 0 selects cm, kg or mg and 1 selects
     * in, lb or g. Any other stored value applies no radio styling, and the dosage flag then keeps
     * its previous value.
     */
    public final String weightPrefKey = "PREF_BSA_WEIGHT";
    public final String heightPrefKey = "PREF_BSA_HEIGHT";
    public final String dosagePrefKey = "PREF_BSA_DOSAGE";
    /**
     * Result holders reused across calculations. Each calculate method changes and returns this
     * same instance instead of creating a new one.
     */
    public BodySurfaceAreaFormula duboisFormula = new BodySurfaceAreaFormula(), mostellerFormula = new BodySurfaceAreaFormula();
    /**
     * The selected unit button gets textSizeBase + textSizeDelta, which is 21. The other button
     * gets textSizeBase, which is 17.
     */
    public int textSizeBase = 17, textSizeDelta = 4;
    public LinearLayout mainContainer;
    public ScrollView mainScroll;

    public final void initOptional() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    /**
     * Must run after setContentView, because every view is looked up by id. It must also run after
     * context is set, because the preference reads and popups use it.
     */
    public final void initViews() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        heightInput = findViewById(R.id.bmi_etHeight);
        weightInput = findViewById(R.id.bmi_etWeight);

        cmRadio = findViewById(R.id.bmi_rbCm);
        inRadio = findViewById(R.id.bmi_rbIn);
        kgRadio = findViewById(R.id.bmi_rbKg);
        lbRadio = findViewById(R.id.bmi_rbLb);
        gRadio = findViewById(R.id.bsa_rbg);
        mgRadio = findViewById(R.id.bsa_rbmg);

        heightIndicator = findViewById(R.id.bsa_tvHeightIndicator);
        heightIndicator.setVisibility(View.INVISIBLE);
        weightIndicator = findViewById(R.id.bsa_tvWeightIndicator);
        weightIndicator.setVisibility(View.INVISIBLE);
        dosageIndicator = findViewById(R.id.bsa_tvDosageIndicator);
        dosageIndicator.setVisibility(View.INVISIBLE);

        leftLine = findViewById(R.id.bsa_vLineleft);
        rightLine = findViewById(R.id.bsa_vLineRight);
        leftLine.setVisibility(View.VISIBLE);
        rightLine.setVisibility(View.INVISIBLE);

        cmLine = findViewById(R.id.bsa_vLinecm);
        inLine = findViewById(R.id.bsa_vLinein);
        kgLine = findViewById(R.id.bsa_vLinekg);
        lbLine = findViewById(R.id.bsa_vLinelb);
        mgLine = findViewById(R.id.bsa_vLinemg);
        gLine = findViewById(R.id.bsa_vLineg);
        // The underlines start on cm, kg and mg. The switches below restyle the button text and
        // move the underlines to the stored units.
        inLine.setVisibility(View.INVISIBLE);
        lbLine.setVisibility(View.INVISIBLE);
        gLine.setVisibility(View.INVISIBLE);

        calculateButton = findViewById(R.id.bsa_btnCalculate);
        // The button starts disabled and grey. Only the weight field's text watcher enables it.
        calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
        calculateButton.setEnabled(false);


        // These lookups replace the earlier height and weight assignments, so both fields end up
        // bound to the bsa_ ids.
        heightInput = findViewById(R.id.bsa_etHeight);
        weightInput = findViewById(R.id.bsa_etWeight);
        dosageInput = findViewById(R.id.bsa_etDosage);
        mainScroll = findViewById(R.id.bsal_svMainContainer);
        mainContainer = findViewById(R.id.bsal_llMainContainer);
        formulaGroup = findViewById(R.id.bsal_rgDuboiseMostllerSegmentsControl);

        // Clicks on the button come back to this activity's onClick. Changes to the formula group
        // go to onCheckedChanged.
        calculateButton.setOnClickListener(this);
        formulaGroup.setOnCheckedChangeListener(this);



        // Each unit choice is stored as an int, and 0 is returned when nothing is stored.
        int wieghtPref = AppSetting.getIntSharedPref(context, weightPrefKey, 0);
        int heightPref = AppSetting.getIntSharedPref(context, heightPrefKey, 0);
        int dosagePref = AppSetting.getIntSharedPref(context, dosagePrefKey, 0);

        // Dosage maps the other way from height and weight. Here 1 means grams, so isDosageMg is
        // false, and 0 means milligrams.
        if (dosagePref == 1) {
            isDosageMg = false;
        } else if (dosagePref == 0) {
            isDosageMg = true;
        }

        if (wieghtPref == 1) {
            isWeightLbs = true;
        } else if (wieghtPref == 0) {
            isWeightLbs = false;
        }

        if (heightPref == 1) {
            isHeightInches = true;
        } else if (heightPref == 0) {
            isHeightInches = false;
        }

        // selectRadio only restyles text. For a value of 0 the underlines set above already match,
        // so only the 1 case swaps them by hand.
        switch (wieghtPref) {
            case 0:

                selectRadio(kgRadio, lbRadio);

                break;
            case 1:

                selectRadio(lbRadio, kgRadio);
                lbLine.setVisibility(View.VISIBLE);
                kgLine.setVisibility(View.INVISIBLE);
                break;
            default:
        }

        switch (heightPref) {
            case 0:
                selectRadio(cmRadio, inRadio);
                break;
            case 1:
                selectRadio(inRadio, cmRadio);
                inLine.setVisibility(View.VISIBLE);
                cmLine.setVisibility(View.INVISIBLE);
                break;
            default:
        }

        switch (dosagePref) {
            case 0:
                selectRadio(mgRadio, gRadio);
                break;
            case 1:
                selectRadio(gRadio, mgRadio);
                gLine.setVisibility(View.VISIBLE);
                mgLine.setVisibility(View.INVISIBLE);
                break;
            default:
        }

        // Shows the indicator when the field loses focus while it holds text. An empty field
        // leaves the indicator as it was.
        heightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){

                    if (heightInput != null && !heightInput.getText().toString().equals("")){
                        if (heightIndicator != null)
                            heightIndicator.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        weightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){

                    if (weightInput != null && !weightInput.getText().toString().equals("")){
                        if (weightIndicator != null)
                            weightIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        dosageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){

                    if (dosageInput != null && !dosageInput.getText().toString().equals("")){
                        if (dosageIndicator != null)
                            dosageIndicator.setVisibility(View.VISIBLE);
                    }

                }
            }
        });


            // Hides the indicator as soon as an edit leaves text in the field, so it shows again
            // only on the next focus loss. Clearing the field leaves the indicator unchanged.
            heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!BodySurfaceAreaActivity.this.heightInput.getText().toString().equals("")){
                    heightIndicator.setVisibility(View.INVISIBLE);
                }
            }
        });

        dosageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!BodySurfaceAreaActivity.this.dosageInput.getText().toString().equals("")){
                    dosageIndicator.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Any edit to weight, even one that empties the field, enables the calculate button, gives
        // it the main colour and sets an elevation of 20. Nothing in this code disables it again,
        // so onClick still has to reject empty input.
        weightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!BodySurfaceAreaActivity.this.weightInput.getText().toString().equals("")){
                    weightIndicator.setVisibility(View.INVISIBLE);
                }

                calculateButton.setEnabled(true);
                calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor));
                calculateButton.setElevation(20.0f);
            }
        });

        // The same input filter is put on all three fields before the user can type.
        ExtensionsKt.setCommaInputFilter(heightInput);
        ExtensionsKt.setCommaInputFilter(weightInput);
        ExtensionsKt.setCommaInputFilter(dosageInput);

        // A missing extra becomes an empty string, so calName and favActivityName are set before
        // checkFav runs. checkForTheFavourites already did the same reads.
        if (getIntent().getStringExtra("ScreenName")!=null){
            calName = getIntent().getStringExtra("ScreenName");
        }
        else {
            calName = "";
        }

        if (getIntent().getStringExtra("ActiivityName")!=null){
            favActivityName = getIntent().getStringExtra("ActiivityName");
        }
        else {
            favActivityName = "";
        }

        checkFav();
    }

    // Highlights the first button as selected and dims the second one.
    public final void selectRadio(RadioButton kgRadio, RadioButton lbRadio) {

        // The first argument gets black, bold, size-21 text and the second gets grey, size-17
        // text. The second button's typeface is left as it was, so a button that was bold stays
        // bold.
        kgRadio.setTextColor(getResources().getColor(R.color.black_text));
        kgRadio.setTypeface(null, Typeface.BOLD);
        kgRadio.setTextSize(textSizeBase + textSizeDelta);
        lbRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
        lbRadio.setTextSize(textSizeBase);
    }

    /**
     * These static accessors return the current field. After clearView has run, that value is null
     * for height, weight and the button.
     */
    public static EditText getDosageInput(BodySurfaceAreaActivity bodySurfaceAreaActivity) {
        return bodySurfaceAreaActivity.dosageInput;
    }

    public static EditText getHeightInput(BodySurfaceAreaActivity bodySurfaceAreaActivity) {
        return bodySurfaceAreaActivity.heightInput;
    }

    public static EditText getWeightInput(BodySurfaceAreaActivity bodySurfaceAreaActivity) {
        return bodySurfaceAreaActivity.weightInput;
    }

    public static TextView getDosageIndicator(BodySurfaceAreaActivity bodySurfaceAreaActivity) {
        return bodySurfaceAreaActivity.dosageIndicator;
    }

    public static TextView getHeightIndicator(BodySurfaceAreaActivity bodySurfaceAreaActivity) {
        return bodySurfaceAreaActivity.heightIndicator;
    }

    public static TextView getWeightIndicator(BodySurfaceAreaActivity bodySurfaceAreaActivity) {
        return bodySurfaceAreaActivity.weightIndicator;
    }

    public static Button getCalculateButton(BodySurfaceAreaActivity bodySurfaceAreaActivity) {
        return bodySurfaceAreaActivity.calculateButton;
    }


    /**
     * Dubois formula: 0.007184 × height^0.725 × weight^0.425. Height and weight are in the entered
     * units, converted to cm and kg first when the inch or pound flags are set.
     */
    public BodySurfaceAreaFormula calculateBodySurfaceAreaDubois(double weightInKg, double heightInCm, double drugDosageUnit, boolean heightInches, boolean weightLbs, boolean drugDosageMg) {
        // Conversion changes only the local parameters. The height and weight fields in onClick
        // keep the values as typed, and those typed values are what go into the bundles.
        if (heightInches) {
            heightInCm = CommonUtills.convertInchToCm(heightInCm);
        }

        if (weightLbs) {
            weightInKg = CommonUtills.convertLbsToKgs(weightInKg);
        }

        // For 170 cm and 70 kg: 170^0.725 ≈ 41.41 and 70^0.425 ≈ 6.084, so the score is 41.41 ×
        // 6.084 × 0.007184 ≈ 1.81. With a dosage of 100 the dose is about 181.
        score = (0.007184 * Math.pow(heightInCm, 0.725) *  Math.pow(weightInKg, 0.425));
        dose = score * drugDosageUnit;

        duboisFormula.setScoreDoubleValue(score);
        duboisFormula.setDosageValue(drugDosageUnit);
        duboisFormula.setDoseDoubleValue(dose);
        // Both flags are cleared first because the same object is reused. Without this, a warning
        // from an earlier calculation would carry over.
        duboisFormula.setHighWarning(false);
        duboisFormula.setLowWarning(false);
        // The bounds are strict, so a score of exactly 2.1 or exactly 1.5 raises neither flag. A
        // score between them raises none.
        if (score > 2.1) {
            duboisFormula.setHighWarning(true);
        }

        if (score < 1.5) {
            duboisFormula.setLowWarning(true);
        }

        return duboisFormula;
    }


    /**
     * Mosteller formula: the square root of height × weight / 3600, after the same unit conversion
     * as Dubois.
     */
    public BodySurfaceAreaFormula calculateBodySurfaceAreaMosteller(double weightInKg, double heightInCm, double drugDosageUnit, boolean heightInches, boolean weightLbs, boolean drugDosageMg) {
        if (heightInches) {
            heightInCm = CommonUtills.convertInchToCm(heightInCm);
        }

        if (weightLbs) {
            weightInKg = CommonUtills.convertLbsToKgs(weightInKg);
        }

        // For 170 cm and 70 kg, 11900 / 3600 ≈ 3.306, whose root is about 1.82. A zero height or
        // weight gives 0, which sets the low warning. A negative product gives NaN, and since
        // every comparison with NaN is false, no flag is set.
        score = Math.sqrt(heightInCm * weightInKg / 3600);
        dose = score * drugDosageUnit;
        mostellerFormula.setScoreDoubleValue(score);
        mostellerFormula.setDosageValue(drugDosageUnit);
        mostellerFormula.setDoseDoubleValue(dose);
        // Cleared on every call for the same reason as in the Dubois method: the holder object is
        // shared between calculations.
        mostellerFormula.setHighWarning(false);
        mostellerFormula.setLowWarning(false);

        if (score > 2.1) {
            mostellerFormula.setHighWarning(true);
        }

        if (score < 1.5) {
            mostellerFormula.setLowWarning(true);
        }

        return mostellerFormula;
    }


    /**
     * Reads the same two intent extras as the end of initViews and then calls checkFav. onCreate
     * calls this before initViews, so checkFav runs twice each time the screen is created.
     */
    public final void checkForTheFavourites() {
        if (getIntent().getStringExtra("ScreenName")!=null){
            calName = getIntent().getStringExtra("ScreenName");
        }
        else {
            calName = "";
        }

        if (getIntent().getStringExtra("ActiivityName")!=null){
            favActivityName = getIntent().getStringExtra("ActiivityName");
        }
        else {
            favActivityName = "";
        }

        checkFav();

    }

    @Override
    public void clearView() {
        // Drops view and context references after the activity is destroyed. dosageInput, the
        // radios, the indicators and the lines keep their references.
        this.calculateButton = null;
        this.formulaGroup = null;
        heightInput = null;
        weightInput = null;
        this.context = null;
        this.mainScroll = null;
        this.mainContainer = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the slide animation applies to the closing
        // transition.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every click. Only the calculate button is handled below.
        super.onClick(view);


        if (view.getId() == R.id.bsa_btnCalculate) {
            // Height and weight must be non-empty and not a lone dot. Dosage may be empty but not
            // a lone dot. Any other failure leads to the alert popup. Any other text that
            // Double.parseDouble cannot read throws NumberFormatException.
            if (heightInput.getText().toString().length() != 0 && !heightInput.getText().toString().equals(".") && weightInput.getText().toString().length() != 0 && !weightInput.getText().toString().equals(".") && !dosageInput.getText().toString().equals(".")) {
                weight = Double.parseDouble(weightInput.getText().toString());
                height = Double.parseDouble(heightInput.getText().toString());



                // When dosage is blank, the field is 0.0. That value is still used for dose and
                // in the bundles.
                dosage = 0.0;
                // This check trims the text but the check above does not, so a dosage of only
                // spaces counts as empty and stays 0.0.
                if (!dosageInput.getText().toString().trim().isEmpty()) {
                    dosage = Double.parseDouble(dosageInput.getText().toString().trim());
                }

                // If neither formula button is checked, nothing is computed and no screen opens.
                if (formulaGroup.getCheckedRadioButtonId() == R.id.bsal_rbtnduboise) {
                    duboisFormula = calculateBodySurfaceAreaDubois(weight, height, dosage, isHeightInches, isWeightLbs, isDosageMg);


                } else if (formulaGroup.getCheckedRadioButtonId() == R.id.bsal_rbtnmosteller) {
                    mostellerFormula = calculateBodySurfaceAreaMosteller(weight, height, dosage, isHeightInches, isWeightLbs, isDosageMg);
                }


                // Two bundles are built. params goes to analytics with the units as strings.
                // bundle carries the raw values, the unit flags and the results as extras for the
                // next screen.
                if(formulaGroup.getCheckedRadioButtonId() == R.id.bsal_rbtnduboise) {
                    Bundle params = new Bundle();
                    params.putDouble("height", height);
                    params.putDouble("weight", weight);
                    params.putDouble("dosage", dosage);


                    if (!isHeightInches) {

                        params.putString("heightUnit", "cm");
                    } else {
                        params.putString("heightUnit", "in");
                    }

                    if (!isWeightLbs) {

                        params.putString("weightUnit", "kg");
                    } else {
                        params.putString("weightUnit", "lb");
                    }

                    // dosageUnit comes from isDosageMg, which was set by the stored preference or
                    // the dosage radio. The dosage number itself is not checked here.
                    if (!isDosageMg) {

                        params.putString("dosageUnit", "g");
                    } else {
                        params.putString("dosageUnit", "mg");
                    }
                    params.putString("formula", "dubois");
                    params.putString("isHighWarning", duboisFormula.isHighWarning() ? "true" : "false");
                    params.putString("isLowWarning", duboisFormula.isLowWarning() ? "true" : "false");
                    params.putDouble("dose", duboisFormula.getDoseDoubleValue());
                    params.putDouble("score", duboisFormula.getScoreDoubleValue());


                    // The analytics event is logged with the context set in onCreate, before the
                    // next screen starts.
                    BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context,getString(R.string.event_body_surface_area_calculation),params);


                    Bundle bundle = new Bundle();
                    bundle.putString("chosenFormula", "dubois");
                    bundle.putBoolean("isInches", isHeightInches);
                    bundle.putBoolean("isLbs", isWeightLbs);
                    bundle.putBoolean("isMg", isDosageMg);
                    bundle.putDouble("weightDoubleValue", weight);
                    bundle.putDouble("heightDoubleValue", height);
                    bundle.putDouble("dosageDoubleValue", dosage);
                    // The result keys carry the Dubois prefix, so the receiving screen has to read
                    // these names when chosenFormula is dubois.
                    bundle.putDouble("bodySurfaceAreaFormulaDubois.getScoreDoubleValue", duboisFormula.getScoreDoubleValue());
                    bundle.putBoolean("bodySurfaceAreaFormulaDubois.isHighWarning", duboisFormula.isHighWarning());
                    bundle.putBoolean("bodySurfaceAreaFormulaDubois.isLowWarning", duboisFormula.isLowWarning());
                    bundle.putDouble("bodySurfaceAreaFormulaDubois.getDoseDoubleValue", duboisFormula.getDoseDoubleValue());

                    Intent intent = new Intent();
                    // A filled dosage field leads to the confirm screen, and an empty one goes
                    // straight to the result screen. Both screens get the same extras.
                    if (!dosageInput.getText().toString().trim().isEmpty()) {
                        intent = new Intent(this, BodySurfaceAreaConfirmActivity.class);
                    } else {

                        intent = new Intent(this, BodySurfaceAreaResultActivity.class);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else if(formulaGroup.getCheckedRadioButtonId() == R.id.bsal_rbtnmosteller) {
                    Bundle params = new Bundle();
                    params.putDouble("height", height);
                    params.putDouble("weight", weight);
                    params.putDouble("dosage", dosage);


                    if (!isHeightInches) {

                        params.putString("heightUnit", "cm");
                    } else {
                        params.putString("heightUnit", "in");
                    }

                    if (!isWeightLbs) {

                        params.putString("weightUnit", "kg");
                    } else {
                        params.putString("weightUnit", "lb");
                    }

                    if (!isDosageMg) {

                        params.putString("dosageUnit", "g");
                    } else {
                        params.putString("dosageUnit", "mg");
                    }
                    params.putString("formula", "mosteller");
                    params.putString("isHighWarning", mostellerFormula.isHighWarning() ? "true" : "false");
                    params.putString("isLowWarning", mostellerFormula.isLowWarning() ? "true" : "false");
                    params.putDouble("dose", mostellerFormula.getDoseDoubleValue());
                    params.putDouble("score", mostellerFormula.getScoreDoubleValue());

                    BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context,getString(R.string.event_body_surface_area_calculation),params);

                    // Only this branch also sends a screen event after logging the analytics
                    // event.
                    sendScreen(R.string.event_body_surface_area_calculation);

                    Bundle bundle = new Bundle();
                    bundle.putString("chosenFormula", "mosteller");
                    bundle.putBoolean("isInches", isHeightInches);
                    bundle.putBoolean("isLbs", isWeightLbs);
                    bundle.putBoolean("isMg", isDosageMg);
                    bundle.putDouble("weightDoubleValue", weight);
                    bundle.putDouble("heightDoubleValue", height);
                    bundle.putDouble("dosageDoubleValue", dosage);
                    // The result keys carry the Mosteller prefix, matching chosenFormula
                    // mosteller.
                    bundle.putDouble("bodySurfaceAreaFormulaMosteller.getScoreDoubleValue", mostellerFormula.getScoreDoubleValue());
                    bundle.putBoolean("bodySurfaceAreaFormulaMosteller.isHighWarning", mostellerFormula.isHighWarning());
                    bundle.putBoolean("bodySurfaceAreaFormulaMosteller.isLowWarning", mostellerFormula.isLowWarning());
                    bundle.putDouble("bodySurfaceAreaFormulaMosteller.getDoseDoubleValue", mostellerFormula.getDoseDoubleValue());

                    Intent intent;
                    if (!dosageInput.getText().toString().trim().isEmpty()) {
                        intent = new Intent(this, BodySurfaceAreaConfirmActivity.class);
                    } else {

                        intent = new Intent(this, BodySurfaceAreaResultActivity.class);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else {
                // Shown whenever the input check fails. No field or result is changed.
                CommonUtills.showPopup(context, getString(R.string.alert_msg_num_val), getString(R.string.popup_alert_title));


            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class
        // initialises. The other base flags are set afterwards.
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        // context must be set before initViews, which passes it to the preference reads.
        this.context = this;
        m_isInfoRequired = true;
        m_isFavRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = BodySurfaceAreaActivity.class.getSimpleName();
        m_favKeywordForTracking = "BodySurfaceArea";
        m_infoScreenNameForTracking = "BodySurfaceAreaInfoScreen";
        // The layout must be set before the toolbar calls and initViews look up views by id.
        setContentView(R.layout.activity_body_surface_area_layout);

        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas), getString(R.string.title_activity_body_surface_area));
        setToolbarFavIcon();

        checkForTheFavourites();


        initViews();
        initOptional();

        sendIntercomEvent(R.string.sn_activity_body_surface);
        sendScreen(R.string.sn_activity_body_surface);

        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this,getString(R.string.event_body_surface_area_screen), new Bundle());
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Body Surface Area / Chemotherapy Dose Calculator");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared only after the base class has finished its own teardown.
        clearView();
    }



    @Override
    public void onInfoClick() {
        super.onInfoClick();
    }

    public void onRadioButtonClickedDosage(View view) {
        // The view is cast to RadioButton, so any other view type throws ClassCastException. Only
        // the text colour depends on checked. The rest of the restyling and the flag change happen
        // on every click of that button.
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.bsa_rbg:
                if (checked) {
                    gRadio.setTextColor(getResources().getColor(R.color.black_text));
                }
                gRadio.setTypeface(null, Typeface.BOLD);
                gRadio.setTextSize(textSizeBase + textSizeDelta);
                mgRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                mgRadio.setTextSize(textSizeBase);
                gLine.setVisibility(View.VISIBLE);
                mgLine.setVisibility(View.INVISIBLE);
                // Grams clear isDosageMg and milligrams set it, matching the mapping used for the
                // stored preference in initViews.
                isDosageMg = false;
                break;
            case R.id.bsa_rbmg:
                if (checked) {
                    mgRadio.setTextColor(getResources().getColor(R.color.black_text));
                }
                mgRadio.setTypeface(null, Typeface.BOLD);
                mgRadio.setTextSize(textSizeBase + textSizeDelta);
                gRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                gRadio.setTextSize(textSizeBase);
                mgLine.setVisibility(View.VISIBLE);
                gLine.setVisibility(View.INVISIBLE);
                isDosageMg = true;
                break;
        }
    }

    public void onRadioButtonClickedFormula(View view) {

        // Only moves the underline to the chosen formula. onClick reads the group's checked id
        // directly, so no flag is stored here.
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.bsal_rbtnduboise:
                if (checked) {
                    leftLine.setVisibility(View.VISIBLE);
                }
                rightLine.setVisibility(View.INVISIBLE);
                break;
            case R.id.bsal_rbtnmosteller:
                if (checked) {
                    rightLine.setVisibility(View.VISIBLE);
                }
                leftLine.setVisibility(View.INVISIBLE);
        }
    }

    public void onRadioButtonClickedHeight(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.bmi_rbCm:
                if (checked)
                    cmRadio.setTextColor(getResources().getColor(R.color.black_text));

                // Unlike the weight and dosage handlers, this one also resets the deselected
                // button's typeface to normal.
                cmRadio.setTypeface(null, Typeface.BOLD);
                cmRadio.setTextSize(textSizeBase + textSizeDelta);
                inRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                inRadio.setTypeface(null, Typeface.NORMAL);
                inRadio.setTextSize(textSizeBase);
                inLine.setVisibility(View.INVISIBLE);
                cmLine.setVisibility(View.VISIBLE);
                // Only the flag changes. Text already typed is not converted, so the same number
                // is read in the new unit on the next calculation.
                isHeightInches = false;
                break;
            case R.id.bmi_rbIn:
                if (checked)
                    inRadio.setTextColor(getResources().getColor(R.color.black_text));

                inRadio.setTextSize(textSizeBase + textSizeDelta);
                inRadio.setTypeface(null, Typeface.BOLD);
                cmRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                cmRadio.setTypeface(null, Typeface.NORMAL);
                cmRadio.setTextSize(textSizeBase);
                inLine.setVisibility(View.VISIBLE);
                cmLine.setVisibility(View.INVISIBLE);
                isHeightInches = true;
                break;
        }
    }

    public void onRadioButtonClickedWeight(View view) {
        // Same pattern as the dosage handler: kg clears isWeightLbs, lb sets it, and the underline
        // follows the choice.
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.bmi_rbKg:
                if (checked) {
                    kgRadio.setTextColor(getResources().getColor(R.color.black_text));
                }

                kgRadio.setTypeface(null, Typeface.BOLD);
                kgRadio.setTextSize(textSizeBase + textSizeDelta);

                lbRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                lbRadio.setTextSize(textSizeBase);
                kgLine.setVisibility(View.VISIBLE);
                lbLine.setVisibility(View.INVISIBLE);
                isWeightLbs = false;
                break;
            case R.id.bmi_rbLb:
                if (checked) {
                    lbRadio.setTextColor(getResources().getColor(R.color.black_text));
                }

                lbRadio.setTypeface(null, Typeface.BOLD);
                lbRadio.setTextSize(textSizeBase + textSizeDelta);
                kgRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                kgRadio.setTextSize(textSizeBase);
                lbLine.setVisibility(View.VISIBLE);
                kgLine.setVisibility(View.INVISIBLE);
                // Conversion to kilograms happens only inside the calculate methods, and only when
                // this flag is true.
                isWeightLbs = true;
                break;
        }
    }
}
