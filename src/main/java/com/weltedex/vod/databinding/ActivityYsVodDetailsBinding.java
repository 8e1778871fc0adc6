/*
 * Gives typed, final access to each view of the activity_ys_vod_details layout that this code
 * looks up, so callers use fields instead of calling findViewById. Control runs from either
 * inflate overload into bind, and from bind into the private constructor, which only stores what
 * bind found. bind resolves each id in a fixed order and stops at the first one absent from the
 * tree, turning it into a NullPointerException that names the resource. Four of the looked-up
 * views are handed to ItemVodDetailsBinding or RecommendVodItemBinding, and those binding objects
 * are stored instead of the raw views. Once built, an instance holds no mutable state of its own.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weltedex.vod.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances come only
 * from inflate or bind because the constructor is private.
 */
public final class ActivityYsVodDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SurfaceView, so the layout must declare this id with a SurfaceView or subclass.
   * Otherwise bind fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final SurfaceView aliPlayerView;

  /**
   * Like the other seek bars held here, it is used through the AppCompatSeekBar API. The field
   * only refers to the widget and keeps no progress value of its own.
   */
  @NonNull
  public final AppCompatSeekBar brightnessSeekbar;

  @NonNull
  public final ConstraintLayout clBrightness;

  @NonNull
  public final ConstraintLayout clComponentBack;

  @NonNull
  public final ConstraintLayout clOpeningEnding;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ConstraintLayout clPlaySource;

  @NonNull
  public final ConstraintLayout clPlayerBack;

  @NonNull
  public final ConstraintLayout clRightView;

  @NonNull
  public final ConstraintLayout clSelectEpisodes;

  @NonNull
  public final ConstraintLayout clSelectSpeed;

  @NonNull
  public final ConstraintLayout clVolume;

  @NonNull
  public final SwitchMaterial configSwitch;

  /**
   * One of four RecyclerView fields, each only looked up here. The caller must set an adapter and
   * a layout manager before the list can show any items.
   */
  @NonNull
  public final RecyclerView episodesList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivFullCollect;

  @NonNull
  public final ImageView ivFullLock;

  @NonNull
  public final ImageView ivFullNext;

  @NonNull
  public final ImageView ivFullPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final ImageView ivVerticalFull;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final RecyclerView listFullEpisodesView;

  @NonNull
  public final RecyclerView listFullSourceView;

  @NonNull
  public final RecyclerView listSpeedView;

  /**
   * Holds a nested binding, not the View itself. bind wraps the ll_cell1 view with
   * ItemVodDetailsBinding.bind, so that view's own children are reached through this object and
   * its getRoot.
   */
  @NonNull
  public final ItemVodDetailsBinding llCell1;

  /**
   * Wrapped in the same way as llCell1. The three cells share the ItemVodDetailsBinding type but
   * are distinct instances bound to distinct views.
   */
  @NonNull
  public final ItemVodDetailsBinding llCell2;

  @NonNull
  public final ItemVodDetailsBinding llCell3;

  @NonNull
  public final LinearLayout llEpisodesMore;

  @NonNull
  public final LinearLayout llFullCollect;

  @NonNull
  public final LinearLayout llFullLock;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOpeningEndingConfig;

  @NonNull
  public final ConstraintLayout llPlayComponent;

  @NonNull
  public final AppCompatSeekBar speedSeekBar;

  /**
   * This class sets no text. Whatever these TextViews show comes from the layout's own attributes
   * or from callers writing through the fields.
   */
  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvConfigInfoTitle;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEpisodes;

  @NonNull
  public final TextView tvEpisodesMore;

  @NonNull
  public final TextView tvEpisodesTitle;

  @NonNull
  public final TextView tvFullCollect;

  @NonNull
  public final TextView tvFullLock;

  @NonNull
  public final TextView tvFullSourceTitle;

  @NonNull
  public final TextView tvHeadValue;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpeningEnding;

  @NonNull
  public final TextView tvPlaySource;

  @NonNull
  public final TextView tvSelectEpisodes;

  @NonNull
  public final TextView tvSelectSpeed;

  @NonNull
  public final TextView tvSlideTime;

  @NonNull
  public final TextView tvTailValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested RecommendVodItemBinding built from the type_like_item view, in the same way as the
   * three cells.
   */
  @NonNull
  public final RecommendVodItemBinding typeLikeItem;

  /**
   * Declared as plain View, so any widget class used for this id in the layout is accepted without
   * a cast failure.
   */
  @NonNull
  public final View verticalScreenView;

  /**
   * vodHeadSeekBar and vodTailSeekBar are separate widgets with independent progress and range.
   * Nothing in this class links them.
   */
  @NonNull
  public final AppCompatSeekBar vodHeadSeekBar;

  @NonNull
  public final AppCompatSeekBar vodTailSeekBar;

  @NonNull
  public final AppCompatSeekBar volumeSeekbar;

  /**
   * Does no lookups or checks and trusts bind to pass non-null values in exactly this parameter
   * order. Many neighbouring parameters share a type, so a swapped argument would still compile
   * and silently wire the wrong view to a field.
   */
  private ActivityYsVodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView aliPlayerView, @NonNull AppCompatSeekBar brightnessSeekbar,
      @NonNull ConstraintLayout clBrightness, @NonNull ConstraintLayout clComponentBack,
      @NonNull ConstraintLayout clOpeningEnding, @NonNull ConstraintLayout clOperation,
      @NonNull ConstraintLayout clPlaySource, @NonNull ConstraintLayout clPlayerBack,
      @NonNull ConstraintLayout clRightView, @NonNull ConstraintLayout clSelectEpisodes,
      @NonNull ConstraintLayout clSelectSpeed, @NonNull ConstraintLayout clVolume,
      @NonNull SwitchMaterial configSwitch, @NonNull RecyclerView episodesList,
      @NonNull ImageView ivBack, @NonNull ImageView ivBrightness, @NonNull ImageView ivFull,
      @NonNull ImageView ivFullCollect, @NonNull ImageView ivFullLock, @NonNull ImageView ivFullNext,
      @NonNull ImageView ivFullPlay, @NonNull ImageView ivPlay, @NonNull ImageView ivProject,
      @NonNull ImageView ivVerticalFull, @NonNull ImageView ivVolume,
      @NonNull RecyclerView listFullEpisodesView, @NonNull RecyclerView listFullSourceView,
      @NonNull RecyclerView listSpeedView, @NonNull ItemVodDetailsBinding llCell1,
      @NonNull ItemVodDetailsBinding llCell2, @NonNull ItemVodDetailsBinding llCell3,
      @NonNull LinearLayout llEpisodesMore, @NonNull LinearLayout llFullCollect,
      @NonNull LinearLayout llFullLock, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llOpeningEndingConfig, @NonNull ConstraintLayout llPlayComponent,
      @NonNull AppCompatSeekBar speedSeekBar, @NonNull TextView tvAllTime,
      @NonNull TextView tvConfigInfoTitle, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvEpisodes, @NonNull TextView tvEpisodesMore,
      @NonNull TextView tvEpisodesTitle, @NonNull TextView tvFullCollect,
      @NonNull TextView tvFullLock, @NonNull TextView tvFullSourceTitle,
      @NonNull TextView tvHeadValue, @NonNull TextView tvInfo, @NonNull TextView tvOpeningEnding,
      @NonNull TextView tvPlaySource, @NonNull TextView tvSelectEpisodes,
      @NonNull TextView tvSelectSpeed, @NonNull TextView tvSlideTime, @NonNull TextView tvTailValue,
      @NonNull TextView tvTitle, @NonNull RecommendVodItemBinding typeLikeItem,
      @NonNull View verticalScreenView, @NonNull AppCompatSeekBar vodHeadSeekBar,
      @NonNull AppCompatSeekBar vodTailSeekBar, @NonNull AppCompatSeekBar volumeSeekbar) {
    // Each final field is assigned exactly once here. Adding a view means a new field, a new
    // parameter and a matching argument at the same position in bind's constructor call.
    this.rootView = rootView;
    this.aliPlayerView = aliPlayerView;
    this.brightnessSeekbar = brightnessSeekbar;
    this.clBrightness = clBrightness;
    this.clComponentBack = clComponentBack;
    this.clOpeningEnding = clOpeningEnding;
    this.clOperation = clOperation;
    this.clPlaySource = clPlaySource;
    this.clPlayerBack = clPlayerBack;
    this.clRightView = clRightView;
    this.clSelectEpisodes = clSelectEpisodes;
    this.clSelectSpeed = clSelectSpeed;
    this.clVolume = clVolume;
    this.configSwitch = configSwitch;
    this.episodesList = episodesList;
    this.ivBack = ivBack;
    this.ivBrightness = ivBrightness;
    this.ivFull = ivFull;
    this.ivFullCollect = ivFullCollect;
    this.ivFullLock = ivFullLock;
    this.ivFullNext = ivFullNext;
    this.ivFullPlay = ivFullPlay;
    this.ivPlay = ivPlay;
    this.ivProject = ivProject;
    this.ivVerticalFull = ivVerticalFull;
    this.ivVolume = ivVolume;
    this.listFullEpisodesView = listFullEpisodesView;
    this.listFullSourceView = listFullSourceView;
    this.listSpeedView = listSpeedView;
    this.llCell1 = llCell1;
    this.llCell2 = llCell2;
    this.llCell3 = llCell3;
    this.llEpisodesMore = llEpisodesMore;
    this.llFullCollect = llFullCollect;
    this.llFullLock = llFullLock;
    this.llInfo = llInfo;
    this.llOpeningEndingConfig = llOpeningEndingConfig;
    this.llPlayComponent = llPlayComponent;
    this.speedSeekBar = speedSeekBar;
    this.tvAllTime = tvAllTime;
    this.tvConfigInfoTitle = tvConfigInfoTitle;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEpisodes = tvEpisodes;
    this.tvEpisodesMore = tvEpisodesMore;
    this.tvEpisodesTitle = tvEpisodesTitle;
    this.tvFullCollect = tvFullCollect;
    this.tvFullLock = tvFullLock;
    this.tvFullSourceTitle = tvFullSourceTitle;
    this.tvHeadValue = tvHeadValue;
    this.tvInfo = tvInfo;
    this.tvOpeningEnding = tvOpeningEnding;
    this.tvPlaySource = tvPlaySource;
    this.tvSelectEpisodes = tvSelectEpisodes;
    this.tvSelectSpeed = tvSelectSpeed;
    this.tvSlideTime = tvSlideTime;
    this.tvTailValue = tvTailValue;
    this.tvTitle = tvTitle;
    this.typeLikeItem = typeLikeItem;
    this.verticalScreenView = verticalScreenView;
    this.vodHeadSeekBar = vodHeadSeekBar;
    this.vodTailSeekBar = vodTailSeekBar;
    this.volumeSeekbar = volumeSeekbar;
  }

  /**
   * Returns the layout's outermost view, which is the view to hand to setContentView or to add to
   * a parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater cannot build
   * layout params for the root, so layout_* attributes on the root element are ignored until a
   * container assigns its own.
   */
  @NonNull
  public static ActivityYsVodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsVodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. That way
    // root is the layout's own root, not the parent LayoutInflater would return on attach, and
    // bind can cast it to ConstraintLayout. Passing parent still lets layout params for the root
    // be generated from it.
    View root = inflater.inflate(R.layout.activity_ys_vod_details, parent, false);
    // Attaching is done by hand after inflation. If the flag is true and parent is null,
    // parent.addView throws NullPointerException, so callers must supply a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is raised with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout, for example one set through setContentView,
   * and builds the field set from it. It inflates nothing.
   */
  @NonNull
  public static ActivityYsVodDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives failures a single exit. Each lookup sets id before searching, so
    // after any break id holds exactly the resource that was not found. Only a run where every
    // lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.ali_player_view;
      // findChildViewById returns null when nothing under rootView has this id. Its generic result
      // is cast to the declared local type, so a view of the wrong class throws ClassCastException
      // here instead of taking the break.
      SurfaceView aliPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (aliPlayerView == null) {
        break missingId;
      }

      // The order of checks only decides which id is reported when several are absent. For
      // example, a layout lacking both ali_player_view and brightness_seekbar reports
      // ali_player_view, because that check runs first.
      id = R.id.brightness_seekbar;
      AppCompatSeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.cl_brightness;
      ConstraintLayout clBrightness = ViewBindings.findChildViewById(rootView, id);
      if (clBrightness == null) {
        break missingId;
      }

      id = R.id.cl_component_back;
      ConstraintLayout clComponentBack = ViewBindings.findChildViewById(rootView, id);
      if (clComponentBack == null) {
        break missingId;
      }

      id = R.id.cl_opening_ending;
      ConstraintLayout clOpeningEnding = ViewBindings.findChildViewById(rootView, id);
      if (clOpeningEnding == null) {
        break missingId;
      }

      id = R.id.cl_operation;
      ConstraintLayout clOperation = ViewBindings.findChildViewById(rootView, id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.cl_play_source;
      ConstraintLayout clPlaySource = ViewBindings.findChildViewById(rootView, id);
      if (clPlaySource == null) {
        break missingId;
      }

      id = R.id.cl_player_back;
      ConstraintLayout clPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerBack == null) {
        break missingId;
      }

      id = R.id.cl_right_view;
      ConstraintLayout clRightView = ViewBindings.findChildViewById(rootView, id);
      if (clRightView == null) {
        break missingId;
      }

      id = R.id.cl_select_episodes;
      ConstraintLayout clSelectEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (clSelectEpisodes == null) {
        break missingId;
      }

      id = R.id.cl_select_speed;
      ConstraintLayout clSelectSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSpeed == null) {
        break missingId;
      }

      id = R.id.cl_volume;
      ConstraintLayout clVolume = ViewBindings.findChildViewById(rootView, id);
      if (clVolume == null) {
        break missingId;
      }

      id = R.id.config_switch;
      SwitchMaterial configSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configSwitch == null) {
        break missingId;
      }

      id = R.id.episodes_list;
      RecyclerView episodesList = ViewBindings.findChildViewById(rootView, id);
      if (episodesList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brightness;
      ImageView ivBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_full_collect;
      ImageView ivFullCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivFullCollect == null) {
        break missingId;
      }

      id = R.id.iv_full_lock;
      ImageView ivFullLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFullLock == null) {
        break missingId;
      }

      id = R.id.iv_full_next;
      ImageView ivFullNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFullNext == null) {
        break missingId;
      }

      id = R.id.iv_full_play;
      ImageView ivFullPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivFullPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_project;
      ImageView ivProject = ViewBindings.findChildViewById(rootView, id);
      if (ivProject == null) {
        break missingId;
      }

      id = R.id.iv_vertical_full;
      ImageView ivVerticalFull = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalFull == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.list_full_episodes_view;
      RecyclerView listFullEpisodesView = ViewBindings.findChildViewById(rootView, id);
      if (listFullEpisodesView == null) {
        break missingId;
      }

      id = R.id.list_full_source_view;
      RecyclerView listFullSourceView = ViewBindings.findChildViewById(rootView, id);
      if (listFullSourceView == null) {
        break missingId;
      }

      id = R.id.list_speed_view;
      RecyclerView listSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (listSpeedView == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding class, not this method, works with
      // the cell's contents. The null check still guards the id itself.
      id = R.id.ll_cell1;
      View llCell1 = ViewBindings.findChildViewById(rootView, id);
      if (llCell1 == null) {
        break missingId;
      }
      // ItemVodDetailsBinding.bind does its own lookups inside llCell1. Anything it throws passes
      // straight out of this method, outside the missingId path.
      ItemVodDetailsBinding binding_llCell1 = ItemVodDetailsBinding.bind(llCell1);

      id = R.id.ll_cell2;
      View llCell2 = ViewBindings.findChildViewById(rootView, id);
      if (llCell2 == null) {
        break missingId;
      }
      // Same steps as llCell1. If a failure happens here, llCell1 has already been bound, but
      // nothing has been stored in a field yet, so no partly built object escapes.
      ItemVodDetailsBinding binding_llCell2 = ItemVodDetailsBinding.bind(llCell2);

      id = R.id.ll_cell3;
      View llCell3 = ViewBindings.findChildViewById(rootView, id);
      if (llCell3 == null) {
        break missingId;
      }
      // The third cell follows the same lookup, null check and wrap. Its binding is the one passed
      // as binding_llCell3.
      ItemVodDetailsBinding binding_llCell3 = ItemVodDetailsBinding.bind(llCell3);

      id = R.id.ll_episodes_more;
      LinearLayout llEpisodesMore = ViewBindings.findChildViewById(rootView, id);
      if (llEpisodesMore == null) {
        break missingId;
      }

      id = R.id.ll_full_collect;
      LinearLayout llFullCollect = ViewBindings.findChildViewById(rootView, id);
      if (llFullCollect == null) {
        break missingId;
      }

      id = R.id.ll_full_lock;
      LinearLayout llFullLock = ViewBindings.findChildViewById(rootView, id);
      if (llFullLock == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_opening_ending_config;
      LinearLayout llOpeningEndingConfig = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningEndingConfig == null) {
        break missingId;
      }

      id = R.id.ll_play_component;
      ConstraintLayout llPlayComponent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_config_info_title;
      TextView tvConfigInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_episodes;
      TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_episodes_more;
      TextView tvEpisodesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesMore == null) {
        break missingId;
      }

      id = R.id.tv_episodes_title;
      TextView tvEpisodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_collect;
      TextView tvFullCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCollect == null) {
        break missingId;
      }

      id = R.id.tv_full_lock;
      TextView tvFullLock = ViewBindings.findChildViewById(rootView, id);
      if (tvFullLock == null) {
        break missingId;
      }

      id = R.id.tv_full_source_title;
      TextView tvFullSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_value;
      TextView tvHeadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadValue == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_opening_ending;
      TextView tvOpeningEnding = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningEnding == null) {
        break missingId;
      }

      id = R.id.tv_play_source;
      TextView tvPlaySource = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySource == null) {
        break missingId;
      }

      id = R.id.tv_select_episodes;
      TextView tvSelectEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_select_speed;
      TextView tvSelectSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpeed == null) {
        break missingId;
      }

      id = R.id.tv_slide_time;
      TextView tvSlideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTime == null) {
        break missingId;
      }

      id = R.id.tv_tail_value;
      TextView tvTailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTailValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_like_item;
      View typeLikeItem = ViewBindings.findChildViewById(rootView, id);
      if (typeLikeItem == null) {
        break missingId;
      }
      // Same pattern as the three cells, with RecommendVodItemBinding doing its own lookups under
      // typeLikeItem.
      RecommendVodItemBinding binding_typeLikeItem = RecommendVodItemBinding.bind(typeLikeItem);

      id = R.id.vertical_screen_view;
      // Only null-checked. The lookup needs no narrower cast because the field is declared as
      // View.
      View verticalScreenView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScreenView == null) {
        break missingId;
      }

      id = R.id.vod_head_seek_bar;
      AppCompatSeekBar vodHeadSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vodHeadSeekBar == null) {
        break missingId;
      }

      id = R.id.vod_tail_seek_bar;
      AppCompatSeekBar vodTailSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vodTailSeekBar == null) {
        break missingId;
      }

      id = R.id.volume_seekbar;
      AppCompatSeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout happens
      // only here, so a root of another class fails with ClassCastException after all child
      // lookups have run.
      return new ActivityYsVodDetailsBinding((ConstraintLayout) rootView, aliPlayerView,
          brightnessSeekbar, clBrightness, clComponentBack, clOpeningEnding, clOperation,
          clPlaySource, clPlayerBack, clRightView, clSelectEpisodes, clSelectSpeed, clVolume,
          configSwitch, episodesList, ivBack, ivBrightness, ivFull, ivFullCollect, ivFullLock,
          ivFullNext, ivFullPlay, ivPlay, ivProject, ivVerticalFull, ivVolume, listFullEpisodesView,
          listFullSourceView, listSpeedView, binding_llCell1, binding_llCell2, binding_llCell3,
          llEpisodesMore, llFullCollect, llFullLock, llInfo, llOpeningEndingConfig, llPlayComponent,
          speedSeekBar, tvAllTime, tvConfigInfoTitle, tvCurrentTime, tvEpisodes, tvEpisodesMore,
          tvEpisodesTitle, tvFullCollect, tvFullLock, tvFullSourceTitle, tvHeadValue, tvInfo,
          tvOpeningEnding, tvPlaySource, tvSelectEpisodes, tvSelectSpeed, tvSlideTime, tvTailValue,
          tvTitle, binding_typeLikeItem, verticalScreenView, vodHeadSeekBar, vodTailSeekBar,
          volumeSeekbar);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so a missing tv_title yields a name ending in id/tv_title. It throws
    // Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches the null-parent
    // case in inflate. The message carries the resolved name, which shows the failing id in the
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
