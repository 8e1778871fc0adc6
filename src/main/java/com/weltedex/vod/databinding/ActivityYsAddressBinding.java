/*
 * Binds the activity_ys_address layout to typed fields: two TextViews, a ConstraintLayout, an
 * ImageView, a RecyclerView, a SmartRefreshLayout and a Toolbar. inflate builds the tree from that
 * layout and passes its root to bind, which looks up the seven views by id in a fixed order. When
 * all are found, bind returns a binding whose getRoot is the top-level ConstraintLayout. When one
 * is absent it throws a NullPointerException naming it, so no partly filled binding is ever
 * created.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYsAddressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose ConstraintLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ImageView ivNoAddress;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only caller and every argument is a view it found under rootView.
   */
  private ActivityYsAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addButton, @NonNull ConstraintLayout clNoAddress,
      @NonNull ImageView ivNoAddress, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.clNoAddress = clNoAddress;
    this.ivNoAddress = ivNoAddress;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is added below instead, so the parent only shapes
    // its layout params during inflation.
    View root = inflater.inflate(R.layout.activity_ys_address, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The first absent id ends the search: with add_button present and cl_no_address missing, the
    // error names cl_no_address and the last five lookups never run.
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cl_no_address;
      ConstraintLayout clNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (clNoAddress == null) {
        break missingId;
      }

      id = R.id.iv_no_address;
      ImageView ivNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAddress == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All seven lookups have passed by here; the cast then needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityYsAddressBinding((ConstraintLayout) rootView, addButton, clNoAddress,
          ivNoAddress, listView, refreshLayout, toolbar, tvToolbarTitle);
    }
    // Turns the int id into a readable name, e.g. "com.weltedex.vod:id/add_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
