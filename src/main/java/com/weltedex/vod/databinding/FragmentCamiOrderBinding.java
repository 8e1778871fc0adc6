/*
 * Gives typed access to the buy-card text, the no-data container, the list and the
 * SmartRefreshLayout of the fragment_cami_order layout. Both inflate overloads pass the inflated
 * root to bind, which resolves the four views in that order and builds the binding through the
 * private constructor. A missing view makes bind throw a NullPointerException naming the first
 * absent id, so fields are never null on a returned binding.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltedex.vod.R;

/**
 * Binding for fragment_cami_order, the card-code order list page.
 */
public final class FragmentCamiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clBuyCard;

  /**
   * A LinearLayout found by id below the root, distinct from the root LinearLayout held in
   * rootView.
   */
  @NonNull
  public final LinearLayout clNoData;

  @NonNull
  public final RecyclerView listView;

  /**
   * From the SmartRefresh library; bind finds it like the plain views, so its type must match the
   * layout or the assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCamiOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView clBuyCard,
      @NonNull LinearLayout clNoData, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clBuyCard = clBuyCard;
    this.clNoData = clNoData;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cami_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamiOrderBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.cl_buy_card;
      TextView clBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (clBuyCard == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      LinearLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // refresh_layout is checked last; with list_view and refresh_layout both absent, the message
      // names list_view.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCamiOrderBinding((LinearLayout) rootView, clBuyCard, clNoData, listView,
          refreshLayout);
    }
    // id holds the id of the lookup that returned null, and the resources resolve it to its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
