/*
 * Inflates the activity_ys_leave_message layout and binds eight child views: an EditText, two
 * LinearLayouts, a nested ConstraintLayout, a RecyclerView, a Toolbar and two TextViews. Both
 * inflate overloads pass through bind. bind resolves the ids in a fixed order and throws on the
 * first absent one, so a returned binding always has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYsLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout llList;

  /**
   * The view under R.id.ll_message_back must be a ConstraintLayout: bind casts the generic lookup
   * result to this type on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout llMessageBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityYsLeaveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMessage, @NonNull LinearLayout llList,
      @NonNull ConstraintLayout llMessageBack, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvListView, @NonNull Toolbar toolbar, @NonNull TextView tvMessage,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.llList = llList;
    this.llMessageBack = llMessageBack;
    this.llNoData = llNoData;
    this.rvListView = rvListView;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root itself; a given parent
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ys_leave_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsLeaveMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming exactly the failed view.
    // For example, with et_message and ll_list present but ll_message_back absent, the block exits
    // at the third check.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_message_back;
      ConstraintLayout llMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (llMessageBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.tv_toolbar_title are the same app-wide ids the history binding uses;
      // the search only covers views under this root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityYsLeaveMessageBinding((ConstraintLayout) rootView, etMessage, llList,
          llMessageBack, llNoData, rvListView, toolbar, tvMessage, tvToolbarTitle);
    }
    // The NullPointerException carries the failed id's resource name and propagates to whoever
    // called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
