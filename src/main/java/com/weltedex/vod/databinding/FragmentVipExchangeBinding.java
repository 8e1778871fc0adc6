/*
 * Binds the fragment_vip_exchange layout, whose root is a LinearLayout, to a single required
 * EditText field. The inflate overloads inflate the layout and hand its root to bind, which
 * returns an instance only when the EditText is found.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class FragmentVipExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCard;

  /**
   * Private, so the only instances are those bind returns with etCard found.
   */
  private FragmentVipExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCard) {
    this.rootView = rootView;
    this.etCard = etCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attach stays off; addView below attaches it
    // if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipExchangeBinding bind(@NonNull View rootView) {
    // With one view there is no labelled block; a failed lookup throws straight away with the
    // resource name of et_card.
    int id = R.id.et_card;
    EditText etCard = ViewBindings.findChildViewById(rootView, id);
    if (etCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentVipExchangeBinding((LinearLayout) rootView, etCard);
  }
}
