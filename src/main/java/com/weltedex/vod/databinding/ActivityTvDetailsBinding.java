/*
 * Collects the TextureView and LinearLayout of the activity_tv_details layout, together with its
 * ConstraintLayout root, into one object. inflate builds the views and hands the root to bind.
 * bind finds both views by id and builds the binding, or throws a NullPointerException naming the
 * missing one. getRoot returns that root.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityTvDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView aliPlayerView;

  @NonNull
  public final LinearLayout playerBgView;

  /**
   * Private; reached only from bind once both lookups have succeeded.
   */
  private ActivityTvDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView aliPlayerView, @NonNull LinearLayout playerBgView) {
    this.rootView = rootView;
    this.aliPlayerView = aliPlayerView;
    this.playerBgView = playerBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_details, parent, false);
    // When the flag is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A missing view breaks out with its id kept, so the throw below names it, e.g.
    // "com.weltedex.vod:id/player_bg_view".
    missingId: {
      // ali_player_view is checked first, so if both views are absent the error names it rather
      // than player_bg_view.
      id = R.id.ali_player_view;
      TextureView aliPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (aliPlayerView == null) {
        break missingId;
      }

      id = R.id.player_bg_view;
      LinearLayout playerBgView = ViewBindings.findChildViewById(rootView, id);
      if (playerBgView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException follows once both lookups pass.
      return new ActivityTvDetailsBinding((ConstraintLayout) rootView, aliPlayerView, playerBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
