/*
 * Inflates fragment_dialog_login_tv and binds its root ConstraintLayout to two Buttons, btn_cancel
 * and btn_confirm, and two EditTexts, et_account and et_password. The inflate overloads hand the
 * inflated root to bind, which resolves those four ids in that order and calls the private
 * constructor only after each lookup returns a view. getRoot returns the ConstraintLayout type
 * directly, so callers can add child views to it without casting. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for fragment_dialog_login_tv, the TV login dialog. The root is a ConstraintLayout
 * because the loading spinner is added to it.
 */
public final class FragmentDialogLoginTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAccount;

  /**
   * Looked up last; if only this view is absent, the other three are found first and the error
   * still names et_password.
   */
  @NonNull
  public final EditText etPassword;

  private FragmentDialogLoginTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText etAccount,
      @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form; the root comes back detached and without parent layout params.
   */
  @NonNull
  public static FragmentDialogLoginTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoginTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_login_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoginTvBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDialogLoginTvBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etAccount, etPassword);
    }
    // getResourceName turns the int id into its package:type/entry name, for example ending in
    // id/et_account when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
