/*
 * Gives typed access to the views of the fragment_ys_rank layout, whose root is a LinearLayout
 * holding a ViewPager2, a search text view and a DslTabLayout. The inflate overloads build that
 * tree and pass its root to bind. Bind finds the three views by id and passes them with the cast
 * root to the private constructor.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.weltedex.vod.R;

public final class FragmentYsRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerVodClassify;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final DslTabLayout vodClassify;

  private FragmentYsRankBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pagerVodClassify, @NonNull TextView tvSearch,
      @NonNull DslTabLayout vodClassify) {
    this.rootView = rootView;
    this.pagerVodClassify = pagerVodClassify;
    this.tvSearch = tvSearch;
    this.vodClassify = vodClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent
    // without adding it. The addView below then requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_ys_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the first missing view is reported. If both tv_search and vod_classify are absent, the
    // break happens at tv_search, and vod_classify is never looked up.
    missingId: {
      id = R.id.pager_vod_classify;
      ViewPager2 pagerVodClassify = ViewBindings.findChildViewById(rootView, id);
      if (pagerVodClassify == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vod_classify;
      DslTabLayout vodClassify = ViewBindings.findChildViewById(rootView, id);
      if (vodClassify == null) {
        break missingId;
      }

      // Reached once all three views were found. The root cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new FragmentYsRankBinding((LinearLayout) rootView, pagerVodClassify, tvSearch,
          vodClassify);
    }
    // Turns the numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
