/*
 * Gives the TV channel cell typed access to its logo image and name text. Both inflate overloads
 * build the view tree and delegate to bind, which looks up iv_tv_img and then tv_title below the
 * root and throws on the first one absent. Only after both lookups succeed is the root cast to
 * LinearLayout and the binding built, so an instance never holds a null view.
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
 * Binding for adapter_tv_item, a live channel cell with its logo and name.
 */
public final class AdapterTvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTvImg;

  @NonNull
  public final TextView tvTitle;

  private AdapterTvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTvImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTvImg = ivTvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTvItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_tv_img;
      // A view with this id of another class fails the cast implied by the generic assignment with
      // ClassCastException rather than the missing-view error.
      ImageView ivTvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTvImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterTvItemBinding((LinearLayout) rootView, ivTvImg, tvTitle);
    }
    // Runs only after a break, so id still holds the lookup that failed, for example iv_tv_img
    // when the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
