/*
 * Binds the activity_ys_search layout to its search bar views, four RecyclerViews, a refresh
 * layout, a nested scroll view and the surrounding containers and text views. inflate builds the
 * tree and passes its root to bind, which can also wrap a tree inflated elsewhere. bind looks up
 * the thirteen ids in alphabetical order and returns a binding only when every one resolves.
 * Otherwise it throws a NullPointerException naming the first id not found. Adapters, listeners
 * and refresh behavior are not configured here; the binding holds references only.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYsSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBackSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Declared as TextView, so only TextView methods are available through it without a cast.
     */
    @NonNull
    public final TextView ivSearch;

    /**
     * One of four separate RecyclerView fields; the binding configures none of them, so each needs
     * its own adapter and layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayout llRecord;

    /**
     * SmartRefreshLayout from the scwang smart refresh library, held as a reference only; no
     * refresh or load-more listeners are attached here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvHotView;

    @NonNull
    public final RecyclerView rvRecordView;

    @NonNull
    public final RecyclerView rvSearchView;

    @NonNull
    public final NestedScrollView searchScrollView;

    @NonNull
    public final TextView tvRecord;

    /**
     * Private, so instances come only from bind; parameter order matches the lookup order there.
     */
    private ActivityYsSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBackSearch, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull TextView ivSearch,
            @NonNull RecyclerView listView, @NonNull LinearLayout llRecord,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHotView,
            @NonNull RecyclerView rvRecordView, @NonNull RecyclerView rvSearchView,
            @NonNull NestedScrollView searchScrollView, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.clBackSearch = clBackSearch;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.listView = listView;
        this.llRecord = llRecord;
        this.refreshLayout = refreshLayout;
        this.rvHotView = rvHotView;
        this.rvRecordView = rvRecordView;
        this.rvSearchView = rvSearchView;
        this.searchScrollView = searchScrollView;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root rather than the parent,
        // keeping bind's ConstraintLayout cast valid.
        View root = inflater.inflate(R.layout.activity_ys_search, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYsSearchBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Each step sets id before searching, so a break leaves the missing one in id; e.g. a
        // layout lacking both list_view and rv_hot_view reports list_view, checked sixth, and
        // stops before rv_hot_view.
        missingId: {
            id = R.id.cl_back_search;
            ConstraintLayout clBackSearch = ViewBindings.findChildViewById(rootView, id);
            if (clBackSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The type here must match the view at iv_search; an ImageView there fails as
            // ClassCastException, not as the missing-view message.
            id = R.id.iv_search;
            TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_record;
            LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_hot_view;
            RecyclerView rvHotView = ViewBindings.findChildViewById(rootView, id);
            if (rvHotView == null) {
                break missingId;
            }

            id = R.id.rv_record_view;
            RecyclerView rvRecordView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecordView == null) {
                break missingId;
            }

            id = R.id.rv_search_view;
            RecyclerView rvSearchView = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchView == null) {
                break missingId;
            }

            id = R.id.search_scroll_view;
            NestedScrollView searchScrollView = ViewBindings.findChildViewById(rootView, id);
            if (searchScrollView == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root must be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new ActivityYsSearchBinding((ConstraintLayout) rootView, clBackSearch, etSearch,
                    ivBack, ivDelete, ivSearch, listView, llRecord, refreshLayout, rvHotView,
                    rvRecordView, rvSearchView, searchScrollView, tvRecord);
        }
        // Converts the id to its resource name, e.g. a message ending in :id/rv_search_view when
        // that list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
