/*
 * View binding for R.layout.fragment_signin.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrorix.core.R;

public final class FragmentSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextInputEditText etPasswordNew;

  @NonNull
  public final TextInputLayout etPasswordTIL;

  @NonNull
  public final TextInputEditText etUserNameNew;

  @NonNull
  public final TextView tvForgotPassword;

  private FragmentSigninBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn, @NonNull TextInputEditText etPasswordNew, @NonNull TextInputLayout etPasswordTIL, @NonNull TextInputEditText etUserNameNew, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordTIL = etPasswordTIL;
    this.etUserNameNew = etUserNameNew;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etPasswordNew;
      TextInputEditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.etPasswordTIL;
      TextInputLayout etPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordTIL == null) {
        break missingId;
      }

      id = R.id.etUserNameNew;
      TextInputEditText etUserNameNew = ViewBindings.findChildViewById(rootView, id);
      if (etUserNameNew == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      return new FragmentSigninBinding((LinearLayout) rootView, btnSignIn, etPasswordNew, etPasswordTIL, etUserNameNew, tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
