/*
 * View binding for R.layout.row_hospital_selection.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class RowHospitalSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalRegion;

  private RowHospitalSelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowRight, @NonNull LinearLayout llMainView, @NonNull TextView tvHospitalName, @NonNull TextView tvHospitalRegion) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.llMainView = llMainView;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalRegion = tvHospitalRegion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.row_hospital_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHospitalSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvHospitalRegion;
      TextView tvHospitalRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalRegion == null) {
        break missingId;
      }

      return new RowHospitalSelectionBinding((FrameLayout) rootView, arrowRight, llMainView, tvHospitalName, tvHospitalRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
