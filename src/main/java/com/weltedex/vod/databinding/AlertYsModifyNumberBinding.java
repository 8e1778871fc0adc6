/*
 * Gives typed access to the add and minus icons, the cancel and confirm texts and the two number
 * texts of the alert_ys_modify_number layout. Both inflate overloads end in bind, which resolves
 * the six views in a fixed order and passes them to the private constructor. If any view is
 * absent, bind throws a NullPointerException naming the first absent id, so a returned instance
 * has all six fields set, and they never change afterwards.
 */
package com.weltedex.vod.databinding;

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

import com.weltedex.vod.R;

/**
 * Binding for alert_ys_modify_number, the card count stepper sheet.
 */
public final class AlertYsModifyNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers put this view on screen, while the public fields point at views
   * found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberInfo;

  private AlertYsModifyNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberInfo) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvNumberInfo = tvNumberInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertYsModifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root carries no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertYsModifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_ys_modify_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, because the inflater was
    // told not to attach and so returns that root itself.
    return bind(root);
  }

  @NonNull
  public static AlertYsModifyNumberBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      // A null from any lookup jumps past the constructor call straight to the error, with id
      // still holding the id that failed.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_info;
      TextView tvNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInfo == null) {
        break missingId;
      }

      return new AlertYsModifyNumberBinding((LinearLayout) rootView, ivAdd, ivMinus, tvCancel,
          tvConfirm, tvNumber, tvNumberInfo);
    }
    // Reached only through a break, so id is always the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
