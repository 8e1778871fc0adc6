/*
 * Inflates adapter_ys_tv_address and binds its one TextView, tv_title, throwing a
 * NullPointerException with that id's resource name if the view is absent.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for adapter_ys_tv_address, one source address button.
 */
public final class AdapterYsTvAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterYsTvAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYsTvAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned row is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYsTvAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ys_tv_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYsTvAddressBinding bind(@NonNull View rootView) {
    // Carries the id of the pending lookup out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.tv_title;
      // Only the root's descendants are searched, so a root that is not a ViewGroup makes this
      // null every time.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new AdapterYsTvAddressBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
