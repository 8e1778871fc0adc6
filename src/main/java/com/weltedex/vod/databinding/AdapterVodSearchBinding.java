/*
 * Inflates adapter_vod_search and exposes its cover image and three text views for actor, title
 * and type. inflate(inflater) passes a null parent and false, so the row comes back unattached.
 * The three-argument overload can add the row to a parent itself. bind resolves the four ids in a
 * fixed order and builds the binding only when all of them are found.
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
 * Binding for adapter_vod_search, one search result row.
 */
public final class AdapterVodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVodImg;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  private AdapterVodSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVodImg,
      @NonNull TextView tvActor, @NonNull TextView tvTitle, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivVodImg = ivVodImg;
    this.tvActor = tvActor;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vod_search, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToParent false passed to LayoutInflater, so the row is
      // added to the parent only once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVodSearchBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup breaks out it still holds that view's id. If
    // tv_title is missing, for example, the message ends in a resource name of the form
    // package:id/tv_title.
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_vod_img;
      ImageView ivVodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVodImg == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a LinearLayout therefore fails with
      // ClassCastException only once every child has been found.
      return new AdapterVodSearchBinding((LinearLayout) rootView, ivVodImg, tvActor, tvTitle,
          tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
