/*
 * Binds the activity_banner_image layout to typed fields: inflate expands the layout and hands its
 * root to bind, which looks up the image, toolbar and toolbar title by id and builds the binding
 * only when all three exist. Otherwise bind throws NullPointerException naming the first missing
 * id, so a caller gets either a complete binding or none.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityBannerImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivImage;

    public final Toolbar toolbar;

    public final TextView tvToolbarTitle;

    private ActivityBannerImageBinding(ConstraintLayout rootView, ImageView ivImage,
                                       Toolbar toolbar, TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout params that a parent would supply are
     * not applied to the root.
     */
    public static ActivityBannerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBannerImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflation never attaches here, so bind receives the layout's own root rather than the
        // parent; attaching is done by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBannerImageBinding bind(View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // with ClassCastException.
            return new ActivityBannerImageBinding((ConstraintLayout) rootView, ivImage, toolbar,
                    tvToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
