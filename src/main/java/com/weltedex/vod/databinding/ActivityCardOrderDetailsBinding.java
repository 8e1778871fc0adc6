/*
 * Gives typed access to the views of the activity_card_order_details layout through final fields.
 * The inflate methods create the view tree and pass its root to bind, which resolves every
 * required child by id, top to bottom, before calling the private constructor. The first id that
 * resolves to nothing ends the search, and bind throws a NullPointerException carrying that id's
 * resource name. A returned binding therefore has all of its fields set. getRoot hands back the
 * inflated top view.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Each public field is final and non-null once construction finishes; the constructor is private,
 * so bind is the only way to obtain an instance.
 */
public final class ActivityCardOrderDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivPayType;

  /**
   * Declared as a ConstraintLayout, so the view carrying the ll_address id must be a
   * ConstraintLayout or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvPayPriceNum;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPreferentialNum;

  @NonNull
  public final TextView tvPreferentialTitle;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Receives views already checked by bind and stores each one unchanged in the field of the same
   * name.
   */
  private ActivityCardOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheck, @NonNull ImageView ivAddressIcon,
      @NonNull ImageView ivPayType, @NonNull ConstraintLayout llAddress, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvCardNum, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCheck, @NonNull TextView tvPayPriceNum,
      @NonNull TextView tvPayPriceTitle, @NonNull TextView tvPayTitle, @NonNull TextView tvPayType,
      @NonNull TextView tvPreferentialNum, @NonNull TextView tvPreferentialTitle,
      @NonNull TextView tvPriceNum, @NonNull TextView tvPriceTitle, @NonNull TextView tvTimeNum,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clCheck = clCheck;
    this.ivAddressIcon = ivAddressIcon;
    this.ivPayType = ivPayType;
    this.llAddress = llAddress;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCardNum = tvCardNum;
    this.tvCardTitle = tvCardTitle;
    this.tvCheck = tvCheck;
    this.tvPayPriceNum = tvPayPriceNum;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPayTitle = tvPayTitle;
    this.tvPayType = tvPayType;
    this.tvPreferentialNum = tvPreferentialNum;
    this.tvPreferentialTitle = tvPreferentialTitle;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTimeNum = tvTimeNum;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // layout params and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so inflate returns the layout's root rather than the parent, which bind
    // requires; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_card_order_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so the required-view checks live in one place.
    return bind(root);
  }

  @NonNull
  public static ActivityCardOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block before the return and reaches the throw, where id still names the
    // lookup that failed.
    missingId: {
      // Checks run in this order, so only the first missing id is reported: with tv_check and
      // tv_time_num both absent, the message names tv_check.
      id = R.id.cl_check;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // The toolbar and tv_title ids are shared with other layouts, but the search runs only under
      // this rootView, so another screen's views are never picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_num;
      TextView tvPayPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      TextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_preferential_num;
      TextView tvPreferentialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialNum == null) {
        break missingId;
      }

      id = R.id.tv_preferential_title;
      TextView tvPreferentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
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

      // The top view must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityCardOrderDetailsBinding((ConstraintLayout) rootView, clCheck, ivAddressIcon,
          ivPayType, llAddress, toolbar, tvAddress, tvCardNum, tvCardTitle, tvCheck, tvPayPriceNum,
          tvPayPriceTitle, tvPayTitle, tvPayType, tvPreferentialNum, tvPreferentialTitle,
          tvPriceNum, tvPriceTitle, tvTimeNum, tvTimeTitle, tvTitle, tvToolbarTitle);
    }
    // The numeric id is converted to its full resource name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
