/*
 * Maps the activity_card_confirm_order layout, a ConstraintLayout root holding an image, a nested
 * ConstraintLayout, a toolbar and sixteen text views, to one public final field per view. inflate
 * expands the layout without attaching, optionally adds it to the parent, and passes the root to
 * bind; bind resolves nineteen views by id in a fixed order and either returns a binding holding
 * every one or throws NullPointerException for the first one absent. The fields are set once in
 * the private constructor and never change.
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

public final class ActivityCardConfirmOrderBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which returns it typed as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivAddressIcon;

    /**
     * Typed as ConstraintLayout, so the view with id ll_address must be that class; the generic
     * result of findChildViewById is assigned without an explicit check, and a different class
     * fails with ClassCastException at that assignment in bind.
     */
    public final ConstraintLayout llAddress;

    public final Toolbar toolbar;

    public final TextView tvAdd;

    public final TextView tvAddAddress;

    public final TextView tvAddress;

    public final TextView tvCardNum;

    public final TextView tvCardTitle;

    public final TextView tvNum;

    public final TextView tvNumTitle;

    public final TextView tvPayPrice;

    public final TextView tvPayTitle;

    public final TextView tvPayType;

    public final TextView tvPriceNum;

    public final TextView tvPriceTitle;

    public final TextView tvReduce;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    public final TextView tvToolbarTitle;

    /**
     * All nineteen view parameters are positional and sixteen share the TextView type, so their
     * order must match the call in bind exactly; swapping two TextView arguments would still
     * compile but put each view in the other's field.
     */
    private ActivityCardConfirmOrderBinding(ConstraintLayout rootView, ImageView ivAddressIcon,
                                            ConstraintLayout llAddress, Toolbar toolbar, TextView tvAdd, TextView tvAddAddress,
                                            TextView tvAddress, TextView tvCardNum, TextView tvCardTitle, TextView tvNum,
                                            TextView tvNumTitle, TextView tvPayPrice, TextView tvPayTitle, TextView tvPayType,
                                            TextView tvPriceNum, TextView tvPriceTitle, TextView tvReduce, TextView tvSubmit,
                                            TextView tvTitle, TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.ivAddressIcon = ivAddressIcon;
        this.llAddress = llAddress;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvAddAddress = tvAddAddress;
        this.tvAddress = tvAddress;
        this.tvCardNum = tvCardNum;
        this.tvCardTitle = tvCardTitle;
        this.tvNum = tvNum;
        this.tvNumTitle = tvNumTitle;
        this.tvPayPrice = tvPayPrice;
        this.tvPayTitle = tvPayTitle;
        this.tvPayType = tvPayType;
        this.tvPriceNum = tvPriceNum;
        this.tvPriceTitle = tvPriceTitle;
        this.tvReduce = tvReduce;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so nothing is attached and the root gets no
     * parent-derived layout params.
     */
    public static ActivityCardConfirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCardConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated ConstraintLayout; attaching
        // happens afterwards through addView, which throws if parent is null while attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_card_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the ids below, one at a time, each updating id before its null
     * check. Example: if both tv_pay_type and tv_submit are missing, the block exits at
     * tv_pay_type, because it is checked first, and the error names only that id.
     */
    public static ActivityCardConfirmOrderBinding bind(View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // The first lookup; if the root lacks iv_address_icon, no later view is searched for
            // and id still names it.
            id = R.id.iv_address_icon;
            ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            id = R.id.ll_address;
            ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_add_address;
            TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_card_num;
            TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNum == null) {
                break missingId;
            }

            id = R.id.tv_card_title;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_num_title;
            TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_price_num;
            TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceNum == null) {
                break missingId;
            }

            id = R.id.tv_price_title;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_reduce;
            TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvReduce == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // tv_title and tv_toolbar_title are distinct ids, each required separately; removing
            // either from the layout makes bind throw.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; the cast requires the inflated root
            // to be a ConstraintLayout.
            return new ActivityCardConfirmOrderBinding((ConstraintLayout) rootView, ivAddressIcon,
                    llAddress, toolbar, tvAdd, tvAddAddress, tvAddress, tvCardNum, tvCardTitle, tvNum,
                    tvNumTitle, tvPayPrice, tvPayTitle, tvPayType, tvPriceNum, tvPriceTitle, tvReduce,
                    tvSubmit, tvTitle, tvToolbarTitle);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // identifies exactly which layout id was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException with this message, so callers that catch
        // failures from bind must handle that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
