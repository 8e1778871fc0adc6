/*
 * Inflates fragment_ys_vod_type_item and binds its root LinearLayout to a RecyclerView, a
 * SmartRefreshLayout and four DslTabLayouts with ids tabBar_area, tabBar_lang, tabBar_type and
 * tabBar_year. Both inflate overloads end in bind, which finds those six views by id, list and
 * refresh layout first and then the four tab bars, and builds the binding only when all are
 * present. The fields are final and set once, so each binding keeps the same six views; a missing
 * id makes bind throw a NullPointerException naming the first one absent.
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

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltedex.vod.R;

/**
 * Binding for fragment_ys_vod_type_item: four filter tab bars above a refreshable grid.
 */
public final class FragmentYsVodTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four tab bars share one type, so swapping two of their ids in the layout would still bind
   * without error, just to the other bars.
   */
  @NonNull
  public final DslTabLayout tabBarArea;

  @NonNull
  public final DslTabLayout tabBarLang;

  @NonNull
  public final DslTabLayout tabBarType;

  @NonNull
  public final DslTabLayout tabBarYear;

  private FragmentYsVodTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DslTabLayout tabBarArea, @NonNull DslTabLayout tabBarLang,
      @NonNull DslTabLayout tabBarType, @NonNull DslTabLayout tabBarYear) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tabBarArea = tabBarArea;
    this.tabBarLang = tabBarLang;
    this.tabBarType = tabBarType;
    this.tabBarYear = tabBarYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsVodTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsVodTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ys_vod_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsVodTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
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

      // These ids mix camel and snake case, as in tabBar_area, so the layout must use that exact
      // spelling.
      id = R.id.tabBar_area;
      DslTabLayout tabBarArea = ViewBindings.findChildViewById(rootView, id);
      if (tabBarArea == null) {
        break missingId;
      }

      id = R.id.tabBar_lang;
      DslTabLayout tabBarLang = ViewBindings.findChildViewById(rootView, id);
      if (tabBarLang == null) {
        break missingId;
      }

      id = R.id.tabBar_type;
      DslTabLayout tabBarType = ViewBindings.findChildViewById(rootView, id);
      if (tabBarType == null) {
        break missingId;
      }

      id = R.id.tabBar_year;
      DslTabLayout tabBarYear = ViewBindings.findChildViewById(rootView, id);
      if (tabBarYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; mixing
      // up two DslTabLayout arguments would still compile.
      return new FragmentYsVodTypeItemBinding((LinearLayout) rootView, listView, refreshLayout,
          tabBarArea, tabBarLang, tabBarType, tabBarYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tabBar_lang absent but the views before it present, three lookups succeed
    // and the message names tabBar_lang.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
