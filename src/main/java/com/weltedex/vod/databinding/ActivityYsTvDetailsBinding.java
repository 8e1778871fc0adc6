/*
 * Holds typed references to the views of the activity_ys_tv_details layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate method builds the view tree from
 * that layout and hands it to bind. Bind resolves twelve child views by id and passes them with
 * the root to the private constructor. Bind can also be called directly on a tree inflated
 * elsewhere. Every field is final and set once, so a binding reflects one inflated tree for its
 * whole life.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYsTvDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed as ConstraintLayout
   * because bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a SurfaceView, while the television detail binding declares a TextureView under
   * the same id, so player code written against one binding's field does not compile against the
   * other unchanged.
   */
  @NonNull
  public final SurfaceView aliPlayerView;

  @NonNull
  public final ConstraintLayout clComponentBack;

  @NonNull
  public final ConstraintLayout clPlayerBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final LinearLayout llPlayComponent;

  @NonNull
  public final AppCompatSeekBar speedSeekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityYsTvDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView aliPlayerView, @NonNull ConstraintLayout clComponentBack,
      @NonNull ConstraintLayout clPlayerBack, @NonNull ImageView ivBack,
      @NonNull ImageView ivFull, @NonNull ImageView ivPlay, @NonNull RecyclerView listAddress,
      @NonNull LinearLayout llPlayComponent, @NonNull AppCompatSeekBar speedSeekBar,
      @NonNull TextView tvAllTime, @NonNull TextView tvCurrentTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aliPlayerView = aliPlayerView;
    this.clComponentBack = clComponentBack;
    this.clPlayerBack = clPlayerBack;
    this.ivBack = ivBack;
    this.ivFull = ivFull;
    this.ivPlay = ivPlay;
    this.listAddress = listAddress;
    this.llPlayComponent = llPlayComponent;
    this.speedSeekBar = speedSeekBar;
    this.tvAllTime = tvAllTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsTvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsTvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. The
    // false flag keeps the root detached, so the inflater returns the root itself rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_ys_tv_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and the first lookup that returns null ends the
   * search. At that point id still holds the failing lookup's id, so the error names exactly one
   * missing view even when several are absent.
   */
  @NonNull
  public static ActivityYsTvDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this labeled block early when a view is missing. Reaching its end means every
    // lookup succeeded and the method has already returned.
    missingId: {
      id = R.id.ali_player_view;
      SurfaceView aliPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (aliPlayerView == null) {
        break missingId;
      }

      id = R.id.cl_component_back;
      ConstraintLayout clComponentBack = ViewBindings.findChildViewById(rootView, id);
      if (clComponentBack == null) {
        break missingId;
      }

      id = R.id.cl_player_back;
      ConstraintLayout clPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.list_address;
      RecyclerView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.ll_play_component;
      LinearLayout llPlayComponent = ViewBindings.findChildViewById(rootView, id);
      if (llPlayComponent == null) {
        break missingId;
      }

      id = R.id.speed_seekBar;
      AppCompatSeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityYsTvDetailsBinding((ConstraintLayout) rootView, aliPlayerView,
          clComponentBack, clPlayerBack, ivBack, ivFull, ivPlay, listAddress, llPlayComponent,
          speedSeekBar, tvAllTime, tvCurrentTime, tvTitle);
    }
    // Example: if tv_current_time is absent, the lookups through tv_all_time succeed and id equals
    // R.id.tv_current_time at the break. The message then ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
