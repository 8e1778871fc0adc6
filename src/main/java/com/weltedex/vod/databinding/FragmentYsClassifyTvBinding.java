/*
 * Binds the fragment_ys_classify_tv layout to a RecyclerView, a SmartRefreshLayout and a TextView
 * under a ConstraintLayout root. The inflate overloads inflate the layout and call bind on the
 * result, and bind also works on a view tree obtained another way. bind looks the three ids up in
 * order and only builds the object when all exist, so every public field of a returned instance is
 * non-null.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentYsClassifyTvBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as the ConstraintLayout given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLoad;

  private FragmentYsClassifyTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsClassifyTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsClassifyTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent's layout params; a true attachToParent then adds
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ys_classify_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsClassifyTvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with grid_view present and refresh_layout missing, the break leaves id at
    // R.id.refresh_layout and tv_load is skipped, so the message names refresh_layout.
    missingId: {
      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes the cast throw
      // ClassCastException.
      return new FragmentYsClassifyTvBinding((ConstraintLayout) rootView, gridView, refreshLayout,
          tvLoad);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
