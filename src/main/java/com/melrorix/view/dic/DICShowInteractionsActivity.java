/*
 * Looks up drug interactions for the drug list passed in the launching Intent and shows them in
 * two lists. onCreate reads the "designated" drugs and builds two request URLs from their IDs. If
 * the network is up, it sends one Volley GET to the nomenclature URL. The response is parsed by
 * ParseInteractions and run through a fixed chain of in-place list filters. The results are then
 * split into interactions involving anticancer designated drugs and those involving the other
 * application drugs, and each group is sorted and bound to its own RecyclerView. The same two
 * lists, stored in fields, feed the share menu, which hands them with the combined drug list to
 * one of two PDF screens.
 */
package com.melrorix.view.dic;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.melrorix.common.ToastUtils;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.Dialogs;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.vo.ADrug;
import com.melrorix.volley.MySingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import com.melrorix.network.ApiClient;

/**
 * A screen built on BaseThemingActivity; the m_ and info flags set in onCreate are inherited
 * fields.
 */
public class DICShowInteractionsActivity extends BaseThemingActivity {

    /**
     * Holds the activity itself, so the anonymous listeners and Volley callbacks can pass a
     * Context without using their own this.
     */
    Context activityContext;
    private String logTag = DICShowInteractionsActivity.class.getSimpleName();
    /**
     * Grows by concatenation in buildDetailsUrl and is never reset, so that method must run only
     * once per instance or the IDs repeat.
     */
    private String encodedDrugIds = "";
    private String drugIds = "";
    /**
     * encodedCodes and codes are the two ID strings with their trailing separator removed; they
     * end up in detailsUrl and nomenclatureUrl.
     */
    private String encodedCodes = "";
    private String codes = "";
    /**
     * Appended to on the no-interactions paths and shown whole in the dialog; nothing here clears
     * it.
     */
    private StringBuffer errorMessages = new StringBuffer();
    /**
     * Both URLs are set by buildDetailsUrl, which onCreate calls before fetchInteractions reads
     * nomenclatureUrl.
     */
    private String detailsUrl;
    private String nomenclatureUrl;
    /**
     * Start as empty lists in onCreate, so the share menu sees "no interactions" until a
     * successful response replaces them.
     */
    private ArrayList<Interaction> priorityInteractions;
    private ArrayList<Interaction> otherInteractions;
    /**
     * Null until the response handler fills them; excludeDesignatedDrugs reads priorityDrugs, and
     * combineDrugs checks both for null.
     */
    private ArrayList<ADrug> priorityDrugs;
    private ArrayList<ADrug> otherDrugs;

    /**
     * Created non-cancelable in onCreate; it is shown for the request and dismissed by the
     * callbacks or by onBackPressed.
     */
    private ProgressDialog progressDialog;

    private TextView priorityHeader;
    private TextView othersHeader;
    private TextView interactionHeader;

    /**
     * The upper list, for interactions involving the anticancer designated drugs.
     */
    private RecyclerView designateRecycler;
    private RecyclerView.Adapter designateAdapter;
    private RecyclerView.LayoutManager designateLayoutManager;

    /**
     * The lower list, for interactions involving the other application drugs.
     */
    private RecyclerView othersRecycler;
    private RecyclerView.Adapter othersAdapter;
    private RecyclerView.LayoutManager othersLayoutManager;

    /**
     * Hidden and made unclickable by the share menu once it finds both interaction lists empty.
     */
    ImageView shareButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set first, because later listeners and the request callbacks rely on this field.
        activityContext = this;
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        m_isInfoRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = DICShowInteractionsActivity.class.getSimpleName();
        // The layout must be set before the toolbar helpers and the findViewById calls below run.
        setContentView(R.layout.activity_dic_show_interactions);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getResources().getString(R.string.title_InteractionsActivity), getResources().getString(R.string.subtitle_InteractionsActivity));
        // Empty lists, not null, so the isEmpty checks in showShareMenu work even when no request
        // succeeds.
        priorityInteractions = new ArrayList<>();
        otherInteractions = new ArrayList<>();

        // The share icon is shown and opens the popup menu anchored to itself.
        shareButton = findViewById(R.id.ivShare);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareMenu(shareButton);
            }
        });

        // Records the screen view and logs an analytics event with an empty parameter Bundle.
        sendScreen(R.string.sn_activity_drug_interaction_showInteractions);
        Bundle params = new Bundle();
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(activityContext, getString(R.string.sn_activity_drug_interaction_showInteractions), params);
        Button setPriority = (Button) findViewById(R.id.btnSetPriority);
        Button setPriorityLeft = (Button) findViewById(R.id.btnSetPriorityLeft);
        priorityHeader = (TextView) findViewById(R.id.tvShowPriority);
        othersHeader = (TextView) findViewById(R.id.tvShowOthers);
        interactionHeader = (TextView) findViewById(R.id.tvInteractionHeader);
        // Both lists get a linear layout, with nested scrolling off and a fixed size, the same
        // settings for each.
        designateRecycler = (RecyclerView) findViewById(R.id.rvInteractionResultDesignate);
        designateLayoutManager = new LinearLayoutManager(this);
        designateRecycler.setLayoutManager(designateLayoutManager);
        designateRecycler.setNestedScrollingEnabled(false);
        designateRecycler.setHasFixedSize(true);

        othersRecycler = (RecyclerView) findViewById(R.id.rvInteractionResultsOther);
        othersLayoutManager = new LinearLayoutManager(this);
        othersRecycler.setLayoutManager(othersLayoutManager);
        othersRecycler.setNestedScrollingEnabled(false);
        othersRecycler.setHasFixedSize(true);

        // Non-cancelable, so touching outside does not close it; only hideProgress or
        // onBackPressed dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Fetching Interactions");
        progressDialog.setCancelable(false);

        // The button label counts every designated drug, not only anticancer ones; for example,
        // three drugs in the extra give "All 3 drugs".
        int countDesignated = readDesignatedDrugs().size();
        setPriority.setText(new StringBuffer().append("All ").append(Integer.toString(countDesignated)).append(" drugs"));
        // Must run before fetchInteractions, since it sets nomenclatureUrl; its returned details
        // URL is not used here.
        buildDetailsUrl();


        // With no connection, no request is made, so the lists stay empty and the headers keep
        // their layout defaults.
        if (CommonUtills.isNetConnectedCheck(activityContext)) {
            fetchInteractions();
        }

        // Both buttons open DICDesignateActivity, set RESULT_CANCELED and finish this screen, only
        // in a different order.
        setPriority.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                startActivity(new Intent(DICShowInteractionsActivity.this, DICDesignateActivity.class));
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        setPriorityLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                startActivity(new Intent(DICShowInteractionsActivity.this, DICDesignateActivity.class));
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Dismisses the progress dialog, whether or not it is showing, before the default back
        // handling finishes the activity.
        progressDialog.dismiss();
        super.onBackPressed();
    }

    /**
     * Keeps only the designated drugs whose getAntiCancer() is true; for example, [A anticancer, B
     * not, C anticancer] gives [A, C].
     */
    private ArrayList<ADrug> filterAntiCancer() {
        Iterator iterator;
        // A copy: the Intent's own list stays whole for a screen built again from it.
        ArrayList<ADrug> interestingArrayList = new ArrayList<>(readDesignatedDrugs());

        for (iterator = interestingArrayList.iterator(); iterator.hasNext(); ) {
            ADrug drug = (ADrug) iterator.next();
            if (!drug.getAntiCancer()) {
                iterator.remove();
            }


        }

        return interestingArrayList;
    }

    /**
     * Returns the same list object, so otherInteractions and the lower adapter share one list.
     */
    private ArrayList<Interaction> passOtherInteractions(ArrayList<Interaction> interactions) {
        return interactions;
    }

    /**
     * Starts from the application drugs and removes those whose name equals a priority drug's
     * name; for example, [X, Y, Z] with priority [Y] gives [X, Z]. It works on the list
     * readApplicationDrugs returns, not on a copy. priorityDrugs must already be set, and priority
     * drug names must be non-null for equals to be called.
     */
    private ArrayList<ADrug> excludeDesignatedDrugs() {
        ArrayList<ADrug> list1 = readApplicationDrugs();
        ArrayList<ADrug> list2 = priorityDrugs;
        for (int i = 0; i < list2.size(); i++) {
            for (int j = 0; j < list1.size(); j++) {
                if (list2.get(i).getDrugName().equals(list1.get(j).getDrugName())) {
                    list1.remove(j);
                }
            }
        }
        return list1;
    }

    /**
     * Reads the "applications" extra, but only when the Intent carries the "designated" extra;
     * otherwise it returns an empty list.
     */
    private ArrayList<ADrug> readApplicationDrugs() {
        ArrayList<ADrug> response = new ArrayList<>();
        if (getIntent().hasExtra("designated")) {
            response = (ArrayList<ADrug>) getIntent().getSerializableExtra("applications");
        }
        return response;
    }

    /**
     * Appends each designated drug ID twice, once followed by "%2c" (a URL-encoded comma) and once
     * by ",", then strips the trailing separator from both. For IDs 11 and 22, drugIds becomes
     * "11,22," and codes becomes "11,22"; encodedDrugIds becomes "11%2c22%2c" and encodedCodes
     * becomes "11%2c22". detailsUrl takes the encoded form and nomenclatureUrl the plain one, plus
     * an empty OffNomenclature parameter. With no drugs, both code strings stay empty.
     */
    private String buildDetailsUrl() {
        ArrayList<ADrug> drugs = readDesignatedDrugs();
        for (int i = 0; i < drugs.size(); i++) {
            encodedDrugIds = encodedDrugIds.concat(drugs.get(i).getDrugID() + "%2c");
        }
        for (int i = 0; i < drugs.size(); i++) {
            drugIds = drugIds.concat(drugs.get(i).getDrugID() + ",");
        }
        //set details url
        this.codes = stripLastChar(this.drugIds);
        this.encodedCodes = stripLastThreeChars(this.encodedDrugIds);
        String baseUrl = ApiClient.outside("https://pepidknowledgebase.com/webservices/DIGenerator.asmx/GetDrugInteractionDetailsForLocalLanguageByCode?strCompanyID=YOUR_COMPANY_ID&strSAB=PEPID&strCodes=");
        String language = "&Language=En";
        this.detailsUrl = baseUrl + this.encodedCodes + language;
        //set nomenclatureUrl
        baseUrl = ApiClient.outside("https://pepidknowledgebase.com/webservices/digenerator.asmx/GetDrugInteractionsByNomenclature?strCompanyID=YOUR_COMPANY_ID&strSAB=PEPID&strCodes=");
        String offNomeclature = "&OffNomenclature=";
        this.nomenclatureUrl = baseUrl + this.codes + offNomeclature + language;

        return this.detailsUrl;
    }

    /**
     * Removes the three-character encoded separator only when the string has at least three
     * characters; shorter input, including empty, comes back unchanged.
     */
    private static String stripLastThreeChars(String toEvaluate) {
        if (toEvaluate.length() > 2) {
            return toEvaluate.substring(0, toEvaluate.length() - 3);
        }
        return toEvaluate;
    }

    /**
     * Removes the last character only when the string is longer than two characters; input of
     * length two or less comes back unchanged.
     */
    private static String stripLastChar(String toEvaluate) {
        if (toEvaluate.length() > 2) {
            return toEvaluate.substring(0, toEvaluate.length() - 1);
        }
        return toEvaluate;
    }

    /**
     * For each priority drug in turn, scans every interaction. It adds the interaction once if the
     * drug ID equals the object ID, and once more for each comma-separated subject ID that equals
     * it. An interaction can therefore appear several times, which is why the caller runs
     * deleteDuplicateInteractionSODC next. For example, a subject of "7,9" matches priority ID 9
     * through its second part.
     */
    public ArrayList<Interaction> addPriorityInteraction(ArrayList<Interaction> interactions, ArrayList<ADrug> prioritys) {
        ArrayList<Interaction> designatedInteractions = new ArrayList<>();
        for (int i = 0; i < prioritys.size(); i++) {
            for (int j = 0; j < interactions.size(); j++) {
                if (prioritys.get(i).getDrugID().equals(interactions.get(j).getObjectID())) {
                    designatedInteractions.add(interactions.get(j));
                }
                String subjectID[] = interactions.get(j).getSubjectID().split(",", 0);
                for (int k = 0; k < subjectID.length; k++) {
                    if (prioritys.get(i).getDrugID().equals(subjectID[k])) {
                        designatedInteractions.add(interactions.get(j));
                    }
                }
            }
        }
        return designatedInteractions;
    }

    /**
     * Keeps the first occurrence and removes each later entry whose object ID, subject ID, details
     * and class1 all equal it; for example, [a, b, a'] with a' equal to a gives [a, b]. After a
     * removal j steps back, so the entry that shifted into slot j is also checked. The
     * non-short-circuit & calls all four getters every time. The list is changed in place, and the
     * same object is returned.
     */
    public ArrayList<Interaction> deleteDuplicateInteractionSODC(ArrayList<Interaction> interactions) {

        for (int i = 0; i < interactions.size(); i++) {
            for (int j = i + 1; j < interactions.size(); j++) {
                if ((interactions.get(i).getObjectID().equals(interactions.get(j).getObjectID())) & (interactions.get(i).getSubjectID().equals(interactions.get(j).getSubjectID())) & (interactions.get(i).getDetails().equals(interactions.get(j).getDetails())) & (interactions.get(i).getClass1().equals(interactions.get(j).getClass1()))) {
                    interactions.remove(j);
                    j--;
                }

            }
        }
        return interactions;
    }

    /**
     * Same in-place, first-occurrence-wins removal as deleteDuplicateInteractionSODC, but class1
     * is ignored, so entries differing only in class1 collapse to the earliest one.
     */
    public ArrayList<Interaction> deleteDuplicateInteractionSSD(ArrayList<Interaction> interactions) {

        for (int i = 0; i < interactions.size(); i++) {
            for (int j = i + 1; j < interactions.size(); j++) {
                if ((interactions.get(i).getObjectID().equals(interactions.get(j).getObjectID())) & (interactions.get(i).getSubjectID().equals(interactions.get(j).getSubjectID())) & (interactions.get(i).getDetails().equals(interactions.get(j).getDetails()))) {
                    interactions.remove(j);
                    j--;
                }
            }
        }
        return interactions;
    }

    /**
     * Removes an interaction only when its object ID string equals its whole subject ID string; an
     * object "5" with subject "5,7" is kept.
     */
    public ArrayList<Interaction> removeObjectisSubject(ArrayList<Interaction> interactions) {
        Iterator iterator;
        for (iterator = interactions.iterator(); iterator.hasNext(); ) {
            Interaction iter = (Interaction) iterator.next();
            if (iter.getObjectID().equals(iter.getSubjectID())) {
                iterator.remove();
            }
        }
        return interactions;
    }

    /** A null or empty severity counts as 0, as DICInteractionAdapter binds it. */
    private static int parseSever(String sever) {
        return (sever != null && !sever.isEmpty()) ? Integer.parseInt(sever) : 0;
    }

    /**
     * Decrementing i after a removal re-checks the entry that moved into slot i, so adjacent -1
     * entries are all removed. A null or empty severity counts as 0 and is kept.
     */
    public ArrayList<Interaction> removeIfSeverEqualsMinus1(ArrayList<Interaction> interactions) {

        for (int i = 0; i < interactions.size(); i++) {
            if (parseSever(interactions.get(i).getSever()) == -1) {
                interactions.remove(i);
                i--;
            }
        }
        return interactions;
    }

    /**
     * Same-direction severity filter, run on the list after it has been reversed. It works in
     * place and keeps the higher-severity entry that comes first.
     */
    public ArrayList<Interaction> deleteIfSeverisLesserOOSSRanged(ArrayList<Interaction> interactions) {
        boolean condition = false;

        for (int i = 0; i < interactions.size(); i++) {
            for (int j = i + 1; j < interactions.size(); j++) {
                // A later entry is dropped when it has the same object and subject as an earlier
                // one, the earlier severity is 1 to 5, and the later severity is lower but at
                // least -1. For example, an earlier 4 and a later 2 drop the 2. A lower entry
                // placed ahead of a higher one is never the earlier side of a match, so list order
                // decides which copy survives. A null or empty severity counts as 0; other
                // non-numeric text throws NumberFormatException.
                condition = ((interactions.get(i).getObjectID().equals(interactions.get(j).getObjectID())) & (interactions.get(i).getSubjectID().equals(interactions.get(j).getSubjectID())) & (((parseSever(interactions.get(i).getSever()) == 5) & ((parseSever(interactions.get(j).getSever())) < 5) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 4) & ((parseSever(interactions.get(j).getSever())) < 4) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 3) & ((parseSever(interactions.get(j).getSever())) < 3) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 2) & ((parseSever(interactions.get(j).getSever())) < 2) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 1) & ((parseSever(interactions.get(j).getSever())) < 1) & ((parseSever(interactions.get(j).getSever()) > -2)))));
                // Stepping j back after the removal re-checks the entry that shifted into slot j,
                // so consecutive weaker copies are all dropped.
                if (condition) {

                    interactions.remove(j);
                    j--;

                }
            }
        }
        return interactions;
    }

    /**
     * Uses the same severity test as the same-direction filter, but it matches a pair reported the
     * other way round: the earlier entry's object equals the later entry's subject, and vice
     * versa. For example, an earlier entry with object 5, subject 7 and severity 3 drops a later
     * entry with object 7, subject 5 and severity 1.
     */
    public ArrayList<Interaction> deleteIfSeverisLesserOSSORanged(ArrayList<Interaction> interactions) {
        boolean condition = false;

        for (int i = 0; i < interactions.size(); i++) {
            for (int j = i + 1; j < interactions.size(); j++) {
                condition = ((interactions.get(i).getObjectID().equals(interactions.get(j).getSubjectID())) & (interactions.get(i).getSubjectID().equals(interactions.get(j).getObjectID())) & (((parseSever(interactions.get(i).getSever()) == 5) & ((parseSever(interactions.get(j).getSever())) < 5) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 4) & ((parseSever(interactions.get(j).getSever())) < 4) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 3) & ((parseSever(interactions.get(j).getSever())) < 3) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 2) & ((parseSever(interactions.get(j).getSever())) < 2) & ((parseSever(interactions.get(j).getSever()) > -2))) | ((parseSever(interactions.get(i).getSever()) == 1) & ((parseSever(interactions.get(j).getSever())) < 1) & ((parseSever(interactions.get(j).getSever()) > -2)))));
                // As in the same-direction filter, j steps back after a removal so the shifted
                // entry is not skipped.
                if (condition) {

                    interactions.remove(j);
                    j--;

                }
            }
        }
        return interactions;
    }

    /**
     * Removes from interactions2 an entry that matches an entry of interactions1 on details and on
     * subject and object, either in the same direction or swapped. Because & binds tighter than |,
     * the test reads (same subject & same object & same details) | (swapped subject and object &
     * same details). interactions1 is left as it is, and interactions2 is changed and returned.
     */
    public ArrayList<Interaction> deleteInterationfromOthersIfInPrioritySSOO_SOSO(ArrayList<Interaction> interactions1, ArrayList<Interaction> interactions2) {

        for (int i = 0; i < interactions1.size(); i++) {
            for (int j = 0; j < interactions2.size(); j++) {
                if (interactions1.get(i).getSubjectID().equals(interactions2.get(j).getSubjectID()) & interactions1.get(i).getObjectID().equals(interactions2.get(j).getObjectID()) & interactions1.get(i).getDetails().equals(interactions2.get(j).getDetails()) | interactions1.get(i).getSubjectID().equals(interactions2.get(j).getObjectID()) & interactions1.get(i).getObjectID().equals(interactions2.get(j).getSubjectID()) & interactions1.get(i).getDetails().equals(interactions2.get(j).getDetails())) {
                    interactions2.remove(j);
                }
            }
        }
        return interactions2;
    }

    /**
     * Removes a later entry that repeats an earlier one with object and subject swapped and the
     * same details; for example, an entry with object 5 and subject 7 drops a later one with
     * object 7 and subject 5 and matching details.
     */
    public ArrayList<Interaction> deleteInverseDuplicateSOOSDD(ArrayList<Interaction> interactions) {

        for (int i = 0; i < interactions.size(); i++) {
            for (int j = i + 1; j < interactions.size(); j++) {
                if ((interactions.get(i).getObjectID().equals(interactions.get(j).getSubjectID())) & (interactions.get(i).getSubjectID().equals(interactions.get(j).getObjectID())) & (interactions.get(i).getDetails().equals(interactions.get(j).getDetails()))) {
                    interactions.remove(j);
                    j--;
                }
            }
        }
        return interactions;
    }

    /**
     * Returns an empty list when the extra is missing, so callers can loop over the result without
     * a null check.
     */
    private ArrayList<ADrug> readDesignatedDrugs() {
        ArrayList<ADrug> response = new ArrayList<>();
        if (getIntent().hasExtra("designated")) {
            response = (ArrayList<ADrug>) getIntent().getSerializableExtra("designated");
        }
        return response;
    }

    /**
     * Returns the same list object, so priorityInteractions and the upper adapter share one list.
     */
    private ArrayList<Interaction> passInteractions(ArrayList<Interaction> interactions3) {
        return interactions3;
    }

    /**
     * Priority drugs come first, then the others. Both fields are checked for null because they
     * are set only by the response handler.
     */
    private ArrayList<ADrug> combineDrugs() {
        ArrayList<ADrug> finalDrugs = new ArrayList<>();
        if(priorityDrugs !=null && priorityDrugs.size()>0) {
            for (ADrug defaultPriorityDrug : priorityDrugs) {
                finalDrugs.add(defaultPriorityDrug);
            }
        }
        if(otherDrugs !=null && otherDrugs.size()>0) {
            for (ADrug defaultOtherDrug : otherDrugs) {
                finalDrugs.add(defaultOtherDrug);
            }
        }
        return finalDrugs;
    }

    /**
     * Adds an interaction when an other-drug ID equals its object ID or its whole subject ID
     * string; unlike addPriorityInteraction, the subject is not split on commas. An interaction
     * matching several drugs is added once per drug, and the caller deduplicates it afterwards.
     */
    public ArrayList<Interaction> addOthersInteraction(ArrayList<Interaction> interactions, ArrayList<ADrug> others) {
        ArrayList<Interaction> othersInteractions = new ArrayList<>();
        for (int i = 0; i < others.size(); i++) {
            for (int j = 0; j < interactions.size(); j++) {
                if(others.get(i).getDrugID().equals(interactions.get(j).getObjectID())|others.get(i).getDrugID().equals(interactions.get(j).getSubjectID())){
                    othersInteractions.add(interactions.get(j));
                }
            }
        }
        return othersInteractions;
    }

    /**
     * Shows the progress dialog and queues one GET to nomenclatureUrl on the shared request queue.
     * Volley runs both callbacks on the main thread, so they can update views directly.
     */
    private void fetchInteractions() {
        showProgress();
        // Initialize a new StringRequest
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                this.nomenclatureUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(logTag, "response" + response);
                        //do stuff with the string, and check for errors.
                        ParseInteractions parseInteractions = new ParseInteractions(response);
                        parseInteractions.processForError();
                        ArrayList<Interaction> warningTemp = parseInteractions.getApplications();
                        int interactionFlag = 0;
                        interactionFlag = Integer.parseInt(warningTemp.get(0).getInteractionFound());
                        String error = warningTemp.get(0).getError();
                        String warning = warningTemp.get(0).getWarning();
                        // A non-blank warning is logged as an analytics event with the returned
                        // drug names, the warning, and the designated names and IDs sent, joined
                        // with commas only between items (for example "A,B"). Processing goes on
                        // afterwards.
                        if (warning != null && !warning.trim().isEmpty()) {
                            String pepid_drug_entered = warningTemp.get(0).getDrugNames();
                            Log.d(logTag, "onResponse: " + warning);
                            ArrayList<ADrug> designatedList = readDesignatedDrugs();
                            StringBuilder names = new StringBuilder();
                            StringBuilder ids = new StringBuilder();
                            for (int i = 0; i < designatedList.size(); i++) {
                                if (i != 0) {
                                    names.append(",");
                                    ids.append(",");
                                }
                                names.append(designatedList.get(i).getDrugName());
                                ids.append(designatedList.get(i).getDrugID());
                            }
                            Bundle params = new Bundle();
                            params.putString("PEPID_DrugNames", pepid_drug_entered);
                            params.putString("PEPID_Warning", warning);
                            params.putString("PEPID_DrugNames_sent", names.toString());
                            params.putString("PEPID_DrugIDs", ids.toString());
                            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(DICShowInteractionsActivity.this, "pepid_error_interaction_message", params);
                        }
                        // A flag of 0 means no interactions. All three headers are hidden and a
                        // dialog shows either the returned error or the no-interactions string.
                        if (interactionFlag == 0) {
                            hideProgress();
                            //set interactionHeader Invisible
                            interactionHeader.setVisibility(View.INVISIBLE);
                            othersHeader.setVisibility(View.INVISIBLE);
                            priorityHeader.setVisibility(View.INVISIBLE);
                            // An error text of exactly a newline and two spaces counts as no
                            // error, so the standard no-interactions message is used instead.
                            if (!error.equals("\n  ")) {
                                errorMessages.append(error);
                            } else {
                                errorMessages.append(getString(R.string.NoInteractionsToBeShown));
                            }
                            CommonUtills.showDialog(activityContext, errorMessages.toString(), 9);
                        } else {
                            // Parses the same response text again, this time in normal mode, to
                            // get the full interaction list.
                            ParseInteractions parsedInteractions = new ParseInteractions(response);
                            parsedInteractions.process();
                            // The filters below change this list in place, and their order
                            // matters. The severity filters keep the earlier entry of a pair, so
                            // reversing first decides which copy survives. For example, parsed [X
                            // severity 2, X severity 4] becomes [X 4, X 2] after the reverse, and
                            // the 2 is dropped. Without the reverse, the 2 would come first, and
                            // since 4 is not lower than 2, both would stay.
                            ArrayList<Interaction> rankedInteractions = parsedInteractions.getApplications();
                            //Delete duplicate Interactions S-S-Details
                            deleteDuplicateInteractionSSD(rankedInteractions);
                            //Delete if object is Subject
                            removeObjectisSubject(rankedInteractions);
                            //Standard Form of :S-O-Details
                            Collections.reverse(rankedInteractions);
                            //Delete if Severity=-1
                            removeIfSeverEqualsMinus1(rankedInteractions);
                            //Delete if Severity < other serverity where Object and Subject are Same and Other iteration Reverses
                            deleteIfSeverisLesserOOSSRanged(rankedInteractions);
                            //Delete if Severity < other serverity where Object = subject and subject = Object
                            deleteIfSeverisLesserOSSORanged(rankedInteractions);
                            //Delete Inverse Duplicate S-O-Details
                            deleteInverseDuplicateSOOSDD(rankedInteractions);
                            //Delete Duplicates SDO-C
                            ArrayList<Interaction> designatedInteractions = new ArrayList<>();
                            // Starts empty, so the size checks below still work when there are no
                            // other drugs.
                            ArrayList<Interaction> others = new ArrayList<>();
                            // Priority drugs are the designated drugs flagged as anticancer.
                            // Others are application drugs whose names are not among the
                            // priority ones.
                            priorityDrugs = filterAntiCancer();
                            // With no anticancer designated drug, the priority list stays empty
                            // and its header switches to the "none" text.
                            if(priorityDrugs.size()>0) {
                                designatedInteractions = addPriorityInteraction(rankedInteractions, priorityDrugs);
                                designatedInteractions = deleteDuplicateInteractionSODC(designatedInteractions);
                                if(designatedInteractions.size()>0) {
                                    //Sort interactions
                                    Collections.sort(designatedInteractions);
                                    Collections.reverse(designatedInteractions);
                                }
                            }
                            if(designatedInteractions.size()==0){
                                priorityHeader.setText(getResources().getString(R.string.tvShowPriorityNO));
                            }
                            // Must follow filterAntiCancer, because excludeDesignatedDrugs reads
                            // priorityDrugs.
                            otherDrugs = excludeDesignatedDrugs();
                            if(otherDrugs.size()>0) {
                                others = addOthersInteraction(rankedInteractions, otherDrugs);
                                others = deleteDuplicateInteractionSODC(others);
                                // Drops from the other list anything already shown in the priority
                                // list, so the same interaction does not appear in both.
                                others = deleteInterationfromOthersIfInPrioritySSOO_SOSO(designatedInteractions, others);
                                if(others.size()>0) {
                                    //Sort interactions
                                    Collections.sort(others);
                                    Collections.reverse(others);
                                }
                            }
                            if(others.size()==0){
                                othersHeader.setText(getResources().getString(R.string.tvShowOthersNO));
                            }
                            // Only when both lists are empty are all headers hidden and the
                            // no-interactions dialog shown; otherwise both lists are bound, even
                            // if one is empty.
                            if(others.size()==0 & designatedInteractions.size()==0){
                                interactionHeader.setVisibility(View.INVISIBLE);
                                othersHeader.setVisibility(View.INVISIBLE);
                                priorityHeader.setVisibility(View.INVISIBLE);
                                error = getResources().getString(R.string.NoInteractionsToBeShown);
                                errorMessages.append(error);
                                CommonUtills.showDialog(activityContext, errorMessages.toString(), 9);
                            } else {
                                //Pass value
                                priorityInteractions = passInteractions(designatedInteractions);
                                designateAdapter = new DICInteractionAdapter(designatedInteractions);
                                designateRecycler.setAdapter(designateAdapter);
                                designateAdapter.notifyDataSetChanged();
                                otherInteractions = passOtherInteractions(others);
                                othersAdapter = new DICInteractionAdapter(others);
                                othersRecycler.setAdapter(othersAdapter);
                                designateAdapter.notifyDataSetChanged();
                            }
                        }
                        // Also reached on the flag-0 path after an earlier hideProgress; the
                        // isShowing check in hideProgress makes the second call do nothing.
                        hideProgress();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Maps the Volley error type to a label, left empty when no branch
                        // matches, and logs it together with the request's network time before
                        // showing a generic alert.
                        hideProgress();
                        String errorListener = "";
                        if (error instanceof NetworkError) {
                            errorListener = "NetworkError";
                        } else if (error instanceof ServerError) {
                            errorListener = "ServerError";
                        } else if (error instanceof AuthFailureError) {
                            errorListener = "AuthFailureError";
                        } else if (error instanceof ParseError) {
                            errorListener = "ParseError";
                        } else if (error instanceof NoConnectionError) {
                            errorListener = "NoConnectionError";
                        } else if (error instanceof TimeoutError) {
                            errorListener = "TimeoutError";
                        }
                        Bundle params = new Bundle();
                        params.putString("dic_net_time", String.valueOf(error.getNetworkTimeMs()));
                        params.putString("dic_error_message", errorListener);
                        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(DICShowInteractionsActivity.this, "dic_error_message", params);
                        showErrorAlert();
                    }
                }
        );
        // Add StringRequest to the RequestQueue
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    private void showErrorAlert() {
        // A single OK button that only dismisses the dialog; the screen stays open.
        Dialogs.showSingleActionDialog(this, getString(R.string.alert), getString(R.string.dic_user_error_message), getString(R.string.ok), (dialogInterface, id) -> {
            dialogInterface.dismiss();
        });

    }

    /**
     * Both menu items build the same Bundle and differ only in the target activity. Each
     * interaction list is put under its key only when it is non-empty, and the combined drug list
     * always goes under "designated". When both lists are empty, a toast is shown and the share
     * button is hidden and disabled, so the menu cannot be opened again.
     */
    private void showShareMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.drug_interaction_share_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                item.getTitle().toString();
                Bundle bundle;
                Intent i = null;
                if (itemId == R.id.action_pdf_interactions) {
                    bundle = new Bundle();
                    if (!priorityInteractions.isEmpty() || !otherInteractions.isEmpty()) {
                        if (!priorityInteractions.isEmpty()) {
                            bundle.putSerializable("finalDesignatedPriorityInteractions", priorityInteractions);
                        }
                        if (!otherInteractions.isEmpty()) {
                            bundle.putSerializable("finalDesignatedOthersInteractions", otherInteractions);
                        }
                        bundle.putSerializable("designated", combineDrugs());
                        i = new Intent(DICShowInteractionsActivity.this, DICPdfInteractionActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                    }else{
                        ToastUtils.INSTANCE.showLongToast(activityContext, "No interactions");
                        shareButton.setVisibility(View.INVISIBLE);
                        shareButton.setClickable(false);
                    }

                } else if (itemId == R.id.action_pdf_monograph) {
                    bundle = new Bundle();
                    if (!priorityInteractions.isEmpty() || !otherInteractions.isEmpty()) {
                        if(!priorityInteractions.isEmpty()) {
                            bundle.putSerializable("finalDesignatedPriorityInteractions", priorityInteractions);
                        }
                        if(!otherInteractions.isEmpty()) {
                            bundle.putSerializable("finalDesignatedOthersInteractions", otherInteractions);
                        }
                        bundle.putSerializable("designated", combineDrugs());
                        i = new Intent(DICShowInteractionsActivity.this, DICPdfInterMonoActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                    }else{
                        ToastUtils.INSTANCE.showLongToast(activityContext, "No interactions");
                        shareButton.setVisibility(View.INVISIBLE);
                        shareButton.setClickable(false);
                    }

                } else {
                    // The inflated menu is expected to hold only the two PDF actions; any other
                    // item ID throws.
                    throw new IllegalStateException("Unexpected value: " + itemId);
                }

                // Returning true marks the click as handled.
                return true;
            }
        });
        popup.show();

    }

    private void showProgress() {
        // The isShowing checks in both helpers make repeated show or hide calls harmless.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
