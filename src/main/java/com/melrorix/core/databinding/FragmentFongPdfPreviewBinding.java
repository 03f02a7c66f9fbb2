/*
 * View binding for R.layout.fragment_fong_pdf_preview.
 * Holds the root and every view with an id in that layout, typed as the layout declares it.
 * bind() looks each id up under the root and throws, naming the id, if one is missing.
 */
package com.melrorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.melrorix.core.R;

public final class FragmentFongPdfPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView llPdfViewer;

  private FragmentFongPdfPreviewBinding(@NonNull LinearLayout rootView, @NonNull PDFView llPdfViewer) {
    this.rootView = rootView;
    this.llPdfViewer = llPdfViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFongPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFongPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fong_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFongPdfPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llPdfViewer;
      PDFView llPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (llPdfViewer == null) {
        break missingId;
      }

      return new FragmentFongPdfPreviewBinding((LinearLayout) rootView, llPdfViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
