/*
 * Screen that lists the drugs stored as interaction selections, with one button to add drugs and
 * one to go on to designation. onCreate sets up the toolbar, the analytics events, the views and a
 * non-cancelable progress dialog. setupAdapter then takes the list from getTheInteractSelectData
 * on a DICSelectedDrugsAdapter and attaches an adapter over that list. The add button opens
 * DICSearchableActivity with request code 1, and a RESULT_OK reply makes onActivityResult call
 * setNewData on the adapter. The designate button reloads the selections from AllDrugsDao and
 * opens DICDesignateActivity only when at least two are stored.
 */
package com.melrorix.view.dic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.AllDrugsDao;
import com.melrorix.vo.ADrug;
import com.torvivel.framework.exception.CustomException;

import java.io.Serializable;
import java.util.ArrayList;

public class DICEditSelectedActivity extends BaseThemingActivity {

    public Context context;

    public FloatingActionButton addDrugButton;
    public Button designateButton;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public AllDrugsDao allDrugsDao;
    public RecyclerView.LayoutManager layoutManager;
    public DICSelectedDrugsAdapter selectedDrugsAdapter;

    public String stringReq = "string_req";
    public String text = "";
    public ArrayList drugList = new ArrayList();
    public ArrayList interactSelectedList = new ArrayList();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set first because the event logging and AllDrugsDao below both use it.
        context = this;
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dic_edit_selected);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.subtitle_activity_all_drugs),"");
        sendScreen(R.string.event_dic_edit_screen);
        Bundle param = new Bundle();
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, getString(R.string.event_dic_edit_screen), param);
        allDrugsDao = new AllDrugsDao(context);
        addDrugButton = findViewById(R.id.fabAddDrug);
        recyclerView = findViewById(R.id.rvEditSelect);
        designateButton = findViewById(R.id.btn2Designate);

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("One time download of drug list");
        // The user cannot close the dialog with back or an outside tap, so code must dismiss it.
        progressDialog.setCancelable(false);

        setupAdapter();

        addDrugButton.setOnClickListener(view -> {
            openSearch(view);
        });
        designateButton.setOnClickListener(view -> {
            openDesignateScreen(view);
        });
    }

    public final void setupAdapter() {
        ArrayList<ADrug> adrugArrayList = new ArrayList<>();
        // This first adapter, built over an empty list, is used only to call
        // getTheInteractSelectData. The list it returns backs the second adapter, which is the one
        // attached.
        selectedDrugsAdapter = new DICSelectedDrugsAdapter(this, adrugArrayList);
        interactSelectedList = selectedDrugsAdapter.getTheInteractSelectData();
        selectedDrugsAdapter = new DICSelectedDrugsAdapter(this, interactSelectedList);
        // The dialog is shown and then dismissed within this one synchronous call.
        showProgress();
        selectedDrugsAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(selectedDrugsAdapter);
        selectedDrugsAdapter.notifyDataSetChanged();
        dismissProgress();
        progressDialog.dismiss();
        progressDialog.cancel();
    }

    private void openSearch(View view) {
        Intent drugSearchIntent = new Intent(DICEditSelectedActivity.this, DICSearchableActivity.class);
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(drugSearchIntent, 1);
    }

    private void openDesignateScreen(View view) {
        ArrayList<ADrug> selectedDrugs = new ArrayList<>();
        try {
            // On a CustomException, selectedDrugs stays empty and the fewer-than-two branch runs.
            selectedDrugs = allDrugsDao.getInteractSelect();
        } catch (CustomException customexception) {
            customexception.printStackTrace();
        }
        // At least two drugs are needed to check interactions
        if (selectedDrugs.size() < 2) {
            dismissProgress();
            // The dialog has only a Close button. The two size checks exclude each other, so
            // exactly one branch runs.
            CommonUtills.showDialog(context, getString(R.string.lessthen2drugs), 0, "", "Close");
        }
        if (selectedDrugs.size() > 1) {
            Bundle args = new Bundle();
            args.putSerializable("applications", (Serializable) selectedDrugs);
            Intent designateIntent = new Intent(this, DICDesignateActivity.class);
            // The receiving screen must read the key "applications". ArrayList is Serializable,
            // but each ADrug must also be serializable for the extra to be written.
            designateIntent.putExtra("applications", (Serializable) selectedDrugs);
            startActivity(designateIntent);
        }
    }

    public final void dismissProgress(){
        // hide runs only when the dialog is showing, while dismiss runs in every case.
        if(progressDialog.isShowing())
            progressDialog.hide();
        progressDialog.dismiss();
    }

    public final void showProgress(){
        // The guard avoids calling show on a dialog that is already showing.
        if(!progressDialog.isShowing()) progressDialog.show();
    }



    // Keeps only the first entry of each drug name, in place
    public ArrayList<ADrug> deletedDuplicates(ArrayList<ADrug> adrugArrayList) {
        // Example with names [A, B, A, A]: i=0 removes the A at index 2 and then the A that shifts
        // into index 2, leaving [A, B].
        for (int i = 0; i < adrugArrayList.size(); i++) {
            for (int j = i + 1; j < adrugArrayList.size(); j++) {
                if (adrugArrayList.get(i).getDrugName().equals(adrugArrayList.get(j).getDrugName()) ) {
                    // Stepping j back rechecks the element that moved into the freed slot.
                    adrugArrayList.remove(j);
                    j--;
                }
            }
        }
        return adrugArrayList;
    }

    public ArrayList<ADrug> getTheInteractSelectData(){
        try {
            // The result is kept in the field. On an exception the field keeps its earlier value,
            // and that value is returned.
            interactSelectedList = allDrugsDao.getInteractSelect();
            Log.d(BaseActionBarActivity.TAG, "allDrugsDao.getInteractSelect()_" + interactSelectedList.size() + " clicked.");
            for (ADrug adrug: (ArrayList<ADrug>) interactSelectedList) {
                String aString = adrug.getDrugName();
                Log.d(BaseActionBarActivity.TAG, "allDrugsDao.getInteractSelect()_" + aString + " clicked.");

                // This is inside the loop, so it logs the unchanged count once per drug.
                Log.d(BaseActionBarActivity.TAG, "allDrugsDao.getInteractSelect()_" + interactSelectedList.size() + " clicked.");
            }
            // The names and the count are logged again after duplicates are removed, so both
            // states appear in the log.
            interactSelectedList = deletedDuplicates(interactSelectedList);
            for (ADrug adrug: (ArrayList<ADrug>) interactSelectedList) {
                String aString = adrug.getDrugName();
                Log.d(BaseActionBarActivity.TAG, "allDrugsDao.getInteractSelect()_" + aString + " clicked.");
            }
            Log.d(BaseActionBarActivity.TAG, "allDrugsDao.getInteractSelect()_" + interactSelectedList.size() + " clicked.");
        } catch (CustomException customexception) {
            customexception.printStackTrace();
        }
        return interactSelectedList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // setNewData is called only once an adapter has been attached by setupAdapter.
                if(selectedDrugsAdapter != null){
                    selectedDrugsAdapter.setNewData();
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is dismissed and cancelled before super.onBackPressed, so it is not left
        // showing over a finishing activity.
        progressDialog.dismiss();
        progressDialog.cancel();
        super.onBackPressed();
    }

}
