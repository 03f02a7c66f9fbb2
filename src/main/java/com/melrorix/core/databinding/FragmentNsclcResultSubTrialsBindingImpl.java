package com.melrorix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

public class FragmentNsclcResultSubTrialsBindingImpl extends FragmentNsclcResultSubTrialsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.studyTitlesNSCLC, 1);
        sViewsWithIds.put(R.id.studyDetailsNSCLC, 2);
        sViewsWithIds.put(R.id.tvResponseSectionTitle, 3);
        sViewsWithIds.put(R.id.drugCombo1NSCLC, 4);
        sViewsWithIds.put(R.id.drugCombo1ResultNSCLC, 5);
        sViewsWithIds.put(R.id.barOverallDrug1NSCLC, 6);
        sViewsWithIds.put(R.id.llOverall2, 7);
        sViewsWithIds.put(R.id.drugCombo2NSCLC, 8);
        sViewsWithIds.put(R.id.drugCombo2ResultNSCLC, 9);
        sViewsWithIds.put(R.id.barOverallDrug2NSCLC, 10);
        sViewsWithIds.put(R.id.llOverall3, 11);
        sViewsWithIds.put(R.id.drugCombo3NSCLC, 12);
        sViewsWithIds.put(R.id.drugCombo3ResultNSCLC, 13);
        sViewsWithIds.put(R.id.barOverallDrug3NSCLC, 14);
        sViewsWithIds.put(R.id.tvDrugCombo1DRNSCLC, 15);
        sViewsWithIds.put(R.id.drugCombo1DurationNSCLC, 16);
        sViewsWithIds.put(R.id.llDrugCombo2DRNSCLC, 17);
        sViewsWithIds.put(R.id.drugCombo2DRNSCLC, 18);
        sViewsWithIds.put(R.id.drugCombo2DurationNSCLC, 19);
        sViewsWithIds.put(R.id.llDrugCombo3DRNSCLC, 20);
        sViewsWithIds.put(R.id.drugCombo3DRNSCLC, 21);
        sViewsWithIds.put(R.id.drugCombo3DurationNSCLC, 22);
        sViewsWithIds.put(R.id.tvIntracranialResponseTitle, 23);
        sViewsWithIds.put(R.id.llIntracranialDrug, 24);
        sViewsWithIds.put(R.id.tvIntracranialDrugNSCLC, 25);
        sViewsWithIds.put(R.id.tvIntracranialPercentNSCLC, 26);
        sViewsWithIds.put(R.id.llIntracranialDrug2, 27);
        sViewsWithIds.put(R.id.tvIntracranialDrug2NSCLC, 28);
        sViewsWithIds.put(R.id.tvIntracranialPercent2NSCLC, 29);
        sViewsWithIds.put(R.id.llIntracranialDrug3, 30);
        sViewsWithIds.put(R.id.tvIntracranialDrug3NSCLC, 31);
        sViewsWithIds.put(R.id.tvIntracranialPercent3NSCLC, 32);
        sViewsWithIds.put(R.id.rvNSCLCFigures, 33);
        sViewsWithIds.put(R.id.subgroupNSCLCLly, 34);
        sViewsWithIds.put(R.id.tvLeftHazardTitleNSCLC, 35);
        sViewsWithIds.put(R.id.tvRightHazardTitleNSCLC, 36);
        sViewsWithIds.put(R.id.subsetListNSCLC, 37);
        sViewsWithIds.put(R.id.tvNoteNSCLC, 38);
        sViewsWithIds.put(R.id.tvReferenceLabelNSCLC, 39);
        sViewsWithIds.put(R.id.tvReferenceNSCLC, 40);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentNsclcResultSubTrialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentNsclcResultSubTrialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
