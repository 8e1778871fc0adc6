package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShortPlayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llBgSearch;

  @NonNull
  public final RecyclerView reShortType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragmentShortPlayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView listView, @NonNull LinearLayout llBgSearch,
      @NonNull RecyclerView reShortType, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listView = listView;
    this.llBgSearch = llBgSearch;
    this.reShortType = reShortType;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false lets the root get layout params that suit
    // parent without being added; the addView below does the attaching, so both cases share one
    // path.
    View root = inflater.inflate(R.layout.fragment_short_play, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if et_search and list_view are found but ll_bg_search is not, the break leaves id
    // at R.id.ll_bg_search and the message names it; later ids such as refresh_layout are never
    // looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_bg_search;
      LinearLayout llBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBgSearch == null) {
        break missingId;
      }

      id = R.id.re_short_type;
      RecyclerView reShortType = ViewBindings.findChildViewById(rootView, id);
      if (reShortType == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentShortPlayBinding((ConstraintLayout) rootView, etSearch, listView,
          llBgSearch, reShortType, refreshLayout);
    }
    // The numeric id becomes a readable resource name here, so the message shows which entry of
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
