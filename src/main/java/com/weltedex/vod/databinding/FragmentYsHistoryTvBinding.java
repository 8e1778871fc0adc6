/*
 * Binds the fragment_ys_history_tv layout to its single required RecyclerView, held under a
 * ConstraintLayout root. Each inflate overload inflates the layout and ends in bind, which throws
 * naming grid_view if that view is absent and otherwise returns a fully set instance.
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

public final class FragmentYsHistoryTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  /**
   * Private; bind is the only caller, and only once grid_view has resolved.
   */
  private FragmentYsHistoryTvBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentYsHistoryTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsHistoryTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params; a true attachToParent adds the root below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ys_history_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsHistoryTvBinding bind(@NonNull View rootView) {
    // With one view the lookup fails fast: a missing grid_view throws at once with its resource
    // name.
    int id = R.id.grid_view;
    RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
    if (gridView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FragmentYsHistoryTvBinding((ConstraintLayout) rootView, gridView);
  }
}
