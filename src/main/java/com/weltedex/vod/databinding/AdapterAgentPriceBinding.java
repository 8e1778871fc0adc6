/*
 * Holds references to the nine child views of the adapter_agent_price layout: a selection image, a
 * divider, two price rows and five text views. inflate builds the view tree and hands it to bind,
 * which looks up each child in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource. Only when all nine are found is the root cast to
 * ConstraintLayout and the binding built, so every public field is non-null on a returned
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterAgentPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llOriginalPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvTitle;

  private AdapterAgentPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectImage, @NonNull View lineView,
      @NonNull LinearLayout llOriginalPrice, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPreferential, @NonNull TextView tvPriceTag, @NonNull TextView tvTitle) {
    // Private, so instances come only from bind, which has already checked each argument.
    this.rootView = rootView;
    this.ivSelectImage = ivSelectImage;
    this.lineView = lineView;
    this.llOriginalPrice = llOriginalPrice;
    this.llPrice = llPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPreferential = tvPreferential;
    this.tvPriceTag = tvPriceTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAgentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the layout gets no parent-derived layout params, and the caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAgentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always gets false and addView runs below only
    // when asked, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.adapter_agent_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAgentPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing the result, so breaking out leaves id at the
    // missing view's ID. Lookups run in field order: if tv_price_tag and tv_title are both absent,
    // only tv_price_tag is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.iv_select_image;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an ID set on the root would not match.
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_original_price;
      LinearLayout llOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout fails with ClassCastException
      // only after every child was found.
      return new AdapterAgentPriceBinding((ConstraintLayout) rootView, ivSelectImage, lineView,
          llOriginalPrice, llPrice, tvCurrentPrice, tvOriginalPrice, tvPreferential, tvPriceTag,
          tvTitle);
    }
    // Turns the numeric ID into its resource name, so the message reads like
    // "com.weltedex.vod:id/tv_title" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
