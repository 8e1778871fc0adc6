/*
 * Gives typed access to the views of the fragment_ys_home layout. Either inflate overload builds
 * the tree from that layout and passes its root to bind. Bind finds the four required child views
 * by id, casts the root to ConstraintLayout and hands everything to the private constructor.
 * Callers that already hold an inflated tree can call bind directly.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.weltedex.vod.R;

public final class FragmentYsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout llBgSearch;

  @NonNull
  public final ViewPager2 pagerVodClassify;

  @NonNull
  public final DslTabLayout tabBarVodClassify;

  private FragmentYsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHistory,
      @NonNull LinearLayout llBgSearch, @NonNull ViewPager2 pagerVodClassify,
      @NonNull DslTabLayout tabBarVodClassify) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.llBgSearch = llBgSearch;
    this.pagerVodClassify = pagerVodClassify;
    this.tabBarVodClassify = tabBarVodClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so it creates layout params of the
    // parent's type for the root without adding it. The manual addView below then requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ys_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides what is reported. If both ll_bg_search and tabBar_vod_classify are
    // absent, the break happens with id set to ll_bg_search, so only that name reaches the error.
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ll_bg_search;
      LinearLayout llBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBgSearch == null) {
        break missingId;
      }

      id = R.id.pager_vod_classify;
      ViewPager2 pagerVodClassify = ViewBindings.findChildViewById(rootView, id);
      if (pagerVodClassify == null) {
        break missingId;
      }

      id = R.id.tabBar_vod_classify;
      DslTabLayout tabBarVodClassify = ViewBindings.findChildViewById(rootView, id);
      if (tabBarVodClassify == null) {
        break missingId;
      }

      return new FragmentYsHomeBinding((ConstraintLayout) rootView, ivHistory, llBgSearch,
          pagerVodClassify, tabBarVodClassify);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
