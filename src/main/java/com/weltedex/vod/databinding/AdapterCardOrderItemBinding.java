/*
 * Gives typed access to the ten child views of the adapter_card_order_item layout: a state icon, a
 * divider and eight text views for card code, numbers, price, a receive button, state, time and
 * type title. bind looks them up one by one and returns a binding only when all ten exist,
 * otherwise throwing a NullPointerException for the first missing one. tvReceiveBtn is a TextView,
 * and no listener is set on it here, so any click handling is attached by the caller.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterCardOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  /**
   * Typed as plain View, so the divider under line_view may be any widget; only View methods are
   * available on it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveBtn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * The constructor does no checks; bind has already verified every argument, and being private it
   * can be reached through bind alone.
   */
  private AdapterCardOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull View lineView, @NonNull TextView tvCardCode,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvReceiveBtn, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.lineView = lineView;
    this.tvCardCode = tvCardCode;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvReceiveBtn = tvReceiveBtn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is left to the addView call, so the
    // inflater's attach flag stays false.
    View root = inflater.inflate(R.layout.adapter_card_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order and id is overwritten before each one, so the error names the
    // first gap. Example: with tv_price and tv_time both missing, id is R.id.tv_price when the
    // break happens and tv_time is never searched.
    missingId: {
      id = R.id.iv_state;
      // Only children of the root and their descendants are searched; the root's own ID is never
      // matched.
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_btn;
      TextView tvReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new AdapterCardOrderItemBinding((ConstraintLayout) rootView, ivState, lineView,
          tvCardCode, tvNumber, tvOrderNumber, tvPrice, tvReceiveBtn, tvState, tvTime, tvTypeTitle);
    }
    // Resolves the ID to its full resource name, e.g. "com.weltedex.vod:id/tv_time", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
