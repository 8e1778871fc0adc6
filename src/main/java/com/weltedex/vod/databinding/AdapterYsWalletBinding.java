/*
 * Inflates adapter_ys_wallet and binds four TextViews for the current amount, money, time and
 * type. bind resolves the ids in that order and only then casts the root to LinearLayout and
 * builds the binding. The first id not found ends the search with a NullPointerException carrying
 * its resource name. getRoot returns that root.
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

import com.weltedex.vod.R;

/**
 * Binding for adapter_ys_wallet, one wallet ledger entry.
 */
public final class AdapterYsWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private AdapterYsWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentAmount,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYsWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ys_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYsWalletBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.tv_current_amount;
      // Searches the root's children and their subtrees only, so the root view itself never
      // matches this id.
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All four arguments are TextViews, so the compiler does not check their order against the
      // constructor; swapping tvMoney and tvCurrentAmount would compile.
      return new AdapterYsWalletBinding((LinearLayout) rootView, tvCurrentAmount, tvMoney, tvTime,
          tvType);
    }
    // Reached only by a break, right after the id of the failed lookup was stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
