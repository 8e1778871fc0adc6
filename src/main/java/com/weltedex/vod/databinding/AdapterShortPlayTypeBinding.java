/*
 * Gives the short-play type item typed access to an image view and two plain views. Both inflate
 * overloads build the view tree and hand the root to bind, which looks up iv_short_play, left_view
 * and right_view in that order and throws on the first one missing; only when all three are found
 * does it cast the root to LinearLayout and call the private constructor.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for adapter_short_play_type: the chip image and the two edge spacers.
 */
public final class AdapterShortPlayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShortPlay;

  /**
   * Typed as plain View, so any view class carrying left_view satisfies the lookup; the same holds
   * for rightView.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  private AdapterShortPlayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShortPlay, @NonNull View leftView, @NonNull View rightView) {
    this.rootView = rootView;
    this.ivShortPlay = ivShortPlay;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShortPlayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortPlayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_short_play_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortPlayTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_short_play;
      // A view with this id that is not an ImageView fails the cast implied by this generic
      // assignment with ClassCastException, before any later lookup runs.
      ImageView ivShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivShortPlay == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // Reached only after the image and left_view were found; if right_view alone is missing, the
      // message names right_view.
      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      return new AdapterShortPlayTypeBinding((LinearLayout) rootView, ivShortPlay, leftView,
          rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
