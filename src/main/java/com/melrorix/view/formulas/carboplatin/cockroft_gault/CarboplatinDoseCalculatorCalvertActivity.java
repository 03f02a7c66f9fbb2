/*
 * Collects age, weight, serum creatinine, target AUC and sex, estimates GFR with the
 * Cockcroft-Gault equation, and turns it into a carboplatin dose with the Calvert form, dose = AUC
 * × (GFR + 25). The unit flags (pounds versus kilograms, mg/dL versus µmol/L) start from two
 * stored integer preferences and are then changed by the radio handlers. Text watchers keep the
 * Calculate button disabled until all four fields hold text and creatinine parses above zero. On a
 * click, onClick parses the fields, runs calcCarboplatinDoseCalvert, logs the inputs and results
 * to analytics, and opens either a confirm screen (GFR above 125) or a result screen with the
 * values in the extras.
 */
package com.melrorix.view.formulas.carboplatin.cockroft_gault;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.core.utils.ExtensionsKt;
import com.melrorix.vo.CarboCalvertDosVo;
import com.torvivel.framework.util.AppSetting;

/**
 * Screen for the carboplatin dose calculator; it is registered as its own listener for the
 * Calculate button and the gender RadioGroup, and the three onRadioButtonClicked* methods take the
 * clicked RadioButton view directly.
 */
public class CarboplatinDoseCalculatorCalvertActivity extends BaseThemingActivity implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup m_gender;
    public RadioButton lbRadio;
    public RadioButton kgRadio;
    public RadioButton mgRadio;
    public RadioButton umolRadio;
    /**
     * True when weight is entered in pounds; read by onClick and passed as weightUnit so the
     * calculation converts to kilograms first.
     */
    public boolean weightInLbs;
    /**
     * True when creatinine is entered in mg/dL; it makes the calculation convert the value before
     * dividing by it.
     */
    public boolean serumInMg;
    /**
     * Set only from the gender RadioGroup in onClick; if neither button is checked it keeps its
     * previous value, initially false (female coefficient).
     */
    public boolean isMale;
    public EditText ageInput;
    public EditText weightInput;
    public Button m_btnCalculate;
    public EditText serumCreatinineInput;
    public EditText aucInput;
    public TextView ageIndicator;
    public TextView weightIndicator;
    public TextView serumIndicator;
    public TextView aucIndicator;
    public View maleLine;
    public View femaleLine;
    public View lbLine;
    public View kgLine;
    public View serumMgLine;
    public View serumUmolLine;
    /**
     * The four parsed inputs are stored on the activity by onClick and passed on unchanged, in the
     * units the user entered, to analytics and to the next screen.
     */
    public double weightValue;
    public double ageValue;
    public double serumValue;
    public double aucValue;
    /**
     * Both preference keys hold an int: 0 selects kilograms or µmol/L, 1 selects pounds or mg/dL;
     * other values leave the flags false and skip the highlight.
     */
    public final String PREF_CARBOPLATIN_COCKCROFT_WEIGHT = "PREF_CARBOPLATIN_COCKCROFT_WEIGHT";
    public final String PREF_CARBOPLATIN_SERUM_CREATININE = "PREF_CARBOPLATIN_SERUM_CREATININE";
    /**
     * One shared result object; calcCarboplatinDoseCalvert overwrites its fields and returns this
     * same instance, so each calculation replaces the last.
     */
    public CarboCalvertDosVo carboCalvertDosVo = new CarboCalvertDosVo();
    /**
     * The selected unit option is drawn at baseTextSize + additionalTextSize (17 + 4 = 21) and the
     * unselected one at 17.
     */
    public int baseTextSize = 17;
    public int additionalTextSize = 4;
    /**
     * Set to this in onCreate before initViews runs, because the preference reads and popups use
     * it; clearView nulls it on destroy.
     */
    public Context activityContext;

    /**
     * Binds the inputs, sets the default visual state (indicators hidden, male, kilogram and µmol
     * underlines shown, button disabled), restores units from preferences, then attaches focus and
     * text listeners; it needs setContentView to have run first.
     */
    public final void initViews() {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ageInput = (EditText) findViewById(R.id.cdcl_etAge);
        weightInput = (EditText) findViewById(R.id.cdcl_etWeight);
        serumCreatinineInput = (EditText) findViewById(R.id.cdcl_etSerumCreatinine);
        aucInput = (EditText) findViewById(R.id.cdcl_etAUC);

        kgRadio = (RadioButton) findViewById(R.id.bmi_rbKg);
        lbRadio = (RadioButton) findViewById(R.id.bmi_rbLb);
        mgRadio = (RadioButton) findViewById(R.id.cdcl_rbmg);
        umolRadio = (RadioButton) findViewById(R.id.cdcl_rbumol);

        ageIndicator = (TextView) findViewById(R.id.cdcl_et_tvAgeIndicator);
        ageIndicator.setVisibility(View.INVISIBLE);
        weightIndicator = (TextView) findViewById(R.id.cdcl_tvWeightIndicator);
        weightIndicator.setVisibility(View.INVISIBLE);
        serumIndicator = (TextView) findViewById(R.id.cdcl_tvserumIndicator);
        aucIndicator = (TextView) findViewById(R.id.cdcl_tvAUCIndicator);
        serumIndicator.setVisibility(View.INVISIBLE);
        aucIndicator.setVisibility(View.INVISIBLE);

        maleLine = (View) findViewById(R.id.cdcl_vLineleft);
        femaleLine = (View) findViewById(R.id.cdcl_vLineRight);
        maleLine.setVisibility(View.VISIBLE);
        femaleLine.setVisibility(View.INVISIBLE);

        kgLine = (View) findViewById(R.id.vLineleftkg);
        lbLine = (View) findViewById(R.id.vLineRightlb);
        kgLine.setVisibility(View.VISIBLE);
        lbLine.setVisibility(View.INVISIBLE);

        serumUmolLine = (View) findViewById(R.id.vLineleftumol);
        serumMgLine = (View) findViewById(R.id.vLineRightmg);
        serumUmolLine.setVisibility(View.VISIBLE);
        serumMgLine.setVisibility(View.INVISIBLE);

        // Calculate button initialization

        m_btnCalculate = (Button) findViewById(R.id.cdcl_btnCalculate);
        // The button starts disabled because all fields are empty; refreshCalculateButton enables
        // it later.
        m_btnCalculate.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
        m_btnCalculate.setEnabled(false);

        m_gender = (RadioGroup) findViewById(R.id.cdcl_rgGender);

        // The button's click reaches onClick, which first calls super.onClick before checking for
        // the Calculate id.
        m_btnCalculate.setOnClickListener(this);
        m_gender.setOnCheckedChangeListener(this);




        // Both reads default to 0, so on first use the screen starts in kilograms and µmol/L.
        int weightu = AppSetting.getIntSharedPref(activityContext, PREF_CARBOPLATIN_COCKCROFT_WEIGHT, 0);
        int serumu = AppSetting.getIntSharedPref(activityContext, PREF_CARBOPLATIN_SERUM_CREATININE, 0);

        // Only 0 and 1 are mapped; any other stored value leaves serumInMg at its default false
        // while no option gets highlighted below.
        if (serumu == 1) {
            serumInMg = true;
        } else if (serumu == 0) {
            serumInMg = false;
        }


        // Same mapping for weight: 1 means pounds, 0 means kilograms.
        if (weightu == 1) {
            weightInLbs = true;
        } else if (weightu == 0) {
            weightInLbs = false;
        }

        // highlightRadioOption changes only the text style. The underline views are switched here
        // when the stored preference is pounds or mg/dL.
        switch (weightu) {
            case 0:
                highlightRadioOption(kgRadio, lbRadio);
                break;
            case 1:
                highlightRadioOption(lbRadio, kgRadio);
                lbLine.setVisibility(View.VISIBLE);
                kgLine.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        switch (serumu) {
            case 0:
                highlightRadioOption(umolRadio, mgRadio);
                break;
            case 1:
                highlightRadioOption(mgRadio, umolRadio);
                serumMgLine.setVisibility(View.VISIBLE);
                serumUmolLine.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // Listeners are attached after the inputs are bound, since they reference those fields.
        setFocusListeners();

        // Text watchers come last so the defaults set above are already in place when
        // refreshCalculateButton first runs.
        addTextWatchers();
    }
    /**
     * On focus loss, each of the four inputs shows its indicator only if it holds text; an empty
     * field leaves the indicator as it was.
     */
    public final void setFocusListeners() {
        ageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                              @Override
                                              public void onFocusChange(View v, boolean hasFocus) {
                                                  if (!hasFocus)
                                                  {
                                                      String ageText = ageInput.getText().toString();
                                                      boolean val = ageText.equals("");
                                                      if(!val){
                                                          ageIndicator.setVisibility(View.VISIBLE);
                                                      }
                                                  }
                                              }
                                          }
        );
        weightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                                 @Override
                                                 public void onFocusChange(View v, boolean hasFocus) {
                                                     if (!hasFocus)
                                                     {
                                                         //out focus
                                                         String weightText = weightInput.getText().toString();
                                                         boolean val = weightText.equals("");
                                                         if(!val){
                                                             weightIndicator.setVisibility(View.VISIBLE);
                                                         }
                                                     }
                                                 }
                                             }
        );
        aucInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                              @Override
                                              public void onFocusChange(View v, boolean hasFocus) {
                                                  if (!hasFocus)
                                                  {
                                                      //out focus
                                                      String aucText = aucInput.getText().toString();
                                                      boolean val = aucText.equals("");
                                                      if(!val){
                                                          aucIndicator.setVisibility(View.VISIBLE);
                                                      }
                                                  }
                                              }
                                          }
        );
        serumCreatinineInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                                                          @Override
                                                          public void onFocusChange(View v, boolean hasFocus) {
                                                              if (!hasFocus)
                                                              {
                                                                  //out focus
                                                                  String serumText = serumCreatinineInput.getText().toString();
                                                                  boolean val = serumText.equals("");
                                                                  if(!val){
                                                                      serumIndicator.setVisibility(View.VISIBLE);
                                                                  }
                                                              }
                                                          }
                                                      }
        );
    }
    /**
     * Marks one option as chosen with black bold text at 21 and greys the other at 17; it does not
     * touch the underline views or the unit flags.
     */
    public final void highlightRadioOption(RadioButton selectedRadioButton, RadioButton deselectedRadioButton) {
        selectedRadioButton.setTextColor(getResources().getColor(R.color.black_text));
        selectedRadioButton.setTypeface(null, Typeface.BOLD);
        selectedRadioButton.setTextSize(baseTextSize + additionalTextSize);
        deselectedRadioButton.setTextColor(getResources().getColor(R.color.light_gray_label));
        deselectedRadioButton.setTextSize(baseTextSize);
    }
    /**
     * Each watcher re-evaluates the Calculate button on every change and, once the field is
     * non-empty, hides that field's indicator; an emptied field leaves its indicator as it was.
     */
    public final void addTextWatchers() {
        ageInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                //here, after we introduced something in the EditText we get the string from it
                String val = ageInput.getText().toString();
                boolean v = val.equals("");
                if (!v)
                    ageIndicator.setVisibility(View.INVISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called from onTextChanged, so the button state follows every keystroke in any of
                // the four fields.
                refreshCalculateButton();
            }

        });

        weightInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                //here, after we introduced something in the EditText we get the string from it
                String val = weightInput.getText().toString();
                boolean v = val.equals("");
                if (!v)
                    weightIndicator.setVisibility(View.INVISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshCalculateButton();
            }

        });

        aucInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                //here, after we introduced something in the EditText we get the string from it
                String val = aucInput.getText().toString();
                boolean v = val.equals("");
                if (!v)
                    aucIndicator.setVisibility(View.INVISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshCalculateButton();
            }

        });

        serumCreatinineInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                //here, after we introduced something in the EditText we get the string from it
                String val = serumCreatinineInput.getText().toString();
                boolean v = val.equals("");
                if (!v)
                    serumIndicator.setVisibility(View.INVISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshCalculateButton();
            }

        });
        // The comma input filter is applied to all four inputs after their watchers are attached.
        ExtensionsKt.setCommaInputFilter(ageInput);
        ExtensionsKt.setCommaInputFilter(weightInput);
        ExtensionsKt.setCommaInputFilter(aucInput);
        ExtensionsKt.setCommaInputFilter(serumCreatinineInput);
    }
    /**
     * Enables the button only when all four fields are non-empty and creatinine parses to a value
     * above zero, so the divisor in the GFR formula cannot be zero or negative at that point.
     */
    public final void refreshCalculateButton() {
        boolean emptyAge = ageInput.getText().toString().equals("");
        boolean emptyWeight = weightInput.getText().toString().equals("");
        boolean emptyAuc = aucInput.getText().toString().equals("");
        boolean emptySerum = serumCreatinineInput.getText().toString().equals("");
        // For example, creatinine "0" or "0.0" parses to 0, fails the greater-than-zero test and
        // keeps the button disabled even with the other fields filled.
        if (emptyAge || emptyWeight || emptyAuc || emptySerum || !(ExtensionsKt.safelyParseFloat(serumCreatinineInput.getText().toString()) > 0.0F)) {
            m_btnCalculate.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
            m_btnCalculate.setEnabled(false);
        }else {
            m_btnCalculate.setEnabled(true);
            m_btnCalculate.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor));
            m_btnCalculate.setElevation(20.0F);
        }
    }
    /**
     * Converts units if needed, computes GFR = (140 − age) × kg × k / creatinine with k = 1.23 for
     * men and 1.04 for women, dose = (GFR + 25) × AUC, and an optional capped dose, then stores
     * all of them in carboCalvertDosVo.
     */
    public CarboCalvertDosVo calcCarboplatinDoseCalvert(double yearOfAge, double weightKg, double AUCValue, double serumCreat, boolean weightUnit, boolean creatUnit, boolean gender) {
        double tCarbop = 0;
        double tCarbopCapped = 0;
        double tGFR = 0;
        boolean isHighGfrCap = false;
        boolean isHighWarningCarbo = false;
        // Starts as the raw value; it is replaced below when the input is in pounds.
        double weightInKgs = weightKg;
        // 140 is the constant in the Cockcroft-Gault age term.
        double yA = 140;

        // Pounds are converted to kilograms before the GFR step.
        if (weightUnit == true) {
            weightInKgs = CommonUtills.convertLbsToKgs_old(weightKg);
        } else {
            weightInKgs = weightKg;
        }
        // The reassigned parameter is used only inside this method; the caller's serumValue keeps
        // the entered mg/dL value.
        if (creatUnit == true) {
            serumCreat = CommonUtills.convertMGLDToMOLForSerumC(serumCreat); // creatinine in micromoles/L
        }

        // Example: male, age 60, 70 kg, creatinine 80 µmol/L gives (140 − 60) × 70 = 5600, × 1.23
        // / 80 = 86.1 mL/min.
        if (gender == true) {
            tGFR = ((yA - yearOfAge) * weightInKgs) * (1.23 / serumCreat); // men = 1.23, women = 1.04

        } else {
            tGFR = ((yA - yearOfAge) * weightInKgs) * (1.04 / serumCreat); // men = 1.23, women = 1.04
        }
        // With the example GFR 86.1 and AUC 5: (25 + 86.1) × 5 = 555.5 mg. This uncapped dose is
        // always computed, even when a cap applies.
        tCarbop = (25.0 + tGFR) * AUCValue;
        // When GFR exceeds 125 a second dose uses a fixed 125 + 25 = 150; e.g. male, age 40, 80
        // kg, creatinine 60 µmol/L gives GFR 164, so with AUC 6 the capped dose is 150 × 6 = 900
        // and the uncapped dose is 189 × 6 = 1134.
        if (tGFR > 125) {
            tCarbopCapped = 150 * AUCValue;
            isHighGfrCap = true;
        } else {
            // A capped dose of 0 means no cap applies; the result screens can tell the cases apart
            // by isHighGfrCap.
            tCarbopCapped = 0;
        }


        // The warning checks both doses; in the GFR 164, AUC 6 example the uncapped 1134 sets it
        // even though the capped 900 does not.
        if (tCarbop > 1000 || tCarbopCapped > 1000) {
            isHighWarningCarbo = true;
        }

        // All five fields are written each time, so nothing from a previous calculation remains in
        // the shared object.
        carboCalvertDosVo.setHighGfrCap(isHighGfrCap);
        carboCalvertDosVo.setHighWarningCarbo(isHighWarningCarbo);
        carboCalvertDosVo.setCarbop(tCarbop);
        carboCalvertDosVo.setCarbopCapped(tCarbopCapped);
        carboCalvertDosVo.setGfr(tGFR);
        // Returns the field's own instance, which onClick assigns back to the same field.
        return carboCalvertDosVo;
    }

    /**
     * Reads the screen name and activity name extras for the favourites feature, using empty
     * strings when they are absent, then lets checkFav use them.
     */
    public final void checkForTheFavourites() {
        if (getIntent().getStringExtra("ScreenName") != null)
            calName = getIntent().getStringExtra("ScreenName");
        else
            calName = "";
        if (getIntent().getStringExtra("ActiivityName") != null)
            favActivityName = getIntent().getStringExtra("ActiivityName");
        else
            favActivityName = "";

        // Must run after both names are set, since checkFav is called with them in place.
        checkFav();
    }
    public final void setupHook() {
    }

    /**
     * Drops view and context references once the activity is destroyed; it runs after
     * super.onDestroy.
     */
    @Override
    public void clearView() {
        m_btnCalculate = null;
        m_gender = null;
        ageInput = null;
        weightInput = null;
        activityContext = null;
    }

    /**
     * Sets the base-class flags before and after super.onCreate, inflates the layout, builds the
     * toolbar, resolves favourites, binds the views, then sends screen tracking events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        // Needed before initViews, which reads preferences through activityContext.
        activityContext = this;
        m_isInfoRequired = true;
        m_isFavRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = CarboplatinDoseCalculatorCalvertActivity.class.getSimpleName();
        m_infoScreenName = "InfoScreens/CarboplatinDosageBothCockroftInfoScreen.html";
        m_favKeywordForTracking = "Carboplatin";
        m_infoScreenNameForTracking = "CarboplatinDosageBothCockroftInfoScreen";
        // The layout must be set before initViews calls findViewById, otherwise the lookups return
        // null.
        setContentView(R.layout.activity_carboplatin_dose_calculator_calvert_layout);

        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas), getString(R.string.lbl_carboplatin_title));
        setToolbarFavIcon();
        // Runs before initViews so the favourites state is resolved after setToolbarFavIcon.
        checkForTheFavourites();
        initViews();

        setupHook();

        sendScreen(R.string.sn_activity_carboplatin_calvert);
        sendIntercomEvent(R.string.sn_activity_carboplatin_calvert);

        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(activityContext, getString(R.string.event_carboplatinCockroft_screen), new Bundle());
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Carboplatin Dose Calculator (using Cockroft-Gault Equation for GFR)");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onInfoClick() {
        super.onInfoClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    /**
     * Moves the underline to the clicked sex option; the value actually used in the calculation is
     * read from the RadioGroup in onClick, not set here.
     */
    public void onRadioButtonClickedFormula(View view) {
        boolean isRadioButtonChecked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.cdcl_rbtnFemale:
                if (isRadioButtonChecked) {
                    femaleLine.setVisibility(View.VISIBLE);

                }
                // The other line is hidden even when the clicked button reports unchecked, while
                // the clicked line is shown only when checked.
                maleLine.setVisibility(View.INVISIBLE);
                break;

            case R.id.cdcl_rbtnMale:
                if (isRadioButtonChecked) {
                    maleLine.setVisibility(View.VISIBLE);
                }
                femaleLine.setVisibility(View.INVISIBLE);

                break;

            default:
                break;
        }
    }

    /**
     * Switches the creatinine unit: restyles both options, swaps the underlines and sets
     * serumInMg; only the text colour depends on the checked state.
     */
    public void onRadioButtonClickedSerum(View view) {
        boolean isRadioButtonChecked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.cdcl_rbmg:
                if (isRadioButtonChecked) {
                    mgRadio.setTextColor(getResources().getColor(R.color.black_text));

                }
                mgRadio.setTypeface(null, Typeface.BOLD);
                mgRadio.setTextSize(baseTextSize + additionalTextSize);
                umolRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                umolRadio.setTextSize(baseTextSize);
                serumMgLine.setVisibility(View.VISIBLE);
                serumUmolLine.setVisibility(View.INVISIBLE);
                // This flag is what makes calcCarboplatinDoseCalvert convert mg/dL before dividing
                // by creatinine.
                serumInMg = true;
                break;
            case R.id.cdcl_rbumol:
                if (isRadioButtonChecked) {
                    umolRadio.setTextColor(getResources().getColor(R.color.black_text));

                }
                umolRadio.setTypeface(null, Typeface.BOLD);
                umolRadio.setTextSize(baseTextSize + additionalTextSize);
                mgRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                mgRadio.setTextSize(baseTextSize);
                serumMgLine.setVisibility(View.INVISIBLE);
                serumUmolLine.setVisibility(View.VISIBLE);
                serumInMg = false;
                break;
            default:
                break;
        }
    }

    /**
     * Switches the weight unit the same way: restyles both options, swaps the underlines and sets
     * weightInLbs, which controls the pound-to-kilogram conversion.
     */
    public void onRadioButtonClickedWeight(View view) {
        boolean isRadioButtonChecked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.bmi_rbKg:
                if (isRadioButtonChecked) {
                    kgRadio.setTextColor(getResources().getColor(R.color.black_text));

                }
                kgRadio.setTypeface(null, Typeface.BOLD);
                kgRadio.setTextSize(baseTextSize + additionalTextSize);
                lbRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                lbRadio.setTextSize(baseTextSize);
                lbLine.setVisibility(View.INVISIBLE);
                kgLine.setVisibility(View.VISIBLE);
                 weightInLbs = false;
                break;
            case R.id.bmi_rbLb:
                if (isRadioButtonChecked) {
                    lbRadio.setTextColor(getResources().getColor(R.color.black_text));
                }
                lbRadio.setTypeface(null, Typeface.BOLD);
                lbRadio.setTextSize(baseTextSize + additionalTextSize);
                kgRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                kgRadio.setTextSize(baseTextSize);
                lbLine.setVisibility(View.VISIBLE);
                kgLine.setVisibility(View.INVISIBLE);
                // The choice is not written back to PREF_CARBOPLATIN_COCKCROFT_WEIGHT anywhere in
                // this class.
                weightInLbs = true;
                break;

            default:
                break;
        }
    }

    /**
     * Validates the four inputs, computes the dose, logs an analytics event and starts the next
     * screen with the inputs and results as extras.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.cdcl_btnCalculate) {
            // Rejects fields that are empty or only ".", showing a popup instead of calculating.
            if (ageInput.getText().toString().length() == 0 || ageInput.getText().toString().equals(".") || weightInput.getText().toString().length() == 0
                    || weightInput.getText().toString().equals(".") || aucInput.getText().toString().length() == 0 || aucInput.getText().toString().equals(".") ||
                    serumCreatinineInput.getText().toString().length() == 0 || serumCreatinineInput.getText().toString().equals(".")) {
                CommonUtills.showPopup(activityContext, getString(R.string.alert_msg_num_val), getString(R.string.popup_alert_title));
            } else {
                // Values are parsed as entered; unit conversion happens later inside
                // calcCarboplatinDoseCalvert.
                ageValue = Double.parseDouble(ageInput.getText().toString());
                weightValue = Double.parseDouble(weightInput.getText().toString());
                serumValue = Double.parseDouble(serumCreatinineInput.getText().toString());
                aucValue = Double.parseDouble(aucInput.getText().toString());
                // If no sex option is checked, neither branch runs and isMale keeps its earlier
                // value.
                int genderId = m_gender.getCheckedRadioButtonId();
                if (genderId == R.id.cdcl_rbtnMale) {
                    isMale = true;
                } else if (genderId == R.id.cdcl_rbtnFemale) {
                    isMale = false;
                }

                // The argument order differs from the field order: age, weight, AUC, creatinine,
                // then the weight unit, creatinine unit and sex flags.
                carboCalvertDosVo = calcCarboplatinDoseCalvert(ageValue, weightValue, aucValue, serumValue, weightInLbs, serumInMg, isMale);
                // Analytics payload: raw inputs with unit labels and the computed values; the two
                // flags are sent as strings "true" or "false".
                Bundle carboplatinCockroft = new Bundle();
                carboplatinCockroft.putDouble("age", ageValue);
                carboplatinCockroft.putDouble("weight", weightValue);
                carboplatinCockroft.putDouble("AUC", aucValue);
                carboplatinCockroft.putDouble("Serum", serumValue);
                carboplatinCockroft.putString("weightUnit", weightInLbs ? "lb" : "kg");
                carboplatinCockroft.putString("serumUnit", serumInMg ? "mg" : "g");
                carboplatinCockroft.putString("gender", isMale ? "male" : "female");
                carboplatinCockroft.putDouble("Carbop", carboCalvertDosVo.getCarbop());
                carboplatinCockroft.putDouble("CarbopCapped", carboCalvertDosVo.getCarbopCapped());
                carboplatinCockroft.putDouble("Gfr", carboCalvertDosVo.getGfr());
                carboplatinCockroft.putString("isHighGfrCap", carboCalvertDosVo.isHighGfrCap() ? "true" :"false");
                carboplatinCockroft.putString("isHighWarningCarbo", carboCalvertDosVo.isHighWarningCarbo() ? "true": "false");
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(activityContext, getString(R.string.event_carboplatinCockroft_calculation), carboplatinCockroft);

                // Navigation extras use booleans and doubles under these exact keys, which the
                // next screen must read with the same names.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLbs", weightInLbs);
                bundle.putBoolean("isMg", serumInMg);
                bundle.putBoolean("isMale", isMale);
                bundle.putDouble("weightDoubleValue", weightValue);
                bundle.putDouble("ageDoubleValue", ageValue);
                bundle.putDouble("aucDoubleValue", aucValue);
                bundle.putDouble("serumDoubleValue", serumValue);
                bundle.putDouble("carboCalvertDosVo.getCarbop", carboCalvertDosVo.getCarbop());
                bundle.putDouble("carboCalvertDosVo.getCarbopCapped", carboCalvertDosVo.getCarbopCapped());
                bundle.putDouble("carboCalvertDosVo.getGfr", carboCalvertDosVo.getGfr());
                bundle.putBoolean("carboCalvertDosVo.isHighGfrCap", carboCalvertDosVo.isHighGfrCap());
                bundle.putBoolean("carboCalvertDosVo.isHighWarningCarbo", carboCalvertDosVo.isHighWarningCarbo());

                Intent i = new Intent();
                // A GFR above 125 goes to the confirm screen so the capped dose can be considered;
                // otherwise it goes straight to the result screen.
                if (carboCalvertDosVo.isHighGfrCap()) {
                    i.setClass(this, CarboplatinDoseCalcCalvertConfirmActivity.class);
                } else {
                    i.setClass(this, CarboplatinDoseCalcCalvertResultActivity.class);
                }
                i.putExtras(bundle);
                startActivity(i);
            }
        }
    }

}
