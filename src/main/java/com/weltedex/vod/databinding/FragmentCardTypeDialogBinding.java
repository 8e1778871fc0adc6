/*
 * Inflates fragment_card_type_dialog and wraps its root LinearLayout together with the iv_cancel
 * and tv_submit TextViews and the RecyclerView found by id. bind, reached from both inflate
 * overloads, checks iv_cancel, recyclerView and tv_submit in turn and constructs the binding only
 * when all three are present, so no field is ever null. A missing id aborts with a
 * NullPointerException that carries the resource name of the first view not found.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for fragment_card_type_dialog, the card type picker.
 */
public final class FragmentCardTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCancel;

  /**
   * The id is recyclerView in camel case, unlike the snake_case ids of the other two views;
   * renaming it in the layout changes this lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  private FragmentCardTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCancel,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static FragmentCardTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_type_dialog, parent, false);
    if (attachToParent) {
      // addView happens before bind, so the views are bound the same way whether or not the root
      // was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentCardTypeDialogBinding((LinearLayout) rootView, ivCancel, recyclerView,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
