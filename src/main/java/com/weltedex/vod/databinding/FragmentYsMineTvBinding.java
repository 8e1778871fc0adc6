/*
 * Gives typed access to the views of the fragment_ys_mine_tv layout, whose root is a
 * ConstraintLayout. The inflate overloads build that tree and pass its root to bind. Bind looks up
 * eight required views by id in order and stops at the first absent one. Otherwise it hands all
 * eight views, together with the cast root, to the private constructor.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class FragmentYsMineTvBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. Its type must match the layout's root element, since bind
   * casts the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  private FragmentYsMineTvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull RecyclerView listView, @NonNull LinearLayout llAccount, @NonNull LinearLayout llLogin,
      @NonNull TextView tvAccount, @NonNull TextView tvLogin, @NonNull TextView tvPay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.listView = listView;
    this.llAccount = llAccount;
    this.llLogin = llLogin;
    this.tvAccount = tvAccount;
    this.tvLogin = tvLogin;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsMineTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsMineTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. Attaching happens only through the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_ys_mine_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsMineTvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it naming the first missing
    // view. If tv_account is absent, iv_head, list_view, ll_account and ll_login were already
    // found, id stays at tv_account, and tv_login onward are skipped.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all eight views were found. A root that is not a ConstraintLayout fails at
      // this cast.
      return new FragmentYsMineTvBinding((ConstraintLayout) rootView, ivHead, listView, llAccount,
          llLogin, tvAccount, tvLogin, tvPay, tvTime);
    }
    // Resolves the integer id to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
