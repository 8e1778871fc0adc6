/*
 * Binds the activity_ys_promotion layout to a banner view, a toolbar and three text views. inflate
 * builds the tree and passes its root to bind, which can also take a tree inflated elsewhere. bind
 * resolves the five ids in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding has every field set.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivityYsPromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * MZBannerView from the mzbanner library, held as a reference only; the binding gives it no
     * pages or adapter.
     */
    @NonNull
    public final MZBannerView shareBanner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvToolbarTitle;

    private ActivityYsPromotionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MZBannerView shareBanner, @NonNull Toolbar toolbar, @NonNull TextView tvInfo,
            @NonNull TextView tvSave, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.shareBanner = shareBanner;
        this.toolbar = toolbar;
        this.tvInfo = tvInfo;
        this.tvSave = tvSave;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYsPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYsPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts, while
        // parent still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_ys_promotion, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYsPromotionBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Lookup order decides which id is reported: if tv_info and tv_save are both absent, the
        // message names tv_info because it is checked first.
        missingId: {
            id = R.id.share_banner;
            MZBannerView shareBanner = ViewBindings.findChildViewById(rootView, id);
            if (shareBanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The layout root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new ActivityYsPromotionBinding((ConstraintLayout) rootView, shareBanner, toolbar,
                    tvInfo, tvSave, tvToolbarTitle);
        }
        // The message carries the resource name, e.g. ending in :id/share_banner, rather than the
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
