/*
 * Builds the list of cancer specialities from which the user picks a primary one, using a
 * comma-separated temporary preference that is filled from User.getCancerSpecialityList when it is
 * empty. updateData reads that list, marks the entry whose title matches the stored primary title,
 * and binds the entries to a new adapter on the recycler view. setPrimaryItem later reads the
 * adapter's flags back and writes the chosen title, or "", to that same preference. updateData
 * does nothing until initViews has set the recycler view, and initViews calls it only while the
 * fragment is visible to the user.
 */
package com.melrorix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.adapter.CancerPrimarySpecialistAdapter;
import com.melrorix.core.R;
import com.melrorix.vo.CancerSpecialist;
import com.melrorix.vo.User;
import com.torvivel.framework.util.AppSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CancerPrimarySpecialistFragment extends BaseFragment implements CancerPrimarySpecialistAdapter.OnRecyclerItemClickListner {
    public TextView headerText;
    public TextView descriptionText;
    public FrameLayout progressFrame;
    public RecyclerView recyclerView;
    public CancerPrimarySpecialistAdapter adapter;
    public List specialists;

    public static CancerPrimarySpecialistFragment newInstance() {
        return new CancerPrimarySpecialistFragment();
    }

    /**
     * Splits the temporary key into titles; when that key is empty, it first joins the user's list
     * with commas, so ["A","B"] becomes "A,B" and then ["A","B"] again.
     */
    public final ArrayList getSelctedValues() {
        ArrayList<String> selectedSpecialitityList = new ArrayList<>();
        String currentCancerSpecList = AppSetting.getStringSharedPref(getActivity(), "KEY_CANCER_SPECIALITY_TEMP", "");
        // If the temp key is empty and the user list is null, the string stays "" and no entries
        // are added.
        if (TextUtils.isEmpty(currentCancerSpecList)) {
            ArrayList<String> arrayList = User.getCancerSpecialityList(getActivity());
            StringBuffer stringBuffer = new StringBuffer();
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    // The last element is appended without a comma, so the joined string has no
                    // trailing separator.
                    if (i == arrayList.size() - 1) {
                        stringBuffer.append(arrayList.get(i));
                    } else {
                        stringBuffer.append(arrayList.get(i));
                        stringBuffer.append(",");
                    }
                }
                currentCancerSpecList = stringBuffer.toString();
            }
        }
        if (!TextUtils.isEmpty(currentCancerSpecList)) {
            selectedSpecialitityList.addAll(Arrays.asList(currentCancerSpecList.split(",")));
        }
        // The value is written back on every call, so later calls read the temporary key directly;
        // an empty result is stored as "", so the next call falls back to the user list again.
        AppSetting.setStringSharedPref(getActivity(), "KEY_CANCER_SPECIALITY_TEMP", currentCancerSpecList);
        return selectedSpecialitityList;
    }

    /**
     * Rebuilds the list from scratch on each call, flagging every entry as a cancer specialist. An
     * entry is marked primary only when its title equals the stored primary title exactly; if that
     * title is empty, every entry stays non-primary.
     */
    public final List loadSpecialists() {
        specialists = new ArrayList();
        ArrayList<String> selctedValueList = getSelctedValues();
        for (int i = 0; i < selctedValueList.size(); i++) {
            CancerSpecialist specialist = new CancerSpecialist();
            specialist.setTitle(selctedValueList.get(i));
            specialist.setCancerSpecialist(true);
            // The stored primary title is re-read for each entry, and two entries with the same
            // title would both be marked primary.
            String selectedPrimaryItem = AppSetting.getStringSharedPref(getActivity(), "PREF_SET_PRIMARY_ITEM_TEMP", "");
            if (!TextUtils.isEmpty(selectedPrimaryItem) && selectedPrimaryItem.equals(specialist.getTitle())) {
                specialist.setPrimary(true);
            } else {
                specialist.setPrimary(false);
            }
            specialists.add(specialist);
        }
        return specialists;
    }

    public final void initViews(View v) {
        headerText = (TextView) v.findViewById(R.id.tv_speciality_header);
        descriptionText = (TextView) v.findViewById(R.id.tv_speciality_description);
        progressFrame = (FrameLayout) v.findViewById(R.id.progress_frame);
        headerText.setText(R.string.primary_description);
        recyclerView = (RecyclerView) v.findViewById(R.id.profession_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Data loads here only when the fragment is visible to the user; otherwise the list stays
        // empty until updateData is called again.
        if (getUserVisibleHint()) {
            updateData();
        }
    }

    @Override
    public void OnRecyclerItemClicked(View v, int position) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cancer_speciality, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_cancer_speciality_layout, container, false);
        initViews(v);
        return v;
    }

    /**
     * Needs updateData to have created the adapter first. Only the first entry flagged primary is
     * stored; if none is flagged, the key is cleared to "" so that the next load marks nothing
     * primary.
     */
    public void setPrimaryItem() {
        boolean isPrimarySet = false;
        List<CancerSpecialist> cancerSpecialistList = adapter.getCancerSpecialist();
        for (int i = 0; i < cancerSpecialistList.size(); i++) {
            if (cancerSpecialistList.get(i).isPrimary()) {
                isPrimarySet = true;
                AppSetting.setStringSharedPref(getActivity(), "PREF_SET_PRIMARY_ITEM_TEMP", cancerSpecialistList.get(i).getTitle());
                break;
            }
        }
        if (!isPrimarySet) {
            AppSetting.setStringSharedPref(getActivity(), "PREF_SET_PRIMARY_ITEM_TEMP", "");
        }
    }

    /**
     * Skipped while recyclerView is null, which is the case before initViews. Each call builds a
     * fresh adapter, so the adapter that setPrimaryItem reads always belongs to the list on
     * screen.
     */
    public void updateData() {
        if (recyclerView != null) {
            specialists = loadSpecialists();
            adapter = new CancerPrimarySpecialistAdapter(specialists, getActivity(), this);
            recyclerView.setAdapter(adapter);
        }
    }
}
