/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout in the fragment_card_cami layout.
 * inflate builds the tree without attaching it, and bind resolves list_cami_view, then
 * refresh_layout, before the private constructor stores them with the root. If either is absent,
 * bind throws a NullPointerException naming the first one missing.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltedex.vod.R;

/**
 * Binding for fragment_card_cami, one tab of card codes.
 */
public final class FragmentCardCamiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by list_cami_view, not list_view, so a layout that renamed it to list_view would
   * fail bind.
   */
  @NonNull
  public final RecyclerView listCamiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCardCamiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listCamiView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listCamiView = listCamiView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCamiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller supplies the container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_cami, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCamiBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.list_cami_view;
      RecyclerView listCamiView = ViewBindings.findChildViewById(rootView, id);
      if (listCamiView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null, which is what backs the NonNull
      // annotations on the fields.
      return new FragmentCardCamiBinding((LinearLayout) rootView, listCamiView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
