/*
 * Binds the activity_ys_wallet layout, a LinearLayout root with twelve required children. Besides
 * platform widgets, these include a SmartRefreshLayout from the scwang refresh library and an
 * androidx AppCompat Toolbar. The inflate overloads build the tree and pass it to bind. Bind
 * resolves the children in field order and either builds the binding or throws naming the first
 * absent id.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYsWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view under iv_back_wallet, an id distinct from the iv_back used by the settings
   * binding.
   */
  @NonNull
  public final ImageView ivBackWallet;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Typed as the library's SmartRefreshLayout. The view under refresh_layout must be that class or
   * a subclass, because the typed assignment in bind fails with ClassCastException otherwise,
   * rather than with the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the framework android.widget.Toolbar, so the
   * layout must declare the AppCompat class for the typed assignment to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Private, so every instance is built by bind with all twelve children present.
   */
  private ActivityYsWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackWallet, @NonNull ImageView ivEyes, @NonNull RecyclerView listView,
      @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvCurrentTitle,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.ivBackWallet = ivBackWallet;
    this.ivEyes = ivEyes;
    this.listView = listView;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so the inflater returns the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ys_wallet, parent, false);
    // A null parent combined with true attachToParent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before the lookup, so when a lookup returns null the shared id variable
   * already names the view that was not found.
   */
  @NonNull
  public static ActivityYsWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back_wallet;
      ImageView ivBackWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWallet == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Assigning the lookup result to a SmartRefreshLayout variable is where a view of the wrong
      // class under this id throws.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root class.
      return new ActivityYsWalletBinding((LinearLayout) rootView, ivBackWallet, ivEyes, listView,
          llNoData, refreshLayout, toolbar, tvAmount, tvCurrentTitle, tvInfoTitle, tvTitle,
          tvToolbarTitle, tvWithdrawal);
    }
    // Example: with list_view absent, the checks for iv_back_wallet and iv_eyes pass and id stays
    // R.id.list_view. The thrown message then contains that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
