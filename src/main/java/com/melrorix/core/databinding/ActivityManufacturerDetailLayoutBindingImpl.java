/*
 * Binds activity_manufacturer_detail_layout: mapBindings fills the root and the 29 views with ids
 * into their slots, and the constructor passes them to the parent in field order. The layout
 * declares no variables, so executeBindings only clears the dirty flag.
 */
package com.melrorix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

public class ActivityManufacturerDetailLayoutBindingImpl extends ActivityManufacturerDetailLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mdl_llMainContainer, 1);
        sViewsWithIds.put(R.id.mdl_LLButtonMain, 2);
        sViewsWithIds.put(R.id.mdl_drugName, 3);
        sViewsWithIds.put(R.id.mdl_lblSubheader1, 4);
        sViewsWithIds.put(R.id.mdl_lblSubheader2, 5);
        sViewsWithIds.put(R.id.mdl_viewBtn, 6);
        sViewsWithIds.put(R.id.mdl_lblText1, 7);
        sViewsWithIds.put(R.id.mdl_lblText2, 8);
        sViewsWithIds.put(R.id.mdl_btn1, 9);
        sViewsWithIds.put(R.id.mdl_btn2, 10);
        sViewsWithIds.put(R.id.mdl_btn3, 11);
        sViewsWithIds.put(R.id.mdl_btn4, 12);
        sViewsWithIds.put(R.id.mdl_btn5, 13);
        sViewsWithIds.put(R.id.mdl_btn6, 14);
        sViewsWithIds.put(R.id.mdl_btn7, 15);
        sViewsWithIds.put(R.id.mdl_btn8, 16);
        sViewsWithIds.put(R.id.mdl_btn9, 17);
        sViewsWithIds.put(R.id.mdl_btn10, 18);
        sViewsWithIds.put(R.id.mdl_btn11, 19);
        sViewsWithIds.put(R.id.mdl_btn12, 20);
        sViewsWithIds.put(R.id.mdl_btn13, 21);
        sViewsWithIds.put(R.id.mdl_btn14, 22);
        sViewsWithIds.put(R.id.mdl_btn15, 23);
        sViewsWithIds.put(R.id.mdl_tvProductCode, 24);
        sViewsWithIds.put(R.id.mdl_tvPreparationDate, 25);
        sViewsWithIds.put(R.id.mdl_tvCompanyNameAndCountry, 26);
        sViewsWithIds.put(R.id.mdl_tvCompanyAddress, 27);
        sViewsWithIds.put(R.id.mdl_tvProductNameAndCode, 28);
        sViewsWithIds.put(R.id.mdl_tvSponsoredLine, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityManufacturerDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityManufacturerDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
