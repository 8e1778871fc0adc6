/*
 * Binds the adapter_rank_item layout: a ConstraintLayout root that also serves as llBgView, a
 * CardView, three ImageViews and five TextViews. inflate creates the tree and hands the root to
 * bind. bind looks up the eight child ids in order, stopping at the first absent one, then builds
 * the binding through the private constructor. getRoot and llBgView return the same object.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVodImg;

  @NonNull
  public final ImageView ivVodImg;

  @NonNull
  public final ImageView ivVodRankBack;

  @NonNull
  public final ImageView ivVodRankNumber;

  /**
   * Never looked up: bind assigns the root view here, so it has no separate child id and can never
   * be the missing id reported.
   */
  @NonNull
  public final ConstraintLayout llBgView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Argument order must match the call in bind, where llBgView also sits between the image views
   * and the text views.
   */
  private AdapterRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVodImg,
      @NonNull ImageView ivVodImg, @NonNull ImageView ivVodRankBack,
      @NonNull ImageView ivVodRankNumber, @NonNull ConstraintLayout llBgView,
      @NonNull TextView tvInfo, @NonNull TextView tvNumber, @NonNull TextView tvSearchNum,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.cvVodImg = cvVodImg;
    this.ivVodImg = ivVodImg;
    this.ivVodRankBack = ivVodRankBack;
    this.ivVodRankNumber = ivVodRankNumber;
    this.llBgView = llBgView;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.tvSearchNum = tvSearchNum;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does it on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Eight lookups run in order, cv_vod_img through tv_type_title. For example, with tv_number
    // and tv_search_num both absent, tv_number is reported because it comes first.
    missingId: {
      id = R.id.cv_vod_img;
      CardView cvVodImg = ViewBindings.findChildViewById(rootView, id);
      if (cvVodImg == null) {
        break missingId;
      }

      id = R.id.iv_vod_img;
      ImageView ivVodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVodImg == null) {
        break missingId;
      }

      id = R.id.iv_vod_rank_back;
      ImageView ivVodRankBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVodRankBack == null) {
        break missingId;
      }

      id = R.id.iv_vod_rank_number;
      ImageView ivVodRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivVodRankNumber == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before tv_info is checked, so a missing tv_info would not be reported.
      ConstraintLayout llBgView = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_search_num;
      TextView tvSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new AdapterRankItemBinding((ConstraintLayout) rootView, cvVodImg, ivVodImg,
          ivVodRankBack, ivVodRankNumber, llBgView, tvInfo, tvNumber, tvSearchNum, tvTitle,
          tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
