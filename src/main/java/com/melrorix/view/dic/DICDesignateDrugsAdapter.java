/*
 * Shows a list of drugs, each with a checkbox, and lets the user mark or unmark each one as
 * anti-cancer. A tap on the row layout or on the checkbox flips the flag on the drug at the tapped
 * position. It also passes that drug to changeDesignatedTocbState, which updates the
 * caller-supplied designated list. Every row is then rebound so that each checkbox and highlight
 * follows the flags. The designated list is held by reference, so the caller sees the changes
 * through getDesignatedArrayList or through the reference it passed in. getTheInteractSelectData
 * can replace the displayed list with the stored interaction selections, reduced to one entry per
 * name.
 */
package com.melrorix.view.dic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.common.Utils;
import com.melrorix.core.R;
import com.melrorix.dao.AllDrugsDao;
import com.melrorix.vo.ADrug;
import com.torvivel.framework.exception.CustomException;

import java.util.ArrayList;

public class DICDesignateDrugsAdapter extends RecyclerView.Adapter<DICDesignateDrugsAdapter.ViewHolder>{

    public Context context;

    public AllDrugsDao allDrugsDao;
    /**
     * Raw list of ADrug objects that the constructor and getTheInteractSelectData replace; every
     * read casts its elements to ADrug.
     */
    public ArrayList drugArrayList = new ArrayList();
    /**
     * The same list object the caller passed in, not a copy, so entries added and flags changed
     * here are visible to the caller.
     */
    public ArrayList designatedArrayList;
    /**
     * Overwritten on each bind with that position's drug; the click handlers read drugArrayList by
     * tag instead, so they do not depend on this field.
     */
    public ADrug selectedDrug;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout parameters are resolved against it.
        View mainGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_dic_designate_row, parent, false);
        DICDesignateDrugsAdapter.ViewHolder viewHolder = new DICDesignateDrugsAdapter.ViewHolder(mainGroup);
        return viewHolder;
    }

    public interface MyAdapterListener {
        void onItemSelected(ADrug adrug);
    }

    public DICDesignateDrugsAdapter(Context context, ArrayList<ADrug> drugArrayList, ArrayList<ADrug> designatedArrayList) {
        this.context = context;
        this.allDrugsDao = new AllDrugsDao(context);
        this.drugArrayList = drugArrayList;
        this.designatedArrayList = designatedArrayList;
    }

    // Appends the drug, then sets the anti-cancer flag on every entry with the same name
    public ArrayList<ADrug> changeDesignatedTocbState(ArrayList<ADrug> designatedArrayList, Boolean cbState, ADrug selectedDrug)
    {
        designatedArrayList.add(selectedDrug);
        // The appended drug is the same object held in drugArrayList, so setting its flag here
        // also changes the row's data. Repeated taps add that reference again: on, off, on leaves
        // three references to one drug, all carrying the latest flag.
        for (ADrug listDrug : designatedArrayList) {
            // An entry whose name is null throws a NullPointerException here.
            if(listDrug.getDrugName().equals(selectedDrug.getDrugName())) {
                listDrug.setAntiCancer(cbState);
            }
        }
        return designatedArrayList;
    }

    // Keeps only the first entry of each drug name, in place
    public ArrayList<ADrug> deletedDuplicates(ArrayList<ADrug> adrugArrayList) {
        // Example with names [A, B, A, A]: i=0 removes the A at index 2 and then the A that shifts
        // into index 2, leaving [A, B].
        for (int i = 0; i < adrugArrayList.size(); i++) {
            for (int j = i + 1; j < adrugArrayList.size(); j++) {
                if (adrugArrayList.get(i).getDrugName().equals(adrugArrayList.get(j).getDrugName()) ) {
                    adrugArrayList.remove(j);
                    // Removing shifts later elements left, so j is stepped back to test the
                    // element that moved into slot j.
                    j--;
                }
            }
        }
        return adrugArrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        selectedDrug = (ADrug) drugArrayList.get(position);
        ViewHolder.getNameText(holder).setText(selectedDrug.getDrugName());
        // The position is stored as a tag and read back by the handlers. notifyDataSetChanged
        // rebinds every row, so the tags are refreshed after each change.
        ViewHolder.getRowLayout(holder).setTag(position);
        ViewHolder.getRowLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // The drug ends with the new flag whichever order is used, because
                // changeDesignatedTocbState sets the flag on this same object.
                if (!((ADrug)drugArrayList.get(pos)).getAntiCancer()) {
                    changeDesignatedTocbState(designatedArrayList, true, (ADrug)drugArrayList.get(pos));
                    ((ADrug)drugArrayList.get(pos)).setAntiCancer(true);
                } else {
                    ((ADrug)drugArrayList.get(pos)).setAntiCancer(false);
                    changeDesignatedTocbState(designatedArrayList, false, (ADrug)drugArrayList.get(pos));
                }
                // Rebinds all rows so that this row's checkbox and background match the new flag.
                notifyDataSetChanged();
            }
        });
        ViewHolder.getCheckBox(holder).setTag(position);
        // A CheckBox toggles its own checked state before its click listener runs; the rebind then
        // resets it from the drug's flag.
        ViewHolder.getCheckBox(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                if (!((ADrug)drugArrayList.get(pos)).getAntiCancer()) {
                    changeDesignatedTocbState(designatedArrayList, true, (ADrug)drugArrayList.get(pos));
                    ((ADrug)drugArrayList.get(pos)).setAntiCancer(true);
                } else {
                    ((ADrug)drugArrayList.get(pos)).setAntiCancer(false);
                    changeDesignatedTocbState(designatedArrayList, false, (ADrug)drugArrayList.get(pos));
                }
                notifyDataSetChanged();
            }
        });

        // Both branches set the checked state and both backgrounds, because a recycled holder
        // still carries the previous row's values.
        if (((ADrug)drugArrayList.get(position)).getAntiCancer()) {
            ViewHolder.getCheckBox(holder).setChecked(true);
            ViewHolder.getCheckBox(holder).setBackgroundColor(Utils.INSTANCE.getColorBasedOnTheme(R.attr.veryLightSelectedBgColor, ViewHolder.getCheckBox(holder).getContext()));
            ViewHolder.getNameText(holder).setBackgroundColor(Utils.INSTANCE.getColorBasedOnTheme(R.attr.veryLightSelectedBgColor, ViewHolder.getNameText(holder).getContext()));
        } else {
            ViewHolder.getCheckBox(holder).setChecked(false);
            ViewHolder.getCheckBox(holder).setBackgroundResource(R.color.transparent_color);
            ViewHolder.getNameText(holder).setBackgroundResource(R.color.transparent_color);
        }
    }

    @Override
    public int getItemCount() {
        return drugArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CheckBox checkBox;
        public LinearLayout rowLayout;

        public ViewHolder(@NonNull View rowView) {
            super(rowView);
            // A tap on the root view changes no data; it only rebinds every row.
            rowView.setClickable(true);
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyDataSetChanged();
                }
            });
            nameText = rowView.findViewById(R.id.tvDesignate);
            checkBox = rowView.findViewById(R.id.cbAntiCancer);
            rowLayout = rowView.findViewById(R.id.layout_designate_row);
        }

        /**
         * These static accessors take the holder as an argument rather than acting on this.
         */
        public static CheckBox getCheckBox(DICDesignateDrugsAdapter.ViewHolder holder) {
            return holder.checkBox;
        }

        public static LinearLayout getRowLayout(DICDesignateDrugsAdapter.ViewHolder holder) {
            return holder.rowLayout;
        }

        public static TextView getNameText(DICDesignateDrugsAdapter.ViewHolder holder) {
            return holder.nameText;
        }
    }

    public ArrayList<ADrug> getDesignatedArrayList() {
        return designatedArrayList;
    }

    public ArrayList<ADrug> getTheInteractSelectData(){
        ArrayList<ADrug> interactSelectADrugsList = new ArrayList<>();
        try {
            // The list is loaded, reduced to one entry per name, and then stored. Nothing here
            // notifies RecyclerView, so a caller that needs the rows redrawn must do that.
            interactSelectADrugsList = allDrugsDao.getInteractSelect();
            interactSelectADrugsList = deletedDuplicates(interactSelectADrugsList);
            drugArrayList = interactSelectADrugsList;

        } catch (CustomException customexception) {
            // On a CustomException, drugArrayList keeps its previous contents, and those are
            // returned.
            customexception.printStackTrace();
        }
        return drugArrayList;
    }



}
