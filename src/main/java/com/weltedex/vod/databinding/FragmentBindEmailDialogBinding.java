/*
 * Gives typed access to the two email inputs, the close icon and the send-code and submit texts of
 * the fragment_bind_email_dialog layout. Either inflate overload inflates the layout without
 * attaching it and passes the root to bind, which resolves all five views by id before calling the
 * private constructor. A missing view ends bind with a NullPointerException naming the first
 * absent id, and a returned binding has every field set.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for fragment_bind_email_dialog, the email binding dialog.
 */
public final class FragmentBindEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from bind's typed lookup; if the view with id et_email is not an EditText, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  private FragmentBindEmailDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etEmailCode, @NonNull ImageView ivCancel, @NonNull TextView tvSendCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.ivCancel = ivCancel;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bind_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, the binding wraps the inflated layout root, not the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBindEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_code;
      EditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      // The close icon is looked up after both inputs, so with et_email present but et_email_code
      // missing, the error names et_email_code before the icon is tried.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentBindEmailDialogBinding((LinearLayout) rootView, etEmail, etEmailCode,
          ivCancel, tvSendCode, tvSubmit);
    }
    // Only the first missing id is reported; fixing it and running again may reveal the next one,
    // since lookups after the break are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
