/*
 * Binds the adapter_leave_message layout, whose ConstraintLayout root holds four required
 * TextViews. inflate builds the tree and passes it to bind. bind checks tv_left_msg, tv_left_time,
 * tv_right_msg and tv_right_time in that order and builds the binding only if every one is found.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeftMsg;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightMsg;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Private: instances come only from bind, which has already null-checked each argument.
   */
  private AdapterLeaveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeftMsg, @NonNull TextView tvLeftTime, @NonNull TextView tvRightMsg,
      @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.tvLeftMsg = tvLeftMsg;
    this.tvLeftTime = tvLeftTime;
    this.tvRightMsg = tvRightMsg;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeaveMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // All four ids are required. A layout with only tv_left_msg and tv_left_time fails at
    // tv_right_msg, which becomes the reported id.
    missingId: {
      id = R.id.tv_left_msg;
      TextView tvLeftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMsg == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_msg;
      TextView tvRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMsg == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      return new AdapterLeaveMessageBinding((ConstraintLayout) rootView, tvLeftMsg, tvLeftTime,
          tvRightMsg, tvRightTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
