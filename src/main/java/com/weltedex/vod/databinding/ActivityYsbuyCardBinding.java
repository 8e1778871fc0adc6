/*
 * Inflates or wraps the activity_ysbuy_card layout and returns one object with typed references to
 * its root ConstraintLayout and eighteen named child views, among them a ViewPager2, a
 * RecyclerView, a Toolbar and several TextViews. Both inflate overloads end in bind. bind looks up
 * each id once, in a fixed order, and either builds the instance through the private constructor
 * or throws on the first id it cannot find. Every field is final, so the references set at
 * construction stay fixed for the life of the object.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weltedex.vod.R;

public final class ActivityYsbuyCardBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is kept private and exposed through getRoot, which returns it
   * as the layout's own root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 cardBanner;

  @NonNull
  public final RecyclerView cardListView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout llNumber;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvCardBtn;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumberInfo;

  @NonNull
  public final TextView tvPurchaseInfo;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind is the only way in, and bind has already checked that none of these arguments
   * is null.
   */
  private ActivityYsbuyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 cardBanner, @NonNull RecyclerView cardListView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout llNumber, @NonNull LinearLayout llPrice, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvBuyPrice, @NonNull TextView tvCardBtn,
      @NonNull TextView tvCardTitle, @NonNull TextView tvNum, @NonNull TextView tvNumberInfo,
      @NonNull TextView tvPurchaseInfo, @NonNull TextView tvReduce, @NonNull TextView tvSubmit,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.cardListView = cardListView;
    this.clBanner = clBanner;
    this.clBottom = clBottom;
    this.llNumber = llNumber;
    this.llPrice = llPrice;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCardBtn = tvCardBtn;
    this.tvCardTitle = tvCardTitle;
    this.tvNum = tvNum;
    this.tvNumberInfo = tvNumberInfo;
    this.tvPurchaseInfo = tvPurchaseInfo;
    this.tvReduce = tvReduce;
    this.tvSubmit = tvSubmit;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the same root instance on every call, narrowed from View to ConstraintLayout by the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityYsbuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityYsbuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but the inflater
    // never attaches the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ysbuy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a missing view throws while root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, not only one inflated here. rootView must be a
   * ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static ActivityYsbuyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The return inside is reached only when all eighteen lookups succeed.
    missingId: {
      id = R.id.card_banner;
      ViewPager2 cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.card_list_view;
      RecyclerView cardListView = ViewBindings.findChildViewById(rootView, id);
      if (cardListView == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_number;
      ConstraintLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_card_btn;
      TextView tvCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBtn == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number_info;
      TextView tvNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInfo == null) {
        break missingId;
      }

      id = R.id.tv_purchase_info;
      TextView tvPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, id equals R.id.tv_unit_price at the
      // break, the message names that id, and the seventeen views found before it are discarded.
      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the root is
      // some other view type.
      return new ActivityYsbuyCardBinding((ConstraintLayout) rootView, cardBanner, cardListView,
          clBanner, clBottom, llNumber, llPrice, toolbar, tvAdd, tvBuyPrice, tvCardBtn, tvCardTitle,
          tvNum, tvNumberInfo, tvPurchaseInfo, tvReduce, tvSubmit, tvToolbarTitle, tvUnitPrice);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so only one missing id is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
