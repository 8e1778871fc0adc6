/*
 * Gives the hot-search row's adapter direct, typed access to one image view and three text views
 * inside the inflated layout. Both inflate overloads create the view tree and pass its root to
 * bind, which looks up each child by id in a fixed order and throws as soon as one is absent. Only
 * bind calls the private constructor, so every instance holds a complete set of views that stays
 * fixed for its lifetime.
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
 * Binding for adapter_search_hot, one ranked row of the hot-search list.
 */
public final class AdapterSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVodImg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private AdapterSearchHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVodImg,
      @NonNull TextView tvInfo, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVodImg = ivVodImg;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_vod_img;
      // findChildViewById searches below the root and returns null rather than throwing when no
      // view carries the id.
      ImageView ivVodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVodImg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Lookups run in this order, so if tv_number and tv_title are both missing the break happens
      // here and the error names tv_number only.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSearchHotBinding((LinearLayout) rootView, ivVodImg, tvInfo, tvNumber,
          tvTitle);
    }
    // getResourceName yields the full package:id/entry form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
