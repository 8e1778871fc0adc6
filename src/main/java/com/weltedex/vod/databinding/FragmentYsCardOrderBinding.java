/*
 * Binds the fragment_ys_card_order layout, rooted at a LinearLayout, to a ViewPager2 and a
 * DslTabLayout. Both inflate overloads end in bind, which requires both ids to resolve before it
 * constructs the binding. If either view is missing, bind throws and names the missing id.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.weltedex.vod.R;

public final class FragmentYsCardOrderBinding implements ViewBinding {
  /**
   * Private; returned by getRoot as the LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerOrder;

  @NonNull
  public final DslTabLayout tabOrder;

  private FragmentYsCardOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pagerOrder, @NonNull DslTabLayout tabOrder) {
    this.rootView = rootView;
    this.pagerOrder = pagerOrder;
    this.tabOrder = tabOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that addView below alone adds the root; parent here only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ys_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsCardOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // pager_order is checked before tab_order, so if both are missing the exception names
    // pager_order.
    missingId: {
      id = R.id.pager_order;
      ViewPager2 pagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (pagerOrder == null) {
        break missingId;
      }

      id = R.id.tab_order;
      DslTabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentYsCardOrderBinding((LinearLayout) rootView, pagerOrder, tabOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
