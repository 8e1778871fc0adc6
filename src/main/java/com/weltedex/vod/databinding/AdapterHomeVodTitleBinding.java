/*
 * Binds the adapter_home_vod_title layout: a ConstraintLayout root holding two nested
 * ConstraintLayouts, an ImageView, two TextViews and a RecyclerView. bind finds six ids in a fixed
 * order and builds the instance only when all are present. Both inflate overloads end in bind, so
 * freshly inflated and existing views get the same checks.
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

import com.weltedex.vod.R;

public final class AdapterHomeVodTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivMore;

  /**
   * Only bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listVodView;

  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private AdapterHomeVodTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivMore,
      @NonNull RecyclerView listVodView, @NonNull ConstraintLayout llMore,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivMore = ivMore;
    this.listVodView = listVodView;
    this.llMore = llMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeVodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeVodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is kept as the view handed to bind. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_home_vod_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeVodTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run cl_title, iv_more, list_vod_view, ll_more, tv_more, tv_title. If ll_more and
    // tv_more are both absent, the message names ll_more.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.list_vod_view;
      RecyclerView listVodView = ViewBindings.findChildViewById(rootView, id);
      if (listVodView == null) {
        break missingId;
      }

      id = R.id.ll_more;
      ConstraintLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterHomeVodTitleBinding((ConstraintLayout) rootView, clTitle, ivMore,
          listVodView, llMore, tvMore, tvTitle);
    }
    // Gives the exception text the resource name, for example the ll_more entry, rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
