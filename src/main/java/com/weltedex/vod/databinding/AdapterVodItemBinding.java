/*
 * Inflates adapter_vod_item and keeps its cover ImageView and title TextView in final fields. Both
 * inflate overloads end in bind. bind looks up each child id in turn and builds the object only
 * after both lookups succeed, so a binding never holds a null view. getRoot returns the root that
 * bind received.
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
 * Binding for adapter_vod_item, a vod cover with its name. Used by the list and grid adapters.
 */
public final class AdapterVodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVodImg;

  @NonNull
  public final TextView tvTitle;

  private AdapterVodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVodImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVodImg = ivVodImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVodItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_vod_img;
      // findChildViewById searches the root's descendants and not the root itself. A root that is
      // not a ViewGroup therefore fails here, and this id is the one reported.
      ImageView ivVodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVodImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterVodItemBinding((LinearLayout) rootView, ivVodImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
