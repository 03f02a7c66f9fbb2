/*
 * View binding for R.layout.fragment_news_bookmarks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrorix.core.R;

public final class FragmentNewsBookmarksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNewsBookmarks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoBookmarks;

  private FragmentNewsBookmarksBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNewsBookmarks, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoBookmarks) {
    this.rootView = rootView;
    this.rvNewsBookmarks = rvNewsBookmarks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoBookmarks = tvNoBookmarks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_news_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBookmarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvNewsBookmarks;
      RecyclerView rvNewsBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsBookmarks == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoBookmarks;
      TextView tvNoBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookmarks == null) {
        break missingId;
      }

      return new FragmentNewsBookmarksBinding((FrameLayout) rootView, rvNewsBookmarks, swipeRefreshLayout, tvNoBookmarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
