/*
 * Runs a screen that takes age, weight, height, serum creatinine, AUC and gender and computes body
 * surface area, GFR and a carboplatin dose from them. Unit choices start from saved integer
 * preferences and are then tracked in boolean fields that the radio click handlers update. The
 * calculate button is enabled only while all five fields are filled, and text watchers re-check
 * this on every edit. A click parses the fields, runs calcCarboplatinDoseWright with the current
 * unit flags and gender, logs an analytics bundle, and opens a confirm or result screen. The
 * entered values are passed on in the units the user chose. onCreate must set context and the
 * layout before initViews, because initViews reads preferences through context and looks up views
 * by id.
 */
package com.melrorix.view.formulas.carboplatin.wright;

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
import com.melrorix.vo.CarboWrightDosVo;
import com.torvivel.framework.util.AppSetting;

public class CarboplatinDoseCalculatorWrightActivity extends BaseThemingActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Preference keys whose stored int picks the starting unit for weight, height and serum
     * creatinine. A missing key reads as 0.
     */
    private final String prefKeyWeight = "PREF_CARBOPLATIN_COCKCROFT_WEIGHT";
    private final String prefKeyHeight = "PREF_CARBOPLATIN_COCKCROFT_HEIGHT";
    private final String prefKeySerumCreatinine = "PREF_CARBOPLATIN_SERUM_CREATININE";
    // boolean variables to check current selected radio button
    boolean isWeightKg;
    /**
     * After initViews this is true only when the height preference is 1. Any other stored value
     * leaves it at the field default, false.
     */
    boolean isHeightCm;
    boolean isSerumMol;
    boolean isMale;
    EditText ageEdit, weightEdit, heightEdit, serumEdit, aucEdit;
    double weight, height, serumValue, aucValue, age;
    Button calculateButton;
    RadioGroup genderGroup;
    RadioButton kgRadio;
    RadioButton lbRadio;
    RadioButton cmRadio;
    RadioButton inRadio;
    RadioButton umolRadio;
    RadioButton mgRadio;
    TextView ageIndicator, weightIndicator, heightIndicator, serumIndicator, aucIndicator;
    View maleLine;
    View femaleLine;
    View kgLine;
    View lbLine;
    View cmLine;
    View inLine;
    View umolLine;
    View mgLine;
    ScrollView mainScrollView;
    LinearLayout mainContainer;
    private Context context;
    // text size of an unselected unit, and the extra size of the selected one
    int baseTextSize = 17;
    int textSizeDelta = 4;

    /**
     * @desc initalize all the views of CarboplatinDoseCalculatorWrightActivity
     */
    private void initViews() {
        // keep the soft keyboard hidden when the screen opens
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // initialize all the EditText, RadioButton and Button
        ageEdit = (EditText) findViewById(R.id.cdw_etAge);
        weightEdit = (EditText) findViewById(R.id.cdw_etWeight);
        heightEdit = (EditText) findViewById(R.id.cdw_etHeight);
        serumEdit = (EditText) findViewById(R.id.cdw_etSerumCreatinine);
        aucEdit = (EditText) findViewById(R.id.cdw_etAUC);
        kgRadio = (RadioButton) findViewById(R.id.cdw_rbKg);
        lbRadio = (RadioButton) findViewById(R.id.cdw_rbLb);
        cmRadio = (RadioButton) findViewById(R.id.cdw_rbCm);
        inRadio = (RadioButton) findViewById(R.id.cdw_rbIn);
        mgRadio = (RadioButton) findViewById(R.id.cdw_rbmg);
        umolRadio = (RadioButton) findViewById(R.id.cdw_rbumol);

        ageIndicator = (TextView) findViewById(R.id.cdw_et_tvAgeIndicator);
        ageIndicator.setVisibility(View.INVISIBLE);

        weightIndicator = (TextView) findViewById(R.id.cdw_tvWeightIndicator);
        weightIndicator.setVisibility(View.INVISIBLE);

        heightIndicator = (TextView) findViewById(R.id.cdw_tvHeightIndicator);
        heightIndicator.setVisibility(View.INVISIBLE);

        serumIndicator = (TextView) findViewById(R.id.cdw_tvserumIndicator);
        aucIndicator = (TextView) findViewById(R.id.cdw_tvAUCIndicator);
        serumIndicator.setVisibility(View.INVISIBLE);
        aucIndicator.setVisibility(View.INVISIBLE);

        maleLine = findViewById(R.id.cdw_vLineleft);
        femaleLine = findViewById(R.id.cdw_vLineRight);

        maleLine.setVisibility(View.VISIBLE);
        femaleLine.setVisibility(View.INVISIBLE);

        kgLine = findViewById(R.id.vLineleftkg);
        lbLine = findViewById(R.id.vLineRightlb);
        kgLine.setVisibility(View.INVISIBLE);
        lbLine.setVisibility(View.VISIBLE);

        cmLine = findViewById(R.id.vLineleftcm);
        inLine = findViewById(R.id.vLineRightin);
        cmLine.setVisibility(View.INVISIBLE);
        inLine.setVisibility(View.VISIBLE);

        umolLine = findViewById(R.id.vLineleftumol);
        mgLine = findViewById(R.id.vLineRightmg);
        umolLine.setVisibility(View.VISIBLE);
        mgLine.setVisibility(View.INVISIBLE);

        calculateButton = findViewById(R.id.cdw_btnCalculate);
        calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
        calculateButton.setEnabled(false);

        mainScrollView = findViewById(R.id.cdw_svMainContainer);
        mainContainer = findViewById(R.id.cdw_llMainContainer);

        genderGroup = (RadioGroup) findViewById(R.id.cdw_rgGender);
        calculateButton.setOnClickListener(this);
        genderGroup.setOnCheckedChangeListener(this);

        // Each flag uses 0 and 1 as its two units. Any other stored value matches no branch or
        // switch case, so the boolean keeps its default of false and that pair of radios gets no
        // styling.
        int isWeightKgFlag = AppSetting.getIntSharedPref(context, prefKeyWeight, 0);
        int isHeightCmFlag = AppSetting.getIntSharedPref(context, prefKeyHeight, 0);
        int isSerumMolFlag = AppSetting.getIntSharedPref(context, prefKeySerumCreatinine, 0);

        // The serum flag is inverted compared with the other two: 0 means µmol and 1 means mg. So
        // a fresh install with all flags at 0 starts on lb, in and µmol.
        if (isSerumMolFlag == 1)
            isSerumMol = false;
        else if (isSerumMolFlag == 0)
            isSerumMol = true;

        if (isWeightKgFlag == 1)
            isWeightKg = true;
        else if (isWeightKgFlag == 0)
            isWeightKg = false;

        if (isHeightCmFlag == 1)
            isHeightCm = true;
        else if (isWeightKgFlag == 0)
            isHeightCm = false;

        // Starts as male so that onClick has a value even if the gender group somehow reports
        // neither button as checked.
        isMale = true;

        // For flag 1 the second call decides the final colour and size, leaving kg black at 21 and
        // lb gray at 17.
        switch (isWeightKgFlag) {
            case 0:
                highlightRadioPair(lbRadio, kgRadio);
                break;
            case 1:
                highlightRadioPair(lbRadio, kgRadio);
                highlightRadioPair(kgRadio, lbRadio);
                break;
        }


        switch (isHeightCmFlag) {
            case 0:
                highlightRadioPair(inRadio, cmRadio);
                break;
            case 1:
                highlightRadioPair(cmRadio, inRadio);
                break;
        }

        switch (isSerumMolFlag) {
            case 0:
                highlightRadioPair(umolRadio, mgRadio);
                break;
            case 1:
                highlightRadioPair(mgRadio, umolRadio);
                break;
        }
        // Listeners are attached last, so the setup above does not trigger updateCalculateButton
        // before every view has been looked up.
        setFocusListeners();
        addTextWatchers();
    }

    /**
     * The indicators work as a pair with the text watchers: an indicator appears when its field
     * loses focus while holding text, and its watcher hides it again as soon as that field is
     * edited to a non-empty value. Leaving an empty field never shows the indicator.
     */
    private void setFocusListeners() {
        ageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (!ageEdit.getText().toString().equals("")) {
                        ageIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        weightEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (!weightEdit.getText().toString().equals("")) {
                        weightIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        heightEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (!heightEdit.getText().toString().equals("")) {
                        heightIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        aucEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (!aucEdit.getText().toString().equals("")) {
                        aucIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        serumEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (!serumEdit.getText().toString().equals("")) {
                        serumIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * radio1 gets the selected look: black, bold and 17 + 4 = 21. radio2 gets
     * gray at 17. radio2's typeface is not touched.
     */
    private void highlightRadioPair(RadioButton radio1, RadioButton radio2) {
        radio1.setTextColor(getResources().getColor(R.color.black_text));
        radio1.setTypeface(null, Typeface.BOLD);
        radio1.setTextSize(baseTextSize + textSizeDelta);
        radio2.setTextColor(getResources().getColor(R.color.light_gray_label));
        radio2.setTextSize(baseTextSize);
    }

    /**
     * Each watcher re-evaluates the calculate button on every change, including deletions, so
     * clearing any field disables the button at once.
     */
    private void addTextWatchers() {
        ageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCalculateButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ageEdit.getText().toString().equals("")) {
                    ageIndicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        weightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCalculateButton();

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!weightEdit.getText().toString().equals("")) {
                    weightIndicator.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        heightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCalculateButton();

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!heightEdit.getText().toString().equals("")) {
                    heightIndicator.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        aucEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCalculateButton();

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!aucEdit.getText().toString().equals("")) {
                    aucIndicator.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        serumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCalculateButton();

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!serumEdit.getText().toString().equals("")) {
                    serumIndicator.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        ExtensionsKt.setCommaInputFilter(heightEdit);
        ExtensionsKt.setCommaInputFilter(weightEdit);
        ExtensionsKt.setCommaInputFilter(ageEdit);
        ExtensionsKt.setCommaInputFilter(aucEdit);
        ExtensionsKt.setCommaInputFilter(serumEdit);
    }


    /**
     * Only the colour line depends on checked; the bold, size and underline changes and the flag
     * update run for any click on either id. The new unit applies to the next calculation only.
     * Existing text is not converted.
     */
    public void onRadioButtonClickedWeight(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.cdw_rbKg:
                if (checked) kgRadio.setTextColor(getResources().getColor(R.color.black_text));
                kgRadio.setTypeface(null, Typeface.BOLD);
                kgRadio.setTextSize(baseTextSize + textSizeDelta);
                lbRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                lbRadio.setTextSize(baseTextSize);
                lbLine.setVisibility(View.INVISIBLE);
                kgLine.setVisibility(View.VISIBLE);
                isWeightKg = true;

                break;
            case R.id.cdw_rbLb:
                if (checked) lbRadio.setTextColor(getResources().getColor(R.color.black_text));
                lbRadio.setTypeface(null, Typeface.BOLD);
                lbRadio.setTextSize(baseTextSize + textSizeDelta);
                kgRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                kgRadio.setTextSize(baseTextSize);
                lbLine.setVisibility(View.VISIBLE);
                kgLine.setVisibility(View.INVISIBLE);
                isWeightKg = false;
                break;
        }
    }

    /**
     * Same pattern as the weight handler. isSerumMol true makes calcCarboplatinDoseWright use the
     * serum value unconverted.
     */
    public void onRadioButtonClickedSerum(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.cdw_rbumol:
                if (checked) umolRadio.setTextColor(getResources().getColor(R.color.black_text));
                umolRadio.setTypeface(null, Typeface.BOLD);
                umolRadio.setTextSize(baseTextSize + textSizeDelta);
                mgRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                mgRadio.setTextSize(baseTextSize);
                mgLine.setVisibility(View.INVISIBLE);
                umolLine.setVisibility(View.VISIBLE);
                isSerumMol = true;
                break;

            case R.id.cdw_rbmg:
                if (checked) mgRadio.setTextColor(getResources().getColor(R.color.black_text));
                mgRadio.setTypeface(null, Typeface.BOLD);
                mgRadio.setTextSize(baseTextSize + textSizeDelta);
                umolRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                umolRadio.setTextSize(baseTextSize);
                mgLine.setVisibility(View.VISIBLE);
                umolLine.setVisibility(View.INVISIBLE);
                isSerumMol = false;
                break;
        }
    }

    /**
     * Same pattern as the weight handler. isHeightCm false makes the calculation run the entered
     * height through the inch conversion first.
     */
    public void onRadioButtonClickedHeight(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.cdw_rbCm:
                if (checked) cmRadio.setTextColor(getResources().getColor(R.color.black_text));
                cmRadio.setTypeface(null, Typeface.BOLD);
                cmRadio.setTextSize(baseTextSize + textSizeDelta);
                inRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                inRadio.setTextSize(baseTextSize);
                inLine.setVisibility(View.INVISIBLE);
                cmLine.setVisibility(View.VISIBLE);
                isHeightCm = true;
                break;
            case R.id.cdw_rbIn:
                if (checked) inRadio.setTextColor(getResources().getColor(R.color.black_text));
                inRadio.setTypeface(null, Typeface.BOLD);
                inRadio.setTextSize(baseTextSize + textSizeDelta);
                cmRadio.setTextColor(getResources().getColor(R.color.light_gray_label));
                cmRadio.setTextSize(baseTextSize);
                inLine.setVisibility(View.VISIBLE);
                cmLine.setVisibility(View.INVISIBLE);
                isHeightCm = false;
                break;
        }
    }

    /**
     * Only moves the underline. isMale is not set here; onClick reads the checked id from
     * genderGroup when the button is pressed.
     */
    public void onRadioButtonClickedGender(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.cdw_rbtnFemale:
                if (checked) {
                    femaleLine.setVisibility(View.VISIBLE);
                }
                maleLine.setVisibility(View.INVISIBLE);
                break;

            case R.id.cdw_rbtnMale:
                if (checked) {
                    maleLine.setVisibility(View.VISIBLE);
                }
                femaleLine.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Enables the button only when all five fields are non-empty and the serum text parses above
     * zero. For example, serum "0" or "0.0" keeps the button disabled even with everything else
     * filled, which also keeps the later division by serum creatinine away from zero in this path.
     */
    private void updateCalculateButton() {

        if (!ageEdit.getText().toString().equals("")) {
            if (!weightEdit.getText().toString().equals("")) {
                if (!heightEdit.getText().toString().equals("")) {
                    if (!aucEdit.getText().toString().equals("")) {
                        if (!serumEdit.getText().toString().equals("")) {
                            if (ExtensionsKt.safelyParseFloat(serumEdit.getText().toString()) > 0) {
                                calculateButton.setEnabled(true);

                                calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor));
                                // Elevation is set only on the enabling branch; the disabling
                                // branches change colour and the enabled state only.
                                calculateButton.setElevation(20f);
                            } else {
                                calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
                                calculateButton.setEnabled(false);
                            }
                        } else {
                            calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
                            calculateButton.setEnabled(false);
                        }
                    } else {
                        calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
                        calculateButton.setEnabled(false);
                    }
                } else {
                    calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
                    calculateButton.setEnabled(false);
                }
            } else {
                calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
                calculateButton.setEnabled(false);
            }
        } else {
            calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
            calculateButton.setEnabled(false);
        }
    }

    /**
     * Converts inputs to the units the formulas expect, computes BSA from height and weight,
     * computes GFR from age, BSA, sex and serum creatinine, then dose as (25 + GFR) × AUC. BSA and
     * dose thresholds set warning flags. All outputs are written into the shared result field, and
     * that same object is returned.
     */
    public CarboWrightDosVo calcCarboplatinDoseWright(double age, double height, double weight, double AUC, double serumCreatinine,
                                                      boolean isWeightKg, boolean isHeightCm, boolean isSerumMol, boolean isMale) {

        double bsa;
        boolean isLowWarningBsa, isHighWarningBsa;
        // The conversions reassign the parameters only, which are primitive copies. The activity's
        // weight, height and serumValue fields keep the values as entered.
        if (!isWeightKg) {
            // Convert Weight in kg
            weight = CommonUtills.convertLbsToKgs_old(weight);
        }
        if (!isHeightCm) {
            // Convert Height in Cm
            height = CommonUtills.convertInchToCm(height);
        }
        if (!isSerumMol) {
            // Convert Serum Creatinine in micro mol
            serumCreatinine = CommonUtills.convertMGLDToMOLForSerumC(serumCreatinine);
        }

        // Calculate Body Surface Area (BSA)
        bsa = Math.pow(height, 0.725) * 0.007184
                * Math.pow(weight, 0.425);
        // Example: 170 cm and 70 kg give 170^0.725 ≈ 41.41 and 70^0.425 ≈ 6.08, so BSA ≈ 0.007184
        // × 41.41 × 6.08 ≈ 1.81. That is inside 1.5–2.1, so both BSA flags are false. The bounds
        // are exclusive, so exactly 1.5 or 2.1 raises neither flag.
        isHighWarningBsa = (bsa > 2.1) ? true : false;
        isLowWarningBsa = (bsa < 1.5) ? true : false;

        double gfr;
        if (isMale) {
            // The male factor is 1 − 0 = 1. Example: age 60, BSA 1.81, serum 80 gives (6580 −
            // 2328) × 1.81 / 80 ≈ 96.2. Ages above about 169.6 make the first term negative.
            gfr = ((6580 - (38.8 * age)) * bsa)
                    * (1 - (0 * 0.168))
                    / serumCreatinine;
        } else {
            // The female factor is 1 − 0.168 = 0.832. With the same inputs as the male example,
            // GFR ≈ 96.2 × 0.832 ≈ 80.0.
            gfr = ((6580 - (38.8 * age)) * bsa)
                    * (1 - (1 * 0.168))
                    / serumCreatinine;
        }
        double carbop, carbopCapped = 0;
        boolean isHighGfrCap = false;
        // Example: GFR 96.2 and AUC 5 give (25 + 96.2) × 5 ≈ 606. The dose always uses the
        // uncapped GFR; the cap is reported separately.
        carbop = (25 + gfr) * AUC; // carbop when gfr is calculated from wright


        boolean isHighWarningCarbo;

        // Above 125 the capped dose uses 125 + 25 = 150. Example: GFR 130 and AUC 5 give a capped
        // dose of 750 next to an uncapped dose of 775. At 125 or below, carbopCapped stays 0 and
        // isHighGfrCap stays false.
        if (gfr > 125) {
            carbopCapped = 150 * AUC; // dose with gfr capped at 125 when gfr exceeds 125, zero otherwise
            isHighGfrCap = true;
        }
        // Either dose above 800 raises the warning. Example: AUC 6 with GFR 130 gives a capped
        // dose of 900, so the flag is true.
        isHighWarningCarbo = (carbop > 800 || carbopCapped > 800) ? true : false;


        // These setters overwrite every output field on the one shared result object, so nothing
        // from an earlier calculation carries over.
        result.setHighGfrCap(isHighGfrCap);
        result.setHighWarningCarbo(isHighWarningCarbo);
        result.setCarbop(carbop);
        result.setCarbopCapped(carbopCapped);
        result.setGfr(gfr);
        result.setBsaDoubleValue(bsa);
        result.setHighWarningBsa(isHighWarningBsa);
        result.setLowWarningBsa(isLowWarningBsa);

        return result;
    }


    /**
     * Required by the interface and registered on genderGroup, but gender is read directly from
     * the group in onClick.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    private void setupExtras() {

    }

    /**
     * A single instance created with the activity. calcCarboplatinDoseWright fills and returns
     * this same object, so onClick's assignment leaves the reference unchanged.
     */
    CarboWrightDosVo result = new CarboWrightDosVo();

    /**
     * Copies the screen and activity names from the launching intent into the inherited calName
     * and favActivityName fields, using "" when an extra is absent, before handing off to
     * checkFav.
     */
    public final void checkForTheFavourites() {

        if (getIntent().getStringExtra("ScreenName") != null) {
            calName = getIntent().getStringExtra("ScreenName");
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
     * Called from onDestroy after super.onDestroy(). It drops these references, and later uses of
     * them on this instance would find null.
     */
    @Override
    public void clearView() {
        calculateButton = null;
        genderGroup = null;
        ageEdit = null;
        weightEdit = null;
        context = null;
        mainScrollView = null;
        mainContainer = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    /**
     * Re-validates every field even though the button is enabled only when all are filled, because
     * the enable check accepts a lone "." and this check rejects it. Any failing field shows the
     * same generic popup and nothing else happens.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cdw_btnCalculate:
                if (ageEdit.getText().toString().length() != 0 && !ageEdit.getText().toString().equals(".")) {
                    if (weightEdit.getText().toString().length() != 0 && !weightEdit.getText().toString().equals(".")) {
                        if (heightEdit.getText().toString().length() != 0 && !heightEdit.getText().toString().equals(".")) {
                            if (aucEdit.getText().toString().length() != 0 && !aucEdit.getText().toString().equals(".")) {
                                if (serumEdit.getText().toString().length() != 0 && !serumEdit.getText().toString().equals(".")) {
                                    age = Double.parseDouble(ageEdit.getText()
                                            .toString());
                                    weight = Double.parseDouble(weightEdit.getText()
                                            .toString());
                                    height = Double.parseDouble(heightEdit.getText()
                                            .toString());
                                    serumValue = Double.parseDouble(serumEdit.getText().toString());
                                    aucValue = Double.parseDouble(aucEdit.getText().toString());

                                    // code for check radio button is selected or not
                                    if (genderGroup.getCheckedRadioButtonId() == R.id.cdw_rbtnMale) {
                                        // If neither gender id is reported, isMale keeps its
                                        // previous value, which starts as true from initViews.
                                        isMale = true;
                                    } else if (genderGroup.getCheckedRadioButtonId() == R.id.cdw_rbtnFemale) {
                                        isMale = false;
                                    }
                                    // The unit flags here come from the radio handlers or the
                                    // preference setup, so a unit changed after typing applies the
                                    // new unit to the old number.
                                    result = calcCarboplatinDoseWright(age, height, weight, aucValue, serumValue, isWeightKg, isHeightCm, isSerumMol, isMale);

                                    // The analytics bundle carries the numbers as entered, in the
                                    // user's units, with unit labels beside them; height is sent
                                    // only as an empty unit label.
                                    Bundle bundle = new Bundle();
                                    bundle.putDouble("age", age);
                                    bundle.putDouble("weight", weight);
                                    bundle.putDouble("AUC", aucValue);
                                    bundle.putDouble("Serum", serumValue);

                                    bundle.putString("weightUnit", isWeightKg ? "kg" : "lb");
                                    bundle.putString("heightUnit", "");
                                    bundle.putString("serumUnit", isSerumMol ? "mol" : "mg");
                                    bundle.putString("gender", isMale ? "male" : "female");

                                    bundle.putDouble("Carbop", result.getCarbop());
                                    bundle.putDouble("CarbopCapped", result.getCarbopCapped());
                                    bundle.putDouble("Gfr", result.getGfr());

                                    bundle.putString("isHighGfrCap", result.isHighGfrCap()?"true":"false");
                                    bundle.putString("isHighWarningCarbo", result.isHighWarningCarbo()?"true":"false");

                                    BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, getString(R.string.event_carboplatinWright_calculation), bundle);

                                    // The next screen gets the raw inputs, their unit flags and
                                    // every computed output, so it can show results without
                                    // recomputing them.
                                    Bundle bundleSharedElements = new Bundle();
                                    bundleSharedElements.putBoolean("isKg", isWeightKg);
                                    bundleSharedElements.putBoolean("isMol", isSerumMol);
                                    bundleSharedElements.putBoolean("isCm", isHeightCm);
                                    bundleSharedElements.putBoolean("isMale", isMale);

                                    bundleSharedElements.putDouble("weightDoubleValue", weight);
                                    bundleSharedElements.putDouble("heightDoubleValue", height);
                                    bundleSharedElements.putDouble("ageDoubleValue", age);
                                    bundleSharedElements.putDouble("aucDoubleValue", aucValue);
                                    bundleSharedElements.putDouble("serumDoubleValue", serumValue);
                                    bundleSharedElements.putDouble("carboWrightDosVo.getCarbop", result.getCarbop());
                                    bundleSharedElements.putDouble("carboWrightDosVo.getCarbopCapped", result.getCarbopCapped());
                                    bundleSharedElements.putDouble("carboWrightDosVo.getGfr", result.getGfr());
                                    bundleSharedElements.putDouble("carboWrightDosVo.getBsa", result.getBsaDoubleValue());

                                    bundleSharedElements.putBoolean("carboWrightDosVo.isHighGfrCap", result.isHighGfrCap());
                                    bundleSharedElements.putBoolean("carboWrightDosVo.isHighWarningCarbo", result.isHighWarningCarbo());
                                    bundleSharedElements.putBoolean("carboWrightDosVo.isHighWarningBsa", result.isHighWarningBsa());
                                    bundleSharedElements.putBoolean("carboWrightDosVo.isLowWarningBsa", result.isLowWarningBsa());

                                    Intent objIntent = new Intent();
                                    // Routing depends only on the GFR cap. Over 125 goes to the
                                    // confirm screen; otherwise the result screen opens directly.
                                    if (result.isHighGfrCap())
                                        objIntent = new Intent(this, CarboplatinDoseCalcWrightConfirmActivity.class);
                                    else
                                        objIntent = new Intent(this, CarboplatinDoseCalcWrightResultActivity.class);
                                    objIntent.putExtras(bundleSharedElements);


                                    startActivity(objIntent);

                                } else {
                                    CommonUtills.showPopup(context, this.getString(R.string.alert_msg_num_val), this.getString(R.string.popup_alert_title));
                                }
                            } else {
                                CommonUtills.showPopup(context, this.getString(R.string.alert_msg_num_val), this.getString(R.string.popup_alert_title));

                            }
                        } else {
                            CommonUtills.showPopup(context, this.getString(R.string.alert_msg_num_val), this.getString(R.string.popup_alert_title));

                        }
                    } else {
                        CommonUtills.showPopup(context, this.getString(R.string.alert_msg_num_val), this.getString(R.string.popup_alert_title));
                    }
                } else {
                    CommonUtills.showPopup(context, this.getString(R.string.alert_msg_num_val), this.getString(R.string.popup_alert_title));

                }
                break;
        }
    }

     @Override
        public void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate, unlike the info and favourite settings below it.
            m_isCustomActionBarRequired = false;
            super.onCreate(savedInstanceState);
            // Assigned before initViews, which reads preferences through context, and before any
            // click can use it for popups and logging.
            context = this;

            m_isInfoRequired = true;
            m_isFavRequired = true;
            isJavaInfoRequired = true;
            infoScreenName = CarboplatinDoseCalculatorWrightActivity.class.getSimpleName();
            m_infoScreenName = "InfoScreens/CarboplatinDosageWrightInfoScreen.html";
            m_favKeywordForTracking = "Carboplatin";
            m_infoScreenNameForTracking = "CarboplatinDosageBothCockroftInfoScreen";

            // The layout must be in place before checkForTheFavourites, initViews and the toolbar
            // calls, which work with the views inside it.
            setContentView(R.layout.activity_carboplatin_dose_calculator_wright_layout);
            setToolBarAJCC();
            setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas), getString(R.string.lbl_carboplatin_title));
            setToolbarFavIcon();
            checkForTheFavourites();

            initViews();
            setupExtras();
            sendScreen(R.string.sn_ga_activity_carboplatin_wright);
            sendIntercomEvent(R.string.sn_activity_carboplatin_wright);
            BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Carboplatin Dose Calculator (using Wright Equation for GFR)");
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's own teardown.
        clearView();
    }

    @Override
    public void onInfoClick() {
        super.onInfoClick();
    }

}
