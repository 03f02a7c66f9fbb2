/*
 * Binds row_header_spcmetadata, the SPC metadata header row: drug name, the twelve link buttons,
 * country and toxicity links and the note. mapBindings fills the root and the views with ids into
 * their slots, and the constructor passes them to the parent in field order. The layout declares
 * no variables, so executeBindings only clears the dirty flag.
 */
package com.melrorix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrorix.core.R;

public class RowHeaderSpcmetadataBindingImpl extends RowHeaderSpcmetadataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_drugname, 1);
        sViewsWithIds.put(R.id.tv_manufacturerCategoryItem, 2);
        sViewsWithIds.put(R.id.tv_button1, 3);
        sViewsWithIds.put(R.id.tv_button2, 4);
        sViewsWithIds.put(R.id.tv_button3, 5);
        sViewsWithIds.put(R.id.tv_button4, 6);
        sViewsWithIds.put(R.id.tv_button5, 7);
        sViewsWithIds.put(R.id.tv_button6, 8);
        sViewsWithIds.put(R.id.tv_button7, 9);
        sViewsWithIds.put(R.id.tv_button8, 10);
        sViewsWithIds.put(R.id.tv_button9, 11);
        sViewsWithIds.put(R.id.tv_button10, 12);
        sViewsWithIds.put(R.id.tv_button11, 13);
        sViewsWithIds.put(R.id.tv_button12, 14);
        sViewsWithIds.put(R.id.citl_ivarrowRight, 15);
        sViewsWithIds.put(R.id.iv_button1, 16);
        sViewsWithIds.put(R.id.iv_button2, 17);
        sViewsWithIds.put(R.id.iv_button3, 18);
        sViewsWithIds.put(R.id.iv_button4, 19);
        sViewsWithIds.put(R.id.iv_button5, 20);
        sViewsWithIds.put(R.id.iv_button6, 21);
        sViewsWithIds.put(R.id.iv_button7, 22);
        sViewsWithIds.put(R.id.iv_button8, 23);
        sViewsWithIds.put(R.id.iv_button9, 24);
        sViewsWithIds.put(R.id.iv_button10, 25);
        sViewsWithIds.put(R.id.iv_button11, 26);
        sViewsWithIds.put(R.id.iv_button12, 27);
        sViewsWithIds.put(R.id.v_support, 28);
        sViewsWithIds.put(R.id.v_divider, 29);
        sViewsWithIds.put(R.id.v_divider1, 30);
        sViewsWithIds.put(R.id.v_divider2, 31);
        sViewsWithIds.put(R.id.v_divider3, 32);
        sViewsWithIds.put(R.id.v_divider4, 33);
        sViewsWithIds.put(R.id.v_divider5, 34);
        sViewsWithIds.put(R.id.v_divider6, 35);
        sViewsWithIds.put(R.id.v_divider7, 36);
        sViewsWithIds.put(R.id.v_divider8, 37);
        sViewsWithIds.put(R.id.v_divider9, 38);
        sViewsWithIds.put(R.id.v_divider10, 39);
        sViewsWithIds.put(R.id.v_divider11, 40);
        sViewsWithIds.put(R.id.v_divider12, 41);
        sViewsWithIds.put(R.id.ll_button1, 42);
        sViewsWithIds.put(R.id.ll_button2, 43);
        sViewsWithIds.put(R.id.ll_button3, 44);
        sViewsWithIds.put(R.id.ll_button4, 45);
        sViewsWithIds.put(R.id.ll_button5, 46);
        sViewsWithIds.put(R.id.ll_button6, 47);
        sViewsWithIds.put(R.id.ll_button7, 48);
        sViewsWithIds.put(R.id.ll_button8, 49);
        sViewsWithIds.put(R.id.ll_button9, 50);
        sViewsWithIds.put(R.id.ll_button10, 51);
        sViewsWithIds.put(R.id.ll_button11, 52);
        sViewsWithIds.put(R.id.ll_button12, 53);
        sViewsWithIds.put(R.id.tv_drugInfoText, 54);
        sViewsWithIds.put(R.id.di_ivarrowRight, 55);
        sViewsWithIds.put(R.id.rl_note_info, 56);
        sViewsWithIds.put(R.id.txt_note_info, 57);
        sViewsWithIds.put(R.id.iv_close_info, 58);
        sViewsWithIds.put(R.id.customLinkParentLayout, 59);
        sViewsWithIds.put(R.id.llCountrylink, 60);
        sViewsWithIds.put(R.id.llLinkDrugToxicity, 61);
        sViewsWithIds.put(R.id.llMain, 62);
        sViewsWithIds.put(R.id.viewNoteTop, 63);
        sViewsWithIds.put(R.id.viewSponsoredBottomDivider, 64);
        sViewsWithIds.put(R.id.viewSponsoredTopDivider, 65);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RowHeaderSpcmetadataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    public RowHeaderSpcmetadataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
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
