/*
 * Lists drugs so the user can choose which ones to check for interactions. Tapping a row sets that
 * drug's flag to true and appends a copy holding its name, ID and flag to selectedArrayList. The
 * whole selected list is then written to the interaction selection table through AllDrugsDao, and
 * the listener is told when one was given. Every row is rebound, so chosen drugs show a checked
 * checkbox and a bold name. removeDrug and checkDuplicatesAdd edit selectedArrayList by drug name,
 * and getSelectedArrayList returns that same list.
 */
package com.melrorix.view.dic;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.dao.AllDrugsDao;
import com.melrorix.vo.ADrug;
import com.torvivel.framework.exception.CustomException;

import java.util.ArrayList;
import java.util.Iterator;

public class DICInteractSelectAdapter extends RecyclerView.Adapter <DICInteractSelectAdapter.ViewHolder>{

    public Context context;

    /**
     * Field initializers run before the constructor body, so this DAO gets the context field while
     * it is still null. The three-argument constructor replaces it with one built from ctx.
     */
    public AllDrugsDao allDrugsDao = new AllDrugsDao(context);
    public ArrayList<ADrug> allDrugArrayList = new ArrayList<>();
    /**
     * Grows with every row tap and is never cleared here, so each save includes earlier picks.
     */
    public ArrayList<ADrug> selectedArrayList = new ArrayList<>();
    public MyAdapterListener adapterListener;
    /**
     * currentDrug is overwritten on each bind. selectedADrug holds the copy made by the latest tap
     * and is null until the first tap.
     */
    public ADrug currentDrug, selectedADrug;
    public String deleteName;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mainGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_dic_searchable_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(mainGroup);
        return viewHolder;
    }

    public interface MyAdapterListener {
        void onItemSelected(ADrug adrug);
    }

    /**
     * adapterListener stays null with this constructor, and the row tap handler then skips it.
     */
    public DICInteractSelectAdapter(ArrayList<ADrug> drugArrayList) {
        this.allDrugArrayList = drugArrayList;
    }

    public DICInteractSelectAdapter(Context ctx, MyAdapterListener ml, ArrayList<ADrug> drugArrayList) {

        this.context = ctx;
        // Replaces the DAO created during field initialization.
        this.allDrugsDao = new AllDrugsDao(ctx);
        this.adapterListener = ml;
        this.allDrugArrayList = drugArrayList;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        currentDrug = allDrugArrayList.get(position);
        ViewHolder.getNameText(holder).setText(currentDrug.getDrugName());
        // Both branches below set visibility, checked state and typeface, because a recycled
        // holder keeps the previous row's values.
        ViewHolder.getCheckBox(holder).setVisibility(View.INVISIBLE);

        if (!currentDrug.getAntiCancer()) {
            ViewHolder.getCheckBox(holder).setVisibility(View.INVISIBLE);
            ViewHolder.getCheckBox(holder).setChecked(false);
            // A null typeface with a style picks the default family in that style.
            ViewHolder.getNameText(holder).setTypeface(null,Typeface.NORMAL);
        } else {
            ViewHolder.getCheckBox(holder).setVisibility(View.VISIBLE);
            ViewHolder.getCheckBox(holder).setChecked(true);
            ViewHolder.getNameText(holder).setTypeface(null,Typeface.BOLD);
        }
    }

    @Override
    public int getItemCount() {
        return allDrugArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CheckBox checkBox;

        public ViewHolder(View rowView) {
            super (rowView);

            nameText = rowView.findViewById(R.id.tvSelected);
            checkBox = rowView.findViewById(R.id.cbSelected);

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION when the holder is not bound to a
                    // row, for example between a data change and the next layout pass.
                    if (pos == RecyclerView.NO_POSITION) return;
                    ADrug drug = allDrugArrayList.get(pos);
                    String drug_title = drug.getDrugName();
                    String drugId = drug.getDrugID();
                    // The flag is set on the shown drug so that the rebind below draws it as
                    // chosen.
                    drug.setAntiCancer(true);
                    selectedADrug = new ADrug();
                    selectedADrug.setDrugName(drug_title);
                    selectedADrug.setDrugID(drugId);
                    selectedADrug.setAntiCancer(true);
                    selectedArrayList.add(selectedADrug);
                    // Every entry of selectedArrayList is inserted, not only the new one. After
                    // taps on A then B, the first save inserts A and the second inserts A and B.
                    // Tapping one row twice also appends two copies.
                    saveSelectedDrugs(DICInteractSelectAdapter.this, selectedArrayList);
                    // The listener receives the original list item, not the copy.
                    if (adapterListener != null) adapterListener.onItemSelected(drug);
                    notifyDataSetChanged();
                }
            });

            nameText = (TextView) rowView.findViewById(R.id.tvSelected);
        }

        public static CheckBox getCheckBox(DICInteractSelectAdapter.ViewHolder holder){
            return holder.checkBox;
        }

        public static TextView getNameText(DICInteractSelectAdapter.ViewHolder holder){
            return holder.nameText;
        }
    }

    public ArrayList<ADrug> getSelectedArrayList() {
        return selectedArrayList;
    }

    public void checkDuplicatesAdd(String name) {
        // The test does not depend on i, so it is decided on the first pass. With a non-empty
        // list, selectedADrug is appended once if its name differs from name, ignoring case;
        // otherwise, or with an empty list, nothing is added.
        for (int i = 0; i < selectedArrayList.size(); i++) {
            if(!selectedADrug.getDrugName().equalsIgnoreCase(name)) {
                selectedArrayList.add(selectedADrug);
                break;
            }
        }
    }

    // Stores every selected drug in the interaction selection table
    public final void insertSelectedDrugs (ArrayList selectedArrayList) {
        Log.d("InteractSelect",("Add selected pepdid drugs to db: ").concat("start"));
        // A failed insert is logged, and the loop continues with the next drug.
        for(ADrug adrug: (ArrayList<ADrug>) selectedArrayList) {
            try {
                allDrugsDao.insertTBL_InterSelect(adrug);
                Log.d("InteractSelect", "Name: " + adrug.getDrugName());
            } catch (CustomException e) {
                e.printStackTrace();
            }
        }
        Log.d("InteractSelect", "Name: ".concat("end"));
    }

    public void removeDrug(String deleteNameT){
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list inside a for-each would raise. Every entry with an exactly equal,
        // case-sensitive name is removed, and only from this list, not from the table.
        Iterator<ADrug> iterator = this.selectedArrayList.iterator();
        while(iterator.hasNext()) {
            ADrug t = iterator.next();
            if(t.getDrugName().equals(deleteNameT)) {
                iterator.remove();
            }
        }
    }

    /**
     * Static helper that takes the adapter explicitly; the row tap handler passes the adapter
     * itself.
     */
    public static void saveSelectedDrugs(DICInteractSelectAdapter ctx, ArrayList selectedArrayList) {
        ctx.insertSelectedDrugs(selectedArrayList);
    }

}
