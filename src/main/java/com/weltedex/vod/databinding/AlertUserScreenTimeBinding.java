/*
 * Gives typed access to the eight TextViews of the alert_user_screen_time layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each view by id and
 * only then calls the private constructor. bind can also be called directly on a root inflated
 * elsewhere. A missing view ends bind with a NullPointerException naming it, so no instance ever
 * holds a null field, and every field is final, so nothing changes after construction.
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
 * Binding for alert_user_screen_time, the user filter sheet.
 */
public final class AlertUserScreenTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVip;

  private AlertUserScreenTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgent,
      @NonNull TextView tvAll, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvUser,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.tvAgent = tvAgent;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to when
    // the instance was built.
    return rootView;
  }

  @NonNull
  public static AlertUserScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertUserScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_user_screen_time, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater so that root stays the layout's own root; with
      // attachToParent passed through to the inflater, inflate would hand back the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertUserScreenTimeBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      // Lookups follow this fixed order and the block is left at the first null, so if tv_all and
      // tv_vip were both absent the error would name only tv_all.
      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new AlertUserScreenTimeBinding((LinearLayout) rootView, tvAgent, tvAll, tvCancel,
          tvConfirm, tvEndTime, tvStartTime, tvUser, tvVip);
    }
    // getResourceName returns the full name in package:type/entry form, ending in id/tv_agent when
    // the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
