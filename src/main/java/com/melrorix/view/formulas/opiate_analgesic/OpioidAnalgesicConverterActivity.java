/*
 * Shows the opioid converter screen and relays user input to OpiateInputVM. onCreate sets
 * base-class flags, inflates the layout, binds the views and ViewModel, then wires the listeners.
 * The two pickers report back through onLocationSelected, dosage edits go to checkDosageEntered,
 * and the ViewModel's isCalculateBtnVisible LiveData drives the calculate button. Pressing it
 * re-checks validity and passes the collected GenericConverterInput to GenericResultActivity in an
 * intent extra.
 */
package com.melrorix.view.formulas.opiate_analgesic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.view.generic.GenericDialogFragment;
import com.melrorix.view.generic.GenericResultActivity;

import java.util.ArrayList;

public class OpioidAnalgesicConverterActivity extends BaseThemingActivity implements GenericDialogFragment.Listener {
    /**
     * Extra key under which openResults stores the one-element input list.
     */
    public static final String OPIATE_INPUTS="opiate_inputs";
    public Context context;
    public EditText dosageEditText;
    public TextInputLayout dosageLayout,ageLayout;
    public Button calculateButton;
    public LinearLayout convertFromLayout,convertToLayout;
    public TextView convertFromText,convertToText,titleConvertToText,titleConvertFromText;
    public OpiateInputVM viewModel;



    public final void openResults(){
        // Checks isAllInputsValid itself instead of relying on the button state, so it reads the
        // ViewModel's current selections and dosage.
        if(viewModel.isAllInputsValid()){
            // A raw ArrayList goes through the Serializable overload of putExtra, so its element
            // must be serializable when the intent is sent.
            ArrayList converterInputList=new ArrayList();
            converterInputList.add(viewModel.getOpiateInputs());
            Intent openResultsIntent=new Intent(this, GenericResultActivity.class);
            openResultsIntent.putExtra(OPIATE_INPUTS, converterInputList);
            openResultsIntent.putExtra("ACTIVITY_NAME", infoScreenName);
            openResultsIntent.putExtra("genericInfoTitle", getString(R.string.useful_formulas));
            openResultsIntent.putExtra("genericInfoSubTitle", getString(R.string.opioid_analgesic_converter_title));
            startActivity(openResultsIntent);
            // Must follow startActivity to apply to the transition it just started.
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
        }
    }
    /**
     * The third argument comes back as the identifier in onLocationSelected.
     */
    private void onConvertFromClicked(View v){
        GenericDialogFragment drugPickerDialog
                = new GenericDialogFragment(context, 0, GenericDialogFragment.OPIATE_CONVERT_FROM, this);
        drugPickerDialog.show();
    }

    /**
     * Handled as the "to" choice in onLocationSelected.
     */
    private void onConvertToClicked(View v){
        GenericDialogFragment drugPickerDialog
                = new GenericDialogFragment(context, 0, GenericDialogFragment.OPIATE_CONVERT_TO, this);
        drugPickerDialog.show();
    }

    private void onCalculateClicked(View v){
        openResults();
    }

    /*Called when an item is selected in the generic dialog fragment*/
    @Override
    public void onLocationSelected(String locationTitle,int clickedIndex, int identifier) {
        // clickedIndex is used directly as a position in the ViewModel's lists, and the title is
        // unused. Any other identifier is ignored.
        switch (identifier) {
            case GenericDialogFragment.OPIATE_CONVERT_TO: {
                viewModel.setConvertedToSelected(true, clickedIndex);
                convertToText.setText(viewModel.getSelectedConvertTo(clickedIndex));
                // Hides or shows the dosage field according to the new target.
                updateConvertToVisibility(clickedIndex);
            }
            break;
            case GenericDialogFragment.OPIATE_CONVERT_FROM: {
                viewModel.setConvertedFromSelected(true, clickedIndex);
                convertFromText.setText(viewModel.getSelectedConvertFrom(clickedIndex));
            }
            break;
            default:
                break;
        }
    }
    public final void updateConvertToVisibility(int selectedItemIndex){
        // Compares the label rather than METHADONE_INDEX. Hiding the field leaves its text and the
        // ViewModel's dosage untouched, and Methadone needs no dosage for the inputs to count as
        // valid.
        if(viewModel.getSelectedConvertTo(selectedItemIndex).equals(OpiateInputVM.METHADONE_STR))
            dosageLayout.setVisibility(View.GONE);
        else
            dosageLayout.setVisibility(View.VISIBLE);
    }
    public final void setupListeners(){
        // Resets the static selection flags, which can still hold picks from an earlier screen,
        // and posts false so the button starts disabled. The stored indices are not reset.
        viewModel.setConvertedFromSelected(false,0);
        viewModel.setConvertedToSelected(false,0);
        convertFromLayout.setOnClickListener(this::onConvertFromClicked);
        convertToLayout.setOnClickListener(this::onConvertToClicked);
        // Both onTextChanged and afterTextChanged forward the full text, so each edit is checked
        // twice with the same result.
        dosageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Whenever text changes consume here to viewmodel and update the live data
                viewModel.checkDosageEntered(dosageEditText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.checkDosageEntered(dosageEditText.getText().toString());
            }
        });
        //Observers for the Live data which is changed from the viewmodel
        viewModel.isCalculateBtnVisible.observe(this,this::isValidInput);
        calculateButton.setOnClickListener(this::onCalculateClicked);
    }

    @Override
    public void clearView() {
        // Drops the activity reference held in context. onDestroy calls this after the base
        // teardown.
        context=null;
    }

    /*Enables the calculate button according to whether the input is valid*/
    public void isValidInput(boolean isValidInput) {
        calculateButton.setEnabled(isValidInput ? true : false);
        // Sets the background colour as well as the enabled state, so the look matches whether a
        // click will act.
        calculateButton.setBackgroundColor(getColorFromAttribute(isValidInput?R.attr.themeSolidColor:R.attr.disabledBtnColor));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These base-class fields and context are set before super.onCreate so they hold their
        // values when that call runs. The remaining flags are set after it.
        m_isCustomActionBarRequired=false;
        m_isFavRequired=true;
        m_favKeywordForTracking ="Opiate_Favourite";
        context=this;
        super.onCreate(savedInstanceState);
        m_isInfoRequired=true;
        isGenericInfoRequired=true;
        infoScreenName=OpioidAnalgesicConverterActivity.class.getSimpleName();
        setContentView(R.layout.activity_opioid_analgesic_converter_layout);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.useful_formulas),getString(R.string.opioid_analgesic_converter_title));
        setToolbarFavIcon();
        checkForTheFavourites();
        // bindViews must run before setupListeners, which uses the views and viewModel it assigns.
        bindViews();
        setupListeners();
        sendAnalytics();
    }

    /*
     * To initialise the views here
     * */
    public final void bindViews(){
        // A ViewModelProvider scoped to this activity returns the same OpiateInputVM across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(OpiateInputVM.class);
        convertFromLayout=findViewById(R.id.llConvertFrom);
        convertToLayout=findViewById(R.id.llConvertTo);
        convertFromText=findViewById(R.id.txtConvertFrom);
        convertToText=findViewById(R.id.txtConvertTo);
        titleConvertToText=findViewById(R.id.titleConvertTo);
        titleConvertFromText=findViewById(R.id.titleConvertFrom);
        dosageEditText=findViewById(R.id.dosageETHt);
        ageLayout=findViewById(R.id.ageTIL);
        dosageLayout=findViewById(R.id.dosageTIL);
        calculateButton=findViewById(R.id.calculateBtn);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public final void checkForTheFavourites(){
        // Missing extras fall back to empty strings before checkFav runs. The key spellings must
        // match the ones the launching intent uses.
        if(getIntent().getStringExtra("ScreenName")!=null)
            calName=getIntent().getStringExtra("ScreenName");
        else
            calName="";

        if(getIntent().getStringExtra("ActiivityName")!=null)
            favActivityName=getIntent().getStringExtra("ActiivityName");
        else
            favActivityName="";

        checkFav();
    }
    //Back navigation with a slide transition
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so it applies to the closing transition.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }
    //Sends the screen, Intercom and Firebase events
    public final void sendAnalytics(){
        sendIntercomEvent(R.string.sn_activity_opioid_analgesic);
        sendScreen(R.string.sn_activity_opioid_analgesic);
        Bundle params=new Bundle();
        // The empty Bundle logs the event with no extra parameters.
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this,getString(R.string.event_opiod_screen),params);
        BaseActionBarActivity.updateCurrentScreenInIntercom(this,"Opiate Analgesic Converter");
    }
}
