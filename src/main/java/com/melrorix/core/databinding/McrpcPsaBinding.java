/*
 * View binding for R.layout.mcrpc_psa.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class McrpcPsaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mcrpcBarOverallDrug;

  @NonNull
  public final TextView mcrpcPSAResponseDrugCombo;

  @NonNull
  public final TextView mcrpcPSAResponseDrugComboResult;

  @NonNull
  public final LinearLayout psaLLy;

  private McrpcPsaBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar mcrpcBarOverallDrug, @NonNull TextView mcrpcPSAResponseDrugCombo, @NonNull TextView mcrpcPSAResponseDrugComboResult, @NonNull LinearLayout psaLLy) {
    this.rootView = rootView;
    this.mcrpcBarOverallDrug = mcrpcBarOverallDrug;
    this.mcrpcPSAResponseDrugCombo = mcrpcPSAResponseDrugCombo;
    this.mcrpcPSAResponseDrugComboResult = mcrpcPSAResponseDrugComboResult;
    this.psaLLy = psaLLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McrpcPsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McrpcPsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.mcrpc_psa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McrpcPsaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mcrpcBarOverallDrug;
      ProgressBar mcrpcBarOverallDrug = ViewBindings.findChildViewById(rootView, id);
      if (mcrpcBarOverallDrug == null) {
        break missingId;
      }

      id = R.id.mcrpcPSAResponseDrugCombo;
      TextView mcrpcPSAResponseDrugCombo = ViewBindings.findChildViewById(rootView, id);
      if (mcrpcPSAResponseDrugCombo == null) {
        break missingId;
      }

      id = R.id.mcrpcPSAResponseDrugComboResult;
      TextView mcrpcPSAResponseDrugComboResult = ViewBindings.findChildViewById(rootView, id);
      if (mcrpcPSAResponseDrugComboResult == null) {
        break missingId;
      }

      id = R.id.psaLLy;
      LinearLayout psaLLy = ViewBindings.findChildViewById(rootView, id);
      if (psaLLy == null) {
        break missingId;
      }

      return new McrpcPsaBinding((LinearLayout) rootView, mcrpcBarOverallDrug, mcrpcPSAResponseDrugCombo, mcrpcPSAResponseDrugComboResult, psaLLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
