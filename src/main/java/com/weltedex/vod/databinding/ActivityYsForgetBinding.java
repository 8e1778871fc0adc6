/*
 * Binds the activity_ys_forget layout under a LinearLayout root: five EditText inputs (account,
 * email, email code, password and its confirmation), an ImageView and four text views, each in a
 * final field. inflate inflates the layout and passes its root to bind. bind checks the ten child
 * ids in a fixed order and builds the binding only when every one is present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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

public final class ActivityYsForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  /**
   * bind casts the view with id tv_back to ImageView, so that id must belong to an ImageView in
   * the layout, or binding throws ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five parameters are EditText and four are TextView, so an argument order swapped against the
   * call in bind would compile yet bind the wrong views to these fields.
   */
  private ActivityYsForgetBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etEmail, @NonNull EditText etEmailCode, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull ImageView tvBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvInfo, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_ys_forget, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsForgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and any null result breaks out of this block. The return
    // inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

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

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Lookups run in this order. If et_password_confirm and tv_title are both absent, the
      // exception names et_password_confirm.
      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after all
      // children have been found.
      return new ActivityYsForgetBinding((LinearLayout) rootView, etAccount, etEmail, etEmailCode,
          etPassword, etPasswordConfirm, tvBack, tvConfirm, tvInfo, tvSendCode, tvTitle);
    }
    // Reached only after a break; getResourceName turns the failing id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
