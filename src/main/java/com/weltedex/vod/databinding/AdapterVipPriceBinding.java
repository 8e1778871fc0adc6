/*
 * Gives the VIP price card typed access to one image view and three text views. Both inflate
 * overloads build the view tree and hand its root to bind, which looks the four children up in a
 * fixed order and throws on the first one absent. Only when all four are found does bind cast the
 * root to LinearLayout and call the private constructor, so every field of an instance is set.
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
 * Binding for adapter_vip_price, one VIP price card.
 */
public final class AdapterVipPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTitle;

  private AdapterVipPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectImage,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectImage = ivSelectImage;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipPriceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_select_image;
      // A view with this id that is not an ImageView fails the cast implied by the generic
      // assignment with ClassCastException before later lookups.
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      // Order matters for the error: if tv_current_price and tv_discount are both missing, the
      // break happens here and only tv_current_price is named.
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterVipPriceBinding((LinearLayout) rootView, ivSelectImage, tvCurrentPrice,
          tvDiscount, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName gives its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
