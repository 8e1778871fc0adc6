/*
 * Exposes the SurfaceView of the short-play item through a final field, alongside its FrameLayout
 * root. Both inflate overloads inflate the layout and delegate to bind, which requires
 * short_player_view below the root; when it is absent bind throws a NullPointerException carrying
 * the id's resource name, otherwise it casts the root to FrameLayout and builds the binding.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for adapter_short_play. The SurfaceView is where the shared player draws.
 */
public final class AdapterShortPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Final, so every reader of this binding gets the same surface view for as long as the binding
   * exists.
   */
  @NonNull
  public final SurfaceView shortPlayerView;

  private AdapterShortPlayBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView shortPlayerView) {
    this.rootView = rootView;
    this.shortPlayerView = shortPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the caller must attach the
   * root itself.
   */
  @NonNull
  public static AdapterShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_short_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.short_player_view;
      SurfaceView shortPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (shortPlayerView == null) {
        break missingId;
      }

      return new AdapterShortPlayBinding((FrameLayout) rootView, shortPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
