/*
 * Binds the activity_ysapply_withdrawal layout, which exposes only its ConstraintLayout root and
 * no child fields. Inflation follows the same pattern of detached inflation followed by an
 * optional addView. Bind does no child lookups.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltedex.vod.R;

public final class ActivityYsapplyWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityYsapplyWithdrawalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsapplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsapplyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ysapply_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsapplyWithdrawalBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only check is on the root itself. A null root throws a
    // NullPointerException with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than ConstraintLayout fails here with ClassCastException.
    return new ActivityYsapplyWithdrawalBinding((ConstraintLayout) rootView);
  }
}
