/*
 * Wraps the activity_ys_collect layout, whose binding exposes only its ConstraintLayout root and
 * no child views. inflate inflates the layout and passes the root to bind. bind does no id
 * lookups, so it cannot fail on a missing child.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltedex.vod.R;

public final class ActivityYsCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityYsCollectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so this returns the layout root, not parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ys_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsCollectBinding bind(@NonNull View rootView) {
    // bind makes one explicit check: a null view throws NullPointerException with the message
    // rootView. A root that is not a ConstraintLayout fails on the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityYsCollectBinding((ConstraintLayout) rootView);
  }
}
