/*
 * Gives typed access to the views of the fragment_ys_mine layout, whose root is a LinearLayout.
 * The inflate overloads build the tree and pass its root to bind. Bind looks up seventeen required
 * views by id in a fixed order and stops at the first one that is absent. When all are found, it
 * passes the cast root and the seventeen views to the private constructor, which stores them in
 * the public final fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentYsMineBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. Its LinearLayout type must match the
   * layout's root element, because bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdHead;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView listViewHistory;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView stationListView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind. The argument order must match
   * the call at the end of bind, where several parameters share a type and a swapped pair would
   * still compile.
   */
  private FragmentYsMineBinding(@NonNull LinearLayout rootView, @NonNull CardView cdHead,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clWallet,
      @NonNull ImageView ivHead, @NonNull ImageView ivLevel, @NonNull ImageView ivMore,
      @NonNull ImageView ivOpenVip, @NonNull ImageView ivSetting,
      @NonNull RecyclerView listViewHistory, @NonNull LinearLayout llStation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView stationListView,
      @NonNull TextView tvLogin, @NonNull TextView tvMore, @NonNull TextView tvNick,
      @NonNull TextView tvOpenVip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cdHead = cdHead;
    this.clHistory = clHistory;
    this.clWallet = clWallet;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivOpenVip = ivOpenVip;
    this.ivSetting = ivSetting;
    this.listViewHistory = listViewHistory;
    this.llStation = llStation;
    this.refreshLayout = refreshLayout;
    this.stationListView = stationListView;
    this.tvLogin = tvLogin;
    this.tvMore = tvMore;
    this.tvNick = tvNick;
    this.tvOpenVip = tvOpenVip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ys_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the view that
    // failed. For example, if iv_level is missing, then cd_head, cl_history, cl_wallet and iv_head
    // were found, id holds iv_level, and the later views are never looked up.
    missingId: {
      id = R.id.cd_head;
      // findChildViewById searches below rootView rather than matching rootView itself, so views
      // nested deeper in the tree are also found.
      CardView cdHead = ViewBindings.findChildViewById(rootView, id);
      if (cdHead == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.listView_history;
      RecyclerView listViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (listViewHistory == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup's result is cast at this assignment. If the view with refresh_layout is
      // not a SmartRefreshLayout, a ClassCastException is thrown here rather than a missing-view
      // error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.station_list_view;
      RecyclerView stationListView = ViewBindings.findChildViewById(rootView, id);
      if (stationListView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentYsMineBinding((LinearLayout) rootView, cdHead, clHistory, clWallet, ivHead,
          ivLevel, ivMore, ivOpenVip, ivSetting, listViewHistory, llStation, refreshLayout,
          stationListView, tvLogin, tvMore, tvNick, tvOpenVip, tvTime);
    }
    // Converts the failing id to its full name, for example one ending in id/iv_level, and that
    // name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
