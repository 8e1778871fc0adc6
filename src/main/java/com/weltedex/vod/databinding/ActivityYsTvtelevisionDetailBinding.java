/*
 * Binds the activity_ys_tvtelevision_detail layout to four typed child views plus its
 * ConstraintLayout root. The inflate overloads create the tree and forward it to bind. Bind checks
 * the children in field order and builds the binding only when all four exist; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYsTvtelevisionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextureView here, where the other TV detail binding declares a SurfaceView under
   * the same id.
   */
  @NonNull
  public final TextureView aliPlayerView;

  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final LinearLayout playerBgView;

  @NonNull
  public final TextView tvTitle;

  private ActivityYsTvtelevisionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView aliPlayerView, @NonNull RecyclerView listAddress,
      @NonNull LinearLayout playerBgView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aliPlayerView = aliPlayerView;
    this.listAddress = listAddress;
    this.playerBgView = playerBgView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsTvtelevisionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsTvtelevisionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment, if requested, is done by addView, so
    // the returned root is the inflated layout itself. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_ys_tvtelevision_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ali_player_view, list_address, player_bg_view, tv_title. With the first two
   * present and player_bg_view absent, id is left at R.id.player_bg_view, and that resource name
   * appears in the exception message.
   */
  @NonNull
  public static ActivityYsTvtelevisionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ali_player_view;
      TextureView aliPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (aliPlayerView == null) {
        break missingId;
      }

      id = R.id.list_address;
      RecyclerView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.player_bg_view;
      LinearLayout playerBgView = ViewBindings.findChildViewById(rootView, id);
      if (playerBgView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a tree whose root is not a
      // ConstraintLayout.
      return new ActivityYsTvtelevisionDetailBinding((ConstraintLayout) rootView, aliPlayerView,
          listAddress, playerBgView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
