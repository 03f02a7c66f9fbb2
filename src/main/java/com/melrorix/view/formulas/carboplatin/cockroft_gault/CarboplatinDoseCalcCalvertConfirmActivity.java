/*
 * Shows the calculated GFR on a confirmation screen and forwards the user's choice to the Calvert
 * result screen. The incoming extras are copied into one bundle that both button listeners capture
 * and change. "No" passes the read GFR on with isConfirmed false. "Confirm" replaces the dose with
 * the capped dose and the GFR with 125, with isConfirmed true. Each path logs an analytics event,
 * starts the result activity and finishes this one.
 */
package com.melrorix.view.formulas.carboplatin.cockroft_gault;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;

public class CarboplatinDoseCalcCalvertConfirmActivity extends BaseThemingActivity {
    public Button btnNo;
    public Button btnConfirm;
    public TextView gfrLabel;
    public Context context;
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1,
                R.anim.slide_out_right);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept in a field because inside the anonymous listeners below, `this` is the listener,
        // not the activity needed for logging.
        this.context = this;
        // These flags are assigned before super.onCreate, so any base-class setup that runs there
        // already sees these values.
        m_isCustomActionBarRequired = false;
        Intent i = getIntent();
        // The local bundle carries every incoming key on to the result screen. Being final lets
        // both click listeners capture and add to it.
        final Bundle extras = new Bundle();
        extras.putAll(i.getExtras());
        m_infoScreenName = "InfoScreens/GFRInfoScreen.html";
        m_isInfoRequired = false;
        m_isFavRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carboplatin_dose_calc_calvert_confirm);//set layout
        this.setToolBarAJCC();
        this.setToolBarLeftTitleAJCC(getString(R.string.formula_useful_formulas),
                getString(R.string.cdw_title_Carboplatin_confirm));
        i.getExtras().getBoolean("isMg");
        // Bundle.getDouble yields 0.0 when the key is absent, so a missing GFR would display as 0.
        final Double gfr = i.getExtras().getDouble("carboCalvertDosVo.getGfr");
        
        this.btnNo = (Button) findViewById(R.id.cdcl_btnNo);
        this.btnConfirm = (Button) findViewById(R.id.cdcl_btnConfirm);
        this.gfrLabel = (TextView) findViewById(R.id.cdcl_tvCap_confirm);
        // "%.0f" rounds to a whole number, so a GFR of 131.6 shows as 132.
        StringBuilder str = new StringBuilder(60).append(getString(R.string.cdcl_Calculated_GFR))
                .append(String.format("%.0f", gfr)).append(getString(R.string.cdcl_ml_min));
        gfrLabel.setText(str);
        
        this.btnNo.setOnClickListener(new View.OnClickListener() {
            
            @Override

            public void onClick(View v) {
                Bundle firebaseBundle = new Bundle();
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context,
                        getString(R.string.event_CarboCockroft_GFR_Cap_Not_Confirm),
                        firebaseBundle);
                // The unconfirmed path keeps the GFR read above, so the result screen shows it
                // unchanged.
                extras.putDouble("carboCalvertDosVo.getGfr",
                        gfr);
                Intent intent = new Intent(CarboplatinDoseCalcCalvertConfirmActivity.this,
                        CarboplatinDoseCalcCalvertResultActivity.class);
                extras.putBoolean("isConfirmed", false);
                intent.putExtras(extras);
                startActivity(intent);
                finish();
            }
        });//btn no
        
        this.btnConfirm.setOnClickListener(new View.OnClickListener() {
            
            @Override
            
            public void onClick(View v) {
                Bundle firebaseBundle = new Bundle();
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context,
                        getString(R.string.event_CarboCockroft_GFR_Cap_Confirmed),
                        firebaseBundle);
                extras.getDouble("carboCalvertDosVo.getGfr");
                // The capped dose is written under the key the result screen reads as the
                // displayed dose, so confirming changes the shown dose as well as the GFR.
                final Double carbopCapped = extras.getDouble("carboCalvertDosVo.getCarbopCapped");
                extras.putDouble("carboCalvertDosVo.getCarbop",
                        carbopCapped);
                extras.putDouble("carboCalvertDosVo.getGfr",
                        (double) 125);
                
                Intent intent = new Intent(CarboplatinDoseCalcCalvertConfirmActivity.this,
                        CarboplatinDoseCalcCalvertResultActivity.class);
                extras.putBoolean("isConfirmed", true);
                intent.putExtras(extras);
                startActivity(intent);
                // Finishing removes this screen, so Back from the result screen does not land here
                // again.
                finish();
            }
        });
    }
}
