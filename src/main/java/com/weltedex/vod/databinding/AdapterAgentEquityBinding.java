/*
 * Wraps the adapter_agent_equity layout: a ConstraintLayout root with an ImageView, a nested
 * RecyclerView and two TextViews. bind resolves the four ids in order and throws, naming the first
 * one missing. An instance exists only when all four views were found.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterAgentEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final RecyclerView listIconView;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvAgentTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AdapterAgentEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackImage, @NonNull RecyclerView listIconView,
      @NonNull TextView tvAgentInfo, @NonNull TextView tvAgentTitle) {
    this.rootView = rootView;
    this.ivBackImage = ivBackImage;
    this.listIconView = listIconView;
    this.tvAgentInfo = tvAgentInfo;
    this.tvAgentTitle = tvAgentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAgentEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a RecyclerView row, pass the RecyclerView as parent with attachToParent false. The row
   * then gets layout params from the parent and is left for the RecyclerView to add.
   */
  @NonNull
  public static AdapterAgentEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_agent_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAgentEquityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_back_image;
      ImageView ivBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImage == null) {
        break missingId;
      }

      id = R.id.list_icon_view;
      RecyclerView listIconView = ViewBindings.findChildViewById(rootView, id);
      if (listIconView == null) {
        break missingId;
      }

      id = R.id.tv_agent_info;
      TextView tvAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentInfo == null) {
        break missingId;
      }

      id = R.id.tv_agent_title;
      TextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterAgentEquityBinding((ConstraintLayout) rootView, ivBackImage, listIconView,
          tvAgentInfo, tvAgentTitle);
    }
    // The int id is turned back into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
