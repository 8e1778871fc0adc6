/*
 * Binds the activity_select_card layout, finding three ConstraintLayout sections, an ImageView, a
 * Toolbar and two TextViews once by id and keeping them in public final fields. inflate creates
 * the views from the layout and delegates to bind. bind checks each id in turn and either builds
 * the binding or throws a NullPointerException for the first view it misses. Callers use getRoot
 * for the top-level ConstraintLayout and the fields for the views beneath it.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivitySelectCardBinding implements ViewBinding {
  /**
   * Private so the root cannot be swapped; getRoot returns it as a ConstraintLayout rather than
   * the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCarMi;

  @NonNull
  public final ConstraintLayout clCustomCard;

  @NonNull
  public final ConstraintLayout clGeneralCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private: instances come only from bind, so each field is filled with a view found under the
   * same root.
   */
  private ActivitySelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarMi, @NonNull ConstraintLayout clCustomCard,
      @NonNull ConstraintLayout clGeneralCard, @NonNull ImageView ivIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvOrder, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clCarMi = clCarMi;
    this.clCustomCard = clCustomCard;
    this.clGeneralCard = clGeneralCard;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvOrder = tvOrder;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding the root is left to the check
    // below, so it joins the parent at most once.
    View root = inflater.inflate(R.layout.activity_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups stop at the first absent view: if cl_car_mi is present but cl_custom_card is not,
    // the error names cl_custom_card and the remaining five ids are never looked up.
    missingId: {
      id = R.id.cl_car_mi;
      ConstraintLayout clCarMi = ViewBindings.findChildViewById(rootView, id);
      if (clCarMi == null) {
        break missingId;
      }

      id = R.id.cl_custom_card;
      ConstraintLayout clCustomCard = ViewBindings.findChildViewById(rootView, id);
      if (clCustomCard == null) {
        break missingId;
      }

      id = R.id.cl_general_card;
      ConstraintLayout clGeneralCard = ViewBindings.findChildViewById(rootView, id);
      if (clGeneralCard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the layout's top view is a
      // ConstraintLayout and otherwise throws a ClassCastException.
      return new ActivitySelectCardBinding((ConstraintLayout) rootView, clCarMi, clCustomCard,
          clGeneralCard, ivIcon, toolbar, tvOrder, tvToolbarTitle);
    }
    // Resource names take the form package:id/entry, e.g. "com.weltedex.vod:id/cl_car_mi".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
