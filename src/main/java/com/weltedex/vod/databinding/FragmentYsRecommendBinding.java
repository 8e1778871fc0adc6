/*
 * Gives typed access to the views of the fragment_ys_recommend layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree from that layout and pass its root to
 * bind. Bind resolves nine required views, among them an MZBannerView, a SmartRefreshLayout, a
 * NestedScrollView and a RecyclerView, and stops at the first id not found. When all nine resolve,
 * the private constructor stores them with the cast root in public final fields.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentYsRecommendBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. It must be a ConstraintLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVisitRecord;

  @NonNull
  public final MZBannerView homeBanner;

  @NonNull
  public final RecyclerView listVodView;

  @NonNull
  public final ConstraintLayout llScrollview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollviewBg;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvVisitTitle;

  private FragmentYsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVisitRecord, @NonNull MZBannerView homeBanner,
      @NonNull RecyclerView listVodView, @NonNull ConstraintLayout llScrollview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollviewBg,
      @NonNull TextView tvPlay, @NonNull TextView tvSecond, @NonNull TextView tvVisitTitle) {
    this.rootView = rootView;
    this.clVisitRecord = clVisitRecord;
    this.homeBanner = homeBanner;
    this.listVodView = listVodView;
    this.llScrollview = llScrollview;
    this.refreshLayout = refreshLayout;
    this.scrollviewBg = scrollviewBg;
    this.tvPlay = tvPlay;
    this.tvSecond = tvSecond;
    this.tvVisitTitle = tvVisitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params while attachToRoot stays false.
    // The root is attached only by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ys_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view. For
    // example, if home_banner is absent, cl_visit_record was already found, id holds home_banner,
    // and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.cl_visit_record;
      ConstraintLayout clVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (clVisitRecord == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // The generic result is cast at this assignment. A view with this id that is not an
      // MZBannerView raises ClassCastException here instead of the missing-view error.
      MZBannerView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.list_vod_view;
      RecyclerView listVodView = ViewBindings.findChildViewById(rootView, id);
      if (listVodView == null) {
        break missingId;
      }

      id = R.id.ll_scrollview;
      ConstraintLayout llScrollview = ViewBindings.findChildViewById(rootView, id);
      if (llScrollview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollview_bg;
      NestedScrollView scrollviewBg = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewBg == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_visit_title;
      TextView tvVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      // Runs only when all nine views were found. A root that is not a ConstraintLayout fails at
      // this cast.
      return new FragmentYsRecommendBinding((ConstraintLayout) rootView, clVisitRecord, homeBanner,
          listVodView, llScrollview, refreshLayout, scrollviewBg, tvPlay, tvSecond, tvVisitTitle);
    }
    // Resolves the failing id to its resource name, which ends up in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
