/*
 * Runs a body mass index calculator screen that reads a weight and a height, each in a unit the
 * user picks (kg or lb, cm or in), and opens a result screen with the computed value. onCreate
 * sets the base-class flags, assigns context, inflates the layout, wires the views in initViews,
 * and then sets the two unit flags from the saved preferences. The radio handlers change those
 * flags and the unit styling afterwards. onClick reads both flags, converts the inputs to
 * kilograms and centimetres, computes the BMI into bmiValue, logs an analytics event and starts
 * BodyMassIndexResultActivity with the metric values as extras.
 */
package com.melrorix.view.formulas.bmi;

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
import android.widget.TextView;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.core.utils.ExtensionsKt;
import com.torvivel.framework.util.AppSetting;

public class BodyMassIndexActivity extends BaseThemingActivity {

    /**
     * Assigned in onCreate before initViews runs, so the preference reads, keyboard hiding, popups
     * and analytics calls all receive this activity rather than null.
     */
    public Context context;

    public EditText weightInput;
    public EditText heightInput;

    public RadioButton kgRadioButton;
    public RadioButton lbRadioButton;
    public RadioButton cmRadioButton;
    public RadioButton inRadioButton;
    /**
     * When true, onClick treats the typed weight as pounds and converts it to kilograms before
     * computing; the height flag below does the same for inches to centimetres.
     */
    public boolean isWeightInPounds;
    public boolean isHeightInInches;

    public Button calculateButton;
    public TextView weightIndicator;
    public TextView heightIndicator;
    public View kgLine;
    public View lbLine;
    public View cmLine;
    public View inLine;

    /**
     * Both keys hold an int where 0 selects kg or cm and 1 selects lb or in; each is read with a
     * default of 0, so a missing preference means metric units.
     */
    public final String weightPrefKey = "PREF_BMI_WEIGHT";
    public final String heightPrefKey = "PREF_BMI_HEIGHT";
    /**
     * Holds the last result of calculateBodyMassIndex, which onClick then reads for the analytics
     * bundle and the result extras.
     */
    public double bmiValue = 0.0;
    /**
     * An unselected unit label is drawn at 17 and the selected one at 17 + 4 = 21, in the units
     * setTextSize uses by default.
     */
    public int baseTextSize = 17;
    public int textSizeDelta = 4;  //added to base size when selected


    public final void initViews() {

        // Keeps the soft keyboard from opening on its own when the screen appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        heightInput = (EditText) findViewById(R.id.bmi_etHeight);
        weightInput = (EditText) findViewById(R.id.bmi_etWeight);

        cmRadioButton = (RadioButton) findViewById(R.id.bmi_rbCm);
        inRadioButton = (RadioButton) findViewById(R.id.bmi_rbIn);
        kgRadioButton = (RadioButton) findViewById(R.id.bmi_rbKg);
        lbRadioButton = (RadioButton) findViewById(R.id.bmi_rbLb);

        heightIndicator = (TextView) findViewById(R.id.bmi_tvHeightIndicator);
        heightIndicator.setVisibility(View.INVISIBLE);
        weightIndicator = (TextView) findViewById(R.id.bmi_tvWeightIndicator);
        weightIndicator.setVisibility(View.INVISIBLE);
        lbLine = (View) findViewById(R.id.vLinelb);
        lbLine.setVisibility(View.INVISIBLE);
        kgLine = (View) findViewById(R.id.vLinekg);
        kgLine.setVisibility(View.VISIBLE);
        cmLine = (View) findViewById(R.id.vLinecm);
        cmLine.setVisibility(View.VISIBLE);
        inLine = (View) findViewById(R.id.vLinein);
        inLine.setVisibility(View.INVISIBLE);

        calculateButton = (Button) findViewById(R.id.bmi_btnCalculate);
        // The button starts disabled and greyed out; only a change to the weight text enables it.
        calculateButton.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor));
        calculateButton.setEnabled(false);


        // Restore the saved weight and height units
        int weightUnit = AppSetting.getIntSharedPref(context, weightPrefKey, 0);
        int heightUnit = AppSetting.getIntSharedPref(context, heightPrefKey, 0);

        // A stored value other than 0 or 1 matches neither case, which leaves both labels unstyled
        // and the layout defaults set above, where the kg and cm underlines are visible.
        switch (weightUnit) {
            case 0:
                //checks selected units and sets button appearance
                selectUnit(kgRadioButton, lbRadioButton);
                break;
            case 1:
                selectUnit(lbRadioButton, kgRadioButton);
                // selectUnit styles only the labels, so the underlines are swapped here to
                // override the kg default set earlier.
                lbLine.setVisibility(View.VISIBLE);
                kgLine.setVisibility(View.INVISIBLE);
                break;
        }

        switch (heightUnit) {
            case 0:
                selectUnit(cmRadioButton, inRadioButton);
                break;
            case 1:
                selectUnit(inRadioButton, cmRadioButton);
                inLine.setVisibility(View.VISIBLE);
                cmLine.setVisibility(View.INVISIBLE);
                break;
        }

        /* This method will add listener to check for empty value
          */

        heightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // When focus is lost check that the text field has valid values.
                if (!hasFocus) {
                    // When the field loses focus with text in it, the indicator is shown; the text
                    // watcher below hides it again after the next non-empty edit.
                    if (!getHeightInput().getText().toString().equals("")) {
                        getHeightIndicator().setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        weightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // When focus is lost check that the text field has valid values.
                if (!hasFocus) {
                    if (!getWeightInput().getText().toString().equals("")) {
                        getWeightIndicator().setVisibility(View.VISIBLE);
                    }
                }

            }
        });


        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The indicator is hidden only when the new text is non-empty, so clearing the
                // field leaves its visibility as it was.
                if (!getHeightInput().getText().toString().equals("")) {
                    getHeightIndicator().setVisibility(View.INVISIBLE);
                }
            }

        });

        weightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!getWeightInput().getText().toString().equals("")) {
                    getWeightIndicator().setVisibility(View.INVISIBLE);
                }
                // The button is enabled on every weight change, including one that clears the
                // field, so onClick still checks both fields for emptiness; height edits alone do
                // not enable it.
                getCalculateButton().setEnabled(true);
                getCalculateButton().setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor));
            }

        });

        ExtensionsKt.setCommaInputFilter(heightInput);
        ExtensionsKt.setCommaInputFilter(weightInput);
        //set listeners
        calculateButton = (Button) findViewById(R.id.bmi_btnCalculate);
        // Clicks are routed to this activity's onClick override, which acts only on this button's
        // id.
        calculateButton.setOnClickListener(this);

    }


    //checks which metric units are selected
    //sets appearances appropriately
    public final void selectUnit(RadioButton rbA, RadioButton rbB) {

        // The first button is drawn as selected (black, bold, base size plus delta) and the second
        // as unselected (grey, base size).
        rbA.setTextColor(getResources().getColor(R.color.black_text));
        rbA.setTypeface(null, Typeface.BOLD);
        rbA.setTextSize(baseTextSize + textSizeDelta);
        rbB.setTextColor(getResources().getColor(R.color.light_gray_label));
        rbB.setTextSize(baseTextSize);

    }

    public double calculateBodyMassIndex(double weightInKilograms, double heightInCentimetre) {

        // For example, 70 kg and 175 cm give 1.75 m, 1.75 × 1.75 = 3.0625, and 70 / 3.0625 ≈
        // 22.86.
        double heightInmetre = heightInCentimetre / 100;
        // Because this is double division, a height of 0 produces Infinity, or NaN if the weight
        // is also 0, instead of throwing.
        bmiValue = weightInKilograms / (heightInmetre * heightInmetre);

        return bmiValue;

    }

    public void onRadioButtonClickedHeight(View v) {
        // Is the button now checked?
        boolean checked = ((RadioButton) v).isChecked();

        // Check which radio button was clicked
        switch (v.getId()) {
            // The view's id picks the branch, so the same handler serves both height buttons; any
            // other id changes nothing.
            case R.id.bmi_rbCm:
                // Only the text colour depends on the checked state; the size, typeface,
                // underlines and flag are set on every click.
                if (checked) {
                    cmRadioButton.setTextColor(getResources().getColor(R.color.black_text));
                }
                cmRadioButton.setTypeface(null, Typeface.BOLD);
                cmRadioButton.setTextSize(baseTextSize + textSizeDelta);

                inRadioButton.setTextColor(getResources().getColor(R.color.light_gray_label));
                inRadioButton.setTypeface(null, Typeface.NORMAL);
                inRadioButton.setTextSize(baseTextSize);
                inLine.setVisibility(View.INVISIBLE);
                cmLine.setVisibility(View.VISIBLE);
                // Clearing this flag makes onClick use the typed height as centimetres without
                // conversion.
                isHeightInInches = false;
                break;
            case R.id.bmi_rbIn:
                if (checked) {
                    inRadioButton.setTextColor(getResources().getColor(R.color.black_text));
                }
                inRadioButton.setTextSize(baseTextSize + textSizeDelta);
                inRadioButton.setTypeface(null, Typeface.BOLD);

                cmRadioButton.setTextColor(getResources().getColor(R.color.light_gray_label));
                cmRadioButton.setTypeface(null, Typeface.NORMAL);
                cmRadioButton.setTextSize(baseTextSize);
                inLine.setVisibility(View.VISIBLE);
                cmLine.setVisibility(View.INVISIBLE);
                // With this set, onClick passes the typed height through
                // CommonUtills.convertInchToCm before computing.
                isHeightInInches = true;
                break;
        }
    }

    public void onRadioButtonClickedWeight(View v) {
        // Is the button now checked?
        boolean checked = ((RadioButton) v).isChecked();

        // Check which radio button was clicked
        switch (v.getId()) {
            case R.id.bmi_rbKg:
                if (checked) {
                    kgRadioButton.setTextColor(getResources().getColor(R.color.black_text));
                }
                kgRadioButton.setTypeface(null, Typeface.BOLD);
                kgRadioButton.setTextSize(baseTextSize + textSizeDelta);

                lbRadioButton.setTextColor(getResources().getColor(R.color.light_gray_label));
                lbRadioButton.setTypeface(null, Typeface.NORMAL);
                lbRadioButton.setTextSize(baseTextSize);
                lbLine.setVisibility(View.INVISIBLE);
                kgLine.setVisibility(View.VISIBLE);
                // Clearing this flag makes onClick use the typed weight as kilograms without
                // conversion.
                isWeightInPounds = false;
                break;
            case R.id.bmi_rbLb:
                if (checked) {
                    lbRadioButton.setTextColor(getResources().getColor(R.color.black_text));
                }
                lbRadioButton.setTypeface(null, Typeface.BOLD);
                lbRadioButton.setTextSize(baseTextSize + textSizeDelta);

                kgRadioButton.setTextColor(getResources().getColor(R.color.light_gray_label));
                kgRadioButton.setTypeface(null, Typeface.NORMAL);
                kgRadioButton.setTextSize(baseTextSize);
                lbLine.setVisibility(View.VISIBLE);
                kgLine.setVisibility(View.INVISIBLE);
                // With this set, onClick passes the typed weight through
                // CommonUtills.convertLbsToKgs_old before computing.
                isWeightInPounds = true;
                break;
        }
    }

    // check if the activity is called to display in favs section.
    public final void checkForTheFavourites() {
        // Each missing extra becomes an empty string, so calName and favActivityName are non-null
        // by the time checkFav runs.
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
        // Called last so that checkFav sees both names already filled in from the intent.
        checkFav();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after the base back handling, so leaving the screen uses these
        // two slide animations.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the code below then reacts only to the calculate
        // button.
        super.onClick(v);
        if (v.getId() == R.id.bmi_btnCalculate) {
            CommonUtills.hideKeyboard(weightInput, context);
            CommonUtills.hideKeyboard(heightInput, context);
            // Both fields must be non-empty and not just "." before parsing, because "." alone
            // would make Double.parseDouble throw; otherwise the popup in the else branch is
            // shown.
            if (heightInput.getText().toString().length() != 0
                    && !heightInput.getText().toString().equals(".") && weightInput.getText().toString().length() != 0
                    && !weightInput.getText().toString().equals(".")) {
                double weight = Double.parseDouble(weightInput.getText().toString());
                double height = Double.parseDouble(heightInput.getText().toString());
                // After these two conversions, height is in centimetres and weight is in
                // kilograms, which is what calculateBodyMassIndex expects.
                if (isHeightInInches)
                    height = CommonUtills.convertInchToCm(height);
                if (isWeightInPounds)
                    weight = CommonUtills.convertLbsToKgs_old(weight);
                calculateBodyMassIndex(weight, height);

                Bundle analyticParams = new Bundle();
                // The logged height and weight are the converted metric numbers, while the unit
                // strings record what the user chose; for example, 69 in is logged as centimetres
                // together with "in".
                analyticParams.putDouble("height", height);
                analyticParams.putDouble("weight", weight);
                analyticParams.putString("heightUnit", isHeightInInches ? "in" : "cm");
                analyticParams.putString("weightUnit", isWeightInPounds ? "lb" : "kg");
                analyticParams.putDouble("bmi", bmiValue);


                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                        context,
                        "event_body_mass_index_calculation",
                        analyticParams);


                // The result screen receives only metric values plus the BMI, so it never sees
                // which units were typed.
                Bundle params = new Bundle();
                params.putDouble("bmiDoubleValue", bmiValue);
                params.putDouble("weightDoubleValue", weight);
                params.putDouble("heightDoubleValue", height);
                params.putDouble("heightDoubleValue", height);

                Intent bMIResult = new Intent(this, BodyMassIndexResultActivity.class);
                bMIResult.putExtras(params);
                startActivity(bMIResult);
            } else {
                // Shown when either field is empty or holds only a dot; no calculation or
                // navigation happens in that case.
                CommonUtills.showPopup(context, getString(R.string.alert_msg_num_val), getString(R.string.popup_alert_title));
            }
        }
    }

    //get methods for Weight
    private EditText getWeightInput() {
        return weightInput;
    }

    private TextView getWeightIndicator() {
        return weightIndicator;
    }

    //get methods for height
    private EditText getHeightInput() {
        return heightInput;
    }

    private TextView getHeightIndicator() {
        return heightIndicator;
    }

    private Button getCalculateButton() {
        return calculateButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These base-class fields are set before super.onCreate, so they are already in place when
        // the base onCreate runs.
        m_isCustomActionBarRequired = false;
        m_favKeywordForTracking = "BodyMassIndex";
        m_infoScreenNameForTracking = "BodyMassIndexInfoScreen";
        super.onCreate(savedInstanceState);
        // Must come before initViews and the preference reads below, since both pass context on.
        context = this;
        m_isFavRequired = true;
        m_isInfoRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = BodyMassIndexActivity.class.getSimpleName();
        m_favKeywordForTracking = "BodyMassIndex";
        // The layout is inflated before initViews, whose findViewById calls depend on it.
        setContentView(R.layout.activity_body_mass_index);
        // initialise toolbar
        setToolBarAJCC();
        // Set title
        setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas), getString(R.string.title_activity_body_mass_index_result));
        setToolbarFavIcon();
        checkForTheFavourites(); // check if the activity is called to display in favourites
        //initialize views
        initViews();
        // Conversion flags start at the saved units; the radio click handlers change them afterwards.
        isWeightInPounds = AppSetting.getIntSharedPref(context, weightPrefKey, 0) == 1; //flag for pounds
        isHeightInInches = AppSetting.getIntSharedPref(context, heightPrefKey, 0) == 1; //flag for inches
        // Send screen event to Intercom
        sendIntercomEvent(R.string.sn_activity_body_massindex);
        // Track screen
        sendScreen(R.string.sn_activity_body_massindex);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_body_mass_index_screen), new Bundle());
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Body Mass Index");

    }

}
