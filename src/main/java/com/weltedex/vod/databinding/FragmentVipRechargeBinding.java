/*
 * Binds the fragment_vip_recharge layout to two RecyclerViews and one TextView held in public
 * final fields. The inflate overloads inflate the layout and route its root into bind, and bind
 * may also be called directly on a view tree that already exists. bind checks the three ids in
 * order and constructs the binding only when all are found, so callers never see a null field.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class FragmentVipRechargeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listEquityView;

  @NonNull
  public final RecyclerView listPriceView;

  @NonNull
  public final TextView tvInfo;

  private FragmentVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listEquityView, @NonNull RecyclerView listPriceView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.listEquityView = listEquityView;
    this.listPriceView = listPriceView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent to compute layout params but not to attach; a true
    // attachToParent adds the root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if list_equity_view is missing, the block exits at once with that id, so
    // list_price_view and tv_info are not checked, and the message names list_equity_view even
    // when the others are absent too.
    missingId: {
      id = R.id.list_equity_view;
      RecyclerView listEquityView = ViewBindings.findChildViewById(rootView, id);
      if (listEquityView == null) {
        break missingId;
      }

      id = R.id.list_price_view;
      RecyclerView listPriceView = ViewBindings.findChildViewById(rootView, id);
      if (listPriceView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new FragmentVipRechargeBinding((ConstraintLayout) rootView, listEquityView,
          listPriceView, tvInfo);
    }
    // getResourceName converts the id held by the failed lookup into a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
