/*
 * View binding for R.layout.row_npi_list_layout.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class RowNpiListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View coveringView;

  @NonNull
  public final TextView txtDescAndLocation;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtNpiNumber;

  private RowNpiListLayoutBinding(@NonNull FrameLayout rootView, @NonNull View coveringView, @NonNull TextView txtDescAndLocation, @NonNull TextView txtFullName, @NonNull TextView txtNpiNumber) {
    this.rootView = rootView;
    this.coveringView = coveringView;
    this.txtDescAndLocation = txtDescAndLocation;
    this.txtFullName = txtFullName;
    this.txtNpiNumber = txtNpiNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNpiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNpiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.row_npi_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNpiListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coveringView;
      View coveringView = ViewBindings.findChildViewById(rootView, id);
      if (coveringView == null) {
        break missingId;
      }

      id = R.id.txtDescAndLocation;
      TextView txtDescAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDescAndLocation == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtNpiNumber;
      TextView txtNpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNpiNumber == null) {
        break missingId;
      }

      return new RowNpiListLayoutBinding((FrameLayout) rootView, coveringView, txtDescAndLocation, txtFullName, txtNpiNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
