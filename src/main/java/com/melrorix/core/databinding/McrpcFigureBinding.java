/*
 * View binding for R.layout.mcrpc_figure.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class McrpcFigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fullScreenIV;

  @NonNull
  public final ImageView mcrpcImageRpfs;

  @NonNull
  public final TextView pfsTitleTv;

  private McrpcFigureBinding(@NonNull LinearLayout rootView, @NonNull ImageView fullScreenIV, @NonNull ImageView mcrpcImageRpfs, @NonNull TextView pfsTitleTv) {
    this.rootView = rootView;
    this.fullScreenIV = fullScreenIV;
    this.mcrpcImageRpfs = mcrpcImageRpfs;
    this.pfsTitleTv = pfsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McrpcFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McrpcFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.mcrpc_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McrpcFigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fullScreenIV;
      ImageView fullScreenIV = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIV == null) {
        break missingId;
      }

      id = R.id.mcrpcImageRpfs;
      ImageView mcrpcImageRpfs = ViewBindings.findChildViewById(rootView, id);
      if (mcrpcImageRpfs == null) {
        break missingId;
      }

      id = R.id.pfsTitleTv;
      TextView pfsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pfsTitleTv == null) {
        break missingId;
      }

      return new McrpcFigureBinding((LinearLayout) rootView, fullScreenIV, mcrpcImageRpfs, pfsTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
