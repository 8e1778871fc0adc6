/*
 * Binds the adapter_rank_view layout: a LinearLayout root with a SmartRefreshLayout and a
 * RecyclerView, both required. inflate builds the tree and passes it to bind. bind finds
 * refresh_layout and then vod_listView, and creates the binding only when both exist.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AdapterRankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants. Whether vodListView sits inside it depends on the
   * layout, not on this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView vodListView;

  private AdapterRankViewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView vodListView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.vodListView = vodListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If refresh_layout is missing, vod_listView is never searched and refresh_layout is the id in
    // the message.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vod_listView;
      RecyclerView vodListView = ViewBindings.findChildViewById(rootView, id);
      if (vodListView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterRankViewBinding((LinearLayout) rootView, refreshLayout, vodListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
