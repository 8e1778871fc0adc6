/*
 * Gives typed access to the eighteen child views of the activity_ys_vod_set layout, whose root is
 * a LinearLayout. Callers get a binding from inflate, which builds the tree, or from bind on an
 * existing tree. Both paths go through bind, which resolves the children in one pass and either
 * returns a fully populated binding or throws. No binding with a missing field can exist.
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

public final class ActivityYsVodSetBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the TV detail bindings, because bind casts this layout's root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  /**
   * The ll-prefixed fields are declared as ConstraintLayout, not LinearLayout, so code using them
   * must treat them as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llEmail;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final ConstraintLayout llInviteCode;

  @NonNull
  public final ConstraintLayout llNick;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final TextView tvClearBtn;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments arrive in the order bind passes them. Many neighbours share a type, such as the
   * ConstraintLayouts and the TextViews, so swapping two of them in the call would still compile
   * and bind the wrong views.
   */
  private ActivityYsVodSetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clPrivacy, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull ConstraintLayout llEmail, @NonNull ConstraintLayout llHead,
      @NonNull ConstraintLayout llInviteCode, @NonNull ConstraintLayout llNick,
      @NonNull ConstraintLayout llPhone, @NonNull TextView tvClearBtn, @NonNull TextView tvEmail,
      @NonNull TextView tvInviteCode, @NonNull TextView tvItem1, @NonNull TextView tvLogout,
      @NonNull TextView tvNick, @NonNull TextView tvPhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clAlipay = clAlipay;
    this.clPrivacy = clPrivacy;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llEmail = llEmail;
    this.llHead = llHead;
    this.llInviteCode = llInviteCode;
    this.llNick = llNick;
    this.llPhone = llPhone;
    this.tvClearBtn = tvClearBtn;
    this.tvEmail = tvEmail;
    this.tvInviteCode = tvInviteCode;
    this.tvItem1 = tvItem1;
    this.tvLogout = tvLogout;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsVodSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsVodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_ys_vod_set, parent, false);
    // Needs a non-null parent whenever attachToParent is true; addView throws otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eighteen lookups in field order, stopping at the first null result. Because only that
   * id is kept, a layout missing several views reports just the earliest one in this order.
   */
  @NonNull
  public static ActivityYsVodSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful path returns inside this block, so control reaches the statements after it
    // only through a break.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_email;
      ConstraintLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      ConstraintLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      ConstraintLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ConstraintLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_clear_btn;
      TextView tvClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvClearBtn == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here after all
      // lookups have passed.
      return new ActivityYsVodSetBinding((LinearLayout) rootView, clAddress, clAlipay, clPrivacy,
          ivBack, ivHead, llEmail, llHead, llInviteCode, llNick, llPhone, tvClearBtn, tvEmail,
          tvInviteCode, tvItem1, tvLogout, tvNick, tvPhone, tvVersion);
    }
    // Example: if tv_logout is missing, the fourteen lookups before it succeed and id is
    // R.id.tv_logout at the break. The exception message is then the fixed prefix followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
