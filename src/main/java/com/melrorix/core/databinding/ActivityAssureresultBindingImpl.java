/*
 * Binds activity_assureresult, the ASSURE result screen: the DFS and OS scores, risk categories
 * and survival tables. mapBindings fills the root and the views with ids into their slots, and the
 * constructor passes them to the parent in field order. The layout declares no variables, so
 * executeBindings only clears the dirty flag.
 */
package com.melrorix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

public class ActivityAssureresultBindingImpl extends ActivityAssureresultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.dfs10yr, 2);
        sViewsWithIds.put(R.id.dfs2yr, 3);
        sViewsWithIds.put(R.id.dfs5yr, 4);
        sViewsWithIds.put(R.id.dfsTableTitle, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineOSLeft, 7);
        sViewsWithIds.put(R.id.guidelineOSRight, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
        sViewsWithIds.put(R.id.infoBtn, 10);
        sViewsWithIds.put(R.id.layoutTop, 11);
        sViewsWithIds.put(R.id.os10yr, 12);
        sViewsWithIds.put(R.id.os2yr, 13);
        sViewsWithIds.put(R.id.os5yr, 14);
        sViewsWithIds.put(R.id.osTableTitle, 15);
        sViewsWithIds.put(R.id.riskCatDFSTV, 16);
        sViewsWithIds.put(R.id.riskCatOSTV, 17);
        sViewsWithIds.put(R.id.scoreDFSBtn, 18);
        sViewsWithIds.put(R.id.scoreOSBtn, 19);
        sViewsWithIds.put(R.id.survivalDFS10TV, 20);
        sViewsWithIds.put(R.id.survivalDFS2TV, 21);
        sViewsWithIds.put(R.id.survivalDFS5TV, 22);
        sViewsWithIds.put(R.id.survivalOS10TV, 23);
        sViewsWithIds.put(R.id.survivalOS2TV, 24);
        sViewsWithIds.put(R.id.survivalOS5TV, 25);
        sViewsWithIds.put(R.id.tvDFStitle, 26);
    }

    public ActivityAssureresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityAssureresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.main.setTag(null);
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
