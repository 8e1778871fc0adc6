/*
 * Gives typed access to the number input and the cancel and confirm texts of the
 * fragment_card_number layout. inflate builds the tree and passes its root to bind, which looks up
 * et_number, iv_cancel and tv_confirm in turn. When all three exist, bind stores them with the
 * root through the private constructor; the first absent id makes bind throw a
 * NullPointerException naming it.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for fragment_card_number, the card count input dialog.
 */
public final class FragmentCardNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  /**
   * Declared as TextView, and bind assigns the iv_cancel lookup to a TextView, so the view with
   * that id in this layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvConfirm;

  private FragmentCardNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull TextView ivCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivCancel = ivCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardNumberBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the rootView field and the
      // getRoot return type.
      return new FragmentCardNumberBinding((LinearLayout) rootView, etNumber, ivCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
