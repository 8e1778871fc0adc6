/*
 * Inflates the activity_ys_login layout and binds sixteen child views: two CardViews, two
 * EditTexts, five ImageViews and seven TextViews, plus the private ConstraintLayout root. Both
 * inflate overloads funnel into bind. bind checks each id in declaration order and throws on the
 * first absent one, so a returned binding has all sixteen fields set. The class holds only
 * references; it registers no listeners and reads no input.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAccount;

  @NonNull
  public final CardView cardPassword;

  /**
   * These are references to the live views, so text read from them reflects whatever the screen
   * currently shows.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final ImageView ivIsPrivacy;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Typed ImageView, not TextView: the view under R.id.tv_back must be an ImageView or a subclass,
   * since bind casts the lookup result to this type.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private ActivityYsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAccount, @NonNull CardView cardPassword, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull ImageView ivEyes, @NonNull ImageView ivHello,
      @NonNull ImageView ivIsPrivacy, @NonNull ImageView ivLoginIcon,
      @NonNull TextView tvAgreement, @NonNull ImageView tvBack, @NonNull TextView tvForget,
      @NonNull TextView tvLoginInfo, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRegister, @NonNull TextView tvSubmit, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cardAccount = cardAccount;
    this.cardPassword = cardPassword;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivEyes = ivEyes;
    this.ivHello = ivHello;
    this.ivIsPrivacy = ivIsPrivacy;
    this.ivLoginIcon = ivLoginIcon;
    this.tvAgreement = tvAgreement;
    this.tvBack = tvBack;
    this.tvForget = tvForget;
    this.tvLoginInfo = tvLoginInfo;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvSubmit = tvSubmit;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, and the root's layout attributes have no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; passing true
    // would return the parent instead and hand bind the wrong view.
    View root = inflater.inflate(R.layout.activity_ys_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If card_account through et_password all exist but iv_eyes does not, id is left at
    // R.id.iv_eyes and the eleven checks after it never run.
    missingId: {
      id = R.id.card_account;
      CardView cardAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.card_password;
      CardView cardPassword = ViewBindings.findChildViewById(rootView, id);
      if (cardPassword == null) {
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

      id = R.id.iv_eyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      ImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.iv_isPrivacy;
      ImageView ivIsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbouring parameters
      // share a type, so a swap would compile and bind the wrong view to a field.
      return new ActivityYsLoginBinding((ConstraintLayout) rootView, cardAccount, cardPassword,
          etAccount, etPassword, ivEyes, ivHello, ivIsPrivacy, ivLoginIcon, tvAgreement, tvBack,
          tvForget, tvLoginInfo, tvPrivacyAgreement, tvRegister, tvSubmit, tvUserAgreement);
    }
    // Uses the resource name rather than the raw integer, so the message shows the id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
