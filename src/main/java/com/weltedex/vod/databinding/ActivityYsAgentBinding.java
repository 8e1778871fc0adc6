/*
 * Holds typed references to the views of the activity_ys_agent layout so callers read fields
 * instead of repeating lookups. A caller either calls inflate, which inflates the layout and hands
 * its root to bind, or calls bind on a view tree that already exists. bind looks up each required
 * child by id in a fixed order and builds the binding only when every one is found. The first
 * missing id ends the search with a NullPointerException naming that id. All fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weltedex.vod.R;

/**
 * getRoot exposes the top view typed as ConstraintLayout, because bind casts the root to that
 * type.
 */
public final class ActivityYsAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills this with the root view itself, so clBack and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clInfoBack;

  @NonNull
  public final ConstraintLayout clPriceBack;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAgentImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWelfareIcon;

  @NonNull
  public final RecyclerView listViewPrice;

  @NonNull
  public final ConstraintLayout llSubmit;

  @NonNull
  public final TextView tvAgentTitle;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvInfoPrice;

  @NonNull
  public final TextView tvInfoPrice1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfareInfo1;

  @NonNull
  public final TextView tvWelfareInfo2;

  @NonNull
  public final ViewPager2 viewBanner;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked to be non-null.
   */
  private ActivityYsAgentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clInfoBack, @NonNull ConstraintLayout clPriceBack,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAgentImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivWelfareIcon, @NonNull RecyclerView listViewPrice,
      @NonNull ConstraintLayout llSubmit, @NonNull TextView tvAgentTitle,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvInfoPrice, @NonNull TextView tvInfoPrice1,
      @NonNull TextView tvPrice1, @NonNull TextView tvTitle, @NonNull TextView tvWelfareInfo1,
      @NonNull TextView tvWelfareInfo2, @NonNull ViewPager2 viewBanner) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clInfoBack = clInfoBack;
    this.clPriceBack = clPriceBack;
    this.clTitle = clTitle;
    this.ivAgentImage = ivAgentImage;
    this.ivBack = ivBack;
    this.ivWelfareIcon = ivWelfareIcon;
    this.listViewPrice = listViewPrice;
    this.llSubmit = llSubmit;
    this.tvAgentTitle = tvAgentTitle;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvInfoPrice = tvInfoPrice;
    this.tvInfoPrice1 = tvInfoPrice1;
    this.tvPrice1 = tvPrice1;
    this.tvTitle = tvTitle;
    this.tvWelfareInfo1 = tvWelfareInfo1;
    this.tvWelfareInfo2 = tvWelfareInfo2;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; with true it would return
    // parent, and bind would then cast and search the wrong view. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_ys_agent, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsAgentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A failed lookup breaks out of this labeled
    // block to the error path below, which reports exactly that id. The return inside the block is
    // reached only when all lookups succeed.
    missingId: {
      // The root is cast before any id is checked, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clBack = (ConstraintLayout) rootView;

      id = R.id.cl_info_back;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // rather than yielding null.
      ConstraintLayout clInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (clInfoBack == null) {
        break missingId;
      }

      id = R.id.cl_price_back;
      ConstraintLayout clPriceBack = ViewBindings.findChildViewById(rootView, id);
      if (clPriceBack == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Lookups run in this order. If both iv_agent_image and view_banner are absent, the
      // exception names iv_agent_image, the earlier one.
      id = R.id.iv_agent_image;
      ImageView ivAgentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_welfare_icon;
      ImageView ivWelfareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareIcon == null) {
        break missingId;
      }

      id = R.id.list_view_price;
      RecyclerView listViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (listViewPrice == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      ConstraintLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tv_agent_title;
      TextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_price;
      TextView tvInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_price_1;
      TextView tvInfoPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welfare_info1;
      TextView tvWelfareInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_welfare_info2;
      TextView tvWelfareInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareInfo2 == null) {
        break missingId;
      }

      id = R.id.view_banner;
      ViewPager2 viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // This repeats the cast made for clBack and cannot fail once that one has passed.
      return new ActivityYsAgentBinding((ConstraintLayout) rootView, clBack, clInfoBack,
          clPriceBack, clTitle, ivAgentImage, ivBack, ivWelfareIcon, listViewPrice,
          llSubmit, tvAgentTitle, tvCurrentPrice, tvInfoPrice, tvInfoPrice1, tvPrice1,
          tvTitle, tvWelfareInfo1, tvWelfareInfo2, viewBanner);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
