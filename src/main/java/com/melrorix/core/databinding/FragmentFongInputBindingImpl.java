/*
 * Binds fragment_fong_input, the Fong input step: the five question switches, their weightings and
 * the calculate button. mapBindings fills the root and the views with ids into their slots, and
 * the constructor passes them to the parent in field order. The layout declares no variables, so
 * executeBindings only clears the dirty flag.
 */
package com.melrorix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

public class FragmentFongInputBindingImpl extends FragmentFongInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierDiseaseFree, 1);
        sViewsWithIds.put(R.id.barrierLargestHepatic, 2);
        sViewsWithIds.put(R.id.barrierNode, 3);
        sViewsWithIds.put(R.id.barrierPreOPCEA, 4);
        sViewsWithIds.put(R.id.barrierTumors, 5);
        sViewsWithIds.put(R.id.calculateButton, 6);
        sViewsWithIds.put(R.id.multiSwitchDiseaseFreeInterval, 7);
        sViewsWithIds.put(R.id.multiSwitchLargestHepatic, 8);
        sViewsWithIds.put(R.id.multiSwitchNoOfTumorsGtOne, 9);
        sViewsWithIds.put(R.id.multiSwitchPositiveNode, 10);
        sViewsWithIds.put(R.id.multiSwitchPreOPCEA, 11);
        sViewsWithIds.put(R.id.positiveNodeTV, 12);
        sViewsWithIds.put(R.id.qnDiseaseFreeIntervalTV, 13);
        sViewsWithIds.put(R.id.qnLargestHepaticTV, 14);
        sViewsWithIds.put(R.id.qnNoOfTumorsGtOneTV, 15);
        sViewsWithIds.put(R.id.qnPreOPCEATV, 16);
        sViewsWithIds.put(R.id.viewDiseaseFreeInterval, 17);
        sViewsWithIds.put(R.id.viewPositiveNode, 18);
        sViewsWithIds.put(R.id.viewmultiSwitchLargestHepatic, 19);
        sViewsWithIds.put(R.id.viewmultiSwitchNoOfTumorsGtOne, 20);
        sViewsWithIds.put(R.id.viewmultiSwitchPreOPCEA, 21);
        sViewsWithIds.put(R.id.weightageDFILeftTV, 22);
        sViewsWithIds.put(R.id.weightageDFIRightTV, 23);
        sViewsWithIds.put(R.id.weightageLargestHepaticLeftTV, 24);
        sViewsWithIds.put(R.id.weightageLargestHepaticRightTV, 25);
        sViewsWithIds.put(R.id.weightageLeftTV, 26);
        sViewsWithIds.put(R.id.weightageNOFTGtOLeftTV, 27);
        sViewsWithIds.put(R.id.weightageNOFTGtORightTV, 28);
        sViewsWithIds.put(R.id.weightagePreOPCEALeftTV, 29);
        sViewsWithIds.put(R.id.weightagePreOPCEARightTV, 30);
        sViewsWithIds.put(R.id.weightageRightTV, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFongInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentFongInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.melrorix.customcontrol.MultiSwitch) bindings[7]
            , (com.melrorix.customcontrol.MultiSwitch) bindings[8]
            , (com.melrorix.customcontrol.MultiSwitch) bindings[9]
            , (com.melrorix.customcontrol.MultiSwitch) bindings[10]
            , (com.melrorix.customcontrol.MultiSwitch) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
