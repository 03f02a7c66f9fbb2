/*
 * View binding for R.layout.fragment_hospital_selection.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class FragmentHospitalSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Group displayGroup;

  @NonNull
  public final RecyclerView hospitalRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentHospitalSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry, @NonNull Group displayGroup, @NonNull RecyclerView hospitalRecyclerView, @NonNull ProgressBar progressBar, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.displayGroup = displayGroup;
    this.hospitalRecyclerView = hospitalRecyclerView;
    this.progressBar = progressBar;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_hospital_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.displayGroup;
      Group displayGroup = ViewBindings.findChildViewById(rootView, id);
      if (displayGroup == null) {
        break missingId;
      }

      id = R.id.hospitalRecyclerView;
      RecyclerView hospitalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hospitalRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentHospitalSelectionBinding((ConstraintLayout) rootView, btnRetry, displayGroup, hospitalRecyclerView, progressBar, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
