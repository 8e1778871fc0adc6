/*
 * Gives typed access to the activity_card_cami layout, whose LinearLayout root holds a ViewPager2
 * pager, a DslTabLayout tab bar, a toolbar and its title. Both inflate overloads end in bind,
 * which resolves the four views in the order pager, tabs, toolbar, title and throws
 * NullPointerException for the first one not found.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.weltedex.vod.R;

public final class ActivityCardCamiBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager2 pagerOrder;

    public final DslTabLayout tabOrder;

    public final Toolbar toolbar;

    public final TextView tvToolbarTitle;

    private ActivityCardCamiBinding(LinearLayout rootView, ViewPager2 pagerOrder,
                                    DslTabLayout tabOrder, Toolbar toolbar, TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.pagerOrder = pagerOrder;
        this.tabOrder = tabOrder;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that neither supplies a parent nor attaches, leaving the caller to place
     * getRoot() into a hierarchy.
     */
    public static ActivityCardCamiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCardCamiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false keeps the returned view the inflated LinearLayout itself; with true,
        // inflate would return the parent and bind would receive that instead.
        View root = inflater.inflate(R.layout.activity_card_cami, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCardCamiBinding bind(View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            id = R.id.pager_order;
            ViewPager2 pagerOrder = ViewBindings.findChildViewById(rootView, id);
            if (pagerOrder == null) {
                break missingId;
            }

            id = R.id.tab_order;
            DslTabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
            if (tabOrder == null) {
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

            // Casting requires the layout's root to be a LinearLayout, otherwise
            // ClassCastException is thrown here.
            return new ActivityCardCamiBinding((LinearLayout) rootView, pagerOrder, tabOrder,
                    toolbar, tvToolbarTitle);
        }
        // Example: if tab_order is absent but pager_order exists, id holds tab_order at this point
        // and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
