/*
 * Exposes the live channel tile's logo image view and title text view as final fields. Either
 * inflate overload creates the view tree and calls bind, which checks iv_logo_img first and
 * tv_title second, breaking out on the first one missing to report its id. When both exist the
 * root is cast to LinearLayout and the three views are stored together.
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
 * Binding for adapter_tv_live, a live channel tile on the TV screens.
 */
public final class AdapterTvLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoImg;

  @NonNull
  public final TextView tvTitle;

  private AdapterTvLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogoImg = ivLogoImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so layout params from a container are not applied and
   * the caller must add the root.
   */
  @NonNull
  public static AdapterTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tv_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTvLiveBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_logo_img;
      ImageView ivLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // children were already found.
      return new AdapterTvLiveBinding((LinearLayout) rootView, ivLogoImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When only the title is missing, the message ends with tv_title's name in package:id/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
