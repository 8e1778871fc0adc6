/*
 * Wraps the activity_ysrights layout: a LinearLayout root holding a Toolbar, a title TextView and
 * three included sections that share one layout type, each wrapped in its own
 * AgentSetCommissionBinding. bind finds the root of each included section by its id in this layout
 * and hands that root to AgentSetCommissionBinding.bind. One inner binding type therefore serves
 * three separate copies of the same section.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYsrightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three included sections differ only in the id under which each copy sits in this layout.
   * Their inner child views are reached through these nested bindings.
   */
  @NonNull
  public final AgentSetCommissionBinding activateAgent;

  @NonNull
  public final AgentSetCommissionBinding activateVip;

  @NonNull
  public final AgentSetCommissionBinding buyCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityYsrightsBinding(@NonNull LinearLayout rootView,
      @NonNull AgentSetCommissionBinding activateAgent,
      @NonNull AgentSetCommissionBinding activateVip,
      @NonNull AgentSetCommissionBinding buyCard, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.activateAgent = activateAgent;
    this.activateVip = activateVip;
    this.buyCard = buyCard;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsrightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsrightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ysrights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsrightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first null breaks out with id set to the failing id. Nested
    // bindings built before that point are dropped.
    missingId: {
      id = R.id.activate_agent;
      View activateAgent = ViewBindings.findChildViewById(rootView, id);
      if (activateAgent == null) {
        break missingId;
      }
      // The check above covers only the root of the included section. Anything beyond that is left
      // to AgentSetCommissionBinding.bind.
      AgentSetCommissionBinding binding_activateAgent = AgentSetCommissionBinding.bind(activateAgent);

      id = R.id.activate_vip;
      View activateVip = ViewBindings.findChildViewById(rootView, id);
      if (activateVip == null) {
        break missingId;
      }
      AgentSetCommissionBinding binding_activateVip = AgentSetCommissionBinding.bind(activateVip);

      id = R.id.buy_card;
      View buyCard = ViewBindings.findChildViewById(rootView, id);
      if (buyCard == null) {
        break missingId;
      }
      AgentSetCommissionBinding binding_buyCard = AgentSetCommissionBinding.bind(buyCard);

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityYsrightsBinding((LinearLayout) rootView, binding_activateAgent,
          binding_activateVip, binding_buyCard, toolbar, tvToolbarTitle);
    }
    // The id is turned back into its full resource name, so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
