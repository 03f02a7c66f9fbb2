/*
 * View binding for R.layout.fragment_riddle_individual.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class FragmentRiddleIndividualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewRiddle;

  private FragmentRiddleIndividualBinding(@NonNull LinearLayout rootView, @NonNull WebView webViewRiddle) {
    this.rootView = rootView;
    this.webViewRiddle = webViewRiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiddleIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiddleIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_riddle_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiddleIndividualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewRiddle;
      WebView webViewRiddle = ViewBindings.findChildViewById(rootView, id);
      if (webViewRiddle == null) {
        break missingId;
      }

      return new FragmentRiddleIndividualBinding((LinearLayout) rootView, webViewRiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
