/*
 * Inflates fragment_card_order_code_dialog and holds its root LinearLayout plus the three
 * TextViews found in it by id. Either inflate overload calls bind, which looks up iv_cancel,
 * tv_copy and tv_info in that order and only then runs the private constructor, so every public
 * field is non-null once an instance exists. A layout that lacks one of these ids makes bind throw
 * a NullPointerException naming the first one missing instead of returning.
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
 * Binding for fragment_card_order_code_dialog, which shows an order number to copy.
 */
public final class FragmentCardOrderCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInfo;

  private FragmentCardOrderCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivCancel, @NonNull TextView tvCopy, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvCopy = tvCopy;
    this.tvInfo = tvInfo;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without parent layout params and is not attached; the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_order_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentCardOrderCodeDialogBinding((LinearLayout) rootView, ivCancel, tvCopy,
          tvInfo);
    }
    // For example, with tv_copy absent, id still holds R.id.tv_copy here and the message ends in
    // id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
