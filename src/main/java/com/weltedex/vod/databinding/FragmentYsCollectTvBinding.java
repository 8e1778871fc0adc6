/*
 * Binds the fragment_ys_collect_tv layout to its one required RecyclerView under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * throws when grid_view is missing and otherwise returns an instance with the field set.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class FragmentYsCollectTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  /**
   * Private, so each instance comes from bind after grid_view has been found.
   */
  private FragmentYsCollectTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsCollectTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsCollectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView below attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ys_collect_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsCollectTvBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block: a miss throws immediately, naming grid_view by its
    // resource name.
    int id = R.id.grid_view;
    RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
    if (gridView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new FragmentYsCollectTvBinding((ConstraintLayout) rootView, gridView);
  }
}
