/*
 * Gives typed access to the views of the activity_card_customized layout, so callers use final
 * fields instead of repeated id lookups. Both inflate methods build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and constructs the
 * binding only when every lookup succeeds. A missing child stops the search at once and bind
 * throws a NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Holds the root plus one reference per required child; all are final and set once by the private
 * constructor, so instances come only from bind.
 */
public final class ActivityCardCustomizedBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and reached through getRoot, which returns
   * it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCardType;

  @NonNull
  public final ConstraintLayout clNumber;

  /**
   * The only editable view in this binding; it holds raw user input as text.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout llCardBack;

  @NonNull
  public final LinearLayout llCardFront;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCardTypeTitle;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, passing views in parameter order after every lookup has succeeded, so no
   * argument is ever null.
   */
  private ActivityCardCustomizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCardType,
      @NonNull ConstraintLayout clNumber, @NonNull EditText etCount, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull LinearLayout llCardBack,
      @NonNull LinearLayout llCardFront, @NonNull LinearLayout llPicture, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCardTypeTitle,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCardType = clCardType;
    this.clNumber = clNumber;
    this.etCount = etCount;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llCardBack = llCardBack;
    this.llCardFront = llCardFront;
    this.llPicture = llPicture;
    this.toolbar = toolbar;
    this.tvAllPrice = tvAllPrice;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityCardCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is attached to nothing, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; a given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_card_customized, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding an existing view share this one lookup path.
    return bind(root);
  }

  @NonNull
  public static ActivityCardCustomizedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that failed.
    missingId: {
      // The lookup order decides which id is reported: if cl_number and tv_info are both absent,
      // the message names cl_number because its check runs first.
      id = R.id.cl_bottom;
      // The result is cast to the local's type, so a view with this id but another class throws
      // ClassCastException instead of yielding null.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_card_type;
      ConstraintLayout clCardType = ViewBindings.findChildViewById(rootView, id);
      if (clCardType == null) {
        break missingId;
      }

      id = R.id.cl_number;
      ConstraintLayout clNumber = ViewBindings.findChildViewById(rootView, id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ll_card_back;
      LinearLayout llCardBack = ViewBindings.findChildViewById(rootView, id);
      if (llCardBack == null) {
        break missingId;
      }

      id = R.id.ll_card_front;
      LinearLayout llCardFront = ViewBindings.findChildViewById(rootView, id);
      if (llCardFront == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_card_type_title;
      TextView tvCardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCardCustomizedBinding((ConstraintLayout) rootView, clBottom, clCardType,
          clNumber, etCount, ivBack, ivFront, llCardBack, llCardFront, llPicture, toolbar,
          tvAllPrice, tvCardTypeTitle, tvCurrentPrice, tvInfo, tvInfoTitle, tvSubmit, tvTitle,
          tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than printing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
