/*
 * Holds the three TextViews of the adapter_card_cami_item layout, tv_cami_num, tv_copy and
 * tv_use_state, below a ConstraintLayout root. inflate builds the tree, bind resolves the three
 * children in that order, and the private constructor stores them only after all are found. A
 * missing child produces a NullPointerException carrying the resource name of the first one
 * absent.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterCardCamiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCamiNum;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvUseState;

  private AdapterCardCamiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCamiNum, @NonNull TextView tvCopy, @NonNull TextView tvUseState) {
    this.rootView = rootView;
    this.tvCamiNum = tvCamiNum;
    this.tvCopy = tvCopy;
    this.tvUseState = tvUseState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardCamiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, layout params from the XML root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardCamiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_card_cami_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardCamiItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a flag: any break skips the return and falls through to the
    // error path, with id still set to the failed lookup's ID.
    missingId: {
      id = R.id.tv_cami_num;
      TextView tvCamiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCamiNum == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_use_state;
      TextView tvUseState = ViewBindings.findChildViewById(rootView, id);
      if (tvUseState == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what backs the @NonNull on
      // each field.
      return new AdapterCardCamiItemBinding((ConstraintLayout) rootView, tvCamiNum, tvCopy,
          tvUseState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
