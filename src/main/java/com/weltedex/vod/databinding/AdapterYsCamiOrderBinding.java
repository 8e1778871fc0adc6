/*
 * Inflates adapter_ys_cami_order and binds seven TextViews, from tv_check to tv_used, to public
 * final fields. Both inflate overloads funnel into bind. bind finds each id in sequence and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id. The root is kept as a LinearLayout and returned by getRoot.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for adapter_ys_cami_order, one card-code order row.
 */
public final class AdapterYsCamiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnused;

  @NonNull
  public final TextView tvUsed;

  /**
   * Private, so instances come only from bind, which makes sure all seven views are non-null
   * before this runs.
   */
  private AdapterYsCamiOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName, @NonNull TextView tvUnused, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.tvUnused = tvUnused;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYsCamiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYsCamiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ys_cami_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYsCamiOrderBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      // Ids are checked in this order. If tv_check and tv_used are both missing, only tv_check is
      // reported, and fixing it then reveals tv_used on the next run.
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unused;
      TextView tvUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvUnused == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // Every parameter here is a TextView, so the compiler cannot catch two arguments in swapped
      // positions; they must follow the constructor's order.
      return new AdapterYsCamiOrderBinding((LinearLayout) rootView, tvCheck, tvNumber, tvPrice,
          tvTime, tvTypeName, tvUnused, tvUsed);
    }
    // Reached only through a break, when id holds the resource of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
