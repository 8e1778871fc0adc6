/*
 * Gives typed access to the activity_main_tv_activity layout: a VerticalGridView for categories
 * and a FrameLayout content container. inflate creates the tree and passes its root to bind, which
 * resolves both views and throws a NullPointerException naming the first id it cannot find.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Both child fields are guaranteed non-null, because the private constructor is reached only after
 * bind has found each view.
 */
public final class ActivityMainTvActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalGridView categoryGridView;

  @NonNull
  public final FrameLayout contentContainer;

  private ActivityMainTvActivityBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalGridView categoryGridView, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.categoryGridView = categoryGridView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not the parent, comes back for bind; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_tv_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTvActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // category_grid_view is checked before content_container, so it is the one reported when
      // both are missing.
      id = R.id.category_grid_view;
      VerticalGridView categoryGridView = ViewBindings.findChildViewById(rootView, id);
      if (categoryGridView == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new ActivityMainTvActivityBinding((LinearLayout) rootView, categoryGridView,
          contentContainer);
    }
    // Converts the failing id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
