/*
 * Holds typed references to the views of the adapter_history layout. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind finds each required child by
 * id, reuses the root as llBgView, and passes them all to the private constructor, which is the
 * only way an instance is created. A missing child ends bind with a NullPointerException that
 * names the id. A root that is not a ConstraintLayout fails the cast with a ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.weltedex.vod.phone.mine.view.YSProgressBar;

public final class AdapterHistoryBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as llBgView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVodImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVodImg;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through llBgView apply
   * to the whole item.
   */
  @NonNull
  public final ConstraintLayout llBgView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final YSProgressBar progressBackBar;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final TextView tvCollectInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private AdapterHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVodImg,
      @NonNull ImageView ivSelect, @NonNull ImageView ivVodImg, @NonNull ConstraintLayout llBgView,
      @NonNull LinearLayout llCollect, @NonNull YSProgressBar progressBackBar,
      @NonNull YSProgressBar progressBar, @NonNull TextView tvCollectInfo,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVodImg = cvVodImg;
    this.ivSelect = ivSelect;
    this.ivVodImg = ivVodImg;
    this.llBgView = llBgView;
    this.llCollect = llCollect;
    this.progressBackBar = progressBackBar;
    this.progressBar = progressBar;
    this.tvCollectInfo = tvCollectInfo;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root, and the inflater is
    // always told not to attach. Attaching is done by hand below, so the view given to bind is the
    // layout's own top view. attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.adapter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // break jumps past this block while id still holds the failing id. For example, if iv_select
    // is absent, id stays R.id.iv_select and the later lookups never run.
    missingId: {
      id = R.id.cv_vod_img;
      CardView cvVodImg = ViewBindings.findChildViewById(rootView, id);
      if (cvVodImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_vod_img;
      ImageView ivVodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVodImg == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before ll_collect and the later ids are checked.
      ConstraintLayout llBgView = (ConstraintLayout) rootView;

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.progress_back_bar;
      YSProgressBar progressBackBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBackBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      YSProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_collect_info;
      TextView tvCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterHistoryBinding((ConstraintLayout) rootView, cvVodImg, ivSelect, ivVodImg,
          llBgView, llCollect, progressBackBar, progressBar, tvCollectInfo, tvInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
