/*
 * Wraps the activity_yswithdrawal layout, exposing an EditText for the amount, an ImageView, a
 * Toolbar and eight TextViews under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks up all eleven ids in a fixed order and either builds the instance or throws for the
 * first one missing. The fields are final, so every read through this object reaches the same view
 * instances.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYswithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view here. The view at et_amount must be an EditText or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountNumber;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final ImageView zfbIcon;

  /**
   * Called only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityYswithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull Toolbar toolbar, @NonNull TextView tvAmountNumber,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvPayInfo, @NonNull TextView tvPayTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvWithdrawal, @NonNull ImageView zfbIcon) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.toolbar = toolbar;
    this.tvAmountNumber = tvAmountNumber;
    this.tvAmountTitle = tvAmountTitle;
    this.tvPayInfo = tvPayInfo;
    this.tvPayTitle = tvPayTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.zfbIcon = zfbIcon;
  }

  /**
   * Returns the same ConstraintLayout on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root keeps whatever layout params the
   * inflater gives it on its own.
   */
  @NonNull
  public static ActivityYswithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYswithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attaching is done explicitly below, so bind
    // always runs on the inflated root itself.
    View root = inflater.inflate(R.layout.activity_yswithdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYswithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order. If both et_amount and zfb_icon were absent, only et_amount would
    // be reported, because the first break ends the search.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_number;
      TextView tvAmountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNumber == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Typed as ImageView. The view declared at zfb_icon must be one, or the assignment fails
      // with ClassCastException.
      id = R.id.zfb_icon;
      ImageView zfbIcon = ViewBindings.findChildViewById(rootView, id);
      if (zfbIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityYswithdrawalBinding((ConstraintLayout) rootView, etAmount, toolbar,
          tvAmountNumber, tvAmountTitle, tvPayInfo, tvPayTitle, tvSubmit, tvTitle, tvToolbarTitle,
          tvWithdrawal, zfbIcon);
    }
    // getResourceName maps the failing int id back to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
