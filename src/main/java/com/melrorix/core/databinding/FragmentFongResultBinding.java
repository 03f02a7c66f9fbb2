/*
 * View binding for R.layout.fragment_fong_result.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class FragmentFongResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView outcomeTextTV;

  @NonNull
  public final TextView resultTextTV;

  @NonNull
  public final Button scoreBtn;

  private FragmentFongResultBinding(@NonNull LinearLayout rootView, @NonNull TextView outcomeTextTV, @NonNull TextView resultTextTV, @NonNull Button scoreBtn) {
    this.rootView = rootView;
    this.outcomeTextTV = outcomeTextTV;
    this.resultTextTV = resultTextTV;
    this.scoreBtn = scoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFongResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fong_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFongResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outcomeTextTV;
      TextView outcomeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (outcomeTextTV == null) {
        break missingId;
      }

      id = R.id.resultTextTV;
      TextView resultTextTV = ViewBindings.findChildViewById(rootView, id);
      if (resultTextTV == null) {
        break missingId;
      }

      id = R.id.scoreBtn;
      Button scoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreBtn == null) {
        break missingId;
      }

      return new FragmentFongResultBinding((LinearLayout) rootView, outcomeTextTV, resultTextTV, scoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
