/*
 * Wraps the activity_ysuser layout, giving typed fields for a RecyclerView, a SmartRefreshLayout,
 * an appcompat SearchView, a Toolbar and three TextViews under a LinearLayout root. Both inflate
 * overloads pass the new tree to bind. bind resolves the seven ids one after another and either
 * builds the instance or throws for the first id that is absent.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYsuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as SmartRefreshLayout, so the view at refresh_layout must be that class or a subclass.
   * Otherwise the generic lookup result fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView, so the layout entry must use
   * the appcompat class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScreenBtn;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityYsuserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar, @NonNull TextView tvScreenBtn, @NonNull TextView tvScreenTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvScreenBtn = tvScreenBtn;
    this.tvScreenTitle = tvScreenTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below, and only when asked,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_ysuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsuserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup exits here with id naming the view that was not found.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others in this file, so the layout must declare exactly
      // searchView.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_screen_btn;
      TextView tvScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenBtn == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityYsuserBinding((LinearLayout) rootView, listView, refreshLayout, searchView,
          toolbar, tvScreenBtn, tvScreenTitle, tvToolbarTitle);
    }
    // The exception carries the readable resource name of the first missing id, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
