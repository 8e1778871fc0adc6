/*
 * Gives typed access to the fragment_ys_home_tv layout, which exposes only its root view. Both
 * inflate overloads build the tree from that layout and pass the root to bind. Bind checks the
 * root for null and casts it to ConstraintLayout without looking up any child views.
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

public final class FragmentYsHomeTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentYsHomeTvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsHomeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsHomeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ys_home_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsHomeTvBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null check is the only guard in bind. A root of
    // any other type fails at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentYsHomeTvBinding((ConstraintLayout) rootView);
  }
}
