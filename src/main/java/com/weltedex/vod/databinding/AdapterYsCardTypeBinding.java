/*
 * Inflates adapter_ys_card_type and resolves four views under its LinearLayout root: a
 * ConstraintLayout at cl_back, a selection ImageView, and price and title TextViews. bind looks
 * them up in order and builds the binding only after all four are found, so none of the public
 * fields can be null. A missing view raises a NullPointerException with its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for adapter_ys_card_type, one card type in the type picker.
 */
public final class AdapterYsCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdapterYsCardTypeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ImageView ivSelectImage, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.ivSelectImage = ivSelectImage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYsCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row carries no parent-made layout params until something adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYsCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ys_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYsCardTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.cl_back;
      // Typed as ConstraintLayout through the generic lookup. If cl_back names a view of another
      // class, this assignment throws ClassCastException instead of breaking out.
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a layout whose root is not a LinearLayout still fails, but
      // only after the four lookups pass.
      return new AdapterYsCardTypeBinding((LinearLayout) rootView, clBack, ivSelectImage, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
