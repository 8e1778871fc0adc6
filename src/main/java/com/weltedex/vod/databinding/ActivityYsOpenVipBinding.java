/*
 * Binds the activity_ys_open_vip layout to seventeen typed child references plus its root, so
 * callers reach each view without their own id lookups. Callers either use inflate, which builds
 * the view tree and hands its root to bind, or call bind on a tree inflated elsewhere. bind looks
 * up every id in alphabetical order and constructs the object only when all are found. The first
 * absent id ends the lookup with a NullPointerException naming it. All references are final, so a
 * binding keeps the views that were present when bind ran.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weltedex.vod.R;

public final class ActivityYsOpenVipBinding implements ViewBinding {
    /**
     * Layout root, private and reachable only through getRoot; typed as ConstraintLayout because
     * bind casts the view it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clActivate;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clCurrentPrice;

    /**
     * Held as a plain View, so any widget at iv_select_icon satisfies bind, and callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View ivSelectIcon;

    @NonNull
    public final ImageView ivTopImage;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvCurrentTitle;

    @NonNull
    public final TextView tvExchangeBtn;

    @NonNull
    public final TextView tvExchangeTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final ViewPager2 vipViewPager;

    /**
     * Private, so instances come only from bind, which passes each argument only after finding it;
     * the parameter order matches the lookup order there.
     */
    private ActivityYsOpenVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clActivate, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clCurrentPrice, @NonNull View ivSelectIcon,
            @NonNull ImageView ivTopImage, @NonNull LinearLayout llInfo, @NonNull Toolbar toolbar,
            @NonNull TextView tvAgreement, @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvCurrentTitle, @NonNull TextView tvExchangeBtn,
            @NonNull TextView tvExchangeTitle, @NonNull TextView tvInfo,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvRecharge,
            @NonNull TextView tvToolbarTitle, @NonNull ViewPager2 vipViewPager) {
        this.rootView = rootView;
        this.clActivate = clActivate;
        this.clBottom = clBottom;
        this.clCurrentPrice = clCurrentPrice;
        this.ivSelectIcon = ivSelectIcon;
        this.ivTopImage = ivTopImage;
        this.llInfo = llInfo;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvCurrentTitle = tvCurrentTitle;
        this.tvExchangeBtn = tvExchangeBtn;
        this.tvExchangeTitle = tvExchangeTitle;
        this.tvInfo = tvInfo;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvRecharge = tvRecharge;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vipViewPager = vipViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the field set in the constructor, the same view object bind received.
        return rootView;
    }

    @NonNull
    public static ActivityYsOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build LayoutParams from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYsOpenVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root rather than the parent; bind
        // needs that root for its ConstraintLayout cast, and the parent still supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_ys_open_vip, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYsOpenVipBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Each step assigns id before searching, so when a break leaves the block id still holds
        // the one not found; e.g. with cl_activate and cl_bottom present but cl_current_price
        // absent, the third check breaks with id = R.id.cl_current_price and later views are never
        // looked up.
        missingId: {
            id = R.id.cl_activate;
            // findChildViewById returns null when no view under rootView has the id; the result is
            // assigned to the declared type, so a view of a different type at this id throws
            // ClassCastException here instead of producing the missing-view message.
            ConstraintLayout clActivate = ViewBindings.findChildViewById(rootView, id);
            if (clActivate == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_current_price;
            ConstraintLayout clCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (clCurrentPrice == null) {
                break missingId;
            }

            id = R.id.iv_select_icon;
            View ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectIcon == null) {
                break missingId;
            }

            id = R.id.iv_top_image;
            ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImage == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_current_title;
            TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTitle == null) {
                break missingId;
            }

            id = R.id.tv_exchange_btn;
            TextView tvExchangeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeBtn == null) {
                break missingId;
            }

            id = R.id.tv_exchange_title;
            TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.vip_view_pager;
            ViewPager2 vipViewPager = ViewBindings.findChildViewById(rootView, id);
            if (vipViewPager == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the cast also requires the layout
            // root to be a ConstraintLayout, or ClassCastException follows even though every child
            // was found.
            return new ActivityYsOpenVipBinding((ConstraintLayout) rootView, clActivate, clBottom,
                    clCurrentPrice, ivSelectIcon, ivTopImage, llInfo, toolbar, tvAgreement,
                    tvCurrentPrice, tvCurrentTitle, tvExchangeBtn, tvExchangeTitle, tvInfo,
                    tvOriginalPrice, tvRecharge, tvToolbarTitle, vipViewPager);
        }
        // getResourceName turns the numeric id back into its resource name in package:id/entry
        // form, e.g. a message ending in :id/tv_recharge when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
