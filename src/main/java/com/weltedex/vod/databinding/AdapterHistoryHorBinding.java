/*
 * Holds typed references to the three required children of the adapter_history_hor layout plus its
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * cv_vod_img, iv_vod_img and tv_title in that order and only then calls the private constructor,
 * so every instance has all three fields set.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterHistoryHorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVodImg;

  @NonNull
  public final ImageView ivVodImg;

  @NonNull
  public final TextView tvTitle;

  private AdapterHistoryHorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVodImg,
      @NonNull ImageView ivVodImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVodImg = cvVodImg;
    this.ivVodImg = ivVodImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps the inflated top view as
    // the one bound. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_history_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryHorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Order decides the message: if iv_vod_img and tv_title are both absent, only iv_vod_img is
    // named.
    missingId: {
      id = R.id.cv_vod_img;
      CardView cvVodImg = ViewBindings.findChildViewById(rootView, id);
      if (cvVodImg == null) {
        break missingId;
      }

      id = R.id.iv_vod_img;
      ImageView ivVodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVodImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // all three children were found.
      return new AdapterHistoryHorBinding((ConstraintLayout) rootView, cvVodImg, ivVodImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
