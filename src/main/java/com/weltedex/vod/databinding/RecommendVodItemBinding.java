/*
 * Inflates recommend_vod_item and binds its root LinearLayout to the iv_more ImageView, the
 * tv_more and tv_title TextViews and the vod_listView RecyclerView. Both inflate overloads hand
 * the root to bind, which looks those ids up in that order and calls the private constructor only
 * when all four are found. Once built, the binding keeps the same views in final non-null fields;
 * a missing id stops bind with a NullPointerException that names the first one not found.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for recommend_vod_item, the titled vod list included in activity_ys_vod_details.
 */
public final class RecommendVodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMore;

  /**
   * tv_title is also an id in fragment_normal_dialog; lookups are scoped to this root, so the two
   * do not interfere.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vodListView;

  private RecommendVodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull RecyclerView vodListView) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vodListView = vodListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendVodItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id mixes snake and camel case, vod_listView, and must be spelled that way in the
      // layout.
      id = R.id.vod_listView;
      RecyclerView vodListView = ViewBindings.findChildViewById(rootView, id);
      if (vodListView == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast even when all four views
      // were found.
      return new RecommendVodItemBinding((LinearLayout) rootView, ivMore, tvMore, tvTitle,
          vodListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
