/*
 * Inflates fragment_ys_search_tv and binds its root LinearLayout to the btn_search Button, the
 * et_search EditText and the grid_view RecyclerView. Both inflate overloads end in bind, which
 * looks up btn_search, et_search and grid_view in that order and calls the private constructor
 * only when all three are found. A missing id makes bind throw a NullPointerException that names
 * it, so a layout edit that drops one of these views fails at bind time.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for fragment_ys_search_tv, the TV search page.
 */
public final class FragmentYsSearchTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView gridView;

  private FragmentYsSearchTvBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView gridView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ys_search_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsSearchTvBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // findChildViewById returns a generic type, so if grid_view were some other view class the
      // assignment here would throw ClassCastException rather than return null.
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new FragmentYsSearchTvBinding((LinearLayout) rootView, btnSearch, etSearch, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only grid_view is missing, the first two lookups pass and the message ends
    // in id/grid_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
